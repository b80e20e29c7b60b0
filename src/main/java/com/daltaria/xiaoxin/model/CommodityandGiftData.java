package com.daltaria.xiaoxin.model;

import java.util.List;

/**
 * Holds one page of items or gifts plus pagination data, which includes the sort field and the
 * sort order.
 */
public class CommodityandGiftData {
    public PaginationBean pagination;
    public List<ListBean> list;

    public static class PaginationBean {
        public int total;
        public int page;
        public int rows;
        public String sortName;
        public String sortOrder;
    }

    /**
     * Compared with CommidityDetailData, sOldCash, sIsConfig, sTagTxt and sIsTop are strings here
     * and sHot is an int, so values from that class need converting before they can be copied in.
     */
    public static class ListBean {
        public String sCreateTime;
        public String sType;
        public String sDetailDesc;
        public String sOldCash;
        public String sBonusName;
        public String sName;
        public String sCreater;
        public String pId;
        public String sImgs;
        public String sBonusPrice;
        public String sNewCash;
        public String sIsConfig;
        public String sUpdateTime;
        public int sRemainCount;
        public int sMaxCount;
        public int sPrice;
        public String sTagTxt;
        public int sHot;
        public String sDesc;
        public String sUpdater;
        public String sIsSel;
        public String sIsGive;
        public String sStatus;
        public String sIsTop;
        /**
         * Starts as an empty string, unlike the other string fields, which start as null.
         */
        public String sDetailUrl = "";

    }
}
