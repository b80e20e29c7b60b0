/*
 * A screen with a white top bar and a back arrow, whose content comes from
 * SafeAttendanceActivityDelegate. The status bar tries dark icons on a white bar and uses a black
 * bar if that fails. Dependencies are injected through the activity component. initEventAndData
 * loads no data.
 */
package com.daltaria.xiaoxin.ui.safeattendance.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.safeattendance.delegate.SafeAttendanceActivityDelegate;

public class SafeAttendanceActivity extends MainBaseActivity<SafeAttendanceActivityDelegate> {


    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("平安考勤")
                .setTitleColor(ContextCompat.getColor(this,R.color.common_333333))
                .setLeftImageRes(R.mipmap.icon_back_black)
                .setBackgroundColor(Color.WHITE)
                .setLeftClickListener(o ->
                        SafeAttendanceActivity.this.onBackPressed());
    }

    @Override
    protected void setStatusBar() {
        // setStatusBarDarkMode reports whether dark icons were applied; the colour depends on that
        // result, and the last argument is 0 on success and 0xFF otherwise.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xFF);
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<SafeAttendanceActivityDelegate> getDelegateClass() {
        return SafeAttendanceActivityDelegate.class;
    }
}
