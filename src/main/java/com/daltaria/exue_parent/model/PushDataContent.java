/*
 * Body of a push message: a popup text plus a content object. Content carries the ids and details
 * a message may include, such as teacher, student, school, homework, order, course and class. Each
 * field is left null when it is absent.
 */
package com.daltaria.exue_parent.model;

public class PushDataContent {

    /**
     * PopupContent is public and also exposed through getPopupContent and setPopupContent, which
     * keep the capital P.
     */
    public String PopupContent;
    public ContentBean content;

    public String getPopupContent() {
        return PopupContent;
    }

    public void setPopupContent(String PopupContent) {
        this.PopupContent = PopupContent;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * All fields are plain strings with no defaults.
     */
    public static class ContentBean {

        public String channelNumber;
        public String teacherId;
        public String subjectType;
        public String studentId;
        public String videoNumber;
        public String subjectId;
        public String password;
        public String schoolId;
        public String homeworkId;
        public String activityId;
        public String teacherName;
        public String picUrl;
        public String schoolName;
        public String orderId;
        public String startTime;

        public String title;

        public String advertId;

        public String courseId; //	课程Id	string
        public String classId; //	classId string
        public String assignmentId;//	作业主表id

        public String submitState;	 //提交作业的状态



        public String link;
    }
}
