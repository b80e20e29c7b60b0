/*
 * Shows the order confirmation screen for a points-shop product and places the order.
 * initEventAndData reads the product details from the launching Intent, formats the cash amount,
 * and loads provinces from daoSession into the delegate's area picker. onInteractive then reacts
 * to delegate actions: it picks an area, shows the amount due, opens the payment-method screen, or
 * submits a points-only order and opens the success screen. The action handlers read fields that
 * initEventAndData fills, and daoSession must be injected before initEventAndData runs.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.model.Province;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.manager.ProvinceManager;
import com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.delegate.ComfirmOrderDelegate;
import com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.model.ConfirmOrderData;
import com.daltaria.xiaoxin.ui.myself.integralshop.paysuccess.activity.PaySuccessActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.productpay.activity.ProductPayActivity;
import com.orhanobut.logger.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

public class ComfirmOrderActivity extends MainBaseActivity<ComfirmOrderDelegate>{

    /**
     * Action strings that the delegate sends to onInteractive, each matched by a case there.
     */
    public static final String ACTION_SELECTAREA = "selectarea";
    public static final String ACTION_COMPLETE = "complete";
    public static final String ACTION_NEXT = "next";
    public static final String ACTION_PAY_INFOR = "payof_no_moeny";
    public static final String ACTION_PAY = "pay";
    private static final String BANKCARD = "确认订单";
    private static final int NO_MONEY = 2;

    /**
     * Bundle keys that navToComfirmOrder writes and initEventAndData reads back, so the two must
     * stay in step.
     */
    private static final String KEY_NUM = "number";
    private static final String KEY_PIC = "pic";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_INTEGRAL = "integral";
    private static final String KEY_MONEY = "money";

    /**
     * Key for the order id passed on to PaySuccessActivity; it differs from KEY_PID, the incoming
     * product id key, only in case.
     */
    public static final String PID = "pId";
    private static final String KEY_PID = "pid";

    private String name ="";
    private int commdityNum;
    private String commdityPic;
    private String commdityContent;
    private int commdityIntegral;

    /**
     * needMoney holds the display form of commdityMoney: "0.00" when the incoming cash is empty,
     * otherwise the FloatUtil result.
     */
    private String commdityMoney = "";
    private String pid = "";
    private String needMoney="";

    @Inject
    DaoSession daoSession;


    /**
     * Packs each argument under its KEY_ constant; sNewCash is stored unformatted and only
     * formatted later in initEventAndData.
     */
    public static void navToComfirmOrder(Activity context, int num, String pic, String content, int integral, String sNewCash, String pid) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_NUM, num);
        bundle.putString(KEY_PIC, pic);
        bundle.putString(KEY_CONTENT, content);
        bundle.putInt(KEY_INTEGRAL, integral);
        bundle.putString(KEY_MONEY, sNewCash);
        bundle.putString(KEY_PID, pid);
        Intent intent = new Intent(context, ComfirmOrderActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        switch (action) {
            case ACTION_SELECTAREA:
                viewDelegate.showAreaSelectDialog();
                break;
            case ACTION_COMPLETE:
                name = data.getString("name");
                viewDelegate.setAreaText(name);
                break;
            case ACTION_PAY:
                viewDelegate.setDealWithOrder(needMoney);
                break;
            case ACTION_NEXT:
                gotoPayType();
                break;
            case ACTION_PAY_INFOR:
                gotoPayBySocre();
                break;
        }
    }



    /**
     * 跳转到支付方式界面
     */
    private void gotoPayType(){
        // Passes the raw commdityMoney rather than the formatted needMoney, together with the
        // receiver, region ids, address and note the user entered in the delegate.
        ProductPayActivity.navToOrder(this, pid, commdityContent, commdityNum, commdityIntegral, commdityMoney, viewDelegate.getReceiveName(),
                viewDelegate.getPhoneNumber(), viewDelegate.getProviceId(), viewDelegate.getCityId(),viewDelegate.getAreaId(),
                viewDelegate.getAddress(), viewDelegate.getNote());
    }

    /**
     * 确认订单，不跳转到支付界面
     */
    private void gotoPayBySocre(){
        // The request body holds the product, count and per-item points, with singleCash fixed at
        // "0" and payType empty, plus the delivery fields read from the delegate.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("shopOrderId", pid);
        jsonObject.put("productName", commdityContent);
        jsonObject.put("count", commdityNum);
        jsonObject.put("singlePrice", commdityIntegral);
        jsonObject.put("singleCash", "0");
        jsonObject.put("payType", "");
        jsonObject.put("receivedName", viewDelegate.getReceiveName());
        jsonObject.put("phone", viewDelegate.getPhoneNumber());
        jsonObject.put("province", viewDelegate.getProviceId());
        jsonObject.put("city", viewDelegate.getCityId());
        jsonObject.put("area", viewDelegate.getAreaId());
        jsonObject.put("address", viewDelegate.getAddress());
        jsonObject.put("buyerDesc", viewDelegate.getNote());
        String json = jsonObject.toJSONString();
        MainApiService.IntegralShop.confrimOrderInfor(this,json).subscribe(new NetworkSubscriber<ConfirmOrderData>() {
            @Override
            protected void onSuccess(ConfirmOrderData orderData) {
                // Only a non-null response opens the success screen, passing the returned orderId
                // under PID.
                if (orderData!=null){
                    //到支付成功界面
                    Bundle bundle = new Bundle();
                    bundle.putString(PID,orderData.orderId);
                    openActivity(PaySuccessActivity.class,bundle);
                }
            }
        });
    }



    @Override
    protected void initEventAndData() {
        // Reads the province list inside Flowable.create, so the DAO query runs when RxUtils
        // subscribes rather than here; the single emitted list goes to the delegate's picker.
        RxUtils.getActivityObservable(
                this,
                Flowable.create(new FlowableOnSubscribe<List<Province>>() {
                    @Override
                    public void subscribe(FlowableEmitter<List<Province>> e) throws Exception {
                        List<Province> pro = ProvinceManager.getProvinces(daoSession);
                        e.onNext(pro);
                    }
                }, BackpressureStrategy.BUFFER), false).subscribe(provinces -> viewDelegate.setProvices(provinces));

        // getExtras() is non-null only when the activity was started with extras, as
        // navToComfirmOrder does; a missing int key reads as 0 and a missing string key as null.
        Bundle bundle = getIntent().getExtras();
        commdityNum = bundle.getInt(KEY_NUM);
        commdityPic = bundle.getString(KEY_PIC);
        commdityContent = bundle.getString(KEY_CONTENT);
        commdityIntegral = bundle.getInt(KEY_INTEGRAL);
        commdityMoney = bundle.getString(KEY_MONEY);
        // Null or empty cash becomes "0.00"; any other value, such as "12.5", is passed through
        // FloatUtil.dealwithDouble.
        if (StringUtils.isEmpty(commdityMoney)){
            needMoney="0.00";
        }else{
            needMoney=FloatUtil.dealwithDouble(commdityMoney);
        }
        Logger.e("commdityMoney=="+needMoney+"commdityMoney=="+commdityMoney );

        // pid is read after needMoney is set but before setData, and later becomes shopOrderId in
        // the points-only order request.
        pid = bundle.getString(KEY_PID);
        viewDelegate.setData(commdityNum,commdityPic,commdityContent,commdityIntegral,needMoney);
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setBackgroundColor(Color.WHITE)
                .setTitleAndColor(BANKCARD, ContextCompat.getColor(this,R.color.bank_name))
                .setLeftImageRes(R.mipmap.icon_back_black)
                .setLeftClickListener(obj -> onBackPressed());
    }

    @Override
    protected void setStatusBar() {
        // If the dark status-bar mode is applied, the bar is set to white with 0 as the last
        // argument; otherwise it is set to black with 0xFF.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(),true)){
            StatusBarUtil.setColor(this,Color.WHITE,0);
        }else {
            StatusBarUtil.setColor(this,Color.BLACK,0xFF);
        }

    }
    @Override
    protected void injectActivity() {
        // Fills the @Inject daoSession field that initEventAndData uses to load provinces.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class getDelegateClass() {
        // Tells the base class which delegate type to create as viewDelegate.
        return ComfirmOrderDelegate.class;
    }
}
