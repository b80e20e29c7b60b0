/*
 * Stores one service record in private fields reached through getter and setter pairs, with a
 * nested RuleBean that holds up to three start and end time pairs. Several fields are typed Object
 * rather than String or int, so callers must check and cast those values before use. Each getter
 * returns the field exactly as stored, with no conversion or default. A field that was never set
 * therefore reads null, or zero for fIncrementServiceId. The nested RuleBean is a different class
 * from the top-level RuleBean in this package, and neither can be assigned to a field of the
 * other's type.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class MyService {

    /**
     * Typed Object, so whatever value the setter received comes back unchanged; a caller that
     * expects a String or a number must test the type first.
     */
    private Object pId;
    private String isCustom;
    /**
     * The only numeric field. As an int it reads zero when never set, which cannot be told apart
     * from a real zero id.
     */
    private int fIncrementServiceId;
    private String fParId;
    private Object fStudentId;
    private String fClassId;
    /**
     * The start time is Object while sEndTime below is String, so the two cannot be compared
     * without first converting the start value.
     */
    private Object sStartTime;
    private String sEndTime;
    private String sStatus;
    private Object fUserPayDetailId;
    private Object sCreateTime;
    private String fSchoolId;
    private String className;
    private String classType;
    private String remainTime;
    private String payType;
    /**
     * Here the simple name resolves to the nested MyService.RuleBean declared below, because a
     * member class shadows the package-level RuleBean of the same name inside this class.
     */
    private RuleBean rule;
    private String schoolName;
    private String serviceName;
    private String renew;
    private String money;
    /**
     * firstTerm, secondTerm and parentIds are untyped, so their content is whatever the setter was
     * given.
     */
    private Object firstTerm;
    private Object secondTerm;
    private Object parentIds;
    /**
     * Kept as text like remainTime and money, so any arithmetic on it needs parsing by the caller
     * first.
     */
    private String timeNum;

    /**
     * Accessor names capitalise the field's first letter, so pId is reached through getPId and
     * setPId, and the other fields follow the same pattern.
     */
    public Object getPId() {
        return pId;
    }

    public void setPId(Object pId) {
        this.pId = pId;
    }

    /**
     * Returns a primitive, so it has no null to signal that the value is missing.
     */
    public int getFIncrementServiceId() {
        return fIncrementServiceId;
    }

    public void setFIncrementServiceId(int fIncrementServiceId) {
        this.fIncrementServiceId = fIncrementServiceId;
    }

    public String getFParId() {
        return fParId;
    }

    public void setFParId(String fParId) {
        this.fParId = fParId;
    }

    public Object getFStudentId() {
        return fStudentId;
    }

    public void setFStudentId(Object fStudentId) {
        this.fStudentId = fStudentId;
    }

    public String getFClassId() {
        return fClassId;
    }

    public void setFClassId(String fClassId) {
        this.fClassId = fClassId;
    }

    public Object getSStartTime() {
        return sStartTime;
    }

    public void setSStartTime(Object sStartTime) {
        this.sStartTime = sStartTime;
    }

    public String getSEndTime() {
        return sEndTime;
    }

    public void setSEndTime(String sEndTime) {
        this.sEndTime = sEndTime;
    }

    public String getSStatus() {
        return sStatus;
    }

    public void setSStatus(String sStatus) {
        this.sStatus = sStatus;
    }

    public Object getFUserPayDetailId() {
        return fUserPayDetailId;
    }

    public void setFUserPayDetailId(Object fUserPayDetailId) {
        this.fUserPayDetailId = fUserPayDetailId;
    }

    public Object getSCreateTime() {
        return sCreateTime;
    }

    public void setSCreateTime(Object sCreateTime) {
        this.sCreateTime = sCreateTime;
    }

    public String getFSchoolId() {
        return fSchoolId;
    }

    public void setFSchoolId(String fSchoolId) {
        this.fSchoolId = fSchoolId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public RuleBean getRule() {
        return rule;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getRenew() {
        return renew;
    }

    public void setRenew(String renew) {
        this.renew = renew;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Object getFirstTerm() {
        return firstTerm;
    }

    public void setFirstTerm(Object firstTerm) {
        this.firstTerm = firstTerm;
    }

    public Object getSecondTerm() {
        return secondTerm;
    }

    public void setSecondTerm(Object secondTerm) {
        this.secondTerm = secondTerm;
    }

    public String getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(String isCustom) {
        this.isCustom = isCustom;
    }

    public String getTimeNum() {
        return timeNum;
    }

    public void setTimeNum(String timeNum) {
        this.timeNum = timeNum;
    }


    public Object getParentIds() {
        return parentIds;
    }

    public void setParentIds(Object parentIds) {
        this.parentIds = parentIds;
    }

    /**
     * In this nested rule type the first time pair is String, while the second and third pairs are
     * Object. That differs from the top-level RuleBean in this package, where all the fields are
     * String.
     */
    public static class RuleBean {

        private String pId;
        private String fClassId;
        /**
         * The first open window is typed String and is the only pair a caller can read as text
         * without a cast.
         */
        private String openStartTimeFirst;
        private String openEndTimeFirst;
        /**
         * The second and third windows are Object, so they must be type-checked before being used
         * as time strings.
         */
        private Object openStartTimeSecond;
        private Object openEndTimeSecond;
        private Object openStartTimeThird;
        private Object openEndTimeThird;

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getFClassId() {
            return fClassId;
        }

        public void setFClassId(String fClassId) {
            this.fClassId = fClassId;
        }

        public String getOpenStartTimeFirst() {
            return openStartTimeFirst;
        }

        public void setOpenStartTimeFirst(String openStartTimeFirst) {
            this.openStartTimeFirst = openStartTimeFirst;
        }

        public String getOpenEndTimeFirst() {
            return openEndTimeFirst;
        }

        public void setOpenEndTimeFirst(String openEndTimeFirst) {
            this.openEndTimeFirst = openEndTimeFirst;
        }

        public Object getOpenStartTimeSecond() {
            return openStartTimeSecond;
        }

        public void setOpenStartTimeSecond(Object openStartTimeSecond) {
            this.openStartTimeSecond = openStartTimeSecond;
        }

        public Object getOpenEndTimeSecond() {
            return openEndTimeSecond;
        }

        public void setOpenEndTimeSecond(Object openEndTimeSecond) {
            this.openEndTimeSecond = openEndTimeSecond;
        }

        public Object getOpenStartTimeThird() {
            return openStartTimeThird;
        }

        public void setOpenStartTimeThird(Object openStartTimeThird) {
            this.openStartTimeThird = openStartTimeThird;
        }

        public Object getOpenEndTimeThird() {
            return openEndTimeThird;
        }

        public void setOpenEndTimeThird(Object openEndTimeThird) {
            this.openEndTimeThird = openEndTimeThird;
        }
    }
}
