/*
 * Holds the ten string values of an open-service request, all set at once by the constructor.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class CardOpenServerParamer {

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

    /**
     * Arguments map to fields in declaration order. Because every parameter is a String, swapping
     * two arguments still compiles, so callers must keep exactly this order.
     */
    public CardOpenServerParamer(String fPayTargetId, String sMoney, String fIncrementId, String fClassId, String fSchoolId, String sMonth, String sHasBill, String sCardCoupons, String sCardMoney, String payType) {
        this.fPayTargetId = fPayTargetId;
        this.sMoney = sMoney;
        this.fIncrementId = fIncrementId;
        this.fClassId = fClassId;
        this.fSchoolId = fSchoolId;
        this.sMonth = sMonth;
        this.sHasBill = sHasBill;
        this.sCardCoupons = sCardCoupons;
        this.sCardMoney = sCardMoney;
        this.payType = payType;
    }
}
