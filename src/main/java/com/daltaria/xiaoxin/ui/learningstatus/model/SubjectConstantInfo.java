/*
 * Public-field holder for assignment, class, subject and paging values. Only subjectId and
 * subjectName have setters, and those setters just assign the field, so every other field is
 * written directly. classAllNum is the only int field; counts such as uncheckNum and submittedNum
 * are strings and must be parsed before any arithmetic.
 */
package com.daltaria.xiaoxin.ui.learningstatus.model;

/**
 *  作用：表格头显示
 */

public class SubjectConstantInfo {

    public String assignmentContent;
    public String questionBankStatus;
    public String voice;
    public String voiceLength;
    public String imgUrl;
    public String assignmentId;
    public String assignmentType;
    public String correctState;
    public String subjectId;
    public String subjectName;
    public int classAllNum;
    public String uncheckNum;
    public String submittedNum;
    public String homeworkTime;
    public String assignmentName;
    public String chapterId;
    public String questionIdList;
    public String classNickName;
    public String className;
    public String subjectType;
    public String classId;
    public String schoolId;
    public String userId;
    public String teacherId;
    public String page;
    public String rows;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }


    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }


}
