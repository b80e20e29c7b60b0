/*
 * Holds the login response fields, each defaulting to an empty string rather than null.
 */
package com.daltaria.modellibrary.model;

/**
 * about：家长端登陆成功之后返回的model
 */
public class FamilyLoginData {

    public String token = "";
    public String userId = "";
    public String userType = "";
    public String isFirstLogin = "";
}
