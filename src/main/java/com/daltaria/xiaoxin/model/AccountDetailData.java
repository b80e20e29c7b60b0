/*
 * Holds one page of cash-detail records together with the page number. Every record field is a
 * string, except isShowReason.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class AccountDetailData {

    public int curPage;
    public List<UserCashDetailsBean> userCashDetails;

    public static class UserCashDetailsBean {

        public String dateTime;
        public String type;
        public String money;
        public String payType;
        public String reason;
        /**
         * Starts as false for each record and is not set anywhere in this class.
         */
        public boolean isShowReason = false;
        public String status;
        public String statusStr;
        public String payTypeStr;
        public String typeCode;
    }
}
