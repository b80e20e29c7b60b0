/*
 * Shows a placeholder screen whose top bar has a back icon that calls onBackPressed, a white
 * background and a title taken from the launching intent.
 */
package com.daltaria.xiaoxin.ui.main.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.main.delegate.DevelopingDelegate;

/**
 * 功能：正在开发中
 */

public class DevelopingActivity extends MainBaseActivity<DevelopingDelegate> {

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(o -> onBackPressed())
                .setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void initEventAndData() {
        // The title comes only from the "extra_message" string extra, and getStringExtra returns
        // null when the launcher did not put one.
        topBarBuilder.setTitle(getIntent().getStringExtra("extra_message"));
    }

    @Override
    protected void setStatusBar() {
        // The status bar is painted white only when the dark-mode call returns true; otherwise it
        // falls back to black.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected Class<DevelopingDelegate> getDelegateClass() {
        return DevelopingDelegate.class;
    }

    @Override
    protected void injectActivity() {

    }
}
