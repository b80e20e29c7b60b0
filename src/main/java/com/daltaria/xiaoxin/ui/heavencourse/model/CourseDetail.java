/*
 * Holds one course's details as public mutable fields with no logic. Every field is a String
 * except rows, page, minutes and sWatchTimes, which are int.
 */
package com.daltaria.xiaoxin.ui.heavencourse.model;

public class CourseDetail {

        public int rows;
        public int page;
        public String pId;
        public String fDeviceId;
        public String sSuitPeople;
        public String sHighlights;
        public String sReason;
        /**
         * Start, end and expected end times are kept as raw strings, so nothing here parses or
         * compares them.
         */
        public String sStartTime;
        public String sEndTime;
        public String sAngleView;
        public String fSchoolId;
        public String sAlreadyPush;
        public int minutes;
        public String fCreatorId;
        public String sTags;
        public String sTeacherName;
        public String sTeacherPicture;
        public String sTeacherIntroduction;

        public String broadcastTimes;
        public String sTitle;


        public String sCoursewareName;
        public String sCourseware;
        public String sCoursewareSize;
        public String sCreatorName;
        public String sSchoolName;
        public String sPicture;
        public String sCreateTime;
        public String sStatus;
        public int sWatchTimes;
        public String sLiveDuration;
        public String sExpectEndTime;

}
