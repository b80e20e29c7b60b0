package com.daltaria.xiaoxin.model;

/**
 * Pairs one gift list entry with a count.
 */
public class ArrangeParentData {

    public CommodityandGiftData.ListBean giftBean;
    public int num;
}
