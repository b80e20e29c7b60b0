/*
 * Hosts the Q&A list screen through AskAndAnswerListActivityDelegate. It opens the daily pager
 * screen when the delegate reports the matching action.
 */
package com.daltaria.xiaoxin.ui.askandanswer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.askandanswer.delegate.AskAndAnswerListActivityDelegate;

/**
 * 问答列表：最新、热门、待解决三页，"更多"打开问答日报。
 */
public class AskAndAnswerListActivity extends MainBaseActivity<AskAndAnswerListActivityDelegate> {

    /**
     * Action string the delegate sends through onInteractive to ask for the daily pager screen.
     */
    public static final String GOTODAILYPAGERACTIVITY = "AskAndAnswerListActivity.DailyPagerActivity";

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onInteractive(String action, Bundle params) {
        // Calling equals on the constant keeps a null action from throwing; any other action is
        // ignored.
        if (GOTODAILYPAGERACTIVITY.equals(action)) {
            startActivity(new Intent(this, AskAndAnswerDailyPagerActivity.class));
        }
    }

    @Override
    protected Class<AskAndAnswerListActivityDelegate> getDelegateClass() {
        return AskAndAnswerListActivityDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftClickListener(v -> onBackPressed()).setTitle("问答");
    }
}
