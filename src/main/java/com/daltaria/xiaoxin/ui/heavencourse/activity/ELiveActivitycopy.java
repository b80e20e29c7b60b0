/*
 * Live-video screen that switches between portrait and landscape and hides its bars in landscape.
 * A FULLSCREENBUTTON interaction asks for the orientation opposite to mOrientation. When
 * onConfigurationChanged receives the change, it records the new orientation, hides or shows the
 * toolbar and top bar, and tells the delegate to relayout for currentPlayType. It then enters or
 * leaves window fullscreen. Back in landscape goes to portrait instead of leaving, and
 * updateOrientation uses mStatus with mOrientation to choose whether sensor rotation is on.
 */
package com.daltaria.xiaoxin.ui.heavencourse.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.library.live.ScreenOrientationHelper;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate.ELiveActivityDelegate;

public class ELiveActivitycopy extends MainBaseActivity<ELiveActivityDelegate> {
    public static final String FULLSCREENBUTTON = "ELiveActivity.fullscreenButton";
    public static final String CLICKPLAY = "ELiveActivity.clickplay";
    public static final String DAHUA = "ELiveActivity.dahua";
    public static final String YINGSHI = "ELiveActivity.yingshi";
    private static final String STOP = "ELiveActivity.stop";
    private static final String PLAYING = "ELiveActivity.playing";

    /**
     * Last known orientation; it starts as portrait and changes only in onConfigurationChanged.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    private ScreenOrientationHelper mScreenOrientationHelper;
    private String mStatus = STOP;
    /**
     * Play type handed to the delegate on each orientation switch; it starts as DAHUA.
     */
    private String currentPlayType = DAHUA;



    @Override
    public void onInteractive(String event, Bundle bundle) {
        switch (event) {
            case FULLSCREENBUTTON:

                // Only portrait and landscape are toggled; any other recorded value, such as
                // undefined, requests nothing.
                if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;

            case CLICKPLAY:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Stored first, so onBackPressed and the next fullscreen toggle act on the new
        // orientation.
        mOrientation = newConfig.orientation;

        super.onConfigurationChanged(newConfig);
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {


            // Both the toolbar and the top bar view are hidden, so the landscape layout has no
            // bars above it.
            toolbar.setVisibility(View.GONE);
            topBarBuilder.build().setVisibility(View.GONE);

            viewDelegate.changToLand(currentPlayType);

            // Window fullscreen also hides the status bar, which completes the landscape layout
            // after the delegate change.
            setFullScreen(this);

        } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            toolbar.setVisibility(View.VISIBLE);
            topBarBuilder.build().setVisibility(View.VISIBLE);

            viewDelegate.changToPortrait(currentPlayType);

            quitFullScreen(this);



        }
    }

    @Override
    protected boolean isShowToolBar() {

        return super.isShowToolBar();
    }

    public void setFullScreen(Activity activity) {
        // The flag is passed as both value and mask, so FLAG_FULLSCREEN is set and the other
        // window flags stay as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void quitFullScreen(Activity activity) {
        final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Clears only the fullscreen bit from the current attributes and writes them back, then
        // also drops FLAG_LAYOUT_NO_LIMITS so the layout is bounded by the system bars again.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    @Override
    protected Class<ELiveActivityDelegate> getDelegateClass() {
        return ELiveActivityDelegate.class;
    }


    @Override
    protected void initCustomTopbar() {

        topBarBuilder.setTitle("校园e直播")
                .setTitleColor(getResources().getColor(R.color.common_333333))
                .setRightTextColor(R.color.common_333333)
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setRightText("购买")
                .setLeftClickListener(
                        event -> onBackPressed()
                )
                .setRightButtonClickListener(
                        event -> ToastUtils.showToast("")
                );
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {
    }

    private void updateOrientation() {
        // While playing, sensor rotation is always allowed. When stopped, portrait locks to
        // portrait, and any other orientation keeps the sensor on.
        if (mStatus.equals(PLAYING)) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    private void setOrientation(int sensorType) {
        // Only SCREEN_ORIENTATION_SENSOR turns on the helper's sensor rotation; every other value
        // turns it off.
        if (sensorType == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
            mScreenOrientationHelper.enableSensorOrientation();
        } else {
            mScreenOrientationHelper.disableSensorOrientation();
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, the first back only returns to portrait, and a second back from portrait
        // leaves the screen.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
