/*
 * Confirms a finished payment and lets the user either view the order or leave the purchase flow.
 * The order id arrives as the pId extra and is passed on unchanged when MyOrderInforActivity is
 * opened. The hardware back key and both top-bar buttons all go through onBackPressed. That method
 * also closes the product detail, pay and confirm-order screens and sends a local ACTION_RETURN
 * broadcast.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.paysuccess.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.activity.ComfirmOrderActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.MyOrderInforActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.paysuccess.delegate.PaySuccessDelegate;
import com.daltaria.xiaoxin.ui.myself.integralshop.productdetail.activity.ProductDetailActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.productpay.activity.ProductPayActivity;
import com.orhanobut.logger.Logger;

public class PaySuccessActivity extends MainBaseActivity<PaySuccessDelegate> {
    private static final String PAY_SUCCESS = "支付成功";
    private static final String RETURN = "返回首页";
    public static final String CHECK_ORDER = "checkorder";
    /**
     * Action of the broadcast sent on leaving; only receivers registered with
     * LocalBroadcastManager in this app get it.
     */
    public static final String ACTION_RETURN = "IntegralShopHomePageActivity.return";
    private String pid = "";

    @Override
    protected Class<PaySuccessDelegate> getDelegateClass() {
        return PaySuccessDelegate.class;
    }

    @Override
    protected void initEventAndData() {
        // getExtras is used without a null check, so the launching intent must carry extras; a
        // missing pId key leaves pid null rather than empty.
        Bundle extras = getIntent().getExtras();
        pid = extras.getString("pId");
        Logger.e("pid=="+ pid);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so this screen is already finishing when the earlier
        // purchase screens are closed.
        AppManager.getInstance().killActivity(ProductDetailActivity.class);
        AppManager.getInstance().killActivity(ProductPayActivity.class);
        AppManager.getInstance().killActivity(ComfirmOrderActivity.class);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(new Intent(ACTION_RETURN));
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitleAndColor("支付成功", ContextCompat.getColor(this,R.color.bank_name))
                .setBackgroundColor(Color.WHITE)
                .setLeftClickListener((v -> onBackPressed()))
                .setRightText(RETURN, 14.0f)
                .setRightTextColor(R.color.black)
                .setRightButtonClickListener(v -> onBackPressed());
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        switch (action) {
            case CHECK_ORDER:
                Bundle bundle = new Bundle();
                bundle.putString("pId",pid);
                openActivity(MyOrderInforActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void setStatusBar() {
        // White is used when the dark status-bar mode can be set; otherwise the bar falls back to
        // black, with 255 as the last argument instead of 0.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
