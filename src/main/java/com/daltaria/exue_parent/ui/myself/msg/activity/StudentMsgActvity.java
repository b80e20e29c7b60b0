/*
 * Hosts the student-message screen by pairing the shared base activity with StudentMsgDelegate as
 * its view class. It hides the default toolbar and does no injection, event wiring or data
 * loading, so the screen shows only the delegate's layout.
 */
package com.daltaria.exue_parent.ui.myself.msg.activity;

import android.graphics.Color;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.myself.msg.StudentMsgDelegate;

public class StudentMsgActvity extends MainBaseActivity<StudentMsgDelegate> {
    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        // setStatusBarDarkMode reports whether dark status-bar icons could be applied; a white bar
        // is used only in that case, and a black bar otherwise.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(),true)){
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void initCustomTopbar() {

    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<StudentMsgDelegate> getDelegateClass() {
        return StudentMsgDelegate.class;
    }
}
