package com.daltaria.xiaoxin.model;

import java.io.Serializable;

/**
 * Describes one card coupon, with its money, condition, validity, batch, owner and school data. It
 * is Serializable so it can be passed as one object.
 */
public class EveryCard implements Serializable{

    public String fId;
    public String fCardCoupons;
    public String sCardMoney;
    public String sCondition;
    public String sUsefulLife;
    public String fBatchNumberId;
    public String sBatchNumber;
    public String sUseTime;
    public String sStatus;
    public String serviceId;
    public String serviceName;
    public String cardType;
    public String schoolId;
    public String sUserid;
    public String sUsername;
    public String sClassid;
    public String sClassname;
    /**
     * Page and rows are stored on each card as strings.
     */
    public String page;
    public String rows;
    public String pId;
    public String fOrgUserId;
    public String fOrgUserName;
    public String schoolName;
    /**
     * Starts as false and is the only non-string field.
     */
    public boolean isSelect = false;

}
