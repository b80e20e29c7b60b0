/*
 * Holds one start-of-video-watch event in twelve public string fields, all set by a single
 * constructor with no checks or defaults.
 */
package com.daltaria.xiaoxin.buryingpoint;

/**
 * 开始看视频打点
 */
public class StartWatchCourseVideo {
    public String contentType;
    public String contentID;
    public String contentTitle;
    public String contentFirstCate;
    public String contentSecondCate;
    public String contentThirdCate;
    public String teacherID;
    public String teacherName;
    public String airSchoolID;
    public String airSchoolName;
    public String startTime;
    public String endTime;


    /**
     * Every parameter is a String, so arguments in the wrong order compile silently. The order
     * matches FinishWatchCourseVideo, except that no watch duration sits between the third
     * category and the teacher ID.
     */
    public StartWatchCourseVideo(String contentType, String contentID, String contentTitle, String contentFirstCate, String contentSecondCate, String contentThirdCate,
                                 String teacherID, String teacherName, String airSchoolID, String airSchoolName, String startTime, String endTime) {
        //    contentType	视频(Video)，直播(LiveVideo)，一对一教学(1v1)，一对一微视频(OneMicCls)
        //              音频
        //    contentID	课堂内容ID
        //    contentTitle	课堂内容标题
        //    contentFirstCate	内容一级分类。格式 School，TextBook，discipline，EngageActivity，AirCourse
        //    contentSecondCate	内容二级分类
        //    contentThirdCate	内容三级分类
        //    teacherID	教师ID
        //    teacherName	教师姓名
        //    airSchoolID	空中课堂学校ID，为分布式添加的数据
        //    airSchoolName	空中课堂学校名称
        //    startTime	点击开始看打开页面，开始看时间点
        //    endTime	点击开始看打开页面，结束看时间点
        this.contentType = contentType; this.contentID = contentID; this.contentTitle = contentTitle;
        // Several assignments share each line, and each field is copied from its same-named
        // parameter. A field left out here would stay null.
        this.contentFirstCate = contentFirstCate; this.contentSecondCate = contentSecondCate; this.contentThirdCate = contentThirdCate;
        this.teacherID = teacherID; this.teacherName = teacherName; this.airSchoolID = airSchoolID; this.airSchoolName = airSchoolName;
        this.startTime = startTime; this.endTime = endTime;
    }
}
