/*
 * Holds the result of a file upload, with fileSize kept as a string rather than a number. toString
 * prints all three fields with their values single-quoted.
 */
package com.daltaria.modellibrary.model;

public class UpLoadData {
    //accessUrl 上传文件返回的服务器地址
    //fileName  文件名称
    //fileSize 文件大小
    public String accessUrl = "";
    public String fileName = "";
    public String fileSize = "";

    @Override
    public String toString() {
        return "UpLoadData{" +
                "accessUrl='" + accessUrl + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileSize='" + fileSize + '\'' +
                '}';
    }
}
