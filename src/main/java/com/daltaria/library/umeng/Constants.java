/*
 * Holds the string keys for the app's WeChat, QQ and Weibo integration as public static final
 * constants, split into PAR and TEA sets, each with separate _TEST entries. WeixinShare reads the
 * four *_WEIXIN_APPID values: the TEA set when Global.loginType is 2, the PAR set otherwise, and
 * the _TEST entry when the matching API base URL contains "test".
 */
package com.daltaria.library.umeng;

public class Constants {

    // 微信相关配置
    public static final String PAR_WEIXIN_APPID = "YOUR_PAR_WEIXIN_APPID";
    public static final String PAR_WEIXIN_SECRET = "YOUR_PAR_WEIXIN_SECRET";
    public static final String PAR_WEIXIN_MCHID = "YOUR_PAR_WEIXIN_MCHID";
    public static final String PAR_WEIXIN_APPID_TEST = "YOUR_PAR_WEIXIN_APPID_TEST";
    public static final String PAR_WEIXIN_SECRET_TEST = "YOUR_PAR_WEIXIN_SECRET_TEST";

    /**
     * TEA counterparts of the PAR WeChat entries above; WeixinShare picks these only when
     * Global.loginType is 2.
     */
    public static final String TEA_WEIXIN_APPID = "YOUR_TEA_WEIXIN_APPID";
    public static final String TEA_WEIXIN_SECRET = "YOUR_TEA_WEIXIN_SECRET";
    public static final String TEA_WEIXIN_MCHID = "YOUR_TEA_WEIXIN_MCHID";
    public static final String TEA_WEIXIN_APPID_TEST = "YOUR_TEA_WEIXIN_APPID_TEST";
    public static final String TEA_WEIXIN_SECRET_TEST = "YOUR_TEA_WEIXIN_SECRET_TEST";


    /**
     * QQ app id and key pairs, laid out like the WeChat group with PAR, TEA and _TEST variants.
     */
    public static final String PAR_QQ_APPID = "YOUR_PAR_QQ_APPID";
    public static final String PAR_QQ_APPKEY = "YOUR_PAR_QQ_APPKEY";
    public static final String PAR_QQ_APPID_TEST = "YOUR_PAR_QQ_APPID_TEST";
    public static final String PAR_QQ_APPKEY_TEST = "YOUR_PAR_QQ_APPKEY_TEST";

    public static final String TEA_QQ_APPID = "YOUR_TEA_QQ_APPID";
    public static final String TEA_QQ_APPKEY = "YOUR_TEA_QQ_APPKEY";
    public static final String TEA_QQ_APPID_TEST = "YOUR_TEA_QQ_APPID_TEST";
    public static final String TEA_QQ_APPKEY_TEST = "YOUR_TEA_QQ_APPKEY_TEST";


    // 微博相关配置
    public static final String WEIBO_APPKEY = "YOUR_WEIBO_APPKEY";
    public static final String WEIBO_SECRET = "YOUR_WEIBO_SECRET";
}
