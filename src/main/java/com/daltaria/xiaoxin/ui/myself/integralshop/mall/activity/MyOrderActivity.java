/*
 * Shows the user's orders as a paged list of 10 rows per request. initEventAndData loads page 1
 * once, pull-to-refresh starts again from page 1 and replaces the list, and load-more appends the
 * next page. The three requests share list, which holds every loaded order, and page, which holds
 * the next page number to ask for. An ACTION_NEXT event carrying a Bundle opens the detail screen
 * for that order's pId.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate.MyOrderActivityDelegate;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.OrderInforData;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 我的订单
 */

public class MyOrderActivity extends MainBaseActivity<MyOrderActivityDelegate> {

    //title
    private static final String TITLE = "我的订单";
    /**
     * Next page to request; each successful full page sets it from the server's pagination page
     * plus one.
     */
    private int page = 1;
    public static final int PAGE_DEFAULT = 1;
    public static final String PAGE = "page";
    public static final String ROWS = "rows";
    public static final String PID = "pId";
    //next
    public static final String ACTION_NEXT = "orderInfor";

    //下拉
    public static final String ACTION_REFRESH = "refresh";
    //上拉
    public static final String ACTION_LOADMORE = "loadmore";
    //订单数据
    private List<OrderInforData.ListBean> list = new ArrayList<>();

    @Override
    public void onInteractive(String action, Bundle bundle) {
        switch (action){
            case ACTION_REFRESH:
                // Refresh resets the page counter before requesting, so it always fetches the
                // first page.
                page = PAGE_DEFAULT;
                gotoRefreshData();
                break;
            case ACTION_LOADMORE:
                // Load-more uses page as left by the last successful response.
                gotoMoreData();
                break;
        }
    }

    /**
     * 上拉加载更多
     */
    private void gotoMoreData(){
        JSONObject jsonObject = new JSONObject();
        // The page is sent as a number and the row count as the string "10"; the size checks below
        // compare against the same 10.
        jsonObject.put(PAGE,page);
        jsonObject.put(ROWS,"10");
        String json = jsonObject.toJSONString();
        MainApiService.IntegralShop.getOrderList(MyOrderActivity.this,json,false)
                .subscribe(new NetworkSubscriber<OrderInforData>() {
                    @Override
                    protected void onSuccess(OrderInforData orderInforData) {
                        // Example: requesting page 2 and getting 10 rows back with pagination page
                        // 2 enables load-more and sets page to 3. Getting 4 rows appends them,
                        // disables load-more and leaves page at 2.
                        if(orderInforData!=null&&orderInforData.list!=null&&orderInforData.list.size()>0){
                            list.addAll(orderInforData.list);
                            if(orderInforData.list.size()<10){
                                viewDelegate.setLoadMore(false);
                            }else{
                                viewDelegate.setLoadMore(true);
                                page =orderInforData.pagination.page;
                                page++;
                            }
                            viewDelegate.setRefreshData(list);
                        }else if(list.isEmpty()){
                            viewDelegate.setNoData();
                        }else{
                            viewDelegate.setLoadMore(false);
                        }

                    }

                    @Override
                    protected boolean dealHttpException(String errorCode, String localizedMessage, Throwable throwable) {
                        if(list.isEmpty()){
                            viewDelegate.setNoData();
                        }
                        // The no-data view is shown only when nothing is loaded, then the base handler's decision is
                        // passed back unchanged.
                        return super.dealHttpException(errorCode, localizedMessage, throwable);
                    }

                    @Override
                    public void onComplete() {
                        // The delegate is told to end the load-more indicator before the base
                        // completion handling runs.
                        viewDelegate.completeRefrishOrLoadMore(ACTION_LOADMORE);
                        super.onComplete();
                    }
                });
    }

    /**
     * 下拉刷新
     */
    private void gotoRefreshData(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE,page);
        jsonObject.put(ROWS,"10");
        String json = jsonObject.toJSONString();
        MainApiService.IntegralShop.getOrderList(MyOrderActivity.this,json,false)
                .subscribe(new NetworkSubscriber<OrderInforData>() {
                    @Override
                    protected void onSuccess(OrderInforData orderInforData) {
                        if(orderInforData!=null&&orderInforData.list!=null&&orderInforData.list.size()>0){
                            // The old list is replaced only when the response has rows, so an
                            // empty refresh leaves list untouched.
                            list.clear();
                            list.addAll(orderInforData.list);
                            viewDelegate.setRefreshData(list);
                            if(orderInforData.list.size()<10){
                                viewDelegate.setLoadMore(false);
                            }else{
                                viewDelegate.setLoadMore(true);
                            }
                            // Unlike load-more, refresh advances page even when fewer than 10 rows
                            // came back.
                            page =orderInforData.pagination.page;
                            page++;
                        }else{
                            viewDelegate.setNoData();
                        }

                    }

                    @Override
                    protected boolean dealHttpException(String errorCode, String localizedMessage, Throwable throwable) {
                        // Any HTTP error on refresh shows the no-data view, whether or not orders
                        // were already loaded.
                        viewDelegate.setNoData();
                        return super.dealHttpException(errorCode, localizedMessage, throwable);
                    }

                    @Override
                    public void onComplete() {
                        // Ends the refresh indicator, the counterpart to the ACTION_LOADMORE call
                        // used for load-more.
                        viewDelegate.completeRefrishOrLoadMore(ACTION_REFRESH);
                        super.onComplete();
                    }
                });
    }

    @Override
    public void dealWithRxEvent(String taskName, Event event) {
        // The base class handles the event first; this override adds only the ACTION_NEXT case.
        super.dealWithRxEvent(taskName, event);
        switch (taskName){
            case ACTION_NEXT:
                if (event != null) {
                    // The event object must be a Bundle holding the order id under PID, or the
                    // cast fails.
                    String pId = ((Bundle)event.getObject()).getString(PID);
                    MyOrderInforActivity.startActivity(this,pId);
                }
                break;
        }
    }


    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<MyOrderActivityDelegate> getDelegateClass() {
        return MyOrderActivityDelegate.class;
    }

    @Override
    protected void initEventAndData() {
        Logger.e("uid=="+uid);
        gotoUpData();
    }

    /**
     * 初始化data
     */
    private void gotoUpData(){
        JSONObject jsonObject = new JSONObject();
        // The first load always asks for page 1 and passes true as the third argument, while
        // refresh and load-more pass false.
        jsonObject.put(PAGE,1);
        jsonObject.put(ROWS,"10");
        String json = jsonObject.toJSONString();
        MainApiService.IntegralShop.getOrderList(MyOrderActivity.this,json,true)
                .subscribe(new NetworkSubscriber<OrderInforData>() {
                    @Override
                    protected void onSuccess(OrderInforData orderInforData) {
                        if(orderInforData!=null&&orderInforData.list!=null&&orderInforData.list.size()>0){
                            list.clear();
                            list.addAll(orderInforData.list);
                            // The first load fills the list through setRecyclerViewData; later
                            // loads use setRefreshData.
                            viewDelegate.setRecyclerViewData(list);
                            if(orderInforData.list.size()<10){
                                viewDelegate.setLoadMore(false);
                            }else{
                                viewDelegate.setLoadMore(true);
                            }
                            // 第一页已加载,下一次加载第二页
                            page = PAGE_DEFAULT + 1;
                        }else{
                            viewDelegate.setNoData();
                        }

                    }

                    @Override
                    protected boolean dealHttpException(String errorCode, String localizedMessage, Throwable throwable) {
                        // This call has no onComplete override, so no refresh or load-more
                        // indicator is stopped here.
                        viewDelegate.setNoData();
                        return super.dealHttpException(errorCode, localizedMessage, throwable);
                    }
                });
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle(TITLE)
                .setTitleColorResId(R.color.black)
                .setTopBarBackGround(R.color.white)
                .setLeftImageRes(R.mipmap.icon_back_black)
                .setLeftClickListener(o -> finish());
    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar mode can be applied the bar is made white; otherwise it falls back
        // to black.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(),true)) {
            StatusBarUtil.setColor(this, Color.WHITE,0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK,255);
        }
    }
}
