/*
 * Holds an account summary, with money, count and limit values kept as strings, plus the bank card
 * linked to the account in UserBankCardBean. Nothing here parses or checks any value.
 */
package com.daltaria.xiaoxin.model;

public class AccountData {

    public UserBankCardBean userBankCard;
    public String money;
    public String times;
    public String bankCardNumber;
    public String confineMoney;

    public static class UserBankCardBean {

        public String pId;
        public String fUserId;
        public String sBankName;
        public String sCardNo;
        public String sUserPhone;
        public String sUserRealName;
        public String sImg;
        public String sPermitUrl;
        public String sLicenseUrl;
        public String sDesc;
        public String fBankId;
    }
}
