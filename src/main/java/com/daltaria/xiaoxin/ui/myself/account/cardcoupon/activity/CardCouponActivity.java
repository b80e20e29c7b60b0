/*
 * Hosts the card-coupon screen: the delegate draws the unused/used tabs and the add-coupon bar,
 * and this activity handles the delegate's requests and the screen's entry and exit. When the
 * delegate reports a typed coupon code, the activity builds a JSON body from the code and the
 * school ids of the user's children, posts it, and on success broadcasts an event so the lists can
 * reload. When opened with comefrom set to writeorder, it takes the current card and service id
 * from the intent and hides the add bar. On back, it always returns result code 1 with the card
 * under "card".
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.EveryCard;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.deleagte.CardCouponDelegate;

import java.util.List;

import javax.inject.Inject;

public class CardCouponActivity extends MainBaseActivity<CardCouponDelegate>{

    /**
     * Intent extra keys read in initEventAndData; WRITEORDER is the only comefrom value that
     * changes behaviour here.
     */
    public static final String COMEFROM = "comefrom";
    public static final String WRITEORDER = "writeorder";

    /**
     * CLICKCARDNUMBER and CARDNUMBER must equal the literals the delegate sends
     * ("clickcardnumber", "cardnumber"), or onInteractive will not match the key or will read a
     * null code.
     */
    public static final String CLICKCARDNUMBER = "clickcardnumber";
    public static final String CARDNUMBER = "cardnumber";
    /**
     * Title text shown in the top bar.
     */
    public static final String CARDCOUPON = "卡券";
    public static final String MYSELF = "myselfcard";

    public static final String CURRENTCARD = "currentcard";
    public static final String SERVICEID = "serviceid";

    public static final String OTHER = "other";



    /**
     * Card handed back to the caller on back press; initEventAndData fills it only in the
     * write-order flow.
     */
    public EveryCard everyCard;
    public String comeFrom = "";
    public String serviceid = "";


    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;

    @Override
    protected Class<CardCouponDelegate> getDelegateClass() {
        return CardCouponDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setBackgroundColor(Color.WHITE)
                .setTitleAndColor(CARDCOUPON,ContextCompat.getColor(this,R.color.bank_name))
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(o -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        //把返回数据存储到Intent中
        Intent intent = new Intent();
        // Result code 1 is set on every exit through back, so the caller receives a result even
        // when no card was chosen, and the extra may then be null.
        intent.putExtra("card", everyCard);
        //设置返回数据
        this.setResult(1, intent);
        //关闭Activity
        super.onBackPressed();
    }

    @Override
    public void onInteractive(String key, Bundle bundle) {
        switch (key) {
            case CLICKCARDNUMBER:
                // Example body: code "AB12" and children in schools "s1", "" and "s2" give
                // {"fCardCoupons":"AB12","schoolIds":["s1","s2"]}; empty school ids are skipped,
                // and repeated ids are kept as they are.
                String cardnumber = bundle.getString(CARDNUMBER);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("fCardCoupons",cardnumber);
                JSONArray jsonArray = new JSONArray();
                List<Child> myChild = ChildManager.getUserAllSchoolByUid(daoSession, uid);

                for (Child child : myChild) {
                    if (!StringUtils.isEmpty(child.schoolId)){
                        jsonArray.add(child.schoolId);
                    }
                }
                jsonObject.put("schoolIds",jsonArray);

                MainApiService.HeavenCourse.addCouponForUser(CardCouponActivity.this,jsonObject.toJSONString())
                        .safeSubscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String entity) {
                        ToastUtils.showSuccessToast("卡劵添加成功");
                        // Failures are left to NetworkSubscriber; only success shows a toast and
                        // posts the "CardCouponFragment.updataData" event on RxBus for whoever
                        // listens for it.
                        Event event = new Event("CardCouponFragment.updataData");
                        RxBus.getDefault().post(event);
                    }
                });

                break;
        }

    }

    @Override
    protected void setStatusBar() {
        // 如果状态栏文字能改成深色,则can=true;否则can=false
        boolean can = StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        if (can) {
            // 白色背景+深色文字
            StatusBarUtil.setColor(CardCouponActivity.this, Color.WHITE, 0);
        } else {
            // 黑色背景+白色文字
            StatusBarUtil.setColor(CardCouponActivity.this, Color.BLACK, 255);
        }

    }

    @Override
    protected void injectActivity() {
        // Fills userPreference and daoSession through the activity component; onInteractive reads
        // daoSession, so it relies on this having run.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        //取出意图中的值
        comeFrom = getIntent().getStringExtra(COMEFROM);
        // getStringExtra returns null when the extra is absent, replacing the "" default, hence
        // the null check before equals.
        if (comeFrom != null) {
            if (comeFrom.equals(WRITEORDER)) {
                //得到intent中的对象
                everyCard = (EveryCard) getIntent().getSerializableExtra(CURRENTCARD);
                // The service id is stored next to the card, and hiding the bottom bar removes the
                // add-coupon entry while a card is being picked for an order.
                serviceid = getIntent().getStringExtra(SERVICEID);
                viewDelegate.hideBottom();
            }
        }
    }
}
