/*
 * Holds the content identity of a course detail view: type, ID, title and three category levels,
 * as public strings set by the constructor.
 */
package com.daltaria.xiaoxin.buryingpoint;

/**
 * 查看课程详情
 */
public class ViewCourseDetail {

    public String contentType;
    public String contentID;
    public String contentTitle;
    public String contentFirstCate;
    public String contentSecondCate;
    public String contentThirdCate;


    /**
     * The six String parameters take the same order as the first six of StartWatchCourseVideo.
     */
    public ViewCourseDetail(String contentType, String contentID, String contentTitle, String contentFirstCate, String contentSecondCate, String contentThirdCate) {
        this.contentType = contentType;
        this.contentID = contentID;
        this.contentTitle = contentTitle;
        this.contentFirstCate = contentFirstCate;
        this.contentSecondCate = contentSecondCate;
        this.contentThirdCate = contentThirdCate;
    }
}
