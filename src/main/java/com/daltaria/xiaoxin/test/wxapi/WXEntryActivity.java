/*
 * Empty subclass of Umeng's WXCallbackActivity, so all of its callback handling is inherited
 * unchanged.
 */
package com.daltaria.xiaoxin.test.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
