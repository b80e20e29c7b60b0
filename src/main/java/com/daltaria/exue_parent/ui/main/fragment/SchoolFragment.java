/*
 * Shows the school screen's entry list and opens screens for its Rx events. When lazily loaded,
 * the delegate gets five fixed row keys. "gotonotification" always opens notifications. The camera
 * (live broadcast) and one-card entries first require a current school id and show a toast when
 * there is none.
 */
package com.daltaria.exue_parent.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.inject.MainBaseFragment;
import com.daltaria.exue_parent.ui.main.delegate.SchoolFragmentDelegate;
import com.daltaria.exue_parent.ui.notification.activity.NotificationActivity;
import com.daltaria.xiaoxin.ui.onecardsolution.activity.OneCardActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.ELiveActivity;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * 学校：动画圆圈与入口列表。"gotohomework" 由 MainActivity 切换到作业页处理。
 */
public class SchoolFragment extends MainBaseFragment<SchoolFragmentDelegate> {

    @Inject
    DaoSession daoSession;

    @Override
    protected Class<SchoolFragmentDelegate> getDelegateClass() {
        return SchoolFragmentDelegate.class;
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void lazyLoadData(View view) {
        // Five fixed strings, "0" to "4", are the whole list data; no network or database data is
        // read.
        viewDelegate.setRecycelrViewData(Arrays.asList("0", "1", "2", "3", "4"));
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        // A switch on a null String throws NullPointerException, so a null action must return
        // first.
        if (action == null) {
            return;
        }
        switch (action) {
            // Notifications open without the school check used by the other two entries.
            case "gotonotification":
                startActivity(new Intent(mContent, NotificationActivity.class));
                break;
            case "gotocamera":
                if (isHasSchool()) {
                    startActivity(new Intent(mContent, ELiveActivity.class));
                }
                break;
            case "onecard":
                if (isHasSchool()) {
                    startActivity(new Intent(mContent, OneCardActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false and shows the toast itself when no current school id is stored. Callers then
     * only skip the navigation. The check uses the school id, not the student id that
     * GrowthTrackFragment checks.
     */
    private boolean isHasSchool() {
        if (StringUtils.isEmpty(userPreference.getCurrentSchoolId())) {
            ToastUtils.showToast("请先添加孩子");
            return false;
        }
        return true;
    }
}
