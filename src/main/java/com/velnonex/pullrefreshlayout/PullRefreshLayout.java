/*
 * Drives one pull with a state machine in state. The first pass of a move marks the pull,
 * onTouchEvent follows the finger through pullTo, and release either starts a refresh or
 * load-more, or animates back. The owner's complete call, or the end of the back animation,
 * returns to idle through reset. moveDistance is applied as translationY to content, header and
 * footer together. The header is laid out above the top edge and the footer below the bottom, so
 * the translation brings them into view.
 */
package com.velnonex.pullrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh and pull-up-to-load-more around one content view (the child given in the
 * layout). Pulling the content down past the header's height and releasing calls onRefresh;
 * pulling it up at its end past the footer's height calls onLoading. The list owner ends each with
 * refreshComplete() / loadMoreComplete(). Header and footer, when they are PullRefreshViews, follow
 * the pull through their onPull... callbacks.
 */
public class PullRefreshLayout extends ViewGroup {

    /** How much of the finger's movement moves the content. */
    private static final float DRAG_RATE = 0.5f;

    private static final int STATE_IDLE = 0;
    /**
     * PULLING_DOWN and PULLING_UP are set in onInterceptTouchEvent when a drag passes the slop.
     */
    private static final int STATE_PULLING_DOWN = 1;
    private static final int STATE_PULLING_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;
    /**
     * Set while animating back to 0; no touch is intercepted until reset makes the layout idle
     * again.
     */
    private static final int STATE_RESETTING = 5;

    private View mTarget;
    private View mHeaderView;
    private View mFooterView;
    private OnRefreshListener mListener;
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    private int headerShowGravity;
    /**
     * Both directions are clamped to this magnitude in onTouchEvent.
     */
    private int pullLimitDistance;

    private int state = STATE_IDLE;
    /**
     * Positive values show the header, negative values show the footer, and 0 is at rest.
     */
    private int moveDistance;
    /**
     * Whether the last pullTo reached the view's height, so trigger callbacks fire only when that
     * line is crossed.
     */
    private boolean overTrigger;
    /**
     * Y of the last ACTION_DOWN. The drag is measured from here, so the slop moved before the pull
     * starts counts too.
     */
    private float downY;
    private final int touchSlop;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    /** Where the header is shown (a Gravity value); the header always follows the content here. */
    public void setHeaderShowGravity(int gravity) {
        headerShowGravity = gravity;
    }

    /** Farthest the content can be pulled, in px; 0 or less for no limit. */
    public void setPullLimitDistance(int distance) {
        pullLimitDistance = distance;
    }

    public void setHeaderView(View header) {
        // Replacing a header removes the old one first. Setting the same view again keeps it.
        if (mHeaderView != null && mHeaderView != header) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        attach(header);
    }

    /** Adds the footer; setting the footer already shown again changes nothing. */
    public void setFooterView(View footer) {
        if (mFooterView != null && mFooterView != footer) {
            removeView(mFooterView);
        }
        mFooterView = footer;
        attach(footer);
    }

    private void attach(View view) {
        // Null, or a view already here, changes nothing. A view with another parent is moved here.
        if (view == null || view.getParent() == this) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Ends a refresh: the header plays its finish and is hidden again. */
    public void refreshComplete() {
        // A call outside its own state is ignored, such as refreshComplete while loading more.
        if (state != STATE_REFRESHING) {
            return;
        }
        finish(mHeaderView);
    }

    /** Ends a load-more: the footer is hidden again. */
    public void loadMoreComplete() {
        if (state != STATE_LOADING) {
            return;
        }
        finish(mFooterView);
    }

    private void finish(View view) {
        state = STATE_RESETTING;
        // The animator goes from the current distance to 0, and reset runs when it ends.
        ValueAnimator reset = moveAnimator(0);
        reset.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reset();
            }
        });
        // A PullRefreshView receives the animator through getRefreshState instead of it being
        // started here. Other views animate back at once.
        if (view instanceof PullRefreshView) {
            ((PullRefreshView) view).onPullFinish();
            ((PullRefreshView) view).getRefreshState(reset);
        } else {
            reset.start();
        }
    }

    /**
     * Returns both header and footer to their reset look, whichever pull ended.
     */
    private void reset() {
        state = STATE_IDLE;
        overTrigger = false;
        setMoveDistance(0);
        if (mHeaderView instanceof PullRefreshView) {
            ((PullRefreshView) mHeaderView).onPullReset();
        }
        if (mFooterView instanceof PullRefreshView) {
            ((PullRefreshView) mFooterView).onPullReset();
        }
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        // Holds the content at the header's height so the header stays in view while refreshing.
        // For example, a release at 180 with a 120 px header animates from 180 to 120.
        moveAnimator(height(mHeaderView)).start();
        if (mHeaderView instanceof PullRefreshView) {
            ((PullRefreshView) mHeaderView).onPullHolding();
        }
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    private void startLoading() {
        state = STATE_LOADING;
        // Negative, so the footer stays in view above the bottom edge while loading.
        moveAnimator(-height(mFooterView)).start();
        if (mFooterView instanceof PullRefreshView) {
            ((PullRefreshView) mFooterView).onPullHolding();
        }
        if (mListener != null) {
            mListener.onLoading();
        }
    }

    private ValueAnimator moveAnimator(int to) {
        // Starts from the current moveDistance, so the animation continues from where the finger
        // left off.
        ValueAnimator animator = ValueAnimator.ofInt(moveDistance, to);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setMoveDistance((Integer) animation.getAnimatedValue());
            }
        });
        return animator;
    }

    private int height(View view) {
        // Measured height, 0 for a missing view. pullTo and release never trigger on a height of
        // 0.
        return view == null ? 0 : view.getMeasuredHeight();
    }

    /**
     * The content is the first child that is neither header nor footer. The cache is recomputed
     * once that child leaves this layout.
     */
    private View getTarget() {
        if (mTarget == null || mTarget.getParent() != this) {
            mTarget = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeaderView && child != mFooterView) {
                    mTarget = child;
                    break;
                }
            }
        }
        return mTarget;
    }

    private void setMoveDistance(int distance) {
        moveDistance = distance;
        View target = getTarget();
        if (target != null) {
            // Moving content, header and footer by the same amount keeps them edge to edge.
            target.setTranslationY(distance);
        }
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(distance);
        }
        if (mFooterView != null) {
            mFooterView.setTranslationY(distance);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
            int heightSpec;
            if (child == mHeaderView || child == mFooterView) {
                // Header and footer are measured at their natural height; the content gets exactly
                // the inner size.
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY);
            }
            child.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeaderView) {
                // Header and footer sit outside the inner area, so at rest they are out of view.
                child.layout(left, top - h, left + w, top);
            } else if (child == mFooterView) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A refresh, load-more or reset in progress lets the content keep all touches.
        if (!isEnabled() || state == STATE_REFRESHING || state == STATE_LOADING || state == STATE_RESETTING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View target = getTarget();
                // A pull down starts only when the content cannot scroll further up, that is, when
                // it is at its top.
                if (dy > touchSlop && refreshEnable && mHeaderView != null
                        && (target == null || !target.canScrollVertically(-1))) {
                    state = STATE_PULLING_DOWN;
                    return true;
                }
                // A pull up starts only when the content is at its end and the footer is still a
                // child here.
                if (dy < -touchSlop && loadMoreEnable && mFooterView != null && mFooterView.getParent() == this
                        && (target == null || !target.canScrollVertically(1))) {
                    state = STATE_PULLING_UP;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == STATE_IDLE) {
            // Touches the content did not take: start a pull from here the same way.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // This records downY. Returning true when enabled keeps later moves coming to this
                // method.
                onInterceptTouchEvent(ev);
                return isEnabled();
            }
            // A move that passes the slop sets a pulling state and falls through to the drag code
            // below.
            if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || !onInterceptTouchEvent(ev)) {
                return super.onTouchEvent(ev);
            }
        }
        // A pull is not in progress, so the event is left to the default handling.
        if (state != STATE_PULLING_DOWN && state != STATE_PULLING_UP) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel. For example, 300 px down moves the content 150 px.
                int distance = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (state == STATE_PULLING_DOWN) {
                    // A pull down cannot go above 0, and a pull up cannot go below it.
                    distance = Math.max(distance, 0);
                } else {
                    distance = Math.min(distance, 0);
                }
                if (pullLimitDistance > 0) {
                    // For example, a limit of 200 turns 260 into 200 and -260 into -200.
                    distance = Math.max(-pullLimitDistance, Math.min(pullLimitDistance, distance));
                }
                pullTo(distance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    private void pullTo(int distance) {
        setMoveDistance(distance);
        View view = state == STATE_PULLING_DOWN ? mHeaderView : mFooterView;
        int size = height(view);
        if (!(view instanceof PullRefreshView) || size == 0) {
            return;
        }
        PullRefreshView pullView = (PullRefreshView) view;
        // The fraction of the view revealed; for example, 60 px of a 120 px header gives 0.5.
        pullView.onPullChange((float) distance / size);
        // Reaching the full height counts as over, so release at that point starts the action.
        boolean over = Math.abs(distance) >= size;
        if (over != overTrigger) {
            overTrigger = over;
            if (over) {
                pullView.onPullHoldTrigger();
            } else {
                pullView.onPullHoldUnTrigger();
            }
        }
    }

    private void release(boolean up) {
        boolean pullingDown = state == STATE_PULLING_DOWN;
        View view = pullingDown ? mHeaderView : mFooterView;
        // Only a lift (not a cancel) that reached the view's full height starts the action.
        if (up && height(view) > 0 && Math.abs(moveDistance) >= height(view)) {
            if (pullingDown) {
                startRefresh();
            } else {
                startLoading();
            }
            return;
        }
        // Otherwise the content animates back to 0 and reset runs at the end.
        state = STATE_RESETTING;
        ValueAnimator back = moveAnimator(0);
        back.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reset();
            }
        });
        back.start();
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        if (view == mTarget) {
            // Clears the cached content so getTarget searches again.
            mTarget = null;
        }
    }

    /**
     * Called when a release starts a refresh or a load-more. The owner ends each with
     * refreshComplete or loadMoreComplete.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoading();
    }
}
