/*
 * Shows the user's points history as a paged list under a summary header. initEventAndData first
 * fetches the header data and, only on a non-null result, hands it to the delegate and calls
 * initData. getInitUrl picks the teacher or family endpoint by login type. The delegate reports
 * taps as tags, which onInteractive turns into going back or opening the matching rules page.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.base.BaseRecycleViewListActivity;
import com.daltaria.xiaoxin.model.IntegralData;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate.ScoreDetailActivityDelegate;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.ScoreDetail;

/**
 * @desc: 积分明细
 */
public class ScoreDetailActivity extends BaseRecycleViewListActivity<ScoreDetailActivityDelegate, BaseListData<ScoreDetail>> {

    public static final String SCOREDETAIL = Global.ParUrlApi + "family/integralMall/pageUserScoreDetail";
    public static final String SCOREDETAIL_TEACHER = Global.TeaUrlApi + "teach/integralMall/pageUserScoreDetail";

    public static final String ACTION_SORE_RULE="gotorule";
    public static final String ACTION_BACK="gotoback";


    /**
     * A loginType of 2 counts as teacher; every other value uses the family endpoints and rule
     * page.
     */
    private boolean isTeacher() {
        return Global.loginType == 2;
    }


    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<ScoreDetailActivityDelegate> getDelegateClass() {
        return ScoreDetailActivityDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {

    }

    @SuppressLint("CheckResult")
    @Override
    protected void initEventAndData() {
        MainApiService.ParentIntegralShop.getUserSoceDetail(this, "", true)
                .subscribe(new NetworkSubscriber<IntegralData>() {
                    @Override
                    protected void onSuccess(IntegralData integralData) {
                        if (integralData != null) {
                            viewDelegate.setHeadData(integralData);
                            // initData is called only after the header arrives non-null, so a
                            // failed or empty header request leaves it uncalled here.
                            initData();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initError(String code, String errorMsg, Throwable e) {

    }

    @Override
    public void refrishError(String code, String errorMsg, Throwable e) {

    }

    @Override
    public void loadMoreError(String code, String errorMsg, Throwable e) {

    }

    @Override
    public String getInitUrl() {
        // For example, loginType 2 gives the teacher page URL, and 1 gives the family one.
        return isTeacher() ? SCOREDETAIL_TEACHER : SCOREDETAIL;
    }

    @Override
    public JsonConverter<ResponseData<BaseListData<ScoreDetail>>> getJsonConverter() {
        // The empty anonymous subclass records the full generic type
        // ResponseData<BaseListData<ScoreDetail>> in its superclass signature, where it stays
        // readable at runtime.
        return new JsonConverter<ResponseData<BaseListData<ScoreDetail>>>() {//定义自己数据的json解析，拿到我们真实的业务数据对象
        };
    }

    @Override
    public void onInteractive(String qtag, Bundle bundle) {
        // The base class handles the tag first; the cases below only add handling for this
        // screen's own tags.
        super.onInteractive(qtag, bundle);
        switch (qtag) {
            case ACTION_BACK:
                onBackPressed();
                break;
            case ACTION_SORE_RULE:
                // This uses the same loginType test as isTeacher to choose the teacher or family
                // rules page.
                if (Global.loginType == 2) {
                    OpenHtmlActivity.navToOpenHtml(this, "积分规则", "", "", "https://static.example/protocol/score/teacher.html", "");
                } else {
                    OpenHtmlActivity.navToOpenHtml(this, "积分规则", "", "", "https://static.example/protocol/score/family.html", "");
                }
                break;

        }


    }

    @Override
    protected void setStatusBar() {
        // With the bar transparent and no toolbar, back is reached only through the ACTION_BACK
        // tag from the delegate.
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }
}
