/*
 * Shows the details of one shop order. startActivity stores the order id in a bundle under "pId",
 * and initEventAndData reads it back and sends it as JSON to the order-info API. A non-null result
 * goes to the delegate for display. Leaving the screen, by the top-bar arrow or the system back
 * key, also finishes the product-detail, payment, confirm-order and pay-success screens and sends
 * a local broadcast.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.activity.ComfirmOrderActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate.MyOrderInforActivityDelegate;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.ShopOrderInforData;
import com.daltaria.xiaoxin.ui.myself.integralshop.paysuccess.activity.PaySuccessActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.productdetail.activity.ProductDetailActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.productpay.activity.ProductPayActivity;

import io.reactivex.functions.Consumer;

/**
 * @desc: 订单详情
 */
public class MyOrderInforActivity extends MainBaseActivity<MyOrderInforActivityDelegate> {

    private static final String TITLE = "订单详情";



    /**
     * 打开订单详情页
     * @param context
     * @param pId 订单id
     */
    public static void startActivity(Context context, String pId) {
        Bundle bundle = new Bundle();
        // The key "pId" must match the one read in initEventAndData, or the request goes out with
        // a null id.
        bundle.putString("pId", pId);
        CommonTools.startActivity(context, MyOrderInforActivity.class, bundle);
    }












    @Override
    protected void injectActivity() {

    }



    @Override
    protected void initEventAndData() {
        // This relies on the extras set by startActivity; opened without them, the bundle is null
        // and the next line throws.
        Bundle bundle = getIntent().getExtras();
        String pId = bundle.getString("pId");

        JSONObject jsonObject = new JSONObject();
        // The request body is the order id alone, for example {"pId":"123"}.
        jsonObject.put("pId", pId);

        String params = jsonObject.toJSONString();
        MainApiService.IntegralShop.getOrderInfor(this, params)
                .subscribe(new NetworkSubscriber<ShopOrderInforData>() {
                    @Override
                    protected void onSuccess(ShopOrderInforData shopOrderInforData) {
                        // A null result leaves the delegate untouched, so the page stays empty and
                        // no error is shown here.
                        if (shopOrderInforData != null) {
                            viewDelegate.setShopOrderInforData(shopOrderInforData);
                        }
                    }
                });
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTopBarBackGround(R.color.white)
                .setLeftImageRes(R.mipmap.icon_back_black)
                .setTitle(TITLE)
                .setTitleColorResId(R.color.black)
                .setLeftClickListener(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The arrow goes through onBackPressed so the same screen cleanup and
                        // broadcast run as for the system back key.
                        onBackPressed();
                    }
                });
    }

    @Override
    protected Class<MyOrderInforActivityDelegate> getDelegateClass() {
        return MyOrderInforActivityDelegate.class;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishing the purchase-flow screens means back does not step through product, pay,
        // confirm or success pages again.
        AppManager.getInstance().killActivity(ProductDetailActivity.class);
        AppManager.getInstance().killActivity(ProductPayActivity.class);
        AppManager.getInstance().killActivity(ComfirmOrderActivity.class);
        AppManager.getInstance().killActivity(PaySuccessActivity.class);

        // Any local receiver for this exact action string is notified; the string must match the
        // one the receiver registered.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("IntegralShopHomePageActivity.return"));
    }


    @Override
    protected void setStatusBar() {
        // The status bar colour depends on whether dark status-bar mode could be set on this
        // window.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, -1, 0);
        }
        else {
            StatusBarUtil.setColor(this, -16777216, 255);
        }
    }
}
