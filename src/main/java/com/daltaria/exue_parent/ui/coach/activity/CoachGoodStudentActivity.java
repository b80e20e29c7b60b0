/*
 * Paged list screen built on BaseRecycleViewListActivity: it supplies the endpoint URL and a
 * JsonConverter for the list response, and starts the first load through initData when the screen
 * initialises. Item taps from the delegate arrive as E_INTENTACTIVITY and open
 * CoachContentActivity with the item's id and type taken from the bundle. The three error hooks
 * are empty, so failed loads produce no handling here.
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
import com.daltaria.exue_parent.ui.coach.delegate.CoachGoodStudentDelegate;
import com.daltaria.im.R;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.base.BaseRecycleViewListActivity;

public class CoachGoodStudentActivity extends BaseRecycleViewListActivity<CoachGoodStudentDelegate, BaseListData<XuebaListData.ListBean>> {
    /**
     * Action the delegate sends on an item tap; its bundle must hold "identify" and "extra_type".
     */
    public static final String E_INTENTACTIVITY = "E_INTENTACTIVITY";


    @Override
    protected void injectActivity() {
    }

    @Override
    protected void initEventAndData() {
        pageScholar();
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("e启学霸")
                .setTitleColor(ContextCompat.getColor(this, com.daltaria.xiaoxin.R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(o -> onBackPressed())
                .setLeftImageRes(R.mipmap.icon_back_black);
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected Class<CoachGoodStudentDelegate> getDelegateClass() {
        return CoachGoodStudentDelegate.class;
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        // The base class sees every action first, so its list actions keep working alongside the
        // ones handled here.
        super.onInteractive(action, bundle);
        switch (action) {
            case E_INTENTACTIVITY:
                CoachContentActivity.startUi(this, bundle.getString("identify"), bundle.getInt("extra_type"));
                break;
            default:
                break;
        }
    }

    @Override
    public JsonConverter<ResponseData<BaseListData<XuebaListData.ListBean>>> getJsonConverter() {
        // Created as an anonymous subclass, so the full generic response type is kept in the class
        // signature at runtime.
        return new JsonConverter<ResponseData<BaseListData<XuebaListData.ListBean>>>() {
        };
    }

    @Override
    public String getInitUrl() {
        // The endpoint path is appended to the shared base URL in Global.ParUrlApi.
        return Global.ParUrlApi + "family/scholar/pageScholar";
    }

    @Override
    public void initError(String code, String msg, Throwable e) {

    }

    @Override
    public void refrishError(String code, String msg, Throwable e) {

    }

    @Override
    public void loadMoreError(String code, String msg, Throwable e) {

    }

    public void pageScholar() {
        initData();
    }
}
