/*
 * Shows a maintenance page: the activity hosts an OpenHtmlDelegate, loads the URL passed in the
 * "extra_url" intent extra, and forwards each lifecycle and saved-state callback to that delegate.
 */
package com.daltaria.modellibrary.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.R;
import com.daltaria.modellibrary.ui.delegate.OpenHtmlDelegate;

public class ServerMaintainActivity extends BaseActivity<OpenHtmlDelegate> {

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initCustomTopbar() {
        // The top bar uses the same orange as the status bar, and 0 is given as the left image
        // resource.
        topBarBuilder.setTitleColorResId(R.color.white)
                .setLeftImageRes(0)
                .setTitle("维护中...")
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff6f26));
    }

    @Override
    protected void injectActivity() {
        // If the extra is absent, getStringExtra returns null and that null goes to the delegate
        // unchanged.
        String url = getIntent().getStringExtra("extra_url");
        viewDelegate.loadUlr(url);
    }

    @Override
    protected void setStatusBar() {
        // Matches the top bar background so both bars read as one colour.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_ff6f26), 0);
    }

    @Override
    protected Class<OpenHtmlDelegate> getDelegateClass() {
        return OpenHtmlDelegate.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first launch savedInstanceState is null, so the delegate receives null here.
        viewDelegate.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewDelegate.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewDelegate.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewDelegate.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewDelegate.onResume();
    }


    @Override
    protected void onDestroy() {
        // The delegate is released before super.onDestroy, the reverse of the other callbacks,
        // which call super first.
        viewDelegate.onDestory();
        super.onDestroy();
    }
}
