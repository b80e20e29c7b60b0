/*
 * Plain holder of string fields describing one account binding, with no logic; all fields are
 * public and set directly.
 */
package com.daltaria.xiaoxin.model;

/**
 * 校园工资保账户绑定
 */

public class UserBankCardData {
    public String fBankId;
    public String pId;
    public String   fUserId;
    public String sBankName;
    public String sCardNo;
    public String sUserRealName;
    public String sImg;
    public String sDesc;
    public String sLicenseUrl;
    public String sPermitUrl;
    public String sUserPhone;
}
