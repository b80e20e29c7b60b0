/*
 * Hosts the red-packet screen. The activity only sets up the chrome: a white top bar with a back
 * arrow, and a status bar styled to match. It hands RedPacketDelegate to the base class through
 * getDelegateClass, and its injection and data-loading hooks stay empty.
 */
package com.daltaria.xiaoxin.ui.myself.account.redpacket.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.account.redpacket.delegate.RedPacketDelegate;

public class RedPacketActivity extends MainBaseActivity<RedPacketDelegate> {

    private static final String REDPACKET = "红包";


    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initCustomTopbar() {
        // The left arrow calls onBackPressed, so it behaves like the system back key.
        topBarBuilder
                .setBackgroundColor(Color.WHITE)
                .setTitleAndColor(REDPACKET, ContextCompat.getColor(this, R.color.bank_name))
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(v -> this.onBackPressed());
    }

    @Override
    protected void setStatusBar() {
        // The bar is painted white only when switching it to dark mode succeeds; otherwise it is
        // painted black instead.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(),true)){
            StatusBarUtil.setColor(this,Color.WHITE,0);
        }else {
            StatusBarUtil.setColor(this,Color.BLACK,0xff);
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected Class<RedPacketDelegate> getDelegateClass() {
        return RedPacketDelegate.class;
    }
}
