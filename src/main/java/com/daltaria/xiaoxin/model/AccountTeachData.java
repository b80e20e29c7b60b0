package com.daltaria.xiaoxin.model;

/**
 * Groups an account record with its linked bank-card record and a count of bank cards. AccountBean
 * keeps the money value as a string but the point value as an int, and BankInfoBean has the same
 * card fields as AccountData.UserBankCardBean.
 */
public class AccountTeachData {

    public AccountBean account;
    public BankInfoBean bankInfo;
    /**
     * Stays 0 unless it is set, and nothing in this class ties it to bankInfo.
     */
    public int bankNums;

    public static class AccountBean {

        public String pId;
        public String fUserId;
        public String sType;
        public String sStatus;
        public String sMoney;
        public int sPoint;
        public String confineMoney;
        public String times;
    }

    public static class BankInfoBean {

        public String pId;
        public String fUserId;
        public String fBankId;
        public String sBankName;
        public String sCardNo;
        public String sUserPhone;
        public String sUserRealName;
        public String sImg;
        public String sPermitUrl;
        public String sLicenseUrl;
        public String sDesc;
    }
}
