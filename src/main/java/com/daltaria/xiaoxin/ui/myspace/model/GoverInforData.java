/*
 * Holds one item's details as public fields; only htmlURL starts as empty text, the rest start
 * null, and creatorType and creatorName are typed Object.
 */
package com.daltaria.xiaoxin.ui.myspace.model;

public class GoverInforData {
    public String id;
    public String title;
    public String picture;
    public String type;
    public String html;
    public String htmlURL = "";
    public String readNum;
    public String admireNum;
    public String createTime;
    public Object creatorType;
    public String admireStatus;
    public String creator;
    public Object creatorName;
}
