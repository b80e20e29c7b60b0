/*
 * Holds a list of class records in info, which starts as an empty ArrayList, so it can be read
 * before anything fills it. In each ClazzData, fOwnerId through sUpdateTime start null and the
 * other strings start as empty text.
 */
package com.daltaria.xiaoxin.ui.myspace.model;

import java.util.ArrayList;
import java.util.List;

public class ClassListData {
    public List<ClazzData> info = new ArrayList<>();

    public static class ClazzData {
        public String pId = "";
        public String fOwnerId;
        public String sClassCode;
        public String sCreateTime;
        public String sIsDelete;
        public String sOwnerName;
        public String sSchoolName;
        public String sSms;
        public String sStatus;
        public String sUpdateTime;
        public String sClassNum = "";
        public String sNickName = "";
        public String fSchoolId = "";
        public String sGrade = "";
        public String fCreator = "";
        public String fUpdater = "";

        /**
         * Starts at 0; nothing in this class changes it.
         */
        public int state = 0;
    }
}
