/*
 * Hosts a live video screen whose player views live in AirClassRoomDelegate. The delegate reports
 * clicks and play results back through onInteractive, and the activity calls playLive, stopPlay,
 * changToLand and changToPortrait on it. Two values are shared between the callbacks: mStatus,
 * which tracks PLAYING or STOP from the delegate's results, and mOrientation, which is refreshed
 * only in onConfigurationChanged. Tapping fullscreen only requests a new orientation; the layout,
 * bar and window-flag switch happens when the configuration change arrives. Playback is stopped on
 * stop, destroy, screen off and loss of connectivity.
 */
package com.daltaria.xiaoxin.ui.air.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.WindowManager;

import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.air.delegate.AirClassRoomDelegate;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 课堂
 */

public class AirClassRoomActivity extends MainBaseActivity<AirClassRoomDelegate> {
    /**
     * Event keys sent by the delegate through onInteractive; DAHUA and YINGSHI instead select
     * which player the delegate drives.
     */
    public static final String CLICKPLAY = "ELiveActivity.clickplay";
    public static final String FULLSCREENBUTTON = "ELiveActivity.fullscreenButton";
    public static final String DAHUA = "ELiveActivity.dahua";
    public static final String YINGSHI = "ELiveActivity.yingshi";
    public static final String PLAYSUCCESS = "ELiveActivity.playsuccess";
    public static final String PLAYERROE = "ELiveActivity.playerroe";
    /**
     * Starts at 1, the value of Configuration.ORIENTATION_PORTRAIT, and is updated only in
     * onConfigurationChanged.
     */
    private int mOrientation = 1;

    public static final String PLAYING = "playing";
    public static final String STOP = "stop";
    /**
     * Set to PLAYING on PLAYSUCCESS, and back to STOP on PLAYERROE, screen off or a network that
     * is not connected; onStop and the screen-off branch read it.
     */
    private String mStatus = STOP;

    /**
     * Never reassigned in this class, so each delegate call here passes YINGSHI.
     */
    private String currentPlayType = AirClassRoomActivity.YINGSHI;//当前播放的是大华还是萤石

    @Override
    public void onInteractive(String eventType, Bundle bundle) {
        // CLICKPLAY and FULLSCREENBUTTON come from the delegate's click handlers, PLAYSUCCESS and
        // PLAYERROE from its player callbacks; any other key is ignored.
        switch (eventType) {
            case CLICKPLAY:
                //开始播放，
                viewDelegate.playLive(currentPlayType);
                break;
            case FULLSCREENBUTTON:
                // Only requests the opposite orientation; mOrientation and the layout change
                // later, in onConfigurationChanged. If the stored value is neither portrait nor
                // landscape, nothing is requested.
                if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case PLAYSUCCESS:
                mStatus = PLAYING;
                break;
            case PLAYERROE:
                mStatus = STOP;
                break;
        }
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {


    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of leaving, so two presses are needed to
        // exit from full screen.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onStop() {
        super.onStop();
        // Skips the stop call when no playback was reported, for example before the first
        // PLAYSUCCESS or after PLAYERROE.
        if (!Objects.equals(mStatus, STOP)) {
            viewDelegate.stopPlay(currentPlayType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // Stops regardless of mStatus; stopPlay itself handles a player that was never created.
        viewDelegate.stopPlay(currentPlayType);// 停止播放
        super.onDestroy();
    }

    @Override
    protected Class<AirClassRoomDelegate> getDelegateClass() {
        return AirClassRoomDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("校园e直播");
        topBarBuilder.setTitleColor(getResources().getColor(R.color.common_333333));
        topBarBuilder.setRightTextColor(R.color.common_333333);
        topBarBuilder.setLeftImageRes(R.mipmap.icon_common_back);
        topBarBuilder.setRightText("购买");
        // The back arrow reuses onBackPressed, so it also leaves landscape first. The right-hand
        // button starts a new instance of this same activity.
        topBarBuilder.setLeftClickListener(v -> {
            onBackPressed();
        }).setRightButtonClickListener(v -> {
            startActivity(new Intent(this, AirClassRoomActivity.class));
        });
    }

    @Override
    public ArrayList<String> getBroadcastAction() {
        ArrayList<String> actionList = new ArrayList<>();
        // These are the only two actions dealWithBroadcastAction reacts to.
        actionList.add(Intent.ACTION_SCREEN_OFF);
        actionList.add(ConnectivityManager.CONNECTIVITY_ACTION);
        return actionList;
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent data) {
        // Screen off stops only a stream whose start was reported as successful; when idle,
        // nothing is called.
        if (Intent.ACTION_SCREEN_OFF.equals(data.getAction())) {
            //屏幕熄灭
            if (mStatus == PLAYING) {
                //判断是否正在播放
                viewDelegate.stopPlay(currentPlayType);
                mStatus = STOP;
            }
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(data.getAction())) {
            //收到网络状态变更广播
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reads the network info carried in the broadcast and stops playback for any state
            // other than CONNECTED, including CONNECTING.
            NetworkInfo networkInfo = data.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (NetworkInfo.State.CONNECTED != networkInfo.getState()) {
                viewDelegate.stopPlay(currentPlayType);
                mStatus = STOP;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Stored before super runs so that later back presses and fullscreen taps see the new
        // orientation.
        mOrientation = newConfig.orientation;
        super.onConfigurationChanged(newConfig);
        // Landscape hides both bars, stretches the video container to fill its parent and sets the
        // fullscreen window flags; portrait reverses each of these steps.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            topBarBuilder.build().setVisibility(View.GONE);
            viewDelegate.changToLand(currentPlayType);
            setFullScreen(this);
            fullScreen(true);

        } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            toolbar.setVisibility(View.VISIBLE);
            topBarBuilder.build().setVisibility(View.VISIBLE);
            viewDelegate.changToPortrait(currentPlayType);
            quitFullScreen(this);
            fullScreen(false);
        }
    }

    /**
     * When enable is true, sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS on the window; when
     * false, clears both. In landscape it runs after setFullScreen, which has already set
     * FLAG_FULLSCREEN.
     */
    private void fullScreen(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    protected boolean isShowToolBar() {
        return super.isShowToolBar();
    }

    /**
     * setFlags with the same value as the mask turns on just the FLAG_FULLSCREEN bit and leaves
     * the other flags as they are.
     */
    public void setFullScreen(Activity activity) {

        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Clears FLAG_FULLSCREEN in the window attributes and then FLAG_LAYOUT_NO_LIMITS, the same
     * work fullScreen(false) does.
     */
    public void quitFullScreen(Activity activity) {
        final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
