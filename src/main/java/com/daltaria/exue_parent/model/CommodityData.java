/*
 * Pairs a picture with its content text; both are null until set.
 */
package com.daltaria.exue_parent.model;

/**
 * 描述：获取打赏列表请求model
 */
public class CommodityData {


    public String pic;
    public String content;
}
