/*
 * Holds one comment and its reply as public fields; sIsHide is an int, fCourseId is a long, and
 * rows and page are ints.
 */
package com.daltaria.xiaoxin.ui.heavencourse.model;

public class HeavenComment{

    public String imgUrl;
    public String sReplyName;
    public String fUserId;
    public String sCreateTime;
    public String sUserName;
    public String pId;
    public String sReplyTime;
    public String sXiaoxinCode;
    public String sCommentContent;
    public String fReplyId;
    public int sIsHide;
    public long fCourseId;
    public String sReplyContent;
    public int rows;
    public int page;
}
