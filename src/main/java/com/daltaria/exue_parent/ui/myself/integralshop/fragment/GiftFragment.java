/*
 * Shows the shop's gift list (sType "0") through GiftFragmentDelegate, in pages of 10 rows. On
 * lazy load, requestGift fetches page 1 and passes the rows, together with the server's total
 * count, to setDataForGift. Pull-to-refresh and load-more then arrive through onInteractive and
 * redraw the view with updateDataForCommodity. All requests share list, which accumulates the rows
 * shown, and myPage, the next page to request. Each non-empty response sets myPage to the reported
 * page plus one, and a page shorter than 10 rows turns load-more off.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.exue_parent.inject.MainBaseFragment;
import com.daltaria.exue_parent.ui.myself.integralshop.delegate.GiftFragmentDelegate;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.CommodityandGiftData;

import java.util.ArrayList;
import java.util.List;

public class GiftFragment extends MainBaseFragment<GiftFragmentDelegate> {
    /**
     * Rows per request. Also the threshold for deciding whether another page may exist.
     */
    private static final int NUMBER_10 = 10;//每页请求的条数
    //每次请求回来的数据的累计

    private    List<CommodityandGiftData.ListBean> list;
    private static final String KEY_TYPE = "sType";
    private static final String KEY_PAGE = "page";
    private static final String KEY_ROWS = "rows";
    /**
     * Type value sent as sType for gifts, where CommodityFragment sends "2".
     */
    private static final String STR_0 = "0";//礼品类型的固定值


    /**
     * Stays 1 until a non-empty response arrives, so a load-more before any data would request
     * page 1.
     */
    private int myPage = 1;

    public static final String ACTION_REFRESH = "refresh";//下拉刷新
    public static final String ACTION_LOADMORE = "loadmore";//上拉加载更多
    public static final String ACTION_TOP = "top";


    /**
     * The total from the server's pagination. Only requestGift sets it, so refresh and load-more
     * leave it at its first value.
     */
    private int totalSize = 0;

    public GiftFragment() {
        list = new ArrayList<>();
    }

    /**
     * This fragment fetches its own first page, unlike CommodityFragment, which waits for an
     * event.
     */
    @Override
    public void lazyLoadData(View rootView) {
        requestGift();
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        // Unknown actions are ignored.
        switch (action) {
            case ACTION_REFRESH:
                gotoRefreshData();
                break;
            case ACTION_LOADMORE:
                gotoLoadMoreData();
                break;
            case ACTION_TOP:
                viewDelegate.setGotoTop();
                break;
        }
    }
    /**
     * Fetches page 1 and replaces list with it. It passes true as the last getGiftList argument,
     * where refresh and load-more pass false. It overrides no onComplete, so it stops no refresh
     * or load-more indicator.
     */
    private void requestGift() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_TYPE, STR_0);
        jsonObject.put(KEY_PAGE, 1);
        jsonObject.put(KEY_ROWS, NUMBER_10);

        MainApiService.ParentIntegralShop
                .getGiftList((BaseActivity) mContent, jsonObject.toString(), true)
                .subscribe(new NetworkSubscriber<CommodityandGiftData>() {
                    @Override
                    protected void onSuccess(CommodityandGiftData commodityandGiftData) {
                        // An empty or missing response leaves list, totalSize and myPage
                        // unchanged, and nothing is handed to the delegate.
                        if (commodityandGiftData != null && commodityandGiftData.list != null && !commodityandGiftData.list.isEmpty()) {
                            //用新数据替换原有集合

                            list.clear();
                            list.addAll(commodityandGiftData.list);

                            // The total comes from the server's pagination, not from list.size().
                            totalSize = commodityandGiftData.pagination.total;

                            //用新集合和总数进行数据填充
                            viewDelegate.setDataForGift(list, totalSize);

                            //在判断这次返回的数据的长度是否是每页需要显示的长度为后面的显示做准备
                            //如果实际抓取到的数据不足定量,将不再允许加载更多
                            if (commodityandGiftData.list.size() < NUMBER_10) {
                                // For example, 4 gifts returned is fewer than 10, so load-more is
                                // turned off.
                                viewDelegate.setLoadMore(false);//不能进行下一次的加载
                            } else {
                                viewDelegate.setLoadMore(true);//可以进行下一次的加载
                            }

                            myPage = commodityandGiftData.pagination.page;

                            // With page 1 reported, myPage becomes 2 for the first load-more.
                            myPage++;
                        }
                    }

                });
    }
    /**
     * Appends the page at myPage to list, then redraws the whole accumulated list through
     * updateDataForCommodity.
     */
    private void gotoLoadMoreData() {
        //点击加载更多
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_TYPE, STR_0);
        jsonObject.put(KEY_PAGE, myPage);
        jsonObject.put(KEY_ROWS, NUMBER_10);


        MainApiService.ParentIntegralShop
                .getGiftList((BaseActivity) mContent, jsonObject.toString(), false)
                .subscribe(new NetworkSubscriber<CommodityandGiftData>() {
                    @Override
                    protected void onSuccess(CommodityandGiftData commodityandGiftData) {
                        // An empty page changes nothing, so a later load-more repeats the same
                        // page number.
                        if (commodityandGiftData != null && commodityandGiftData.list != null && !commodityandGiftData.list.isEmpty()) {
                            //拿到数据集合进行累计

                            list.addAll(commodityandGiftData.list);
                            //累加后的总和在进行数据更新
                            viewDelegate.updateDataForCommodity(list);

                            //在判断这次返回的数据的长度是否是每页需要显示的长度为后面的显示做准备
                            //如果实际抓取到的数据不足定量,将不再允许加载更多
                            if (commodityandGiftData.list.size() < NUMBER_10) {
                                viewDelegate.setLoadMore(false);//不能进行下一次的加载
                            } else {
                                viewDelegate.setLoadMore(true);//可以进行下一次的加载
                            }

                            // A reported page 2 gives myPage 3.
                            myPage = commodityandGiftData.pagination.page;

                            myPage++;
                        }
                    }

                    // Stops the load-more indicator once the request completes, including when the
                    // page was empty.
                    @Override
                    public void onComplete() {
                        viewDelegate.completeRefrishOrLoadMore(ACTION_LOADMORE);//停止上拉刷新

                        super.onComplete();
                    }
                });
    }

    /**
     * Replaces list with a fresh page. It always asks for page 1 and leaves myPage as it is until data comes back.
     */
    private void gotoRefreshData() {
//点击下拉刷新
        JSONObject jsonObject = new JSONObject();
        // Same gift type, page and page size as requestGift.
        jsonObject.put(KEY_TYPE, STR_0);
        jsonObject.put(KEY_PAGE, 1);
        jsonObject.put(KEY_ROWS, NUMBER_10);

        // Unlike requestGift, this passes false and never touches totalSize.
        MainApiService.ParentIntegralShop
                .getGiftList((BaseActivity) mContent, jsonObject.toString(), false)
                .subscribe(new NetworkSubscriber<CommodityandGiftData>() {
                    @Override
                    protected void onSuccess(CommodityandGiftData commodityandGiftData) {
                        if (commodityandGiftData != null && commodityandGiftData.list != null && !commodityandGiftData.list.isEmpty()) {
                            //用新数据替换原有集合

                            list.clear();
                            // The old rows are dropped only once a non-empty page has arrived.
                            list.addAll(commodityandGiftData.list);

                            //用新集合进行数据更新
                            viewDelegate.updateDataForCommodity(list);

                            //在判断这次返回的数据的长度是否是每页需要显示的长度为后面的显示做准备
                            //如果实际抓取到的数据不足定量,将不再允许加载更多
                            if (commodityandGiftData.list.size() < NUMBER_10) {
                                viewDelegate.setLoadMore(false);//不能进行下一次的加载
                            } else {
                                viewDelegate.setLoadMore(true);//可以进行下一次的加载
                            }

                            // Resets myPage from the reported page, normally to 2.
                            myPage = commodityandGiftData.pagination.page;

                            myPage++;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stops the pull-to-refresh indicator once the request completes.
                        viewDelegate.completeRefrishOrLoadMore(ACTION_REFRESH);//停止下拉

                        super.onComplete();
                    }
                });
    }

    @Override
    protected Class<GiftFragmentDelegate> getDelegateClass() {
        return GiftFragmentDelegate.class;
    }

    @Override
    protected void injectFragment() {

    }
}
