/*
 * Builds the order screen for buying a school service, such as live broadcast, sky classroom or
 * attendance access, from the ServiceItem passed in the intent. It parses the service's duration
 * options into PayModel rows, preselects the first one, and derives the new end date and the
 * amount to pay. Choosing a duration arrives as an RxBus event, while coupon and invoice choices
 * return through onActivityResult. Each of these paths updates the shared fields currentPayModel,
 * everyCard, billIncrement and currentMoney. On submit, a zero or negative amount is settled
 * directly by API; any positive amount is handed to PayActivity as an OpenServerParamer.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.SpanUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.EveryCard;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.activity.CardCouponActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate.WriteOrderActivityDelegate;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.BillIncrement;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.IncrementWithZeroParamer;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.OpenServerParamer;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.PayModel;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the order state between user actions; currentMoney is always recomputed after
 * currentPayModel or everyCard changes so the submit path reads the latest amount.
 */
public class WriteOrderActivity extends MainBaseActivity<WriteOrderActivityDelegate> {
    public static final String SERVICE = "service";
    public static final String CLICKTIME = "WriteOrderActivity.clicktime";
    public static final String COMMMITORDER = "WriteOrderActivity.commmitorder";
    public static final String CHOOSECARD = "WriteOrderActivity.choosecard";
    public static final String CHOOSEFAPIAO = "WriteOrderActivity.choosefapiao";
    /**
     * Request and result codes come in pairs: a coupon result is accepted only as CARDREQUARECODE
     * with CARDRESULTCODE, and an invoice result only as BILLREQUARECODE with BILLRESULTCODE.
     */
    public static final int CARDREQUARECODE = 0;
    public static final int CARDRESULTCODE = 1;
    public static final int BILLREQUARECODE = 2;
    public static final int BILLRESULTCODE = 3;
    public static final String CARD = "card";
    public static final String BILLINCREMENT = "billincrement";
    public static final String SPECIALTYPE = "1";
    public static final String COMMONTYPE = "0";
    public static final String COMEFROM = "comefrom";
    /**
     * Values of serviceItem.payType that changeEndTime compares against; any other value leaves
     * the end date and payMouth untouched.
     */
    public static final String MOUTHPAY = "1";
    public static final String YEARPAY = "2";
    String openType = SPECIALTYPE;//开通类型
    public String currentFrom = "";
    String endTime = "";//开通结束时间
    String enddate = "";
    /**
     * Sent as sMonth on submit; year options are converted here, e.g. option "2" becomes "24".
     */
    String payMouth;//当前选择的开通月数  开通年的话 需要换算成月
    /**
     * Whole currency units, truncated from the discounted price minus any coupon; it can go to
     * zero or below when the coupon exceeds the price.
     */
    int currentMoney;//真实支付的钱的数目
    PayModel currentPayModel;
    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;
    List<PayModel> list = new ArrayList<>();
    int currentCardMoney = 0;
    ServiceItem serviceItem;
    public String cardId;//优惠券的id
    public int cardMoney = 0;
    EveryCard everyCard;
    public BillIncrement billIncrement;

    @Inject
    PublicPreference publicPreference;

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("填写订单").setTitleColorResId(R.color.common_333333).setRightTextColor(R.color.common_333333)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(view -> onBackPressed());
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        serviceItem = (ServiceItem) getIntent().getSerializableExtra(SERVICE);
        initChildData();
        viewDelegate.setHearPic(userPreference.getAvatar());
        currentFrom = getIntent().getStringExtra(COMEFROM);
        if ("elive".equals(currentFrom)) {
            viewDelegate.setTip("开通后可在该时间段内观看对应班级的校园直播");
        }
        if ("heaven".equals(currentFrom)) {
            viewDelegate.setTip("开通后可观看对应的学校的空中课堂直播");
        }

        if ("reportSafe".equals(currentFrom)) {
            viewDelegate.setTip("开通后可查看对应孩子的考勤信息");
        }

        // timeNum is a JSON array string of options with option, name, discount and price keys;
        // the code relies on it yielding at least one entry, since currentPayModel is dereferenced
        // right after the loop.
        String timenum = serviceItem.timeNum;
        endTime = serviceItem.sEndTime;//开通后的结束日期
        if (timenum != null && !timenum.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(timenum);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    PayModel model = new PayModel();
                    model.option = object.getString("option");
                    model.name = object.getString("name");
                    // Prices are normalised to two decimals with half-up rounding, e.g. "99.5"
                    // becomes "99.50", before display and later float parsing.
                    model.discount = new BigDecimal(object.getString("discount")).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    model.price = new BigDecimal(object.getString("price")).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    // Only the first option starts selected, which makes it the default
                    // currentPayModel.
                    if (i == 0) {
                        model.isSelect = true;
                        currentPayModel = model;
                    } else {
                        model.isSelect = false;
                    }
                    list.add(model);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        viewDelegate.setDataForTimeAdapter(list);
        // Both amounts are truncated to int before comparing; when the discount is not lower, only
        // one price is shown. For price 120.00 and discount 99.50 the view instead shows "¥99"
        // followed by a struck-through grey "原价¥120".
        if ((int) Float.parseFloat(currentPayModel.price) <= ((int) Float.parseFloat(currentPayModel.discount))) {
            viewDelegate.setOrderMoney(new SpanUtils().append("¥" + (int) Float.parseFloat(currentPayModel.discount)).create());
        } else {
            viewDelegate.setOrderMoney(new SpanUtils().append("¥" + (int) Float.parseFloat(currentPayModel.discount)).append("原价" + "¥" + (int) Float.parseFloat(currentPayModel.price)).setStrikethrough().setForegroundColor(ContextCompat.getColor(this, R.color.common_grey_cccccc)).create());
        }
        openType = serviceItem.payType;
        changeEndTime();
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action) {
            case CLICKTIME:
                currentPayModel = (PayModel) event.getObject();
                // Tapping the already selected option does nothing, so the coupon and totals are
                // kept.
                if (!currentPayModel.isSelect) {
                    // Clears every row and then marks the tapped index, keeping exactly one option
                    // selected.
                    for (PayModel payModel : list) {
                        payModel.isSelect = false;
                    }
                    list.get(event.position).isSelect = true;
                    viewDelegate.setDataForTimeAdapter(list);
                    // changeEndTime also sets currentMoney using the old coupon; the lines below
                    // then drop the coupon and overwrite currentMoney with the plain discounted
                    // price, since a coupon chosen for one duration is not carried over.
                    changeEndTime();
                    if ((int) Float.parseFloat(currentPayModel.price) <= ((int) Float.parseFloat(currentPayModel.discount))) {
                        viewDelegate.setOrderMoney(new SpanUtils().append("¥" + (int) Float.parseFloat(currentPayModel.discount)).create());
                    } else {
                        viewDelegate.setOrderMoney(new SpanUtils().append("¥" + (int) Float.parseFloat(currentPayModel.discount)).append("原价" + "¥" + (int) Float.parseFloat(currentPayModel.price)).setStrikethrough().setForegroundColor(ContextCompat.getColor(this, R.color.common_grey_cccccc)).create());
                    }
                    viewDelegate.setCardMoney("不使用卡券");
                    viewDelegate.setDeduceCardMoney("");
                    currentMoney = (int) Float.valueOf(currentPayModel.discount).floatValue();
                    everyCard = null;
                    viewDelegate.setRealMoney("¥" + currentMoney);
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CARDREQUARECODE && resultCode == CARDRESULTCODE) {
            // A null card means the user came back choosing no coupon, handled in the else branch.
            everyCard = (EveryCard) data.getSerializableExtra(CARD);
            if (everyCard != null) {
                viewDelegate.setDeduceCardMoney("-" + "¥" + (int) Float.parseFloat(everyCard.sCardMoney));
                viewDelegate.setCardMoney("-" + "¥" + (int) Float.parseFloat(everyCard.sCardMoney));
                // The float difference is truncated, e.g. discount 99.50 minus coupon 20 gives
                // 79.5, shown and charged as 79.
                currentMoney = (int) (Float.valueOf(currentPayModel.discount) - Float.valueOf(everyCard.sCardMoney));
                // When the coupon covers the whole price, the invoice is reset to not needed and
                // billIncrement cleared, so the zero-amount submit sends sHasBill "0".
                if (currentMoney <= 0) {
                    viewDelegate.setRealMoney("¥" + 0);
                    viewDelegate.setFaPiao("不需要");
                    billIncrement = null;
                } else {
                    viewDelegate.setRealMoney("¥" + currentMoney);
                }
            } else {
                viewDelegate.setCardMoney("不使用卡券");
                viewDelegate.setDeduceCardMoney("");
                currentMoney = (int) Float.valueOf(currentPayModel.discount).floatValue();
                everyCard = null;
                viewDelegate.setRealMoney("¥" + currentMoney);
            }
        }
        if (requestCode == BILLREQUARECODE && resultCode == BILLRESULTCODE) {
            billIncrement = (BillIncrement) data.getSerializableExtra(BILLINCREMENT);
            // billType "0" is shown as an ordinary VAT invoice; any other value is shown as a
            // special one.
            if ("0".equals(billIncrement.billType)) {
                viewDelegate.setFaPiao("普通增值税发票");
            } else {
                viewDelegate.setFaPiao("专业增值税发票");
            }
        }
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        switch (action) {
            case CHOOSECARD://选择优惠卡券
                Intent intent = new Intent(this, CardCouponActivity.class);
                // The current card is passed along so the coupon list can show the existing
                // choice; the result comes back through onActivityResult.
                intent.putExtra("serviceid", serviceItem.fIncrementServiceId);
                intent.putExtra("currentcard", everyCard);
                intent.putExtra(COMEFROM, "writeorder");
                startActivityForResult(intent, CARDREQUARECODE);
                break;
            case CHOOSEFAPIAO://选择发票信息
                // With nothing to pay, no invoice screen is opened and the label is simply set to
                // not needed.
                if (currentMoney <= 0) {
                    viewDelegate.setFaPiao("不需要");
                } else {
                    Intent intentfapiao = new Intent(this, BillActivity.class);
                    // A previously filled invoice is passed back so BillActivity can show it for
                    // editing.
                    if (billIncrement != null) {
                        intentfapiao.putExtra("bill", billIncrement);
                    }
                    startActivityForResult(intentfapiao, BILLREQUARECODE);
                }
                break;
            case COMMMITORDER:
                // Submitting always goes through a confirmation dialog; the order is built only in
                // the confirm callback, so it reads the values current at that moment.
                CommonDialog.getInstance().createDialog(this, "温馨提示", "是否提交订单？", "取消", null, "确认", v -> {
                    // A coupon that covers the full price skips payment entirely and calls
                    // payUserIncrementByCard with sMoney "0".
                    if (currentMoney <= 0) {
                        IncrementWithZeroParamer params = new IncrementWithZeroParamer();
                        params.fPayTargetId = userPreference.getCurrentStudentId();
                        params.sMoney = "0";
                        params.fIncrementId = serviceItem.fIncrementServiceId;
                        params.fClassId = serviceItem.fClassId;
                        params.fSchoolId = serviceItem.fSchoolId;
                        params.sMonth = payMouth;
                        if (billIncrement == null) {
                            params.sHasBill = "0";//初始化的时侯。不开发票
                        } else {
                            params.sHasBill = "1";
                        }
                        // Coupon fields are set only when a card is chosen; Gson leaves null
                        // fields out of the JSON by default.
                        if (everyCard != null) {
                            params.sCardMoney = everyCard.sCardMoney;
                            params.sCardCoupons = everyCard.fCardCoupons;
                        }
                        params.payType = serviceItem.payType;
                        Gson gson = new Gson();
                        String strparmar = gson.toJson(params);
                        MainApiService.Elive.payUserIncrementByCard(this, strparmar, false).subscribe(new NetworkSubscriber<String>() {
                            @Override
                            protected void onSuccess(String s) {
                                // After success, a refresh event is posted for the screen named in
                                // COMEFROM, the LiveServiceActivity refresh is posted in every
                                // case, and this screen closes.
                                ToastUtils.showSuccessToast("支付成功");
                                if ("elive".equals(currentFrom)) {
                                    Event event = new Event("ELiveActivity.updatealldata");
                                    RxBus.getDefault().post(event);
                                }
                                if ("heaven".equals(currentFrom)) {
                                    Event event = new Event("updateall");
                                    RxBus.getDefault().post(event);
                                }

                                if ("reportSafe".equals(currentFrom)) {
                                    Event event = new Event("updateReportSafeData");
                                    RxBus.getDefault().post(event);
                                }
                                Event event = new Event("LiveServiceActivity.updataalldata");
                                RxBus.getDefault().post(event);
                                onBackPressed();
                            }
                        });
                    } else {
                        // A positive amount goes to PayActivity instead; this screen stays on the
                        // back stack, and the invoice object itself travels in incrementBill.
                        OpenServerParamer params = new OpenServerParamer();
                        params.fPayTargetId = userPreference.getCurrentStudentId();
                        params.sMoney = String.valueOf(currentMoney);
                        params.fIncrementId = serviceItem.fIncrementServiceId;
                        params.fClassId = serviceItem.fClassId;
                        params.fSchoolId = serviceItem.fSchoolId;
                        params.sMonth = payMouth;
                        if (billIncrement == null) {
                            params.sHasBill = "0";//初始化的时侯。不开发票
                        } else {
                            params.sHasBill = "1";
                        }
                        if (everyCard != null) {
                            params.sCardMoney = everyCard.sCardMoney;
                            params.sCardCoupons = everyCard.fCardCoupons;
                        }
                        params.payType = serviceItem.payType;
                        // Payment method is fixed to alipay with an empty password in this
                        // parameter object.
                        params.paymentMethod = "alipay";
                        params.password = "";
                        if (billIncrement == null) {
                            params.sHasBill = "0";//初始化的时侯。不开发票
                        } else {
                            params.sHasBill = "1";
                        }
                        params.incrementBill = billIncrement;
                        Intent intentpay = new Intent(this, PayActivity.class);
                        intentpay.putExtra("openserverparamer", params);
                        intentpay.putExtra("comefrom", currentFrom);
                        startActivity(intentpay);
                    }
                }).show();
                break;
        }
    }

    @Override
    protected Class<WriteOrderActivityDelegate> getDelegateClass() {
        return WriteOrderActivityDelegate.class;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    private void changeEndTime() {
        String currentDay = TimeUtils.getTodayTime();
        if (MOUTHPAY.equals(openType)) {
            viewDelegate.setmouthoryear("月份");
            String mouth = currentPayModel.option;
            Calendar cmouth = Calendar.getInstance();
            // Renewal: the new period starts the day after the existing end, and the extra day is
            // removed at the end. E.g. an end on day 15 of a month with option "2" moves to day
            // 16, then two months on, then back to day 15.
            if (!TextUtils.isEmpty(endTime)) {
                cmouth.setTime(TimeUtils.string2Date(endTime, "yyyy-MM-dd"));
                cmouth.add(Calendar.DAY_OF_MONTH, 1);
                cmouth.add(Calendar.MONTH, Integer.parseInt(mouth));
                cmouth.add(Calendar.DATE, -1);
                enddate = TimeUtils.getFormatTime(cmouth.getTime(), "yyyy-MM-dd");
                viewDelegate.setTime(enddate);
            } else {
                // First purchase: counts from today, so option "1" ends one day before the same
                // day next month.
                cmouth.setTime(TimeUtils.string2Date(currentDay, "yyyy-MM-dd"));
                cmouth.add(Calendar.MONTH, Integer.parseInt(mouth));
                cmouth.add(Calendar.DATE, -1);
                String date = TimeUtils.getFormatTime(cmouth.getTime(), "yyyy-MM-dd");
                viewDelegate.setTime(date);
            }
            payMouth = mouth;
        } else if (YEARPAY.equals(openType)) {
            viewDelegate.setmouthoryear("年份");
            String year = currentPayModel.option;
            // Float maths gives a decimal string, e.g. option "1.5" gives 18.0 as "18.0", and the
            // part after the dot is stripped to "18" so it can be parsed as an int and sent as
            // months.
            payMouth = 12 * Float.parseFloat(year) + "";
            if (payMouth.contains(".")) {
                payMouth = payMouth.substring(0, payMouth.indexOf("."));
            }
            Calendar cmouth = Calendar.getInstance();
            if (!TextUtils.isEmpty(endTime)) {
                // Fractional year options are added as months, since Calendar.YEAR takes only
                // whole years; whole options add years directly.
                if (year.contains(".")) {
                    cmouth.setTime(TimeUtils.string2Date(endTime, "yyyy-MM-dd"));
                    cmouth.add(Calendar.DAY_OF_MONTH, 1);
                    cmouth.add(Calendar.MONTH, (int) Float.parseFloat(payMouth));
                    cmouth.add(Calendar.DATE, -1);
                    enddate = TimeUtils.getFormatTime(cmouth.getTime(), "yyyy-MM-dd");
                    viewDelegate.setTime(enddate);
                } else {
                    cmouth.setTime(TimeUtils.string2Date(endTime, "yyyy-MM-dd"));
                    cmouth.add(Calendar.DAY_OF_MONTH, 1);
                    cmouth.add(Calendar.YEAR, (int) Float.parseFloat(year));
                    cmouth.add(Calendar.DATE, -1);
                    enddate = TimeUtils.getFormatTime(cmouth.getTime(), "yyyy-MM-dd");
                    viewDelegate.setTime(enddate);
                }
            } else {
                if (year.contains(".")) {
                    cmouth.setTime(TimeUtils.string2Date(currentDay, "yyyy-MM-dd"));
                    cmouth.add(Calendar.MONTH, Integer.parseInt(payMouth));
                    cmouth.add(Calendar.DATE, -1);
                    String date = TimeUtils.getFormatTime(cmouth.getTime(), "yyyy-MM-dd");
                    viewDelegate.setTime(date);
                } else {
                    cmouth.setTime(TimeUtils.string2Date(currentDay, "yyyy-MM-dd"));
                    cmouth.add(Calendar.YEAR, Integer.parseInt(year));
                    cmouth.add(Calendar.DATE, -1);
                    String date = TimeUtils.getFormatTime(cmouth.getTime(), "yyyy-MM-dd");
                    viewDelegate.setTime(date);
                }

            }
        }
        // Without a coupon the discounted price is truncated, e.g. "99.50" gives 99; with one, a
        // negative result is kept in currentMoney but displayed as ¥0.
        if (everyCard == null) {
            currentMoney = (Float.valueOf(currentPayModel.discount)).intValue();
            viewDelegate.setRealMoney("¥" + currentMoney);
        } else {
            currentMoney = (int) (Float.valueOf(currentPayModel.discount) - Float.valueOf(everyCard.sCardMoney));
            if (currentMoney <= 0) {
                viewDelegate.setRealMoney("¥" + 0);
            } else {
                viewDelegate.setRealMoney("¥" + currentMoney);
            }
        }
    }

    /**
     * Loads every child stored for uid from the database through an Rx flow using the shared
     * scheduler helper, then shows the current student's relation label and the phone number.
     */
    private void initChildData() {
        Flowable
                .create((FlowableOnSubscribe<List<Child>>) e -> e.onNext(ChildManager.getAllChild(daoSession, uid)), BackpressureStrategy.ERROR)
                .compose(RxUtils.<List<Child>>rxSchedulerHelper(null))
                .subscribe(children -> {
                    for (Child child : children) {
                        // A child matches only on both the current student id and the owning uid;
                        // if several rows match, the last one written to the view is what remains.
                        if (child.userId.equals(userPreference.getCurrentStudentId()) && child.storeUid.equals(uid)) {
                            viewDelegate.setData(userPreference.getCurrentStudentName() + "的" + child.relationName, "账号：" + userPreference.getPhoneNo());
                        }
                    }
                });
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xff);
        }
    }
}
