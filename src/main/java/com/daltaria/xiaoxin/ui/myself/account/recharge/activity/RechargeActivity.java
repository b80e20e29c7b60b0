/*
 * Runs the recharge screen: it sets up a white top bar and status bar, then turns the delegate's
 * recharge event into a payment request. When the delegate reports "rechargemoney", onInteractive
 * picks the endpoint from the login type and packs the amount and channel into JSON. It then hands
 * a Pay.Builder to the shared Pay instance. The listener finishes the screen on success and shows
 * a toast on failure.
 */
package com.daltaria.xiaoxin.ui.myself.account.recharge.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.library.pay.Pay;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.account.recharge.delegate.RechargeDelegate;

public class RechargeActivity extends MainBaseActivity<RechargeDelegate> {

    private static final String RECHARGESTR = "充值";
    private static final String ACTION_RECHARGEMONEY = "rechargemoney";
    private static final String EXTRA_REQUESTPARAM1 = "money";
    private static final String EXTRA_REQUESTPARAM2 = "payType";

    private static final String TEACHURL = Global.TeaUrlApi + "teach/pay/recharge";
    private static final String PARENTURL = Global.ParUrlApi + "family/recharge/account";
    /**
     * Endpoint chosen on each recharge event: TEACHURL for login type 2 and PARENTURL for any
     * other value.
     */
    private String url;
    /**
     * These Bundle keys must match the ones RechargeDelegate writes, or the amount and channel
     * read back as null.
     */
    private static final String RECHARGE = "recharge";
    private static final String PAYTYPE = "paytype";
    private static final String ALIPAY = "alipay";
    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setBackgroundColor(Color.WHITE)
                .setTitleAndColor(RECHARGESTR, ContextCompat.getColor(this, R.color.bank_name))
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(o -> onBackPressed());
    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar mode can be set, the bar is colored white with 0 as the last
        // argument; otherwise it falls back to black with 255.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)){
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected Class<RechargeDelegate> getDelegateClass() {
        return RechargeDelegate.class;
    }

    @Override
    public void onInteractive(String eventTag, Bundle bundle) {
        switch (eventTag) {
            case ACTION_RECHARGEMONEY:
                /**充值*/
                if (Global.loginType==2){//老师
                    url = TEACHURL;
                }else {//家长
                    url = PARENTURL;
                }
                // The amount arrives as the raw text that the delegate has already checked to be
                // non-empty and nonzero, and it is sent as a string, e.g.
                // {"money":"12.5","payType":"weixin"}.
                String money = bundle.getString(RECHARGE);
                String paytype = bundle.getString(PAYTYPE);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(EXTRA_REQUESTPARAM1, money);
                jsonObject.put(EXTRA_REQUESTPARAM2, paytype);
                // Channel code passed to Pay: 1 only for "alipay", and 2 for anything else,
                // including "weixin".
                int type = 2;
                if (ALIPAY.equals(paytype)){
                    type = 1;
                }
                // uid and token are inherited fields and are not set here.
                Pay.Builder builder = new Pay.Builder()
                        .url(url)
                        .uid(uid)
                        .accesstoken(token)
                        .payType(type)
                        .context(RechargeActivity.this)
                        .json(jsonObject.toString())
                        .OnPayListener(new Pay.OnPayListener() {
                            @Override
                            public void beforePay() {

                            }

                            @Override
                            public void paySuccess() {
                                // After the success toast, the activity is finished.
                                ToastUtils.showSuccessToast("充值成功");
                                finish();
                            }

                            @Override
                            public void payFailure(int code,String msg) {
                                // Falls back to a fixed failure text when the payment layer
                                // returns an empty message.
                                ToastUtils.showToast(StringUtils.isEmpty(msg)?"支付失败":msg);
                            }

                            @Override
                            public void payInterfaceFailure() {

                            }
                        });
                Pay.getInstance().pay(builder);
                break;
        }
    }
}
