/*
 * Shows one growth log passed in the intent under "detaillog" and lets its author delete it.
 * initEventAndData gives the model and preferences to the delegate, then adds a top-bar icon only
 * when the log's parentId equals uid. Clicking that icon opens a confirmation dialog. Confirming
 * calls delete, which posts the log's pId and schoolId, and on success shows a toast, sends a
 * local "GrowthTrackFragment.UPDATE" broadcast and closes the screen. onInteractive and
 * dealWithRxEvent handle no tags.
 */
package com.daltaria.exue_parent.ui.growthtrack.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.growthtrack.delegate.GrowthLogDetailDelegate;
import com.daltaria.exue_parent.ui.growthtrack.model.GrowthPathModel;
import com.daltaria.im.R;
import com.daltaria.uilibrary.utils.CommonDialog;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

public class GrowthLogDetailActivity extends MainBaseActivity<GrowthLogDetailDelegate> {

    GrowthPathModel growthPathModel;
    @Inject
    UserPreference userPreference;

    @Override
    public void onInteractive(String tag, Bundle data) {
        switch (tag) {
            default:
                break;
        }
    }

    @Override
    public void dealWithRxEvent(String tag, Event event) {
        switch (tag) {
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected Class<GrowthLogDetailDelegate> getDelegateClass() {
        return GrowthLogDetailDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("日志详情").setTopBarBackGround(com.ashlikun.media.R.color.white).setTitleColor(ContextCompat.getColor(this, com.daltaria.xiaoxin.R.color.common_333333))
                .setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black).setLeftClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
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
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The caller must put a GrowthPathModel under "detaillog", because the model's parentId is
        // read right after this.
        growthPathModel = (GrowthPathModel) getIntent().getSerializableExtra("detaillog") ;
        viewDelegate.setDataForView(growthPathModel, userPreference);

        // only the author of the log may delete it
        if (growthPathModel.parentId.equals(uid)) {
            // This icon leads directly to the delete confirmation, with no other menu choice.
            topBarBuilder.setRightImageRes(com.daltaria.xiaoxin.R.mipmap.icon_more_black).setRightImageClickListener(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    deleteCurrentlog();
                }
            });
        }
    }

    private static final String TISHIYU_LOG = "确定删除这条日志?";

    private void deleteCurrentlog() {
        // The cancel button's listener is empty, so only the confirm button reaches delete.
        CommonDialog.getInstance().createDialog(this, "温馨提示", TISHIYU_LOG, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        }).show();
    }

    private void delete() {
        JSONObject jsonObject = new JSONObject();
        // The request identifies the log by its own pId and schoolId, not by the current
        // preference values.
        jsonObject.put("pId", growthPathModel.pId);
        jsonObject.put("schoolId", growthPathModel.schoolId);
        ParentApiService.GrowthTrack.deleteLog(this, jsonObject.toString(), true).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                ToastUtils.showSuccessToast("删除成功");
                // The broadcast stays inside the app process, and only receivers registered for
                // this exact action string get it. It is sent before finish, so the list screen
                // can refresh.
                LocalBroadcastManager.getInstance(GrowthLogDetailActivity.this).sendBroadcast(new Intent("GrowthTrackFragment.UPDATE"));
                finish();
            }
        });
    }

}
