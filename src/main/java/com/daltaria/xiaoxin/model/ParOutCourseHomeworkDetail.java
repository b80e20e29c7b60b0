/*
 * Plain holder for one homework detail, including the student's answer and the marking result,
 * with every value kept as a String and no behaviour or validation.
 */
package com.daltaria.xiaoxin.model;

public class ParOutCourseHomeworkDetail {
    /**
     * correctState  1 已完成， 0 未完成
     * submitState 1 已提交， 0 未提交
     */

    public String chapterId;
    public String classId;
    public String schoolId;
    public String teacherId;
    public String rows;
    public String questionId;
    public String questMapId;
    public String sortName;
    public String sortOrder;
    public String subjectName;
    public String creatorName;
    public String fCreator;
    public String chapterName;
    public String createTime;
    public String subjectId;
    public String subjectType;
    public String teacherName;
    public String teacherPic;
    public String pId;
    public String gradeId;
    public String page;
    public String voice;
    public String content;
    public String sImg;
    public String voiceLength;
    public String sName;
    public String sType;

    /**
     * Per the note above, correctState uses 1 for done and 0 for not done, and submitState uses 1
     * for submitted and 0 for not submitted. They are stored as text, so checks must compare
     * against the strings "1" and "0", not ints.
     */
    public String correctState;
    public String submitState;
    public String studentId;
    public String answerContent;
    public String answerImg;
    // answerVoice 语音每个学生返回的值有两个，一个是网络地址，一个是本地地址
    public String answerVoice;
    /**
     * Length of the answer voice recording, held as text next to answerVoice.
     */
    public String answerVoiceLength;
    public String listAssignmentId;


    public String correctPerson;
    public String comment;
    public String score;

    public String currentUserType;

}
