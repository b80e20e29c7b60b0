package com.daltaria.xiaoxin.model;

/**
 * Describes a single item with prices, counts, images and flags. Some fields are ints and several
 * are typed Object, unlike the all-string CommodityandGiftData.ListBean, so the two cannot be
 * copied field by field without conversion.
 */
public class CommidityDetailData {

    public String sCreateTime;
    public String sDetailDesc;
    public int sOldCash;
    public String sBonusName;
    public String sName;
    public String sCreater;
    public String pId;
    public String sImgs;
    public String sBonusPrice;
    public String sNewCash;
    /**
     * Declared as Object, so it takes any JSON value type without a parse error, and callers must
     * check its type before using it.
     */
    public Object sIsConfig;
    public String sUpdateTime;
    public int sRemainCount;
    public int sMaxCount;
    public int sPrice;
    public Object sTagTxt;
    public Object sHot;
    public String sDesc;
    public String sUpdater;
    public String sIsSel;
    public String sIsGive;
    public String sStatus;
    public Object sIsTop;
    public String sType;
    public String sDetailUrl;

}
