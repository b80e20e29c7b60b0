/*
 * Plain result holder whose four string fields start empty rather than null.
 */
package com.daltaria.modellibrary.model;

/**
 * about：验证码登录或第三方登录成功之后返回的model
 */
public class VerifyOrThirdLoginResult {

    public String token = "";
    public String userId = "";
    public String userType = "";
    public String isFirstLogin = "";
}
