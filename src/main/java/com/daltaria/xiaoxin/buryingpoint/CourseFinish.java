/*
 * Holds one course completion event as eleven private string fields: content identity and title,
 * three category levels, finish time, teacher and air school. The constructor sets all of them at
 * once. Each field then has a plain getter and setter that store and return values unchecked,
 * nulls included.
 */
package com.daltaria.xiaoxin.buryingpoint;

public class CourseFinish {
    private  String contentType;
    private  String contentID;
    private  String contentTitle;
    private  String contentFirstCate;
    private  String contentSecondCate;
    private  String contentThirdCate;
    /**
     * The finish time is a String, so its format is whatever the caller passes; nothing here
     * parses or checks it.
     */
    private  String finishTime;
    private  String teacherID;
    private  String teacherName;
    /**
     * The air school ID and name are stored separately, so nothing keeps them matching each other.
     */
    private  String airSchoolID;
    private  String airSchoolName;

    /**
     * Every parameter is a String, so a swapped argument compiles without error. Keep the order:
     * content type, ID, title, first, second and third category, finish time, teacher ID, teacher
     * name, air school ID, air school name.
     */
    public CourseFinish(String contentType, String contentID, String contentTitle, String contentFirstCate, String contentSecondCate, String contentThirdCate, String finishTime, String teacherID, String teacherName, String airSchoolID, String airSchoolName) {
        this.contentType = contentType;
        this.contentID = contentID;
        this.contentTitle = contentTitle;
        this.contentFirstCate = contentFirstCate;
        this.contentSecondCate = contentSecondCate;
        this.contentThirdCate = contentThirdCate;
        this.finishTime = finishTime;
        this.teacherID = teacherID;
        this.teacherName = teacherName;
        this.airSchoolID = airSchoolID;
        this.airSchoolName = airSchoolName;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Each setter replaces a single field and leaves the rest untouched, so an object can be
     * reused for another event by changing only what differs.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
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

    public String getAirSchoolID() {
        return airSchoolID;
    }

    public void setAirSchoolID(String airSchoolID) {
        this.airSchoolID = airSchoolID;
    }

    public String getAirSchoolName() {
        return airSchoolName;
    }

    public void setAirSchoolName(String airSchoolName) {
        this.airSchoolName = airSchoolName;
    }
}
