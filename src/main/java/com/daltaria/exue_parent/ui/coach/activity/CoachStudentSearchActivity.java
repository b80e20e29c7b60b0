/*
 * Calls the same search service as CoachParentSearchActivity, but pages through the results and
 * keeps them in one growing list. SHOUSUO and SHUAXIN restart from page 1, and JIAZAI asks for the
 * next page. listForSearch sends the request, and its callback appends the results to listBeen and
 * pushes the whole list to the delegate. The fields page, searchGeneration and listBeen carry
 * state between calls, and searchGeneration lets a callback tell whether a newer restart has made
 * its response stale.
 */
package com.daltaria.exue_parent.ui.coach.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.XueBaAndSubjectCoachSearchData;
import com.daltaria.exue_parent.ui.coach.delegate.CoachStudentSearchDelegate;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.List;

public class CoachStudentSearchActivity extends MainBaseActivity<CoachStudentSearchDelegate> {
    public static final String SHOUSUO = "SHOUSUO";
    public static final String SHUAXIN = "SHUAXIN";
    public static final String JIAZAI = "JIAZAI";
    /**
     * Next page to request; it starts at 1 and only moves forward after a full page arrives.
     */
    private int page = 1;
    /**
     * Page size; a response with exactly this many items is taken to mean more may follow.
     */
    private int rows = 10;
    /**
     * Raised on each restart; every request captures it and drops its results if the value has
     * moved on by the time it answers.
     */
    private int searchGeneration = 0;
    /**
     * Results gathered across pages; cleared on restart and passed whole to initView after each
     * response.
     */
    private List<XueBaAndSubjectCoachSearchData.ListBean> listBeen=new ArrayList<>();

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
     * With isshuaxin true, the list, page and generation are reset before the request, so hits
     * from an earlier query cannot mix in. Example with rows 10: a restart sends page 1 and gets
     * 10 hits, so page becomes 2, load-more is enabled and the refresh is completed. A JIAZAI then
     * sends page 2 and gets 4 hits, so load-more is turned off, the load-more is completed and
     * listBeen holds 14 items.
     */
    public void listForSearch(boolean isshuaxin){
        if (isshuaxin){
            listBeen.clear();
            page = 1;
            searchGeneration++;
        }
        // Both values are captured now because page and searchGeneration can change before the
        // response arrives.
        final int generation = searchGeneration;
        final int requestPage = page;
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("searchName",viewDelegate.getEditText());
        jsonObject.put("page",page);
        jsonObject.put("rows",rows);
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        ParentApiService.Coach.xueBaAndSubjectCoachSearch(this,jsonObject.toString())
                .subscribe(new NetworkSubscriber<XueBaAndSubjectCoachSearchData>() {
                    @Override
                    protected void onSuccess(XueBaAndSubjectCoachSearchData successResult) {
                        // A response older than the last restart is discarded, but if it was a
                        // load-more its indicator is still completed so that state is closed.
                        if (generation != searchGeneration) {
                            if (requestPage != 1 && null != viewDelegate) {
                                viewDelegate.completeRefrishOrLoadMore("action_loadmore");
                            }
                            return;
                        }
                        // Only a full page advances page; a list longer than rows matches neither
                        // branch, leaving page and the load-more flag as they were.
                        if(successResult.getList().size()==rows) {
                            viewDelegate.setLoadMore(successResult.getList().size() >= rows);
                            page++;
                        } else if (successResult.getList().size()<rows&&null!=viewDelegate) {
                            viewDelegate.setLoadMore(false);
                        }
                        if (null!=viewDelegate) {
                            // requestPage is the number of the request just answered, even if
                            // page has been advanced above.
                            if (requestPage==1){
                                viewDelegate.completeRefrishOrLoadMore("action_refresh");
                            }else {
                                viewDelegate.completeRefrishOrLoadMore("action_loadmore");
                            }
                        }
                        // Results are appended, not replaced; clearing for a new query happens at
                        // the start of listForSearch.
                        listBeen.addAll(successResult.getList());
                        viewDelegate.initView(listBeen);
                    }
                });
    }
    @Override
    protected void injectActivity() {

    }

    @Override
    public void onInteractive(String event, Bundle data) {
        super.onInteractive(event, data);
        switch (event) {
            // SHOUSUO and SHUAXIN both restart the search, while JIAZAI continues it from the
            // current page.
            case SHOUSUO:
                listForSearch(true);
                break;
            case SHUAXIN:
                listForSearch(true);
                break;
            case JIAZAI:
                listForSearch(false);
                break;
        }
    }
    @Override
    protected Class<CoachStudentSearchDelegate> getDelegateClass() {
        return CoachStudentSearchDelegate.class;
    }
}
