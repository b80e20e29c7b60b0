/*
 * Wraps a list of service entries, each a ServicesBean of public fields with no logic. In each
 * bean every field is a String except gender, renew, s_status and s_use_flag, which are int.
 */
package com.daltaria.xiaoxin.ui.heavencourse.model;

import java.util.List;

/**
 * 天上人间服务
 */

public class HeavenCourseService {

    /**
     * Has no default value, so it stays null unless something assigns it.
     */
    public List<ServicesBean> services;



    public static class ServicesBean {

        public String classId;
        public String className;
        public String classType;
        public String endTime;
        public String firstTerm;
        public int gender;
        public String id;
        public String incrementerviceId;
        public String incrementerviceName;
        public String iscustom;
        public String money;
        /**
         * The open periods come as three start and end pairs (First, Second, Third), each kept as
         * a separate string.
         */
        public String openEndTimeFirst;
        public String openEndTimeSecond;
        public String openEndTimeThird;
        public String openStartTimeFirst;
        public String openStartTimeSecond;
        public String openStartTimeThird;
        public String parentId;
        public String payType;
        public String payTypeName;
        public String remainTime;
        public int renew;
        public int s_status;
        public int s_use_flag;
        public String schooName;
        public String schoolId;
        public String secondTerm;
        public String startTime;
        public String studentId;
        public String studentName;
        public String timenum;

    }
}
