/*
 * Shows the user's classes from the local database and keeps the current school selection in sync.
 * initEventAndData reads the stored current school id and then loads all classes for uid, marking
 * those whose schoolId matches before handing the list to the delegate. A switch_school event
 * carrying a Clazz changes the current school only when its schoolId differs. In that case the
 * handler stores the new id and name, re-marks every loaded class, refreshes the list and sends a
 * local broadcast so other screens update their school info. The clazzs field holds the list
 * shared by the load callback and the event handler.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.myself.personal.delegate.SwitchClassDelegate;
import com.daltaria.im.R;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class SwitchClassActivity extends MainBaseActivity<SwitchClassDelegate> {

    @Inject
    DaoSession daoSession;
    @Inject
    UserPreference userPreference;

    /**
     * Starts as an empty string so that equals calls on it work even before the stored id is read.
     */
    private String currentSchoolId = "";
    private List<Clazz> clazzs = null;

    @Override
    protected Class<SwitchClassDelegate> getDelegateClass() {
        return SwitchClassDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("我的班级")
                .setTitleColor(ContextCompat.getColor(this, com.daltaria.xiaoxin.R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(o -> onBackPressed())
                .setLeftImageRes(R.mipmap.icon_back_black);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onInteractive(String eventId, Bundle bundle) {
        super.onInteractive(eventId, bundle);
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xFF);
        }
    }

    @Override
    protected void initEventAndData() {
        // Read before getClassInfo so the load callback marks classes against the stored school.
        currentSchoolId = userPreference.getCurrentSchoolId();
        getClassInfo();
    }

    @Override
    public void dealWithRxEvent(String tag, Event event) {
        if ("com.daltaria.exue_parent.ui.myself.personal.activity.SwitchClassActivity.switch_school".equals(tag)) {
            Clazz clazz = (Clazz) event.object;
            // Choosing a class from the school that is already current does nothing: nothing is
            // stored, refreshed or broadcast.
            if (!currentSchoolId.equals(clazz.schoolId)) {
                currentSchoolId = clazz.schoolId;
                userPreference.storeCurrentSchoolId(currentSchoolId);
                userPreference.storeCurrentSchoolName(clazz.schoolName);

                for (Clazz clazz1 : clazzs) {
                    // The flag is assigned for every class rather than only set on matches, so the
                    // old school's classes are cleared. For example, switching from school A to
                    // school B sets A's classes to false and B's classes to true.
                    clazz1.isSelected = currentSchoolId.equals(clazz1.schoolId);
                }
                viewDelegate.notifyDataSetChanged();
                // 通知更新所有学校的信息
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.daltaria.exue_parent.updateallschoolinfo_after_switch_class"));
            }
        }
    }

    /**
     * 加载用户的所有班级，并选中当前学校的班级
     */
    private void getClassInfo() {
        // The database query runs inside map, so the thread it runs on is decided by the
        // schedulers that rxSchedulerHelper applies to the chain.
        Flowable.just(uid)
                .map(s -> ClazzManager.getUserAllClass(daoSession, s))
                .compose(RxUtils.rxSchedulerHelper(null))
                .subscribe(clazzs -> {
                    this.clazzs = clazzs;
                    for (Clazz Clazz : clazzs) {
                        // Only matching classes are changed here; the others keep whatever
                        // isSelected value the loaded objects already carry.
                        if (currentSchoolId.equals(Clazz.schoolId)) {
                            Clazz.isSelected = true;
                        }
                    }
                    viewDelegate.setAdapter(clazzs);
                });
    }
}
