/*
 * Lists official activities for the user's current school in pages, building each request body
 * from the school id in the injected UserPreference. initEventAndData loads page 1. The delegate's
 * "refresh" resets to page 1 and reloads, and "loadmore" appends the next page. Each success sets
 * `page` to the server's returned page plus one, and turns load-more on only when a full MAX_COUNT
 * page arrived. An ACTION_GOVER_NEXT Rx event opens the chosen activity's detail page.
 */
package com.daltaria.xiaoxin.ui.myspace.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myspace.delegate.GovermentActivityDelegate;
import com.daltaria.xiaoxin.ui.myspace.model.GoverHeadData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GovermentActivity extends MainBaseActivity<GovermentActivityDelegate> {

    public static final String ACTION_GOVER_NEXT = "action_openhtml";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_PIC = "pic";
    public static final String EXTRA_HTML = "extra_html";
    private static final String TITLE = "官方活动";
    public static final String SCHOOLID = "schoolId";
    private static final int PAGE=1;
    /**
     * Starts at 0, but the first load uses PAGE instead; the field takes a real value after a
     * successful load or a refresh.
     */
    private int page=0;
    private List<GoverHeadData.InfoBean> list=new ArrayList<>();

    /**
     * Filled by injectActivity; every request method reads the current school id from it.
     */
    @Inject
    UserPreference userPreference;

    @Override
    public void onInteractive(String key, Bundle event) {
        // The base handling runs first; the keys below are then handled here.
        super.onInteractive(key, event);
        switch (key){
            case "refresh":
                page = 1 ;
                gotoRefresh();
                break;

            case "loadmore":
                gotoLoadMore();
                break;

            default:
                break;



        }
    }


    /**
     * Appends the next page. Here page always advances past the returned page, even on a short
     * page. On an empty reply, the list is kept and load-more is turned off.
     */
    private void gotoLoadMore() {
        JSONObject json = new JSONObject();
        json.put(SCHOOLID, userPreference.getCurrentSchoolId());
        String jsons = json.toJSONString();
        MainApiService.MySpace.getGoverHead(this,jsons,page,false).subscribe(new NetworkSubscriber<GoverHeadData>() {
            @Override
            protected void onSuccess(GoverHeadData goverHeadData) {
                if(goverHeadData!=null && goverHeadData.info!= null && goverHeadData.info.size()>0){
                    list.addAll(goverHeadData.info);
                    // The null check guards only the view updates; page still advances when the
                    // delegate is gone.
                    if(viewDelegate!= null ){
                        viewDelegate.setRefrshData(list);
                        // For example, 7 items means there is no further page, and load-more is
                        // disabled; 10 items keeps it enabled.
                        if (goverHeadData.info.size()<MAX_COUNT){
                            viewDelegate.setLoadmore(false);
                        }else {
                            viewDelegate.setLoadmore(true);
                        }
                    }
                    page= goverHeadData.page;
                    page++;
                }
                else {
                    if(viewDelegate != null){
                        viewDelegate.setLoadmore(false);
                    }
                }


            }

            @Override
            public void onComplete() {
                super.onComplete();
                viewDelegate.completeRefrishOrLoadMore("loadmore");
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {

                return super.dealHttpException(code, errorMsg, e);
            }
        });

    }

    private static final int MAX_COUNT = 10;
    /**
     * Replaces the list with page 1. An empty reply clears nothing from `list` but shows the
     * no-data state and stops load-more.
     */
    private void gotoRefresh() {
        JSONObject json = new JSONObject();
        json.put(SCHOOLID, userPreference.getCurrentSchoolId());
        String jsons = json.toJSONString();
        MainApiService.MySpace.getGoverHead(this,jsons,page,false).subscribe(new NetworkSubscriber<GoverHeadData>() {
            @Override
            protected void onSuccess(GoverHeadData goverHeadData) {
                if(goverHeadData!=null && goverHeadData.info!= null && goverHeadData.info.size()>0){
                    list.clear();
                    list.addAll(goverHeadData.info);
                    if(viewDelegate!= null ){
                        viewDelegate.setRefrshData(list);
                        if (goverHeadData.info.size()<MAX_COUNT){
                            viewDelegate.setLoadmore(false);
                        }else {
                            viewDelegate.setLoadmore(true);
                        }
                    }
                    page= goverHeadData.page;
                    page++;
                }
                else {
                    if(viewDelegate != null){
                        viewDelegate.setLoadmore(false);
                        viewDelegate.setNoData();
                    }
                }


            }

            @Override
            public void onComplete() {
                super.onComplete();
                viewDelegate.completeRefrishOrLoadMore("refresh");
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                viewDelegate.setNoData();
                viewDelegate.completeRefrishOrLoadMore("refresh");

                return super.dealHttpException(code, errorMsg, e);
            }
        });
    }

    @Override
    public void dealWithRxEvent(String eventName, Event event) {
        switch (eventName) {
            case ACTION_GOVER_NEXT:
                // The event payload must be a Bundle; only EXTRA_ID is read from it.
                Bundle bundle = (Bundle) event.object;
                String id = bundle.getString(EXTRA_ID);


                // Only the id varies per item; the title and remaining arguments are fixed.
                OpenHtmlActivity.navToOpenHtmlYuanType(this, id, "活动详情", "", "", "", "", "", true,10);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setTitle(TITLE)
                .setTopBarBackGround(R.color.white)
                .setTitleColorResId(R.color.black)
                .setLeftImageRes(R.mipmap.icon_back_black)
                .setLeftClickListener(aVoid -> onBackPressed());
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        // Delegates to gotoUpdata for the first page.
        gotoUpdata();
    }

    /**
     * First load. It fills the list through setRecyclerViewData, where refresh and load-more use
     * setRefrshData. It has no onComplete override, so only the error path closes the refresh
     * indicator.
     */
    private void gotoUpdata() {
        JSONObject json = new JSONObject();
        json.put(SCHOOLID, userPreference.getCurrentSchoolId());
        String jsons = json.toJSONString();
        MainApiService.MySpace.getGoverHead(this,jsons,PAGE,true).subscribe(new NetworkSubscriber<GoverHeadData>() {
            @Override
            protected void onSuccess(GoverHeadData goverHeadData) {
                if(goverHeadData!=null && goverHeadData.info!= null && goverHeadData.info.size()>0){
                    list.clear();
                    list.addAll(goverHeadData.info);
                    if(viewDelegate!= null ){
                        viewDelegate.setRecyclerViewData(list);
                        if (goverHeadData.info.size()<MAX_COUNT){
                            viewDelegate.setLoadmore(false);
                        }else {
                            viewDelegate.setLoadmore(true);
                        }
                    }
                    // A reply for page 1 leaves page at 2 for the next load-more.
                    page= goverHeadData.page;
                    page++;
                }
                else {
                    if(viewDelegate != null){

                        viewDelegate.setLoadmore(false);
                        viewDelegate.setNoData();
                    }
                }


            }
            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                viewDelegate.setNoData();
                viewDelegate.completeRefrishOrLoadMore("refresh");

                return super.dealHttpException(code, errorMsg, e);
            }

        });

    }




    @Override
    protected Class<GovermentActivityDelegate> getDelegateClass() {
        return GovermentActivityDelegate.class;
    }

    /**
     * The status bar is white when dark mode can be set, otherwise black.
     */
    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(GovermentActivity.this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(GovermentActivity.this, Color.BLACK, 255);
        }
    }
}
