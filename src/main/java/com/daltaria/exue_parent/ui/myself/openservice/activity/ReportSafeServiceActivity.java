/*
 * Shows the school's report-safe service and lets the parent open or renew it. On start, and again
 * whenever an updateReportSafeData event arrives, it posts the current school id as JSON to the
 * openService endpoint. The first returned ServiceItem is cached and passed to the delegate, while
 * an empty list or an HTTP error shows the no-data panel. The delegate's open button sends
 * ACTION_OPEN back here, which launches WriteOrderActivity with the cached item. userPreference
 * must be injected before initEventAndData runs, because initData reads it.
 */
package com.daltaria.exue_parent.ui.myself.openservice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.myself.openservice.delegate.ReportSafeServiceActivityDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.WriteOrderActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;

import java.util.List;

import javax.inject.Inject;

public class ReportSafeServiceActivity extends MainBaseActivity<ReportSafeServiceActivityDelegate> {

    private static final String CONTENT = "服务";
    /**
     * Action name that the delegate's open button sends through onInteractive; it is public so the
     * delegate can use the same constant.
     */
    public static final String ACTION_OPEN = "goToOpenService";
    @Inject
    UserPreference userPreference;
    /**
     * Set only when a load returns at least one item, so it is null before the first such load and
     * keeps its earlier value after an empty or failed reload; ACTION_OPEN forwards this value.
     */
    private ServiceItem serviceItem = null;

    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action){
            case "updateReportSafeData":
                // Reloads with false for the show flag, where the first load passes true.
                initData(false);
                break;
        }
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        // The base class handles the action first, and actions not matched below have no further
        // effect here.
        super.onInteractive(action, bundle);
        switch (action) {
            case ACTION_OPEN:
                Intent intent = new Intent(this, WriteOrderActivity.class);
                intent.putExtra("service", serviceItem);
                // Tags the launch with the reportSafe origin string, sent alongside the cached
                // item.
                intent.putExtra("comefrom", "reportSafe");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        initData(true);
    }

    /**
     * 初始化数据
     */
    private void initData(boolean isShow) {
        // The request body has a single key; for example, a school id of "42" becomes
        // {"fSchoolId":"42"}.
        String shoolId = userPreference.getCurrentSchoolId();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fSchoolId", shoolId);
        String json = jsonObject.toJSONString();
        ParentApiService.Personal.openService(this, json, isShow)
                .subscribe(new NetworkSubscriber<List<ServiceItem>>() {

                    @Override
                    protected void onSuccess(List<ServiceItem> reportSafeServiceData) {
                        // Only index 0 is used and extra items are ignored, while a null or empty
                        // result switches to the no-data panel without changing serviceItem.
                        if (reportSafeServiceData != null && reportSafeServiceData.size() > 0) {
                            serviceItem = reportSafeServiceData.get(0);
                            viewDelegate.setReportSate(serviceItem);
                        } else {
                            viewDelegate.setNoData();
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable t) {
                        // The no-data panel is shown first, and the base subscriber's result is
                        // still returned so its own error handling applies.
                        viewDelegate.setNoData();
                        return super.dealHttpException(code, errorMsg, t);
                    }
                });
    }

    @Override
    protected void initCustomTopbar() {
        // Sets a back arrow that calls onBackPressed, a white bar, and a black title showing
        // CONTENT.
        topBarBuilder.setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black)
                .setTopBarBackGround(com.ashlikun.media.R.color.white)
                .setLeftClickListener(v -> onBackPressed())
                .setTitle(CONTENT)
                .setTitleColorResId(R.color.black);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected Class<ReportSafeServiceActivityDelegate> getDelegateClass() {
        return ReportSafeServiceActivityDelegate.class;
    }

}
