package com.daltaria.xiaoxin.model;

import java.util.List;

/**
 * Holds a page of question records, and the list sits one level down, inside page. Each record
 * carries ids, sorting and paging values kept as strings, the question content and answer key, and
 * a list of answer options. Each option has an int state, its content, a converted form of that
 * content, a correctness flag and two code strings.
 */
public class MentionListData {

    public PageBean page;

    public static class PageBean {

        public List<ListBean> list;

        public static class ListBean {

            public String pId;
            public String type;
            public String questionId;
            /**
             * These id lists and the tag data are single strings; nothing in this class splits
             * them.
             */
            public String listQuestionId;
            public String listQuestionNotId;
            public String listQuestionTagData;
            public String classId;
            public String studentId;
            public String schoolId;
            public String itemAttribute;
            public String itemId;
            public String sortName;
            public String sortOrder;
            /**
             * Paging and sorting values are repeated on each record and kept as strings.
             */
            public String rows;
            public String page;
            public String tableName;
            public String createTime;
            public String submitState;
            public String gradeId;
            public String version;
            public String subjectType;
            public String iscorrect;
            public String assignmentId;
            public String listSubjectId;
            public String context;
            public String answerKey;
            public String publishTime;
            public String updateDate;
            public String uuId;
            public List<ListTitleAnswerDataBean> listTitleAnswerData;


            public static class ListTitleAnswerDataBean {

                public String pId;
                public String questionId;
                /**
                 * The only int field in the option; every other option field is a string.
                 */
                public int state;
                public String content;
                public String convertContent;
                public String iscorrect;
                public String subjectType;
                public String tableName;
                public String createTime;

                /**
                 * A string code; nothing here compares it with optionCode.
                 */
                public String corCode;

                public String optionCode;

            }
        }
    }
}
