package com.daltaria.xiaoxin.model;

/**
 * Pairs a position and a count with one gift entry and one XunZhangData.
 */
public class ArrangeData {

    public int postion;
    public CommodityandGiftData.ListBean giftBean;
    public XunZhangData xunZhangData;
    public int num;
}
