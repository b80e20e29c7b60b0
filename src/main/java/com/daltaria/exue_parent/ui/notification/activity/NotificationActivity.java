/*
 * Hosts the notification list screen by setting a titled top bar whose left button goes back and
 * naming NotificationDelegate as its view delegate. The delegate sends REFRESH or LOADMORE through
 * onInteractive when the user pulls, but this class's onInteractive leaves both tags unhandled.
 */
package com.daltaria.exue_parent.ui.notification.activity;

import android.os.Bundle;

import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.notification.delegate.NotificationDelegate;

/**
 * 功能：通知列表
 */
public class NotificationActivity extends MainBaseActivity<NotificationDelegate> {


    private static final String notice_str = "通知列表";

    /**
     * The delegate passes these tags to onInteractive and takes them back in
     * completeRefrishOrLoadMore to choose which indicator to stop.
     */
    public static final String REFRESH = "0";

    public static final String LOADMORE = "1";


    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle(notice_str).setLeftClickListener(v -> onBackPressed());
    }

    @Override
    protected void injectActivity() {
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected Class<NotificationDelegate> getDelegateClass() {
        return NotificationDelegate.class;
    }

    @Override
    public void onInteractive(String viewTag, Bundle bundle) {

    }

}
