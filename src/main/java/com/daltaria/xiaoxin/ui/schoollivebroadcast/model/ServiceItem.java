/*
 * Describes one service record as public string fields, with a nested TimePeriod holding three
 * start and end time pairs. It is Serializable together with that nested type.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

import java.io.Serializable;

public class ServiceItem implements Serializable{

    public String pId;
    public String fIncrementServiceId;
    public String fParId;
    public String classType;
    public String renew;
    public String fStudentId;
    public String fSchoolId;
    public String remainTime;
    public String fClassId;
    public String sStartTime;
    public String sStatus;//1 未打开   2 开启状态
    public String fUserPayDetailId;
    public String sCreateTime;
    public String isCustom;
    public String payType;
    public String className;
    public TimePeriod rule;
    public String schoolName;
    public String serviceName;
    public String money;
    public String parentIds;
    public String timeNum;
    /**
     * Only sEndTime starts as an empty string; every other field starts null until assigned.
     */
    public String sEndTime="";

    /**
     * Must stay Serializable, because rule is a field of this Serializable class and a
     * non-serializable value there makes Java serialization of the outer object fail.
     */
    public static class TimePeriod implements Serializable{
        public String pId;
        public String fClassId;
        public String openStartTimeFirst;
        public String openEndTimeFirst;
        public String openStartTimeSecond;
        public String openEndTimeSecond;
        public String openStartTimeThird;
        public String openEndTimeThird;
    }
}
