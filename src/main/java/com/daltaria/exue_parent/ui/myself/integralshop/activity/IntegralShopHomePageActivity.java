/*
 * Runs the points shop home screen. On start it shows a loading dialog and chains four requests on
 * an io thread: sign-in state, points balance, banner, then the first page of gifts. Each response
 * body is stored in a field, and whatever was stored is pushed to the view delegate on the main
 * thread. An EXTRA_SIGN value of EXTRA_SIGN_PERSON first performs a sign-in and broadcasts it
 * before running the same chain. User actions arrive as tags in onInteractive and dealWithRxEvent
 * and either open other screens for a result or call the exchange and sign endpoints; returning
 * screens, exchanges and sign-ins then update the static myIntegral and the shown points.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Button;
import android.widget.ImageView;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.myself.integralshop.delegate.IntegralShopHomePageDelegate;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.AdvertisementData;
import com.daltaria.xiaoxin.model.ArrangeParentData;
import com.daltaria.xiaoxin.model.CommodityandGiftData;
import com.daltaria.xiaoxin.model.IntegralData;
import com.daltaria.xiaoxin.model.SignActionData;
import com.daltaria.xiaoxin.model.SignData;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ChooseFriendActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.MyGiftActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.MyOrderActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ScoreDetailActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ScoreRechargeActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.productdetail.activity.ProductDetailActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

/**
 * Description :积分商城
 */

public class IntegralShopHomePageActivity extends MainBaseActivity<IntegralShopHomePageDelegate> {

    /**
     * Local broadcast action that reloads the whole page through the plain load chain; it is one
     * of the two actions returned by getLocalBroadcastAction.
     */
    private static final String ACTION_RETURN = "IntegralShopHomePageActivity.return";
    /**
     * These three fields and commodityandGiftData are written by the request chains on an io
     * thread and read by the main-thread consumers after observeOn. They are never cleared, so a
     * reload that fails part-way still renders values left by the previous load for the stages it
     * did not reach.
     */
    private SignData signData;
    private IntegralData integralData;
    private AdvertisementData advertisementData;

    /**
     * Intent extra read in initEventAndData. EXTRA_SIGN_PERSON selects the sign-first chain; any
     * other value, including NUMBER_0 when the extra is absent, selects the plain load.
     */
    public static final String EXTRA_SIGN = "extra_sign";
    public static final int EXTRA_SIGN_PERSON = 6;

    /**
     * Tags matched in onInteractive; ACTION_GOTORECHARGE is also a case in dealWithRxEvent.
     */
    public static final String ACTION_FINISH = "finish";
    public static final String ACTION_MYORDER = "我的订单";
    public static final String ACTION_GOTORECHARGE = "gotorecharge";
    public static final String ACTION_GIFT = "mygift";
    public static final String ACTION_SIGN = "sign";
    public static final String ACTION_SOCRE_RULE = "score_rule";
    public static final String ACTION_TOADY_DETAIL = "toady_detail";
    /**
     * Request codes for screens started for a result. onActivityResult pairs RESULT_RECHARGE with
     * result code 300 and RESULT_GIFT with result code 2001 before it refreshes the balance.
     */
    public static final int RESULT_RECHARGE = 100;
    public static final int RESULT_GIFT = 1001;

    /**
     * Event tags compared in dealWithRxEvent, whose switch has cases for the detail,
     * friend-selection and multi-exchange tags of this group.
     */
    public static final String ACTION_DETAILCOMMODITY = "detail_commodity";
    public static final String ACTION_SELECTFRIENDS = "selectfriends";
    public static final String ACTION_EXCHANGEGIFT = "exchangegift";
    public static final String ACTION_EXCHANGEGIFT_MORE = "exchangegiftmore";
    public static final String ACTION_EXCHANGETRUEGIFT = "exchangetruegift";

    /**
     * Request code for ChooseFriendActivity; any result for it triggers a balance refresh,
     * whatever the result code.
     */
    public static final int REQUEST_FRIEND = 666;
    /**
     * Bundle keys for the product id, gift id, count and give type passed to ProductDetailActivity
     * and ChooseFriendActivity.
     */
    public static final String PID = "pId";
    public static final String FPRODUCTID = "fProductId";
    public static final String SCOUNT = "sCount";
    public static final String GIVETYPE = "giveType";
    /**
     * Last known points balance. Being static, it is shared by every instance of this screen. It
     * is written by both load chains, dealWithSign, gotoRefreshSocre and the product detail
     * result.
     */
    public static int myIntegral = 0;
    public static final int RESULT_PRODUCT_DETIAL = 103;

    private static final String SPACE = "";
    /**
     * Keys of the JSON bodies sent for the gift list (sType, page, rows) and for an exchange
     * (fProductId, sCount); KEY_COUNT and KEY_GIFTID hold the same text as SCOUNT and FPRODUCTID.
     */
    private static final String KEY_PAGE = "page";
    private static final String KEY_ROWS = "rows";
    private static final int NUMBER_10 = 10;
    private static final String KEY_COUNT = "sCount";
    private static final String KEY_TYPE = "sType";
    private static final String KEY_GIFTID = "fProductId";
    private static final int NUMBER_2 = 2;
    private static final int NUMBER_0 = 0;
    /**
     * Page number put into the gift-list request. Nothing in this class changes it, so the list
     * request always asks for page 1.
     */
    private int myPage = 1;

    /**
     * Gift list from the last chain; both consumers pass it to the delegate only when its list is
     * non-null and non-empty.
     */
    private CommodityandGiftData commodityandGiftData;
    private static final String STR_2 = "2";
    /**
     * Exchange-success dialog, kept in a field so that the confirm click handler built inside
     * convert can dismiss it.
     */
    XXDialog xxDialog = null;
    private static final String SHOPSTR = "商城";
    private static final String RECHARGSTR = "充值";

    /**
     * Starts this screen with the given type stored under EXTRA_SIGN. Pass EXTRA_SIGN_PERSON to
     * sign in before loading, or any other value to load only.
     */
    public static void navToActivity(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SIGN, type);
        Intent intent = new Intent(context, IntegralShopHomePageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setStatusBarDarkMode(getWindow(), false);
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, NUMBER_0);
    }

    @Override
    protected Class<IntegralShopHomePageDelegate> getDelegateClass() {
        return IntegralShopHomePageDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {

    }

    @Override
    protected void initEventAndData() {
        // A missing extra reads as NUMBER_0, which takes the plain load path.
        int extra = getIntent().getIntExtra(EXTRA_SIGN, NUMBER_0);
        requestDataforIntegral(extra); 
    }

    /**
     * Shows the loading dialog, then picks a chain. Both chains write the same four fields and
     * render them through the same delegate calls.
     */
    private void requestDataforIntegral(int type) {

        // This dialog is cancelled by the success or error consumer at the end of whichever chain
        // runs. A chain disposed on DESTROY reaches neither consumer.
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();   
        if (type == EXTRA_SIGN_PERSON) {
            fromPersonInteral();
        } else {
            normalInteral();
        }     
    }

    private void normalInteral() {
        // Four requests run in order. Each stage checks that its status is "200", stores the body
        // in a field and only then issues the next request. A non-200 response throws an Exception
        // carrying errorMsg, which skips every later stage and goes straight to the error
        // consumer.
        MainApiService.ParentIntegralShop.getUserSignInfo(this, SPACE)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<SignData>, Publisher<ResponseData<IntegralData>>>() {
                    @Override
                    public Publisher<ResponseData<IntegralData>> apply(@NonNull ResponseData<SignData> signDataResponseData) throws Exception {
                        if (!"200".equals(signDataResponseData.status)) {
                            throw new Exception(signDataResponseData.errorMsg);
                        }
                        // Stored before the next request starts, so the error consumer can still
                        // render it if a later stage fails.
                        signData = signDataResponseData.content;
                        return MainApiService.ParentIntegralShop.getUserIntegralDetail(IntegralShopHomePageActivity.this, SPACE);
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<IntegralData>, Publisher<ResponseData<AdvertisementData>>>() {
                    @Override
                    public Publisher<ResponseData<AdvertisementData>> apply(@NonNull ResponseData<IntegralData> integralDataResponseData) throws Exception {
                        if (!"200".equals(integralDataResponseData.status)) {
                            throw new Exception(integralDataResponseData.errorMsg);
                        }
                        integralData = integralDataResponseData.content;
                        // The banner comes from the TeachIntegralShop group, while the other
                        // stages use ParentIntegralShop.
                        return MainApiService.TeachIntegralShop.getIntegralBanner(IntegralShopHomePageActivity.this, SPACE);

                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<AdvertisementData>, Publisher<ResponseData<CommodityandGiftData>>>() {
                    @Override
                    public Publisher<ResponseData<CommodityandGiftData>> apply(@NonNull ResponseData<AdvertisementData> responseData) throws Exception {
                        if (!"200".equals(responseData.status)) {
                            throw new Exception(responseData.errorMsg);
                        }
                        advertisementData = responseData.content;

                        // Builds the gift-list body. With myPage at 1 it serialises as
                        // {"sType":"2","page":1,"rows":10}, which asks for the first ten rows of
                        // type 2.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(KEY_TYPE, STR_2);
                        jsonObject.put(KEY_PAGE, myPage);
                        jsonObject.put(KEY_ROWS, NUMBER_10);
                        return MainApiService.ParentIntegralShop.getGiftorCommodity(IntegralShopHomePageActivity.this, jsonObject.toString());
                    }
                }).observeOn(Schedulers.io())
                .map(commodityandGiftDataResponseData -> {
                    if (!"200".equals(commodityandGiftDataResponseData.status)) {
                        throw new Exception(commodityandGiftDataResponseData.errorMsg);
                    }
                    // The emitted string only signals completion; the subscriber ignores it and
                    // reads the four fields instead.
                    commodityandGiftData = commodityandGiftDataResponseData.content;
                    return SPACE;
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            // UI界面（签到）  
                            if (signData != null) {
                                // The sign state is true whenever any SignData body was received;
                                // its contents are not inspected.
                                viewDelegate.changeSignState(true);
                            } else {
                                viewDelegate.changeSignState(false);
                            }

                            // 积分  
                            if (integralData != null) {
                                // The balance is mirrored into the static myIntegral before it is
                                // shown.
                                myIntegral = integralData.sPoint;
                                viewDelegate.setIntegral(integralData.sPoint);
                            }

                            // 广告  
                            if (advertisementData != null) {
                                // The banner is pushed only on success; the error consumer never
                                // calls setBannerData.
                                viewDelegate.setBannerData(advertisementData);
                            }

                            // 礼品  
                            if (commodityandGiftData != null && commodityandGiftData.list != null && !commodityandGiftData.list.isEmpty()) {
                                viewDelegate.setCommodityData(commodityandGiftData);
                            }
                            // cancel --->loading
                            DialogManager.getInstance().cancelDialog();
                        },
                        throwable -> {
                            // 判断网络  
                            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                                // With no network available, this generic message replaces any
                                // server errorMsg.
                                ToastUtils.showToast(com.daltaria.library.R.string.common_useless_network);
                            } else {
                                // Timeouts and refused connections get the weak-network message.
                                // Other errors show their own message, which for a non-200 stage
                                // is the server's errorMsg. Nothing is shown when that message is
                                // empty.
                                if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                                    ToastUtils.showToast(com.daltaria.library.R.string.common_network_weak);
                                } else {
                                    if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                                        ToastUtils.showToast(throwable.getMessage());
                                    }
                                }
                            }

                            //UI界面（签到）  
                            if (signData != null) {
                                // The error path renders whatever was stored before the failing
                                // stage. For example, if the banner request returns non-200 on a
                                // first load, the sign state and points are shown but neither the
                                // banner nor the gift list is set.
                                viewDelegate.changeSignState(true);
                            } else {
                                viewDelegate.changeSignState(false);
                            }

                            //积分  
                            if (integralData != null) {
                                myIntegral = integralData.sPoint;
                                viewDelegate.setIntegral(integralData.sPoint);
                            }

                            //礼品  
                            if (commodityandGiftData != null && commodityandGiftData.list != null && !commodityandGiftData.list.isEmpty()) {
                                viewDelegate.setCommodityData(commodityandGiftData);
                            }
                            // cancel --->loading
                            DialogManager.getInstance().cancelDialog();
                        });
    }


    /**
     * Same chain as normalInteral with one extra stage in front. The sign-in request must return
     * "200" before the broadcast and the sign-state fetch happen. On a first load, a failed
     * sign-in therefore leaves all four fields unset, and the error consumer shows the unsigned
     * state.
     */
    private void fromPersonInteral() {
        MainApiService.ParentIntegralShop.userSignfromPerson(this, SPACE)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<SignActionData>, Publisher<ResponseData<SignData>>>() {
                    @Override
                    public Publisher<ResponseData<SignData>> apply(@NonNull ResponseData<SignActionData> signDataResponseData) throws Exception {
                        if (!"200".equals(signDataResponseData.status)) {
                            throw new Exception(signDataResponseData.errorMsg);
                        }
                        // Tells local listeners that a sign-in happened. It is sent from the io
                        // thread, which LocalBroadcastManager allows because it delivers receivers
                        // on the main thread.
                        LocalBroadcastManager.getInstance(IntegralShopHomePageActivity.this)
                                .sendBroadcast(new Intent("action_form_person_sign"));
                        return MainApiService.ParentIntegralShop.getUserSignInfo(IntegralShopHomePageActivity.this, SPACE);
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<SignData>, Publisher<ResponseData<IntegralData>>>() {
                    @Override
                    public Publisher<ResponseData<IntegralData>> apply(@NonNull ResponseData<SignData> signDataResponseData) throws Exception {
                        if (!"200".equals(signDataResponseData.status)) {
                            throw new Exception(signDataResponseData.errorMsg);
                        }
                        signData = signDataResponseData.content;
                        return MainApiService.ParentIntegralShop.getUserIntegralDetail(IntegralShopHomePageActivity.this, SPACE);
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<IntegralData>, Publisher<ResponseData<AdvertisementData>>>() {
                    @Override
                    public Publisher<ResponseData<AdvertisementData>> apply(@NonNull ResponseData<IntegralData> integralDataResponseData) throws Exception {
                        if (!"200".equals(integralDataResponseData.status)) {
                            throw new Exception(integralDataResponseData.errorMsg);
                        }
                        integralData = integralDataResponseData.content;
                        return MainApiService.TeachIntegralShop.getIntegralBanner(IntegralShopHomePageActivity.this, SPACE);

                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<AdvertisementData>, Publisher<ResponseData<CommodityandGiftData>>>() {
                    @Override
                    public Publisher<ResponseData<CommodityandGiftData>> apply(@NonNull ResponseData<AdvertisementData> responseData) throws Exception {
                        if (!"200".equals(responseData.status)) {
                            throw new Exception(responseData.errorMsg);
                        }
                        advertisementData = responseData.content;

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(KEY_TYPE, STR_2);
                        jsonObject.put(KEY_PAGE, myPage);
                        jsonObject.put(KEY_ROWS, NUMBER_10);
                        return MainApiService.ParentIntegralShop.getGiftorCommodity(IntegralShopHomePageActivity.this, jsonObject.toString());
                    }
                }).observeOn(Schedulers.io())
                .map(commodityandGiftDataResponseData -> {
                    if (!"200".equals(commodityandGiftDataResponseData.status)) {
                        throw new Exception(commodityandGiftDataResponseData.errorMsg);
                    }
                    commodityandGiftData = commodityandGiftDataResponseData.content;
                    return SPACE;
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            // UI界面（签到）  
                            if (signData != null) {
                                viewDelegate.changeSignState(true);
                            } else {
                                viewDelegate.changeSignState(false);
                            }

                            // 积分  
                            if (integralData != null) {
                                myIntegral = integralData.sPoint;
                                viewDelegate.setIntegral(integralData.sPoint);
                            }

                            // 广告  
                            if (advertisementData != null) {
                                viewDelegate.setBannerData(advertisementData);
                            }

                            // 礼品  
                            if (commodityandGiftData != null && commodityandGiftData.list != null && !commodityandGiftData.list.isEmpty()) {
                                viewDelegate.setCommodityData(commodityandGiftData);
                            }

                            // cancel --->loading
                            DialogManager.getInstance().cancelDialog();
                        },
                        throwable -> {
                            // 判断网络  
                            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                                ToastUtils.showToast(com.daltaria.library.R.string.common_useless_network);
                            } else {
                                if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                                    ToastUtils.showToast(com.daltaria.library.R.string.common_network_weak);
                                } else {
                                    if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                                        ToastUtils.showToast(throwable.getMessage());
                                    }
                                }
                            }

                            // UI界面（签到）  
                            if (signData != null) {
                                viewDelegate.changeSignState(true);
                            } else {
                                viewDelegate.changeSignState(false);
                            }

                            //积分  
                            if (integralData != null) {
                                myIntegral = integralData.sPoint;
                                viewDelegate.setIntegral(integralData.sPoint);
                            }

                            //礼品  
                            if (commodityandGiftData != null && commodityandGiftData.list != null && !commodityandGiftData.list.isEmpty()) {
                                viewDelegate.setCommodityData(commodityandGiftData);
                            }

                            // cancel --->loading
                            DialogManager.getInstance().cancelDialog();
                        });
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        // An intent without an action gives null, which matches neither branch.
        String action = intent.getAction();
        if (ACTION_RETURN.equals(action)) {
            // A reload always uses the plain chain, so it never signs in again, even when the
            // screen was opened with EXTRA_SIGN_PERSON.
            requestDataforIntegral(NUMBER_0);
        }
        if ("gotoshoptop".equals(action)) {
            viewDelegate.gotoTop();
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // Actions this screen listens for locally; they must match the strings compared in
        // dealWithBroadcastAction.
        return Arrays.asList(ACTION_RETURN, "gotoshoptop");
    }

    @Override
    public void dealWithRxEvent(String tag, Event event) {
        // Tags with no case are ignored. The detail case tolerates a null event; the friend and
        // exchange cases require a non-null event whose object is an ArrangeParentData with a
        // giftBean.
        switch (tag) {
            case ACTION_DETAILCOMMODITY:
                if (event != null) {
                    // The delegate's shown score must be a decimal integer string, because
                    // Integer.parseInt throws on anything else; the parsed value is passed on as
                    // sPoint.
                    String score = viewDelegate.getScore();
                    CommodityandGiftData.ListBean listBean = (CommodityandGiftData.ListBean) event.getObject();
                    Intent detailGoods = new Intent(this, ProductDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putString("extra_url", listBean.sDetailUrl);
                    b.putString(PID, listBean.pId);
                    b.putString("money", listBean.sNewCash);
                    b.putInt("sPoint", Integer.parseInt(score));    // 积分  
                    detailGoods.putExtras(b);
                    // onActivityResult reads an int extra named "score" from this screen's result
                    // and shows it as the balance.
                    startActivityForResult(detailGoods, RESULT_PRODUCT_DETIAL);
                }
                break;
            case ACTION_SELECTFRIENDS:
                ArrangeParentData parentData = (ArrangeParentData) event.getObject();
                Intent intent = new Intent(this, ChooseFriendActivity.class);
                Bundle bundle = new Bundle();
                // The count goes as a string under sCount and the gift id under fProductId, with
                // pId set to SPACE and giveType set to "0".
                bundle.putString(SCOUNT, String.valueOf(parentData.num));
                bundle.putString(FPRODUCTID, parentData.giftBean.pId);
                bundle.putString(PID, SPACE);
                bundle.putString(GIVETYPE, "0");
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_FRIEND);
                break;
            case ACTION_EXCHANGEGIFT_MORE:     // 兑换礼品  
                ArrangeParentData parentData1 = (ArrangeParentData) event.getObject();
                // Points spent, used only for the dialog text and never sent. For example, 3 of a
                // gift priced 50 gives 150, which is shown as "共消耗150积分" with "x3".
                int payIntegral = parentData1.num * parentData1.giftBean.sPrice;
                JSONObject jsonObject = new JSONObject();
                // The body is {"fProductId":pId,"sCount":num}. A JSONException is only logged, and
                // the request is still sent with whatever keys were put.
                try {
                    jsonObject.put(KEY_GIFTID, parentData1.giftBean.pId);
                    jsonObject.put(KEY_COUNT, parentData1.num);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MainApiService.ParentIntegralShop.getExchangeGift(this, jsonObject.toString())
                        .subscribe(new NetworkSubscriber<String>() {
                            @Override
                            protected void onSuccess(String s) {
                                // Refreshes the balance from the server rather than subtracting
                                // payIntegral locally.
                                gotoRefreshSocre();
                                xxDialog = new XXDialog(IntegralShopHomePageActivity.this, R.layout.dialog_xunzhang_dui) {
                                    @Override
                                    public void convert(DialogViewHolder holder) {

                                        Button btConfirm = (Button) holder.getView(R.id.btnConfirm);
                                        // Any loginType other than 2 gets the orange button
                                        // background; for 2, the layout's own background stays.
                                        if (Global.loginType != 2) {
                                            btConfirm.setBackgroundResource(com.daltaria.im.R.drawable.btn_normal_selector_bg_orange);
                                        }
                                        LoadingImgUtil.loadimg(parentData1.giftBean.sImgs, (ImageView) holder.getView(R.id.gift), false);
                                        holder.setText(R.id.gift_content, String.format("%s兑换成功", parentData1.giftBean.sName));
                                        holder.setText(R.id.gift_score, String.format(Locale.CHINA, "共消耗%d积分", payIntegral));
                                        holder.setText(R.id.num, String.format(Locale.CHINA, "x%d", parentData1.num));
                                        // The handler runs only after the user taps, by which time
                                        // xxDialog holds this dialog. It dismisses the dialog and
                                        // then opens the gift list for a result.
                                        RxUtils.click(btConfirm, o -> {
                                            xxDialog.dismiss();
                                            startActivityForResult(new Intent(IntegralShopHomePageActivity.this, MyGiftActivity.class), RESULT_GIFT);
                                        });
                                    }
                                };
                                xxDialog.setCancelAble(true)
                                        .setCanceledOnTouchOutside(true)
                                        .showDialog();
                            }
                        });
                break;
            case ACTION_GOTORECHARGE:// 跳到充值  
                // Same target and request code as the recharge case in onInteractive.
                startActivityForResult(new Intent(this, ScoreRechargeActivity.class), RESULT_RECHARGE);
                break;
        }
    }

    /**
     * Fetches only the balance and updates both myIntegral and the delegate; a null body leaves
     * both unchanged. It is called after an exchange succeeds and when the recharge, gift or
     * friend screens return.
     */
    final void gotoRefreshSocre() {
        MainApiService.ParentIntegralShop.getUserSoceDetail(this, SPACE, false).
                subscribe(new NetworkSubscriber<IntegralData>() {
                    @Override
                    protected void onSuccess(IntegralData data) {
                        if (data != null) {
                            myIntegral = data.sPoint;
                            viewDelegate.setIntegral(data.sPoint);
                        }
                    }
                });
    }

    @Override
    public void onInteractive(String tag, Bundle bundle) {
        // Tags from the screen's controls; an unmatched tag does nothing.
        switch (tag) {

            case ACTION_FINISH:
                onBackPressed();
                break;
            case ACTION_MYORDER:// 我的订单  
                openActivity(MyOrderActivity.class);
                break;
            case ACTION_GIFT:   // 查看礼品  
                // Started for a result, so a return with code 2001 refreshes the balance.
                startActivityForResult(new Intent(this, MyGiftActivity.class), RESULT_GIFT);
                break;
            case ACTION_TOADY_DETAIL:// 今日详情  
                openActivity(ScoreDetailActivity.class);
                break;
            case ACTION_GOTORECHARGE:// 跳到充值  
                startActivityForResult(new Intent(this, ScoreRechargeActivity.class), RESULT_RECHARGE);
                break;
            case ACTION_SIGN:       // 签到  
                dealWithSign();
                break;
            case ACTION_SOCRE_RULE:
                // Opens the points rules page in the shared HTML screen with a fixed title and
                // address.
                OpenHtmlActivity.navToOpenHtml(this, "积分规则", SPACE, SPACE, "https://static.scoreshop.example/protocol/score/family.html", SPACE);
                break;
        }
    }

    /**
     * Calls the sign endpoint directly, unlike fromPersonInteral, which signs as part of a full
     * reload. It broadcasts the same action before updating the view.
     */
    private void dealWithSign() {
        MainApiService.ParentIntegralShop.userSign(this, SPACE).subscribe(new NetworkSubscriber<SignActionData>() {
            @Override
            protected void onSuccess(SignActionData signActionData) {
                LocalBroadcastManager.getInstance(IntegralShopHomePageActivity.this)
                        .sendBroadcast(new Intent("action_form_person_sign"));

                // A null body shows the unsigned state and leaves the balance alone. Otherwise
                // point replaces the stored balance and is shown.
                if (signActionData == null) {
                    viewDelegate.changeSignState(false);
                } else {
                    myIntegral = signActionData.point;
                    viewDelegate.changeSignState(true);
                    viewDelegate.setIntegral(signActionData.point);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The balance is refreshed only for a recharge returning 300, a gift list returning 2001,
        // or any friend-selection result. A product detail result with data sets the balance
        // directly instead.
        if (requestCode == RESULT_RECHARGE && resultCode == 300) {
            gotoRefreshSocre();
        } else if (requestCode == RESULT_GIFT && resultCode == 2001) {
            gotoRefreshSocre();
        } else if (requestCode == REQUEST_FRIEND) {
            gotoRefreshSocre();
        } else if (requestCode == RESULT_PRODUCT_DETIAL && data != null) {
            // A missing "score" extra gives 0, which then becomes the shown balance and
            // myIntegral.
            int score = data.getIntExtra("score", 0);
            myIntegral = score;
            viewDelegate.setIntegral(score);
        }
    }

}
