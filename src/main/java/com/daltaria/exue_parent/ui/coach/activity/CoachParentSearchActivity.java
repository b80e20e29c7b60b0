/*
 * Runs a search whose results arrive as XueBaAndSubjectCoachSearchData, on a screen without the
 * standard toolbar. The delegate reports user actions through onInteractive. SHOUSUO, SHUAXIN and
 * JIAZAI each run listForSearch, which reads the query text from the delegate, posts it as JSON
 * and hands the returned list to the delegate's initView. CKGD opens CoachSearchMoreActivity for a
 * fuller list of results.
 */
package com.daltaria.exue_parent.ui.coach.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.XueBaAndSubjectCoachSearchData;
import com.daltaria.exue_parent.ui.coach.delegate.CoachParentSearchDelegate;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.R;

public class CoachParentSearchActivity extends MainBaseActivity<CoachParentSearchDelegate> {
    public static final String SHOUSUO = "SHOUSUO";
    public static final String SHUAXIN = "SHUAXIN";
    public static final String JIAZAI = "JIAZAI";
    /**
     * Event the delegate sends with a "content" string in its bundle; that text becomes the query
     * of CoachSearchMoreActivity.
     */
    public static final String CKGD = "CKGD";

    /**
     * Starts this screen with no extras, so everything it shows comes from the query typed on it.
     */
    public static void startUi(BaseActivity ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, CoachParentSearchActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected boolean isShowToolBar() {
        return false;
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
    protected void initCustomTopbar() {

    }
    /**
     * Each call asks for page 1 with 10 rows, whichever event triggered it; no page number is kept
     * between calls. The loading dialog is shown before the request is subscribed.
     */
    public void listForSearch(){
        JSONObject jsonObject=new JSONObject();
        // The search name is whatever text the delegate's input holds at the moment of the call,
        // including an empty string.
        jsonObject.put("searchName",viewDelegate.getEditText());
        jsonObject.put("page",1);
        jsonObject.put("rows",10);
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        ParentApiService.Coach.xueBaAndSubjectCoachSearch(this,jsonObject.toString())
                .subscribe(new NetworkSubscriber<XueBaAndSubjectCoachSearchData>() {
                    @Override
                    protected void onSuccess(XueBaAndSubjectCoachSearchData successResult) {
                        // Only the list from the response is passed on; the other fields of the
                        // result are not used here.
                        viewDelegate.initView(successResult.getList());
                    }
                });
    }
    @Override
    protected void injectActivity() {

    }

    @Override
    public void onInteractive(String event, Bundle data) {
        super.onInteractive(event, data);
        // Events not named here are left to the handling in super.onInteractive, which runs first.
        switch (event) {
            case SHOUSUO:
                listForSearch();
                break;
            case SHUAXIN:
                listForSearch();
                break;
            case JIAZAI:
                listForSearch();
                break;
            case CKGD:
                // getString yields null if the delegate put no "content" key, and that null
                // becomes the intent extra.
                CoachSearchMoreActivity.startUi(this,data.getString("content"));
                break;
        }
    }
    @Override
    protected Class<CoachParentSearchDelegate> getDelegateClass() {
        return CoachParentSearchDelegate.class;
    }
}
