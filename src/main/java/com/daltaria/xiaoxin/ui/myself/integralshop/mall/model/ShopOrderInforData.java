/*
 * Single order record with public fields and no behaviour. pId, sProductName, sAdress, sOrderNum,
 * fEcode, sBuyerDesc and img start as empty strings; the other strings stay null until set, so
 * reading them may yield null.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.model;

public class ShopOrderInforData {

    public String pId = "";
    public String sProductName = "";
    public String sAdress = "";
    public Object fUpdator;
    public int sSinglePrice;
    public String sOrderNum = "";
    public String sPhone;
    public String fCity;
    public String fEcode = "";
    public String fProvince;
    public String fArea;
    public String sUpdateTime;
    public int sStatus;
    public int sCount;
    public String sSingleCash;
    public String sShippingNum;
    public String sReceivedName;
    public String sCreateTime;
    public String sPayType;
    public Object sSellerDesc;
    public Object sShippingTime;
    public String sBuyerDesc = "";
    public String img = "";
}
