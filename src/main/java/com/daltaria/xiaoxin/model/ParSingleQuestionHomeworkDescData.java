/*
 * Holds one question's data with its answer options and its tags as plain public fields, with no
 * behaviour. It is not Parcelable, and here the tag data is a typed list rather than a String.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class ParSingleQuestionHomeworkDescData {

    public String assignmentId;
    public String questionId;
    public String tableName;
    public String createTime;
    public String itemAttribute;
    public String classId;
    public String studentId;
    public String schoolId;
    public String gradeId;
    public String iscorrect;
    public String page;
    public String rows;
    public String sortName;
    public String sortOrder;
    public String context;
    public String answerKey;
    public String version;
    public String pId;
    public String itemId;
    public String updateDate;
    public String subjectType;
    public String listSubjectId;
    public String type;
    public String submitState;
    public String listQuestionId;
    public String listQuestionNotId;
    public String uuId;
    public String publishTime;

    /**
     * Both lists have no initializer and stay null until assigned.
     */
    public List<ListTitleAnswerDataBean> listTitleAnswerData;
    public List<ListQuestionTagDataBean> listQuestionTagData;

    /**
     * Option fields default to empty strings, so reading text from a freshly built option never
     * yields null. Here iscorrect starts empty, not "N".
     */
    public static class ListTitleAnswerDataBean {
        // 选项id
        public String pId = "";
        // 问题id
        public String questionId = "";
        public String content = "";
        // Y or N
        public String iscorrect = "";
        // 是否是正确答案
        public String corCode = "";

        public String optionCode="";

        public String createTime = "";
        public String tableName = "";
        public String subjectType = "";
    }

    /**
     * A tag attached to the question; every field starts null.
     */
    public static class ListQuestionTagDataBean {

        public String questionId;
        public String createTime;
        public String tagId;
        public String tagName;
        public String tableName;

    }
}
