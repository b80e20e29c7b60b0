package com.tencent.qcloud.model;

/**
 * The IM sign-in data the backend gives: the IM account and its user sig.
 */
public class SignData {

    public String account;

    public String userSig;
}
