/*
 * Holds one page of order records with the same pagination shape as MyChangeGiftData; its public
 * fields carry no behaviour.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.model;

import java.util.List;

public class OrderInforData {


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
     * One order row; among its strings only img defaults to empty. Compared with
     * ShopOrderInforData, sAdress, fCity, fProvince and fArea are typed Object here, and
     * sShippingTime is a String rather than an Object.
     */
    public static class ListBean {
        public String pId;
        public String sSingleCash;
        public String sReceivedName;
        public Object sSellerDesc;
        public String sCreateTime;
        public String sPayType;
        public int sCount;
        public Object sAdress;
        public String sBuyerDesc;
        public int sSinglePrice;
        public String sOrderNum;
        public String sProductId;
        public String sPhone;
        public String sProductName;
        public Object fCity;
        public String fEcode;
        public Object fProvince;
        public String sShippingTime;
        public String fUpdator;
        public Object fArea;
        public String sUpdateTime;
        public int sStatus;
        public String img = "";
        public int page;
        public int rows;
        public String sShippingNum;
    }
}
