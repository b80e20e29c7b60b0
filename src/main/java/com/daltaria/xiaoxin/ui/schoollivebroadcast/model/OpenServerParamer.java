/*
 * Adds a payment method, a password and a BillIncrement invoice to the ten open-service request
 * strings. It is Serializable together with that invoice type.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

import java.io.Serializable;

public class OpenServerParamer implements Serializable {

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
    public String paymentMethod;
    public String password;
    public BillIncrement incrementBill;
}
