/*
 * Drives a pull-to-refresh header's image: while the user pulls, it shows one still frame chosen
 * from the pull fraction; on hold and refresh it plays frame animations; on finish it plays a
 * closing animation and then starts the caller's reset animator. Blue resources are used when
 * Global.loginType is 2 and orange ones otherwise, checked fresh in each callback. The isHolding
 * and isStateFinish flags decide whether onPullChange may still swap frames, and onPullReset
 * clears both along with the image. loadingView is looked up in initView, which the AttributeSet
 * constructor runs right after inflating the layout, and every callback draws through it.
 */
package com.velnonex.pullrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.daltaria.commonlibrary.config.Global;

public class Header extends PullRefreshView {

    /**
     * Set in onPullHolding and cleared in onPullReset; while true, onPullChange stops swapping
     * frames so the running animation keeps playing.
     */
    private boolean isHolding;
    /**
     * Read by onPullChange as a second guard and reset to false in onPullReset.
     */
    private boolean isStateFinish;
    private ImageView loadingView;
    /**
     * Orange still frames for the pull, 29 entries, indexed by the pull rate scaled to the array
     * length.
     */
    private int[] orangePullingDownResId = {R.mipmap.refresh_orange_pullingdown_00001, R.mipmap.refresh_orange_pullingdown_00002, R.mipmap.refresh_orange_pullingdown_00003, R.mipmap.refresh_orange_pullingdown_00004, R.mipmap.refresh_orange_pullingdown_00005,
            R.mipmap.refresh_orange_pullingdown_00006, R.mipmap.refresh_orange_pullingdown_00007, R.mipmap.refresh_orange_pullingdown_00008, R.mipmap.refresh_orange_pullingdown_00009, R.mipmap.refresh_orange_pullingdown_00010,
            R.mipmap.refresh_orange_pullingdown_00011, R.mipmap.refresh_orange_pullingdown_00012, R.mipmap.refresh_orange_pullingdown_00013, R.mipmap.refresh_orange_pullingdown_00014, R.mipmap.refresh_orange_pullingdown_00015,
            R.mipmap.refresh_orange_pullingdown_00016, R.mipmap.refresh_orange_pullingdown_00017, R.mipmap.refresh_orange_pullingdown_00018, R.mipmap.refresh_orange_pullingdown_00019, R.mipmap.refresh_orange_pullingdown_00020,
            R.mipmap.refresh_orange_pullingdown_00021, R.mipmap.refresh_orange_pullingdown_00022, R.mipmap.refresh_orange_pullingdown_00023, R.mipmap.refresh_orange_pullingdown_00024, R.mipmap.refresh_orange_pullingdown_00025,
            R.mipmap.refresh_orange_pullingdown_00025, R.mipmap.refresh_orange_pullingdown_00027, R.mipmap.refresh_orange_pullingdown_00028, R.mipmap.refresh_orange_pullingdown_00029};

    /**
     * Blue counterpart of the orange frames, also 29 entries; the trailing comma adds no element.
     */
    private int[] bluePullingDownResId = {R.mipmap.refresh_blue_pullingdown_00001, R.mipmap.refresh_blue_pullingdown_00002, R.mipmap.refresh_blue_pullingdown_00003, R.mipmap.refresh_blue_pullingdown_00004, R.mipmap.refresh_blue_pullingdown_00005,
            R.mipmap.refresh_blue_pullingdown_00006, R.mipmap.refresh_blue_pullingdown_00007, R.mipmap.refresh_blue_pullingdown_00008, R.mipmap.refresh_blue_pullingdown_00009, R.mipmap.refresh_blue_pullingdown_00010, R.mipmap.refresh_blue_pullingdown_00011,
            R.mipmap.refresh_blue_pullingdown_00012, R.mipmap.refresh_blue_pullingdown_00013, R.mipmap.refresh_blue_pullingdown_00014, R.mipmap.refresh_blue_pullingdown_00015, R.mipmap.refresh_blue_pullingdown_00016, R.mipmap.refresh_blue_pullingdown_00017,
            R.mipmap.refresh_blue_pullingdown_00018, R.mipmap.refresh_blue_pullingdown_00019, R.mipmap.refresh_blue_pullingdown_00020, R.mipmap.refresh_blue_pullingdown_00021, R.mipmap.refresh_blue_pullingdown_00022, R.mipmap.refresh_blue_pullingdown_00023,
            R.mipmap.refresh_blue_pullingdown_00024, R.mipmap.refresh_blue_pullingdown_00025, R.mipmap.refresh_blue_pullingdown_00025, R.mipmap.refresh_blue_pullingdown_00027, R.mipmap.refresh_blue_pullingdown_00028, R.mipmap.refresh_blue_pullingdown_00029,};


    public Header(Context context) {
        super(context);
    }

    public Header(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before initView, or findViewById cannot find
        // loading_view.
        LayoutInflater.from(getContext()).inflate(contentView(), this, true);
        initView();
    }

    /**
     * Same as the four-argument constructor with showBackground set to true.
     */
    public Header(Context context, String name, int color) {
        this(context, name, color, true);
    }

    private int color;
    private String animationName;

    /**
     * Only the colour argument is stored.
     */
    public Header(Context context, String name, int color, boolean showBackground) {
        super(context);
        this.color = color;
    }

    @Override
    protected int contentView() {
        return R.layout.refresh_view;
    }

    @Override
    protected void initView() {
        loadingView = (ImageView) findViewById(R.id.loading_view);
    }

    @Override
    public void onPullChange(float fraction) {
        super.onPullChange(fraction);
        // Once holding or finished, pull changes must not overwrite the animation set as the
        // background.
        if (!isStateFinish && !isHolding) {
            // Taking the absolute value lets a negative fraction choose the same frame as a
            // positive one of equal size.
            float rate = Math.abs(fraction);
            loadingView.setBackgroundResource(0);
            // A rate of 1 or more is clamped to the last frame; otherwise the index is (int)(29 *
            // rate), e.g. 0.5 gives 14.5, truncated to 14, and any rate below 1 yields at most 28.
            if (rate >= 1.0f) {
                if (Global.loginType == 2) {
                    loadingView.setBackgroundResource(bluePullingDownResId[bluePullingDownResId.length - 1]);
                } else {
                    loadingView.setBackgroundResource(orangePullingDownResId[orangePullingDownResId.length - 1]);
                }
            } else {
                if (Global.loginType == 2) {
                    loadingView.setBackgroundResource(bluePullingDownResId[(int) (bluePullingDownResId.length * rate)]);
                } else {
                    loadingView.setBackgroundResource(orangePullingDownResId[(int) (orangePullingDownResId.length * rate)]);
                }
            }
        }
    }

    @Override
    public void onPullHoldTrigger() {
        super.onPullHoldTrigger();
        // Clearing the foreground image leaves only the background animation visible.
        loadingView.setImageResource(0);

        if (Global.loginType == 2) {
            loadingView.setBackgroundResource(R.drawable.anim_blue_pullingreleasing);
        } else {
            loadingView.setBackgroundResource(R.drawable.anim_orange_pullingreleasing);
        }
        // The background set above must be an AnimationDrawable for this cast; stopping before
        // starting makes the animation restart from its first frame even if it was already
        // running.
        AnimationDrawable anim = (AnimationDrawable) (loadingView.getBackground());
        anim.stop();
        anim.start();
    }

    @Override
    public void onPullHoldUnTrigger() {
        super.onPullHoldUnTrigger();
    }

    @Override
    public void onPullHolding() {
        super.onPullHolding();
        // Setting this before swapping the background keeps later onPullChange calls from
        // replacing the animation.
        isHolding = true;
        loadingView.setImageResource(0);

        if (Global.loginType == 2) {
            loadingView.setBackgroundResource(R.drawable.anim_blue_pullingreleasing);
        } else {
            loadingView.setBackgroundResource(R.drawable.anim_orange_pullingreleasing);
        }
        AnimationDrawable anim = (AnimationDrawable) (loadingView.getBackground());
        anim.stop();
        anim.start();
    }

    /**
     * Does nothing and does not call super.
     */
    @Override
    public void onPullFinish() {
    }

    @Override
    public void onPullReset() {
        super.onPullReset();
        isStateFinish = false;
        isHolding = false;
        // Removing the background means the next pull starts from an empty view until onPullChange
        // sets a frame.
        loadingView.setBackgroundResource(0);
    }

    @Override
    public void getRefreshState(final ValueAnimator resetHeaderAnimator) {
        loadingView.setBackgroundResource(0);
        AnimationDrawable anim = (AnimationDrawable) (loadingView.getBackground());
        if (anim != null) {
            anim.stop();
        }

        if (Global.loginType == 2) {
            loadingView.setBackgroundResource(R.drawable.anim_blue_pullingfinish);
        } else {
            loadingView.setBackgroundResource(R.drawable.anim_orange_pullingfinish);
        }
        // Stop then start restarts the finish animation from its first frame.
        AnimationDrawable anim1 = (AnimationDrawable) (loadingView.getBackground());
        anim1.stop();
        anim1.start();
        // Waiting 1000 ms lets the finish animation play before the caller's reset animator moves
        // the header back.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                resetHeaderAnimator.start();
            }
        }, 1000);
    }
}
