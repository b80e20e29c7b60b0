package com.daltaria.xiaoxin.ui.notice.activitiy;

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
import com.daltaria.xiaoxin.ui.notice.delegate.DetailsInforActivityDelegate;
import com.daltaria.xiaoxin.ui.notice.fragment.ReadyReadFragment;
import com.daltaria.xiaoxin.ui.notice.fragment.UnReadFragment;
import com.daltaria.xiaoxin.ui.notice.model.DetailsInforData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ***************************
 * Function : 阅读详情
 * ***************************
 * 详情
 */
public class DetailsInforActivity extends MainBaseActivity<DetailsInforActivityDelegate> {

    private static final String TITLE = "阅读详情";

    private List<DetailsInforData.ListUnReadBean> unReadList = new ArrayList<>();
    private List<DetailsInforData.ListUnReadBean> readList = new ArrayList<>();

    public static void startActivity(Context context, String pId) {
        Bundle bundle = new Bundle();
        bundle.putString("pId", pId);
        CommonTools.startActivity(context, DetailsInforActivity.class, bundle);
    }

    @Override
    protected void initEventAndData() {
        String pId = getIntent().getStringExtra("pId");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pId", pId);
        String jsonString = jsonObject.toJSONString();

        MainApiService
                .Notice
                .queryReadAndUnRead(this, jsonString, true)
                .subscribe(new NetworkSubscriber<DetailsInforData>() {
                    @Override
                    protected void onSuccess(DetailsInforData detailsInforData) {
                        viewDelegate.setTabFragments(Arrays.asList(
                                UnReadFragment.getInstance((ArrayList) detailsInforData.listUnRead),
                                ReadyReadFragment.getInstance((ArrayList) detailsInforData.listRead)
                        ));
                    }
                });
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setLeftImageRes(R.mipmap.icon_back_black)
                .setLeftClickListener(view -> onBackPressed())
                .setTitleAndColor(TITLE, ContextCompat.getColor(this, R.color.black));
        isSetEndLine(false);
    }

    @Override
    protected Class<DetailsInforActivityDelegate> getDelegateClass() {
        return DetailsInforActivityDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0XFF);
        }
    }


    public List<DetailsInforData.ListUnReadBean> getList() {
        return unReadList;
    }
}
