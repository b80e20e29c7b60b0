/*
 * Holds one page of gift records: a pagination block plus the rows. MyDonateFragment reads
 * pagination.page from it to choose the next page to request.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.model;

import java.util.List;

public class MyChangeGiftData {

    public PaginationBean pagination;
    public List<ListBean> list;

    public static class PaginationBean {
        public int page;
        public int total;
        public int rows;
        public Object sortName;
        public Object sortOrder;
    }

    /**
     * One gift record. The five strings from sDesc onward default to an empty string; the other
     * fields stay null or zero until set.
     */
    public static class ListBean {
        public String fUserId;
        public String pId;
        public String fProductId;
        public String sIsSell;
        public String sIsGive;
        public String sProductName;
        public Object giveType;
        public String sCreateTime;
        public int sCount;
        public int page;
        public int rows;
        public int sProductPrice;
        public Object sProductType;
        public int sType;
        public Object fEventId;
        public String sDesc = "";
        public String sStatus = "";
        public String sProductImgs = "";
        public String sendUserName = "";
        public String accessUserName = "";
    }
}
