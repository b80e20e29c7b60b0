/*
 * Holds the login response fields, all as strings. Most fields start null, but provinceId, cityId
 * and areaId start empty, so reading them on a fresh instance yields an empty string rather than
 * null.
 */
package com.daltaria.modellibrary.model;

/**
 * about：教务端登陆成功之后返回的model
 */
public class TeachLoginData {
    public String sName;
    public String sAreaName;
    public String ssex;
    public String accessToken;
    public String sType;
    public String loginTime;
    public String sBirth;
    public String sCertificateNumber;
    public String sQrCode;
    public String pId;
    public String sPhone;
    public String sCertificateType;
    public String sCityName;
    public String sMaritalStatus;
    public String sProvinceName;
    public String userId;
    public String sPic;
    public String sExueCode;

    public String provinceId = "";
    public String cityId = "";
    public String areaId = "";
    public String isFirstLogin;

}
