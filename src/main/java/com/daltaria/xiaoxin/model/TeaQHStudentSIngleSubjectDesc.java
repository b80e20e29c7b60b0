/*
 * Describes one question for a single student, with option and tag lists. Unlike
 * SingleQuestionhomeworkAnswerDesc, anwerDetailList here is a single String and not a list.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class TeaQHStudentSIngleSubjectDesc {

    public String questionId;
    public String context;
    public String schoolId;
    public String subjectId;
    public String classId;
    public String assignmentId;
    public String anwerDetailList;
    public String studentId;
    public String pic;
    public String correct;
    public String answerContent;
    public String sName;
    public String type;

    public List<AnswerListBean> answerList;
    public List<TagListBean> tagList;

    /**
     * summryKey keeps its spelling; iscorrect is a per-option flag stored as text.
     */
    public static class AnswerListBean {
        public String summryKey;
        public String content;
        public String questionId;
        public String tableName;
        public String iscorrect;
    }

    public static class TagListBean {
        public String tagId;
        public String tagName;
    }
}
