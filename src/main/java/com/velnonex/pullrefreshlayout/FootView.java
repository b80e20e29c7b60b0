/*
 * Shows the load-more state PullRefreshLayout reports through the PullRefreshView callbacks. A tip
 * text changes as the pull passes or falls back under the trigger, and a spinner shows while
 * loading. onPullReset returns it to the pull-up state and runs once at construction.
 */
package com.velnonex.pullrefreshlayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Load-more footer: a tip text that follows the pull and a spinner while loading.
 */
public class FootView extends PullRefreshView {

    private TextView tipView;
    private ProgressBar progressView;

    public FootView(Context context) {
        super(context);
    }

    public FootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view, so the findViewById calls in initView can find the children.
        LayoutInflater.from(getContext()).inflate(contentView(), this, true);
        initView();
    }

    @Override
    protected int contentView() {
        return R.layout.refresh_foot_view;
    }

    @Override
    protected void initView() {
        tipView = (TextView) findViewById(R.id.foot_tip);
        progressView = (ProgressBar) findViewById(R.id.foot_progress);
        // Starts in the reset state: pull-up text with the spinner hidden.
        onPullReset();
    }

    @Override
    public void onPullHoldTrigger() {
        tipView.setText(R.string.refresh_foot_release);
    }

    @Override
    public void onPullHoldUnTrigger() {
        tipView.setText(R.string.refresh_foot_pull);
    }

    @Override
    public void onPullHolding() {
        tipView.setText(R.string.refresh_foot_loading);
        // The spinner shows only between holding and finish or reset, which both hide it.
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPullFinish() {
        tipView.setText(R.string.refresh_foot_finish);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onPullReset() {
        tipView.setText(R.string.refresh_foot_pull);
        progressView.setVisibility(View.GONE);
    }
}
