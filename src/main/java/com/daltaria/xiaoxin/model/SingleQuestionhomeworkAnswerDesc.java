/*
 * Describes one question with its answer options, each student's answer details and its tags, all
 * as public fields without behaviour.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class SingleQuestionhomeworkAnswerDesc {

    public String questionId;
    public String context;
    public String schoolId;
    public String subjectId;
    public String classId;
    public String assignmentId;
    public String studentId;
    public String pic;
    public String correct;
    public String answerContent;
    public String sName;
    public String type;

    public List<AnswerListBean> answerList;
    /**
     * The field keeps the spelling anwerDetailList. It holds each student's answer, with score,
     * correctState and comment stored as strings.
     */
    public List<AnswerDetailBean> anwerDetailList;

    public List<TagListBean> tagList;

    /**
     * summryKey keeps its spelling; iscorrect is a per-option flag stored as a string.
     */
    public static class AnswerListBean {
        public String summryKey;
        public String content;
        public String questionId;
        public String tableName;
        public String iscorrect;
    }

    /**
     * One student's submitted answer and its marking. score and voiceLength are text and must be
     * parsed before any arithmetic.
     */
    public static class AnswerDetailBean {
        public String studentId;
        public String voiceLength;
        public String createTime;
        public String pic;
        public String schoolId;
        public String answerContent;
        public String answerPic;
        public String voice;
        public String assignmentId;
        public String classId;
        public String score;
        public String correctState;
        public String name;
        public String comment;
    }

    public static class TagListBean {
        public String tagName;
        public String tagId;
    }
}
