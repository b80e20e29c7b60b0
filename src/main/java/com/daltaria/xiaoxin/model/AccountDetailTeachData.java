/*
 * Holds one page of cash-flow records and the page number. Type, pay type and status each appear
 * twice, once as a raw value and once as a code field, and isShowReason starts as false.
 */
package com.daltaria.xiaoxin.model;

import java.util.List;

public class AccountDetailTeachData {

    public int curPage;
    public List<UserCashDetailsBean> userCashDetails;

    public static class UserCashDetailsBean {

        public String pId;
        public String fUserId;
        public String fEvent;
        public String fPayType;
        public String sType;
        public String sStatus;
        public String sFlowNum;
        public String sReason;
        public String sCreateTime;
        public String sMoney;
        public boolean isShowReason = false;
        public String payTypeCode;
        public String typeCode;
        public String statusCode;

    }
}
