package com.daltaria.xiaoxin.model;

/**
 * userType is declared Object, so check its runtime type before use. url starts as "" rather than
 * null.
 */
public class SanJieHeData {

    /**
     * pic 文字图片地址
     * word 文字内容标签
     * url 文字跳转地址、富文本内容
     *  userType 用户权限
     */

    public Object userType;
    public String pic;
    public String word;
    public String url = "";
}
