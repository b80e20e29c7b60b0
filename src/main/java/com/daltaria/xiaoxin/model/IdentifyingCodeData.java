package com.daltaria.xiaoxin.model;

/**
 * Pairs a captcha value with a user phone number.
 */
public class IdentifyingCodeData {

    public String sCaptcha;
    public String sUserPhone;
}
