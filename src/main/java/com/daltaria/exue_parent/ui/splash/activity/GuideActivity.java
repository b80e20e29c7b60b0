/*
 * Hosts the GuideDelegate screen with no toolbar and moves on to the login screen when the
 * delegate reports the DIANJI event; the other setup hooks do nothing.
 */
package com.daltaria.exue_parent.ui.splash.activity;

import android.os.Bundle;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.splash.delegate.GuideDelegate;

public class GuideActivity extends MainBaseActivity<GuideDelegate> {



    public static final String Dianji="DIANJI";


    @Override
    protected Class<GuideDelegate> getDelegateClass() {
        return GuideDelegate.class;
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initCustomTopbar() {

    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        // If dark status-bar icons can be set, the bar is colored white; otherwise it falls back
        // to black, with 255 instead of 0 as the last argument.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(GuideActivity.this, 0xFFFFFFFF, 0);
        } else {
            StatusBarUtil.setColor(GuideActivity.this, 0xFF000000, 255);
        }
    }


    @Override
    public void onInteractive(String eventName, Bundle bundle) {
        if(eventName.equals(Dianji)){
            openActivity(LoginActivity.class);
            // Finishing removes the guide from the back stack, so Back from login does not return
            // here. eventName must be non-null, or equals throws.
            finish();
        }
    }
}
