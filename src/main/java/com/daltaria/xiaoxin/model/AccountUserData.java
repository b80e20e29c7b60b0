/*
 * Holds one user account record as plain public string fields, covering login, device and
 * registration data. There is no logic and no default values, so any field missing from the source
 * stays null.
 */
package com.daltaria.xiaoxin.model;

public class AccountUserData {

    public String pId;
    public String sPassword;
    public String sType;
    public String sPhone;
    public String sIsDelete;
    public String sDeviceType;
    public String sRegisterTime;
    public String sLastLoginTime;
    public String sCreateTime;
    public String sUpdateTime;
    public String sPayPass;
    public String sIp;
    public String sExueCode;
    public String sDevice;
    public String sRegistrationId;
    public String sDeviceToken;
}
