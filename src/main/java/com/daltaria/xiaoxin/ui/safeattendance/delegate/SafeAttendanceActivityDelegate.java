/*
 * Supplies the safe-attendance layout and binds ButterKnife fields to its root view once the base
 * widget setup has run.
 */
package com.daltaria.xiaoxin.ui.safeattendance.delegate;

import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class SafeAttendanceActivityDelegate extends BaseAppDelegate {

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_safe_attendance;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this,getRootView());
    }
}
