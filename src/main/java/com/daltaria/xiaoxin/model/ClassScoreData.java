package com.daltaria.xiaoxin.model;

import java.util.List;

/**
 * Holds one page of a class's exam results. Each student entry carries a total score, a rank and a
 * list of per-subject scores; pagination stores page, total and rows as ints.
 */
public class ClassScoreData {
    public PaginationBean pagination;
    public List<ListBean> list;

    public static class PaginationBean {
        public int page;
        public int total;
        public int rows;
    }

    public static class ListBean {
        public String pId;
        public String fStudentId;
        public String fExamId;
        public String sTotalScore;
        /**
         * The rank is an int, while the total score stays a string.
         */
        public int sRank;
        public String studentName;
        public String fCreator;
        public String sCreateTime;
        public List<TeachScoreDetailDTOsBean> teachScoreDetailDTOs;

        public static class TeachScoreDetailDTOsBean {
            public String pId;
            public String fScoreId;
            public String fSubjectId;
            public String sSubjectScore;
            public String fCreator;
            public String sCreateTime;
            /**
             * An int that can be used to order the subject entries; nothing in this class sorts
             * them.
             */
            public int sPosition;
            public String subjectName;
        }
    }
}
