/*
 * Holds a list of question bank entries, each with answers, tags and a selection flag that starts
 * false.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class TeacherQuestionData {

    public List<ListBean> list;

    public static class ListBean {
        public String unitId;
        public String unitName;
        public String subjectType;
        public String chapterId;
        public String materialName;
        public String publishTime;
        public String subjectId;
        public String itemAttribute;
        public String questionName;
        public String chapterName;
        public String questionId;
        public String useType;
        public String subjectName;
        public String questionType;
        public String materialId;

        public List<AnswerBean> answer;

        public List<TagBean> tag;
        /**
         * Starts false for every new entry.
         */
        public boolean isSelected = false;

        /**
         * Each answer marks correctness with a string flag, not a boolean.
         */
        public static class AnswerBean {
            public String iscorrect;
            public String content;
        }

        public static class TagBean {
            public String tagName;
            public String tagId;
        }
    }
}
