/*
 * Shows a paged list of the gifts for one dynamic item, whose id comes from the launch bundle.
 * initEventAndData loads page 1. The delegate's "refresh" and "loadmore" interactions route to
 * gotoRefresh and gotoMoreData. All three share `list` and `page`: the first load and refresh
 * replace the list, and load-more appends to it. Each success sets `page` from the server's
 * returned page, so the next load-more asks for the page after it.
 */
package com.daltaria.xiaoxin.ui.myspace.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myspace.delegate.GiftInforActivityDelegate;
import com.daltaria.xiaoxin.ui.myspace.model.SelfReceivedGiftInforData;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request reads DYNAMICID from the intent extras, so the activity must be launched through
 * startActivity, which puts that key in the bundle.
 */
public class GiftInforActivity extends MainBaseActivity<GiftInforActivityDelegate> {

    public static final String ACTION_REFRESH = "refresh";
    public static final String ACTION_LOADMORE = "loadmore";
    public static final String DYNAMICID = "dynamicId";
    /**
     * Next page to request for load-more, kept in step with the server's reply.
     */
    private int page = 1;
    private static final int PAGE = 1;
    /**
     * Page size: a reply with fewer items than this is treated as the last page.
     */
    private static final int MAX_COUNT = 10;
    private static final String TITLE = "礼物详情";
    /**
     * Accumulated rows; the whole list is handed to the delegate each time, not just the new page.
     */
    private List<SelfReceivedGiftInforData.InfoBean> list = new ArrayList<>();


    public static void startActivity(Context context, String dynamicid) {
        Bundle bundle = new Bundle();
        bundle.putString(DYNAMICID, dynamicid);
        CommonTools.startActivity(context, GiftInforActivity.class, bundle);

    }

    @Override
    public void onInteractive(String key, Bundle event) {
        switch (key) {
            case ACTION_REFRESH:
                // Resetting before the request makes refresh always fetch page 1, whatever
                // load-more reached.
                this.page = PAGE;//下拉刷新的时候从第一页开始请求
                gotoRefresh();
                break;

            case ACTION_LOADMORE:
                gotoMoreData();
                break;

            default:
                break;
        }
    }

    /**
     * Appends the next page. If the server returns page 2 with 10 items, page becomes 3 and
     * load-more stays on. With 4 items, page stays 2 and load-more is switched off. An empty reply
     * leaves the list and page untouched.
     */
    private void gotoMoreData() {
        String dynamicId = getIntent().getExtras().getString(DYNAMICID);
        JSONObject jsonObject=new JSONObject();
        jsonObject.put(DYNAMICID,dynamicId);
        String json = jsonObject.toJSONString();
        Logger.e("page=="+page);
       MainApiService.MySpace
               .getGiftInfor(this,json,page,false)
               .subscribe(new NetworkSubscriber<SelfReceivedGiftInforData>() {
                   @Override
                   protected void onSuccess(SelfReceivedGiftInforData selfReceivedGiftInforData) {
                       if (selfReceivedGiftInforData != null
                               && selfReceivedGiftInforData.info != null
                               && selfReceivedGiftInforData.info.size() > 0) {
                           list.addAll(selfReceivedGiftInforData.info);
                           viewDelegate.setRefreshData(list);
                           page = selfReceivedGiftInforData.page;
                           if (selfReceivedGiftInforData.info.size() < MAX_COUNT) {
                               viewDelegate.setLoadMore(false);
                           } else {
                               page++;
                               viewDelegate.setLoadMore(true);
                           }
                       }

                   }

                   @Override
                   public void onComplete() {
                       super.onComplete();
                       // Runs after success as well as after an empty reply, so the load-more
                       // indicator is always closed.
                       viewDelegate.completeRefrishOrLoadMore(ACTION_LOADMORE);

                   }
               });


    }

    /**
     * Unlike load-more, a successful refresh re-enables load-more even when the page is short. An
     * empty reply shows the no-data state but keeps the old list contents in `list`.
     */
    private void gotoRefresh() {
        String dynamicId = getIntent().getExtras().getString(DYNAMICID);
        JSONObject jsonObject=new JSONObject();
        jsonObject.put(DYNAMICID,dynamicId);
        String json = jsonObject.toJSONString();
        MainApiService.MySpace
                .getGiftInfor(this,json,page,false)
                .subscribe(new NetworkSubscriber<SelfReceivedGiftInforData>() {
                    @Override
                    protected void onSuccess(SelfReceivedGiftInforData selfReceivedGiftInforData) {
                        if (selfReceivedGiftInforData != null
                                && selfReceivedGiftInforData.info != null
                                && selfReceivedGiftInforData.info.size() > 0) {
                            list.clear();
                            list.addAll(selfReceivedGiftInforData.info);
                            viewDelegate.setRecyclerViewData(list);
                            // Server page 1 plus one makes the next load-more request page 2.
                            page = selfReceivedGiftInforData.page;
                            page++;
                            viewDelegate.setLoadMore(true);
                        } else {
                            viewDelegate.setNoData();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.completeRefrishOrLoadMore(ACTION_REFRESH);
                    }
                });


    }

    @Override
    protected void injectActivity() {

    }

    /**
     * First load, requesting page 1 with true as the last argument, where refresh and load-more
     * pass false. It has no onComplete override, so it neither closes a refresh indicator nor sets
     * the load-more state.
     */
    @Override
    protected void initEventAndData() {
        String dynamicId = getIntent().getExtras().getString(DYNAMICID);
        JSONObject jsonObject=new JSONObject();
        jsonObject.put(DYNAMICID,dynamicId);
        String json = jsonObject.toJSONString();

        MainApiService.MySpace
                .getGiftInfor(this,json,PAGE,true)
                .subscribe(new NetworkSubscriber<SelfReceivedGiftInforData>() {
                    @Override
                    protected void onSuccess(SelfReceivedGiftInforData selfReceivedGiftInforData) {
                        if (selfReceivedGiftInforData != null
                                && selfReceivedGiftInforData.info != null
                                && selfReceivedGiftInforData.info.size() > 0) {
                            list.clear();
                            list.addAll(selfReceivedGiftInforData.info);
                            viewDelegate.setRecyclerViewData(list);
                            page = selfReceivedGiftInforData.page;
                            page++;
                        } else {
                            viewDelegate.setNoData();
                        }
                    }
                });


    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(aVoid -> finish())
                .setTopBarBackGround(R.color.white)
                .setTitleAndColor(TITLE, ContextCompat.getColor(this, R.color.black));
    }


    @Override
    protected Class<GiftInforActivityDelegate> getDelegateClass() {
        return GiftInforActivityDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar mode can be set, the bar is made white; otherwise it falls back to
        // black.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
