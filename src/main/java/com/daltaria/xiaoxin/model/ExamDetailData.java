package com.daltaria.xiaoxin.model;

import java.util.List;

/**
 * Combines one exam's summary with one student's score. The score holds two per-subject lists,
 * teachScoreDetailDTOs and familyScoreDetailDTOs, whose element types have the same fields but are
 * separate classes, so an element of one list cannot be put into the other.
 */
public class ExamDetailData {

    public ExamBean exam;
    public ScoreBean score;
    /**
     * Starts as an empty string rather than null.
     */
    public String type = "";

    public static class ExamBean {

        public String pId;
        public String fClassId;
        public String fCreator;
        public String fSchoolId;
        public String sStartTime;
        public String sExamType;
        /**
         * The number of participants is an int, while the average and highest scores are strings.
         */
        public int sTotalNum;
        public String sSubjectNames;
        public String sAverageScore;
        public String sHighestScore;
        public String sCreateTime;
    }

    public static class ScoreBean {

        public String pId;
        public String fStudentId;
        public String fExamId;
        public String sTotalScore;
        /**
         * An int, so a rank missing from the source reads as 0 rather than null.
         */
        public int sRank;
        public String studentName;
        public String fCreator;
        public String sCreateTime;
        public List<TeachScoreDetailDTOBean> teachScoreDetailDTOs;
        public List<FamilyScoreDetailDTOBean> familyScoreDetailDTOs;

        /**
         * Has the same fields as FamilyScoreDetailDTOBean and
         * ClassScoreData.ListBean.TeachScoreDetailDTOsBean, yet none of these types is related to
         * the others.
         */
        public static class TeachScoreDetailDTOBean {

            public String pId;
            public String fScoreId;
            public String fSubjectId;
            public String sSubjectScore;
            public String fCreator;
            public String sCreateTime;
            public int sPosition;
            public String subjectName;
        }

        public static class FamilyScoreDetailDTOBean {

            public String pId;
            public String fScoreId;
            public String fSubjectId;
            public String sSubjectScore;
            public String fCreator;
            public String sCreateTime;
            public int sPosition;
            public String subjectName;
        }
    }
}
