/*
 * Shows the gifts given to one work opened from someone else's space, fetched page by page from
 * MySpace.getNoMySlefGiftInfor. The dynamic id and creator id arrive in the launching Intent's
 * extras. The initial load, refresh and load-more paths each rebuild them into the same JSON
 * request body. All three share the list field and the page counter: the initial load and refresh
 * replace the list from page 1, while load-more appends the page it asks for. The delegate starts
 * refresh and load-more through onInteractive, and both report completion back so the delegate can
 * stop its indicator.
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
import com.daltaria.xiaoxin.ui.myspace.delegate.OthersGiftInforActivityDelegate;
import com.daltaria.xiaoxin.ui.myspace.model.NoMySelfGiftData;

import java.util.ArrayList;
import java.util.List;

/**
 * 别人空间进入某一个作品的礼物详情
 */

public class OthersGiftInforActivity extends MainBaseActivity<OthersGiftInforActivityDelegate> {
    private static final String TITLE = "礼物详情";
    /**
     * Both keys are used twice: as Bundle extra names in startActivity and as JSON field names in
     * the request body, so renaming one also changes what the server receives.
     */
    public static final String DYNAMICID = "dynamicId";
    public static final String CREATORID = "creatorId";
    public static final String ACTION_REFRESH = "refresh";
    public static final String ACTION_LOADMORE = "loadmore";
    private static final int PAGE = 1;
    // 首次加载已请求第一页,下一次加载更多从第二页开始
    private int page = PAGE;

    @Override
    protected void injectActivity() {

    }

    /**
     * Packs both ids into the extras that the three loaders later read through
     * getIntent().getExtras(); if the screen is started without extras, getExtras() returns null
     * there.
     */
    public static void startActivity(Context mContext, String dyanmicId, String creatorId) {
        Bundle mBundle = new Bundle();
        mBundle.putString(DYNAMICID,dyanmicId);
        mBundle.putString(CREATORID,creatorId);
        CommonTools.startActivity(mContext, OthersGiftInforActivity.class, mBundle);
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        // A null action makes the string switch throw NullPointerException; any action other than
        // the two constants is ignored.
        switch (action) {
            case ACTION_REFRESH://刷新数据

                // gotoRefresh asks for page 1 by literal either way; after a non-empty refresh its
                // page++ leaves page at 2, which is what the next load-more requests.
                page = 1;
                //去进行刷新礼物详情,第一页
                gotoRefresh();
                break;

            case ACTION_LOADMORE:
                //加载更多
                gotoLoadMore();
                break;
        }
    }

    /**
     * 加载更多数据
     */
    private void gotoLoadMore() {

        // Requests the page currently held in page and appends the result; page only moves forward
        // when a full batch arrives.
        Bundle mBundle = getIntent().getExtras();
        String dynamicID = mBundle.getString(DYNAMICID);
        String creatorId = mBundle.getString(CREATORID);

        JSONObject mJsonObject = new JSONObject();
        mJsonObject.put(DYNAMICID, dynamicID);
        mJsonObject.put(CREATORID, creatorId);

        String mJsonString = mJsonObject.toJSONString();
        MainApiService.MySpace
                .getNoMySlefGiftInfor(this, mJsonString, page, true)
                .subscribe(new NetworkSubscriber<NoMySelfGiftData>() {
                    @Override
                    protected void onSuccess(NoMySelfGiftData mNoMySelfGiftData) {
                        if (mNoMySelfGiftData != null
                                && (mNoMySelfGiftData.info != null
                                && mNoMySelfGiftData.info.size() > 0)) {

                            list.addAll(mNoMySelfGiftData.info);
                            // A batch of fewer than 10 items is taken as the end: with 7 items
                            // load-more is switched off and page stays unchanged, while exactly 10
                            // keeps load-more on and moves page, for example from 2 to 3.
                            if (mNoMySelfGiftData.info.size() < 10) {
                                viewDelegate.setLoadMore(false);
                            } else {
                                viewDelegate.setLoadMore(true);
                                page++;
                            }
                            // The delegate receives the whole accumulated list, not just the new
                            // batch.
                            viewDelegate.setRefreshData(list);
                        } else {
                            // A null or empty response only switches load-more off; the items
                            // already shown stay in place.
                            viewDelegate.setLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Tells the delegate the load-more request is over, so its footer
                        // indicator can stop.
                        viewDelegate.completeRefrishOrLoadMore(ACTION_LOADMORE);
                    }
                });

    }

    /**
     * 去进行数据刷新
     */
    private void gotoRefresh() {
        // Sends the same request as initEventAndData, but the success path goes through
        // setRefreshData and also sets the load-more state from the batch size.
        Bundle mBundle = getIntent().getExtras();
        String dynamicID = mBundle.getString(DYNAMICID);
        String creatorId = mBundle.getString(CREATORID);

        JSONObject mJsonObject = new JSONObject();
        mJsonObject.put(DYNAMICID, dynamicID);
        mJsonObject.put(CREATORID, creatorId);

        String mJsonString = mJsonObject.toJSONString();
        MainApiService.MySpace
                .getNoMySlefGiftInfor(this, mJsonString, 1, true)
                .subscribe(new NetworkSubscriber<NoMySelfGiftData>() {
                    @Override
                    protected void onSuccess(NoMySelfGiftData mNoMySelfGiftData) {
                        if (mNoMySelfGiftData != null
                                && (mNoMySelfGiftData.info != null
                                && mNoMySelfGiftData.info.size() > 0)) {
                            // Clearing first keeps a refresh from showing the earlier items twice.
                            list.clear();
                            list.addAll(mNoMySelfGiftData.info);
                            viewDelegate.setRefreshData(list);
                            if (mNoMySelfGiftData.info.size() < 10) {
                                viewDelegate.setLoadMore(false);
                            }else {
                                viewDelegate.setLoadMore(true);
                            }
                            // page++ runs whether or not the batch was full, so after any
                            // non-empty refresh page is 2.
                            page++;
                        }else {
                            viewDelegate.setNoData();
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        // A failed request also shows the no-data state before the base class
                        // decides the return value.
                        viewDelegate.setNoData();
                        return super.dealHttpException(code, errorMsg, e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.completeRefrishOrLoadMore(ACTION_REFRESH);
                    }
                });
    }

    /**
     * Backing list shared by all three loaders and handed to the delegate; the initial load and
     * refresh clear it, load-more appends to it.
     */
    private List<NoMySelfGiftData.InfoBean> list = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        // Fetches page 1 when the screen is set up; unlike gotoRefresh it fills the list through
        // setRecyclerViewData and never calls setLoadMore.
        Bundle mBundle = getIntent().getExtras();
        String dynamicID = mBundle.getString(DYNAMICID);
        String creatorId = mBundle.getString(CREATORID);

        JSONObject mJsonObject = new JSONObject();
        mJsonObject.put(DYNAMICID, dynamicID);
        mJsonObject.put(CREATORID, creatorId);

        String mJsonString = mJsonObject.toJSONString();
        MainApiService.MySpace
                .getNoMySlefGiftInfor(this, mJsonString, 1, true)
                .subscribe(new NetworkSubscriber<NoMySelfGiftData>() {
                    @Override
                    protected void onSuccess(NoMySelfGiftData mNoMySelfGiftData) {
                        if (mNoMySelfGiftData != null
                                && (mNoMySelfGiftData.info != null
                                && mNoMySelfGiftData.info.size() > 0)) {
                            list.clear();
                            list.addAll(mNoMySelfGiftData.info);
                            viewDelegate.setRecyclerViewData(list);
                            // After a non-empty first page this leaves page at 2, the page the
                            // first load-more asks for.
                            page++;
                        }else {
                            viewDelegate.setNoData();
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        viewDelegate.setNoData();
                        return super.dealHttpException(code, errorMsg, e);
                    }
                });
    }

    @Override
    protected Class<OthersGiftInforActivityDelegate> getDelegateClass() {
        return OthersGiftInforActivityDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(v -> finish())
                .setTopBarBackGround(R.color.white)
                .setTitleAndColor(TITLE, ContextCompat.getColor(this, R.color.black));

    }

    @Override
    protected void setStatusBar() {
        // When the dark-mode call reports failure, a black status bar is set instead of a white
        // one.
        boolean mIsSuccess = StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        if (mIsSuccess) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else{
            StatusBarUtil.setColor(this, 0xff000000, 255);
        }
    }
}
