/*
 * Generic response envelope with a status string, an error message, a typed content payload and a
 * time stamp.
 */
package com.daltaria.commonlibrary.model;

import java.io.Serializable;

public class ResponseData<T> implements Serializable {
    public String status = "";
    //错误提示信息
    public String errorMsg = "";
    //数据实体
    public T content;

    public String timeStamp;

    @Override
    public String toString() {
        // Prints status under the label code and leaves out timeStamp.
        return "ResponseData{" +
                "code='" + status + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", content=" + content +
                '}';
    }
}
