/*
 * Lists the search hits for a query passed in by the caller, as a paged list whose loading belongs
 * to the base list activity. startUi puts the query in the intent as "content". initEventAndData
 * reads it back, stores it in otherParames under "searchName" and then starts loading. The
 * overrides supply the listForSearch endpoint, a converter typed to
 * XueBaAndSubjectCoachSearchData.ListBean lists and the delegate class. Item taps arrive as
 * E_INTENTACTIVITY and open CoachContentActivity.
 */
package com.daltaria.exue_parent.ui.coach.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.model.XueBaAndSubjectCoachSearchData;
import com.daltaria.exue_parent.ui.coach.delegate.CoachSearchMoreDelegate;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.base.BaseRecycleViewListActivity;

public class CoachSearchMoreActivity extends BaseRecycleViewListActivity<CoachSearchMoreDelegate, BaseListData<XueBaAndSubjectCoachSearchData.ListBean>> {
    public static final String E_INTENTACTIVITY = "E_INTENTACTIVITY";
    /**
     * Query text taken from the launching intent; it is set once, in initEventAndData.
     */
    private String content;

    public static void startUi(BaseActivity ctx, String content) {
        Intent intent = new Intent();
        intent.setClass(ctx, CoachSearchMoreActivity.class);
        // This key has to match the one read back in initEventAndData.
        intent.putExtra("content", content);
        ctx.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        content = getIntent().getStringExtra("content");
        // The search name must be in otherParames before initData runs, or the first load would go
        // out without it; with no extra the value stored is null.
        otherParames.put("searchName", content);
        initData();
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("查看更多视频")
                .setTitleColor(ContextCompat.getColor(this, com.daltaria.xiaoxin.R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(v -> {
                    onBackPressed();
                })
                .setLeftImageRes(R.mipmap.icon_back_black);
    }

    @Override
    protected void setStatusBar() {
        // Same rule as the other coach screens: a white bar for dark icons when that mode is
        // accepted, otherwise a black bar.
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
                // A missing key gives null for identify and 0 for extra_type.
                CoachContentActivity.startUi(this, data.getString("identify"),data.getInt("extra_type"));
                break;
        }
    }

    @Override
    public JsonConverter<ResponseData<BaseListData<XueBaAndSubjectCoachSearchData.ListBean>>> getJsonConverter() {
        // The empty anonymous body creates a subclass whose class signature keeps the full generic
        // type argument instead of erasing it.
        return new JsonConverter<ResponseData<BaseListData<XueBaAndSubjectCoachSearchData.ListBean>>>() {
        };
    }

    @Override
    public String getInitUrl() {
        // The path is appended to Global.ParUrlApi, the same base used by the other coach list
        // screens.
        return Global.ParUrlApi + "family/scholar/guidance/listForSearch";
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
    protected Class<CoachSearchMoreDelegate> getDelegateClass() {
        return CoachSearchMoreDelegate.class;
    }
}
