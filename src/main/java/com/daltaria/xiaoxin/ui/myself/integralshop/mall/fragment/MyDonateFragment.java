/*
 * Shows a paged list of gift records for one fixed sType, keeping every loaded row in one shared
 * list that the delegate renders. The first visible load goes through gotoUpData, pull-to-refresh
 * goes through gotoRefresh after page is reset to 1, and load-more goes through gotoMoreData. All
 * three send the same JSON body. When a full page of ten rows comes back, they move page to the
 * server's page plus one; a short page turns load-more off.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate.MyDonateFragmentDelegate;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.MyChangeGiftData;

import java.util.ArrayList;
import java.util.List;

public class MyDonateFragment extends MainBaseFragment<MyDonateFragmentDelegate> {
    public static final String STYPE = "sType";
    public static final String PAGE = "page";
    public static final String ROWS = "rows";
    public static final String ACTION_REFRESH = "refresh";
    public static final String ACTION_LOADMORE = "loadmore";
    /**
     * Next page number to request. It starts at 1, is reset to 1 only on refresh, and advances
     * only after a response with at least ten rows.
     */
    private int page = 1;
    /**
     * All rows loaded so far. The same list object is passed to the delegate each time, so
     * clearing or appending here changes what the delegate was given.
     */
    private List<MyChangeGiftData.ListBean> list = new ArrayList<>();

    @Override
    protected void injectFragment() {

    }

    @Override
    protected Class<MyDonateFragmentDelegate> getDelegateClass() {
        return MyDonateFragmentDelegate.class;
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        switch (action) {
            case ACTION_REFRESH:
                // Reset before the request so a refresh always asks for the first page, whatever
                // page load-more had reached.
                page = 1;
                gotoRefresh();
                break;
            case ACTION_LOADMORE:
                gotoMoreData();
                break;
        }
    }

    private void gotoMoreData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE, page);
        // Page size is sent as a string; the size < 10 check below must stay in step with it to
        // detect the last page.
        jsonObject.put(ROWS, "10");
        // Same fixed sType value as in the other two requests.
        jsonObject.put(STYPE, "30003");
        String jsonString = jsonObject.toJSONString();
        MainApiService.ParentIntegralShop.getMyGift((BaseActivity) mContent, jsonString, false).subscribe(new NetworkSubscriber<MyChangeGiftData>() {
            @Override
            protected void onSuccess(MyChangeGiftData data) {
                if(data != null && data.list != null && data.list.size() > 0) {
                    // Appends rather than replaces, so rows from earlier pages stay in the list.
                    list.addAll(data.list);
                    viewDelegate.setRefreshData(list);
                    if(data.list.size() < 10){
                        viewDelegate.setLoadMore(false);
                    }else {
                        viewDelegate.setLoadMore(true);
                        // Pagination is read only on a full page, so the response must carry it
                        // then. Example: the server reports page 2 with 10 rows, so the next
                        // request asks for page 3.
                        page = data.pagination.page;
                        ++page;
                    }
                } else {
                    // An empty page with rows already shown means the end was reached, so
                    // load-more is turned off instead of showing the empty view.
                    if (list.isEmpty()) {
                        viewDelegate.setNOData();//无数据时显示
                    } else {
                        viewDelegate.setLoadMore(false);
                    }
                }
            }

            @Override
            public void onComplete() {
                // Ends the load-more indicator whether the request succeeded or failed, before the
                // base completion handling runs.
                viewDelegate.completeRefrishOrLoadMore(ACTION_LOADMORE);
                super.onComplete();
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable realException) {
                // Shows the empty view on HTTP errors when nothing is loaded, then returns whatever
                // the base handler decides.
                if (list.isEmpty()) {
                    viewDelegate.setNOData();
                }
                return super.dealHttpException(code, errorMsg, realException);
            }
        });

    }

    private void gotoRefresh() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE, page);
        jsonObject.put(ROWS, "10");
        jsonObject.put(STYPE, "30003");
        String jsonString = jsonObject.toJSONString();
        MainApiService.ParentIntegralShop.getMyGift((BaseActivity) mContent, jsonString,false).subscribe(new NetworkSubscriber<MyChangeGiftData>() {
            @Override
            protected void onSuccess(MyChangeGiftData data) {
                if(data != null && data.list != null && data.list.size() > 0) {
                    // Cleared only after a non-empty result, so an empty refresh keeps the old
                    // rows in the list while the empty view is shown.
                    list.clear();
                    list.addAll(data.list);
                    viewDelegate.setRefreshData(list);
                    if(data.list.size() < 10){
                        viewDelegate.setLoadMore(false);
                    }else {
                        viewDelegate.setLoadMore(true);
                        page = data.pagination.page;
                        ++page;
                    }
                }else {
                    viewDelegate.setNOData();//无数据时显示
                }
            }

            @Override
            public void onComplete() {
                viewDelegate.completeRefrishOrLoadMore(ACTION_REFRESH);
                super.onComplete();
            }
            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable realException) {
                // Unlike load-more, a refresh failure shows the empty view even when rows were
                // already loaded.
                viewDelegate.setNOData();
                return super.dealHttpException(code, errorMsg, realException);
            }
        });
    }

    /**
     * Runs the first load from lazyLoadData. It uses the same request and paging as gotoRefresh,
     * but passes true as the third argument to getMyGift and hands rows to setRecyclrViewData
     * instead of setRefreshData.
     */
    private void gotoUpData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE, page);
        jsonObject.put(ROWS, "10");
        jsonObject.put(STYPE, "30003");
        String jsonString = jsonObject.toJSONString();
        MainApiService.ParentIntegralShop.getMyGift((BaseActivity) mContent, jsonString,true).subscribe(new NetworkSubscriber<MyChangeGiftData>() {
            @Override
            protected void onSuccess(MyChangeGiftData data) {
                if(data != null && data.list != null && data.list.size() > 0) {
                    list.clear();
                    list.addAll(data.list);
                    viewDelegate.setRecyclrViewData(list);
                    if(data.list.size() < 10){
                        viewDelegate.setLoadMore(false);
                    }else {
                        viewDelegate.setLoadMore(true);
                        page = data.pagination.page;
                        ++page;
                    }
                }else {
                    viewDelegate.setNOData();//无数据时显示
                }
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable realException) {
                viewDelegate.setNOData();
                return super.dealHttpException(code, errorMsg, realException);
            }
        });
    }


    @Override
    public void lazyLoadData(View view) {
        super.lazyLoadData(view);
        // Requests the current page once the fragment is lazily loaded; page is still 1 here
        // unless a refresh or load-more has already run.
        gotoUpData();
    }
}
