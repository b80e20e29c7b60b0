/*
 * Holds one reply's ids, content, reply name and creation time, plus paging ints. It is
 * Serializable so that a Comment can carry it.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

import java.io.Serializable;

public class RepliesBean implements Serializable{

    public String pId;//评论id
    public String fCommentId;
    public String sContent;//内容
    public String sReplyName;
    public String sReplyId;
    public String sCreateTime;
    public int rows;
    public int page;

}
