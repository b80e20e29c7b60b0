/*
 * Hosts the daily-pager screen. The base activity builds an AskAndAnswerDailyPagerDelegate from
 * getDelegateClass. This class sets up the toolbar and reacts to string actions passed to
 * onInteractive. The finish action and the toolbar's left button both go through onBackPressed, so
 * back handling in the base class applies to both.
 */
package com.daltaria.xiaoxin.ui.askandanswer.activity;

import android.os.Bundle;

import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.askandanswer.delegate.AskAndAnswerDailyPagerDelegate;

public class AskAndAnswerDailyPagerActivity extends MainBaseActivity<AskAndAnswerDailyPagerDelegate> {

    public static final String GOTODETAILACTIVITY = "AskAndAnswerDailyPagerActivity.gotodetailactivity";
    /**
     * Both action keys carry the class name as a prefix. That keeps them distinct from other
     * screens' keys that are matched in onInteractive.
     */
    public static final String FINISHACTIVITY = "AskAndAnswerDailyPagerActivity.finishactivity";

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void setStatusBar() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected boolean isShowToolBar() {
        return true;
    }

    @Override
    public void onInteractive(String action, Bundle params) {
        // Switching on a null String throws NullPointerException. An action not listed here
        // matches no case and has no effect.
        switch (action) {
            case GOTODETAILACTIVITY:

                break;
            case FINISHACTIVITY:
                onBackPressed();
                break;
        }
    }

    @Override
    protected Class<AskAndAnswerDailyPagerDelegate> getDelegateClass() {
        return AskAndAnswerDailyPagerDelegate.class;
    }



    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftClickListener(v -> onBackPressed()).setTitle("问答日报");
    }
}
