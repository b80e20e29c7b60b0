package com.daltaria.xiaoxin.model;

import java.util.List;

/**
 * Holds two lists of the same subject summary entry type. Each entry carries text fields and two
 * boolean flags that start false.
 */
public class ParSubjectBean {


    public List<SubjectDataBean> subjectData;
    public List<SubjectDataBean> subjectStatic;

    public static class SubjectDataBean {
        /**
         * summaryMark: 错题状态
         */

        public String summaryKey;
        public String summaryCode;
        public String summaryName;
        public String summaryMark;
        public String createTime;
        /**
         * Both flags default to false on construction.
         */
        public boolean isLabel = false;
        public boolean isSelected = false;
    }
}
