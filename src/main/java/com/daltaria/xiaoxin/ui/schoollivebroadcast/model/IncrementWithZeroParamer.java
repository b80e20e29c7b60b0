/*
 * Carries the same ten string request fields as CardOpenService with no constructor, so unassigned
 * fields stay null.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class IncrementWithZeroParamer {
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
