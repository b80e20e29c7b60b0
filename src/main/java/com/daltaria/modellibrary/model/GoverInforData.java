/*
 * Plain field holder with counts such as readNum kept as strings. Only htmlURL and status default
 * to an empty string, and the other fields start null.
 */
package com.daltaria.modellibrary.model;

public class GoverInforData {

    public String createTime;
    public String id;
    public String creator;
    public String picture;
    public Object creatorType;
    public String readNum;
    public Object creatorName;
    public String title;
    public String type;
    public String admireNum;
    public String admireStatus;//点赞状态
    public String html;
    public String htmlURL = "";//html地址
    public String status = "";
}
