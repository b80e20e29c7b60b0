/*
 * Same shape as CommodityData: a picture and a content string.
 */
package com.daltaria.exue_parent.model;

/**
 * 描述：获取打赏列表请求model
 */
public class GiftData {

    public String pic;
    public String content;
}
