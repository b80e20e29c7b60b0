package com.velnonex.pullrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Base of the views a PullRefreshLayout shows above (header) or below (footer) its content. The
 * layout reports the pull to it through the onPull... callbacks. Made in code with (Context), it
 * inflates contentView() into itself and calls initView(); the (Context, AttributeSet) form leaves
 * that to the subclass.
 */
public abstract class PullRefreshView extends FrameLayout {

    public PullRefreshView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(contentView(), this, true);
        initView();
    }

    public PullRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Layout inflated into this view. */
    protected abstract int contentView();

    /** Finds the inflated views. */
    protected void initView() {
    }

    /**
     * The pull moved: fraction is the pulled distance over this view's height (1 = fully shown;
     * negative when pulling up).
     */
    public void onPullChange(float fraction) {
    }

    /** The pull went past this view's height: releasing now starts the refresh or load. */
    public void onPullHoldTrigger() {
    }

    /** The pull went back under this view's height. */
    public void onPullHoldUnTrigger() {
    }

    /** Released past the height: refreshing or loading is running. */
    public void onPullHolding() {
    }

    /** Refreshing or loading finished. */
    public void onPullFinish() {
    }

    /** Back to rest, hidden. */
    public void onPullReset() {
    }

    /**
     * Refreshing or loading finished: start resetHeaderAnimator (which hides this view) when ready.
     */
    public void getRefreshState(ValueAnimator resetHeaderAnimator) {
        resetHeaderAnimator.start();
    }
}
