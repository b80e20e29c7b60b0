/*
 * One service subscription record tying a student and class to a school, with times, money, pay
 * type, renewal and status. Fields typed Object keep whatever shape they were given, so readers
 * check their runtime type. The rest are strings, except the int fIncrementServiceId.
 */
package com.daltaria.exue_parent.model;

public class ReportSafeServiceData {

    public Object parentIds;
    public Object pId;
    public String className;
    public Object classType;
    public int fIncrementServiceId;
    public String fStudentId;
    public String serviceName;
    public Object sEndTime;
    public Object sStartTime;
    public String timeNum;
    public String fClassId;
    public Object secondTerm;
    public Object sCreateTime;
    public Object fUserPayDetailId;
    public String remainTime;
    public Object firstTerm;
    public String renew;
    public String isCustom;
    public String fSchoolId;
    public Object rule;
    public String sStatus;
    public String money;
    public String payType;
    public String schoolName;
    public String fParId;
}
