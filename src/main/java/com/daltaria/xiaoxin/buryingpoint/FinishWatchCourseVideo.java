/*
 * Holds one finished-video-watch event in thirteen public fields, all set by the constructor. It
 * has the same content, teacher, air school and time fields as StartWatchCourseVideo, plus a watch
 * duration.
 */
package com.daltaria.xiaoxin.buryingpoint;

public class FinishWatchCourseVideo {
    public String contentType;
    public String contentID;
    public String contentTitle;
    public String contentFirstCate;
    public String contentSecondCate;
    public String contentThirdCate;
    /**
     * The duration is the only int field, so it defaults to zero rather than null. Its unit is
     * whatever the caller supplies.
     */
    public int contentWatchDuration;
    public String teacherID;
    public String teacherName;
    public String airSchoolID;
    public String airSchoolName;
    public String startTime;
    public String endTime;


    /**
     * The duration is the seventh argument, between the third category and the teacher ID.
     */
    public FinishWatchCourseVideo(String contentType, String contentID, String contentTitle, String contentFirstCate, String contentSecondCate, String contentThirdCate, int contentWatchDuration, String teacherID, String teacherName, String airSchoolID, String airSchoolName, String startTime, String endTime) {
        this.contentType = contentType;
        this.contentID = contentID;
        this.contentTitle = contentTitle;
        this.contentFirstCate = contentFirstCate;
        this.contentSecondCate = contentSecondCate;
        this.contentThirdCate = contentThirdCate;
        this.contentWatchDuration = contentWatchDuration;
        this.teacherID = teacherID;
        this.teacherName = teacherName;
        this.airSchoolID = airSchoolID;
        this.airSchoolName = airSchoolName;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
