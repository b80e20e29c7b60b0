/*
 * Runs a paged points shop for gifting to the creator of a space item: it reads the creator and
 * item ids from intent extras, loads page 1 of products, then fetches the viewer's point balance
 * before showing the list. Refresh and load-more requests arrive through onInteractive and replace
 * or append pages in the shared list, advancing the shared page counter. A "present" RxBus event
 * opens a quantity dialog for one product. Confirming posts the gift as JSON, broadcasts the count
 * and closes the screen; the other dialog choice opens the recharge screen.
 */
package com.daltaria.xiaoxin.ui.myspace.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.dialog.DialogSelectNumber;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.IntegralData;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ScoreRechargeActivity;
import com.daltaria.xiaoxin.ui.myspace.delegate.SpaceShopActivityDelegate;
import com.daltaria.xiaoxin.ui.myspace.model.SpaceShopData;

import java.util.ArrayList;
import java.util.List;

public class SpaceShopActivity extends MainBaseActivity<SpaceShopActivityDelegate>{
    private static final String RIGHT_TITLE = "送礼详情";
    private static final String TITLE       = "积分商城";
    private static final int    PAGE        = 1;
    public static final  String MODULEID    = "moduleId";
    public static final  String COUNT       = "count";
    public static final  String ACTION_PRESENT       = "present";
    public static final  String ACTION_REFRESH       = "refresh";
    public static final  String ACTION_LOADMORE       = "loadmore";
    public static final String ACCESSUSERID = "accessUserId";
    public static final String ACCESSUSERNAME = "accessUserName";
    public static final String USERTYPE = "userType";
    public static final String PRODUCTID = "productId";
    public static final String PICTURE = "picture";
    public static final String PRODUCTNAME = "productName";
    public static final String PRODUCTPRICE = "productPrice";
    private String tag = "去充值";
    /**
     * Next page number to request; starts at 1 and is moved forward by each successful load.
     */
    private int page = 1;
    private String userType = "";
    private String creatorName = "";
    private String cretorid = "";
    private String productPrice = "";
    private String moduleId = "";
    private int count =0;
    /**
     * Backing list handed to the delegate: the first load and refresh clear it and refill it,
     * while load-more appends to it.
     */
    private List<SpaceShopData.InfoBean> list = new ArrayList<>();
    private Dialog giftDialog;  //自定义Dialog
    /**
     * Viewer's point balance passed to the quantity dialog; it stays 0 until the score request in
     * gotoRefreshSocre succeeds.
     */
    int  point;

    @Override
    public void dealWithRxEvent(String tag, Event event) {
        super.dealWithRxEvent(tag, event);
        // Only the "present" tag is handled here; all other tags go only to the superclass
        // handler.
        switch (tag){
            case "present":
                if (event != null){
                    SpaceShopData.InfoBean item = (SpaceShopData.InfoBean) event.getObject();
                    // The event object is cast to InfoBean, and its price and count strings go
                    // through Integer.parseInt, so a non-numeric value throws
                    // NumberFormatException before the dialog opens.
                    DialogSelectNumber dialo = new DialogSelectNumber(this, item.picture,item.name ,Integer.parseInt(item.price),point,Integer.parseInt(item.count),"所需" );
                    dialo.setOnClickListener(new DialogSelectNumber.OnClickListener() {
                        @Override
                        public void getType(int type, int count) {
                            // Type 0 confirms the gift with the chosen count; any other type opens
                            // the recharge screen and sends no gift.
                            if (type == 0){
                                gotoSendGift(cretorid, creatorName, item.id, item.picture, item.name, item.price, count, moduleId);
                            } else {
                                openActivity(ScoreRechargeActivity.class);
                            }
                        }
                    });
                    dialo.show();
                }
                break;
        }
    }

    /**
     * Fetches the balance before the list is shown, so the dialog can compare price against
     * points; the list reaches the delegate only inside onSuccess, so it is not displayed when
     * this call fails or returns null.
     */
    public void gotoRefreshSocre(List<SpaceShopData.InfoBean> list){
        MainApiService.ParentIntegralShop.getUserSoceDetail(this, "", false).subscribe(new NetworkSubscriber<IntegralData>() {
            @Override
            protected void onSuccess(IntegralData integralData) {
                if (integralData != null) {
                    point = integralData.sPoint;
                    viewDelegate.setRecyclerViewData(list);
                }
            }
        });
    }
    @Override
    protected void initEventAndData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // The creator id and name become the gift's recipient, and dynamicId becomes moduleId
            // for both the gift request and the right top-bar button.
            moduleId =  extras.getString("dynamicId");
            cretorid = extras.getString("creatorId");
            creatorName = extras.getString("creatorName");
        }
        // The initial load always asks for page 1 and passes true, while refresh and load-more
        // pass false.
        MainApiService.MySpace.spaceShopInfor(SpaceShopActivity.this, "",1, true).subscribe(new NetworkSubscriber<SpaceShopData>() {
            @Override
            public void onComplete() {
            }

            @Override
            protected void onSuccess(SpaceShopData spaceShopData) {
                if (spaceShopData != null && spaceShopData.info != null && spaceShopData.info.size() >0){
                    list.clear();
                    list.addAll(spaceShopData.info);
                    // A page with fewer than 10 items is treated as the last one; for example, 7
                    // items disables load-more and 10 keeps it on.
                    if(spaceShopData.info.size() < 10){
                        viewDelegate.setLoadMore(false);
                    }else{
                        viewDelegate.setLoadMore(true);
                    }
                    // After the first page loads, page becomes 2, so the next load-more asks for
                    // page 2.
                    page ++;

                    gotoRefreshSocre(list);
                }else {
                    // The empty case explicitly cancels the DialogManager dialog and shows the
                    // no-data view, and the score request is skipped.
                    DialogManager.getInstance().cancelDialog();
                    viewDelegate.setNoData();
                }
            }

            @Override
            protected boolean dealHttpException(String code, String msg, Throwable e) {
                // Any HTTP error switches to the no-data view before the base class handles the
                // error.
                viewDelegate.setNoData();
                return super.dealHttpException(code, msg, e);
            }
        });
    }

    @Override
    public void onInteractive(String child, Bundle bundle) {
        switch (child){
            case ACTION_REFRESH:
                // Refresh restarts from page 1, so gotoRefresh requests the first page again.
                page = 1;
                gotoRefresh();
                break;
            case ACTION_LOADMORE:
                gotoMoreData();
                break;
        }
    }

    /**
     * 读取更多商品数据
     */
    private void gotoMoreData(){
        MainApiService.MySpace.spaceShopInfor(SpaceShopActivity.this, "",page, false).subscribe(new NetworkSubscriber<SpaceShopData>() {
            @Override
            public void onComplete() {
                super.onComplete();
                // Runs when the stream completes and tells the delegate to finish the load-more
                // state.
                viewDelegate.completeRefrishOrLoadMore(ACTION_LOADMORE);
            }

            @Override
            protected void onSuccess(SpaceShopData spaceShopData) {
                // An empty or null result only turns load-more off; items already in the list
                // stay.
                if (spaceShopData != null && spaceShopData.info != null && spaceShopData.info.size() >0){
                    list.addAll(spaceShopData.info);
                    viewDelegate.setRefreshData(list);
                    if(spaceShopData.info.size() < 10){
                        viewDelegate.setLoadMore(false);
                    }else{
                        viewDelegate.setLoadMore(true);
                        // The page counter moves forward only after a full page of 10 or more
                        // items. After a short page load-more is turned off, so the counter is not
                        // used again until a refresh.
                        page ++;
                    }
                }else {
                    //没有更多数据
                    viewDelegate.setLoadMore(false);
                }
            }
        });
    }

    /**
     * 读取最新数据
     */
    private void gotoRefresh(){
        MainApiService.MySpace.spaceShopInfor(SpaceShopActivity.this, "",page, false).subscribe(new NetworkSubscriber<SpaceShopData>() {
            @Override
            public void onComplete() {
                super.onComplete();
                // Runs when the stream completes and tells the delegate to finish the
                // pull-to-refresh state.
                viewDelegate.completeRefrishOrLoadMore(ACTION_REFRESH);
            }

            @Override
            protected void onSuccess(SpaceShopData spaceShopData) {
                if (spaceShopData != null && spaceShopData.info != null && spaceShopData.info.size() >0){
                    list.clear();
                    list.addAll(spaceShopData.info);
                    viewDelegate.setRefreshData(list);
                    if(spaceShopData.info.size() < 10){
                        viewDelegate.setLoadMore(false);
                    }else{
                        viewDelegate.setLoadMore(true);
                    }
                    // The next page comes from the server's page field; for example, a response
                    // with page 1 sets the counter to 2.
                    page = spaceShopData.page;
                    page++;
                }else {
                    // An empty refresh shows the no-data view but does not clear the list.
                    viewDelegate.setNoData();
                }
            }

            @Override
            protected boolean dealHttpException(String code, String msg, Throwable e) {
                viewDelegate.setNoData();
                return super.dealHttpException(code, msg, e);
            }
        });
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initCustomTopbar() {
        // The right text button opens the gift details screen for the same moduleId and creator id
        // taken from the extras.
        topBarBuilder
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(view -> SpaceShopActivity.this.finish())
                .setRightText(RIGHT_TITLE)
                .setRightTextColor(R.color.black)
                .setRightTextSize(14)
                .setRightButtonClickListener(view -> OthersGiftInforActivity.startActivity(SpaceShopActivity.this, moduleId, cretorid))
                .setTopBarBackGround(R.color.white)
                .setTitleAndColor(TITLE, ContextCompat.getColor(this, R.color.black));
    }

    @Override
    protected Class<SpaceShopActivityDelegate> getDelegateClass() {
        return SpaceShopActivityDelegate.class;
    }
    private void gotoSendGift(String accessUserId, String  accessUserName, String productId, String picture,
                              String productName, String productPrice, int count, String moduleId){
        // Maps the login type to the userType sent to the server: 2 becomes "2", 0 becomes "4",
        // and 1 becomes "1". Any other value keeps the previous userType, which starts as "".
        if(Global.loginType == 2){
            userType = "2";
        }else if (Global.loginType == 0) {
            userType = "4";
        }else if (Global.loginType == 1) {
            userType = "1";
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(USERTYPE, userType);
        jsonObject.put(ACCESSUSERID, accessUserId);
        jsonObject.put(ACCESSUSERNAME, accessUserName);
        jsonObject.put(PRODUCTID, productId);
        jsonObject.put(PICTURE, picture);
        jsonObject.put(PRODUCTNAME, productName);
        jsonObject.put(PRODUCTPRICE, productPrice);
        jsonObject.put(COUNT, count);
        jsonObject.put(MODULEID, moduleId);
        // Every gift sent from this screen uses giveType "1".
        jsonObject.put("giveType", "1");
        String jsonParm = jsonObject.toJSONString();
        MainApiService.MySpace.sendGift(this, jsonParm).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                ToastUtils.showSuccessToast("赠送成功");
                // The "comment_gifnumber" event carries the gifted count so subscribers can update
                // their totals; the activity then finishes and the user returns to the previous
                // screen.
                Event comment_gifnumber = new Event("comment_gifnumber");
                comment_gifnumber.object = count;
                RxBus.getDefault().post(comment_gifnumber);
                finish();
            }
        });
    }
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Dark status-bar mode asks for dark icons, which suit a white bar with alpha 0. If the
        // mode cannot be set, the bar is made opaque black so the default icons stay visible.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
