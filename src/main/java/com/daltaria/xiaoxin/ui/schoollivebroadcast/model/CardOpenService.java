/*
 * Carries the same ten string fields as CardOpenServerParamer but has no constructor, so each
 * field stays null until assigned.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class CardOpenService {
    public String fPayTargetId;
    public String sMoney;
    public String fIncrementId;
    public String fClassId;
    public String fSchoolId;
    public String sMonth;
    public String sHasBill;
    public String sCardCoupons;
    public String sCardMoney;
    public String payType;
}
