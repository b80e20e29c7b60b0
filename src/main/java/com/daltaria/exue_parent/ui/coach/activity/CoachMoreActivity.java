/*
 * Shows a paged list of subject-coaching entries in a list activity whose loading is run by its
 * base class. This subclass supplies the request URL, a JSON converter typed to list data of
 * XuebaListData.ListBean, the delegate class, and the top bar and status bar styling. Loading
 * starts from initEventAndData through pageGuidance. Item taps reported by the delegate as
 * E_INTENTACTIVITY open CoachContentActivity.
 */
package com.daltaria.exue_parent.ui.coach.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.model.XuebaListData;
import com.daltaria.exue_parent.ui.coach.delegate.CoachMoreDelegate;
import com.daltaria.im.R;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.base.BaseRecycleViewListActivity;

public class CoachMoreActivity extends BaseRecycleViewListActivity<CoachMoreDelegate, BaseListData<XuebaListData.ListBean>> {
    /**
     * Event name the delegate sends through onInteractive when an item should be opened;
     * CoachSearchMoreActivity uses the same string.
     */
    public static final String E_INTENTACTIVITY = "E_INTENTACTIVITY";

    @Override
    protected void initEventAndData() {
        pageGuidance();
    }

    /**
     * Only forwards to the inherited initData, and it is the one place this class starts loading
     * from.
     */
    public void pageGuidance() {
        initData();
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("学科辅导")
                .setTitleColor(ContextCompat.getColor(this, com.daltaria.xiaoxin.R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(v -> {
                    onBackPressed();
                })
                .setLeftImageRes(R.mipmap.icon_back_black);
    }

    @Override
    protected void setStatusBar() {
        // When dark status bar icons are accepted, the bar is made white so they stay readable;
        // otherwise it is made black so the default light icons stay visible.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    public void onInteractive(String event, Bundle data) {
        super.onInteractive(event, data);
        switch (event) {
            case E_INTENTACTIVITY:
                // Bundle.getString gives null and getInt gives 0 for a missing key, and those
                // values are passed on unchanged.
                CoachContentActivity.startUi(this, data.getString("identify"),data.getInt("extra_type"));
                break;
        }
    }

    @Override
    public JsonConverter<ResponseData<BaseListData<XuebaListData.ListBean>>> getJsonConverter() {
        // The empty anonymous body creates a subclass, so the full generic type argument is kept
        // in its class signature rather than erased.
        return new JsonConverter<ResponseData<BaseListData<XuebaListData.ListBean>>>() {
        };
    }

    @Override
    public String getInitUrl() {
        return Global.ParUrlApi + "family/guidance/pageGuidance";
    }

    @Override
    public void initError(String code, String msg, Throwable throwable) {

    }

    @Override
    public void refrishError(String code, String msg, Throwable throwable) {

    }

    @Override
    public void loadMoreError(String code, String msg, Throwable throwable) {

    }

    @Override
    protected Class<CoachMoreDelegate> getDelegateClass() {
        return CoachMoreDelegate.class;
    }
}
