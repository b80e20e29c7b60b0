/*
 * Holds one comment or rating event as nine private string fields. The constructor sets them all
 * together, and each one can then be read or changed on its own through its getter and setter. The
 * accessors do no checks, so nulls and empty values are stored and returned as given.
 */
package com.daltaria.xiaoxin.buryingpoint;

public class Comment {
    private  String commentType;
    private  String contentID;
    private  String contentTitle;
    private  String contentFirstCate;
    private  String contentSecondCate;
    private  String contentThirdCate;
    private  String teacherID;
    private  String teacherName;
    /**
     * The score is kept as text, so its range and number format are up to the caller that builds
     * the object.
     */
    private  String giveScore;


    /**
     * All nine parameters are Strings, so passing them in the wrong order still compiles and
     * silently fills the wrong fields. The order is type, content ID, title, three category
     * levels, teacher ID, teacher name, score.
     */
    public Comment(String commentType, String contentID, String contentTitle, String contentFirstCate, String contentSecondCate, String contentThirdCate, String teacherID, String teacherName, String giveScore) {
        this.commentType = commentType;
        this.contentID = contentID;
        this.contentTitle = contentTitle;
        this.contentFirstCate = contentFirstCate;
        this.contentSecondCate = contentSecondCate;
        this.contentThirdCate = contentThirdCate;
        this.teacherID = teacherID;
        this.teacherName = teacherName;
        this.giveScore = giveScore;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentFirstCate() {
        return contentFirstCate;
    }

    public void setContentFirstCate(String contentFirstCate) {
        this.contentFirstCate = contentFirstCate;
    }

    public String getContentSecondCate() {
        return contentSecondCate;
    }

    public void setContentSecondCate(String contentSecondCate) {
        this.contentSecondCate = contentSecondCate;
    }

    public String getContentThirdCate() {
        return contentThirdCate;
    }

    public void setContentThirdCate(String contentThirdCate) {
        this.contentThirdCate = contentThirdCate;
    }

    public String getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(String teacherID) {
        this.teacherID = teacherID;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getGiveScore() {
        return giveScore;
    }

    public void setGiveScore(String giveScore) {
        this.giveScore = giveScore;
    }
}
