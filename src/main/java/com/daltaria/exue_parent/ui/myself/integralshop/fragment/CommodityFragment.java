/*
 * Shows the shop's commodity list (sType "2") through CommodityFragmentDelegate, in pages of 10
 * rows. The first page does not come from lazyLoadData; it arrives through dealWithRxEvent with
 * ACTION_GETCOMMODITYDATA. Later pull-to-refresh and load-more actions reach onInteractive and
 * request pages through MainApiService.ParentIntegralShop.getGiftList. All three paths share list,
 * which accumulates the rows shown, and myPage, which holds the next page to request. A page
 * shorter than 10 rows turns load-more off.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.exue_parent.inject.MainBaseFragment;
import com.daltaria.exue_parent.ui.myself.integralshop.delegate.CommodityFragmentDelegate;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.CommodityandGiftData;

import java.util.ArrayList;
import java.util.List;

public class CommodityFragment extends MainBaseFragment<CommodityFragmentDelegate> {
    /**
     * The last object delivered by the commodity event. Only dealWithRxEvent writes it.
     */
    private CommodityandGiftData commodity;
    private static final int NUMBER_10 = 10;//每页请求的条数
    //每次请求回来的数据的累计
    private List<CommodityandGiftData.ListBean> list;
    private static final String KEY_TYPE = "sType";
    private static final String KEY_PAGE = "page";
    private static final String KEY_ROWS = "rows";
    private static final String STR_2 = "2";//商品类型的固定值

    /**
     * The next page for load-more. Each non-empty response sets it to the page the server reports,
     * plus one.
     */
    private int myPage = 1;

    public static final String ACTION_REFRESH = "refresh";//下拉刷新
    public static final String ACTION_LOADMORE = "loadmore";//上拉加载更多
    public static final String ACTION_TOP = "top";
    /**
     * Event action handled in dealWithRxEvent to receive the first page of commodities.
     */
    public static final String ACTION_GETCOMMODITYDATA = "getcommdity";

    public CommodityFragment() {
        list = new ArrayList<>();
    }

    /**
     * Refresh always requests page 1. Load-more requests whatever myPage currently
     * holds.
     */
    @Override
    public void onInteractive(String action, Bundle data) {
        // Any other action string falls through and does nothing.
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
     * Appends the page at myPage to list. An empty or missing response leaves list, myPage and the
     * load-more state unchanged, so the next attempt asks for the same page.
     */
    private void gotoLoadMoreData() {
        //点击加载更多
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_TYPE, STR_2);
        jsonObject.put(KEY_PAGE, myPage);
        jsonObject.put(KEY_ROWS, NUMBER_10);


        MainApiService.ParentIntegralShop
                .getGiftList((BaseActivity) mContent, jsonObject.toString(), false)
                .subscribe(new NetworkSubscriber<CommodityandGiftData>() {
                    @Override
                    protected void onSuccess(CommodityandGiftData commodityandGiftData) {
                        // An empty page counts as no data here, just like a null response or a
                        // null list.
                        if (commodityandGiftData != null && commodityandGiftData.list != null && !commodityandGiftData.list.isEmpty()) {
                            //拿到数据集合进行累计
                            list.addAll(commodityandGiftData.list);

                            //累加后的总和在进行数据更新
                            viewDelegate.updateDataForCommodity(list);

                            //在判断这次返回的数据的长度是否是每页需要显示的长度为后面的显示做准备
                            //如果实际抓取到的数据不足定量,将不再允许加载更多
                            if (commodityandGiftData.list.size() < NUMBER_10) {
                                // For example, 7 rows returned is fewer than 10, so load-more is
                                // turned off. Exactly 10 keeps it on even if no further page
                                // exists.
                                viewDelegate.setLoadMore(false);//不能进行下一次的加载
                            } else {
                                viewDelegate.setLoadMore(true);//可以进行下一次的加载
                            }

                            // The server's page number wins over the one requested, so a response
                            // reporting page 3 leaves myPage at 4.
                            myPage = commodityandGiftData.pagination.page;

                            myPage++;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stops the load-more indicator on completion, even when the page was
                        // empty and nothing was added.
                        viewDelegate.completeRefrishOrLoadMore(ACTION_LOADMORE);//停止上拉刷新

                        super.onComplete();
                    }
                });
    }

    /**
     * Replaces list with a fresh page. It always requests page 1; myPage changes only on a non-empty response.
     */
    private void gotoRefreshData() {
//点击下拉刷新
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_TYPE, STR_2);
        jsonObject.put(KEY_PAGE, 1);
        jsonObject.put(KEY_ROWS, NUMBER_10);

        MainApiService.ParentIntegralShop
                .getGiftList((BaseActivity) mContent, jsonObject.toString(), false)
                .subscribe(new NetworkSubscriber<CommodityandGiftData>() {
                    @Override
                    protected void onSuccess(CommodityandGiftData commodityandGiftData) {
                        // Only a non-empty response clears list, so an empty refresh keeps the
                        // rows already shown.
                        if (commodityandGiftData != null && commodityandGiftData.list != null && !commodityandGiftData.list.isEmpty()) {
                            //用新数据替换原有集合
                            list.clear();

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

                            // A refresh normally reports page 1, so load-more then asks for page
                            // 2.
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
    public void dealWithRxEvent(String action, Event event) {
        switch (action) {
            case ACTION_GETCOMMODITYDATA://点击商城进行数据回调填充
                // A null event is ignored, and list and myPage keep their values.
                if (event != null) {
                    commodity = (CommodityandGiftData) event.getObject();

                    // The delegate receives the whole object. Its rows are also added to list, so
                    // later load-more pages append after them.
                    viewDelegate.setDataForCommodity(commodity);

                    list.addAll(commodity.list);

                    // Uses the same 10-row threshold as NUMBER_10.
                    if (commodity.list.size() < 10) {//配合recyclerview上拉加载
                        viewDelegate.setLoadMore(false);
                    } else {
                        viewDelegate.setLoadMore(true);
                    }

                    //设置下一页
                    myPage = commodity.pagination.page;

                    // If the event reports page 1, myPage becomes 2, which is the first page that
                    // load-more requests.
                    myPage++;
                }

                break;
        }
    }

    @Override
    protected Class<CommodityFragmentDelegate> getDelegateClass() {
        return CommodityFragmentDelegate.class;
    }

    @Override
    protected void injectFragment() {
    }

    /**
     * Loads nothing. The first commodity page reaches this fragment through the
     * ACTION_GETCOMMODITYDATA event instead.
     */
    @Override
    public void lazyLoadData(View rootView) {

    }
}
