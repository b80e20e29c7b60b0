/*
 * Plays a live stream from EZOpenSDK into a SurfaceView and reports success, failure, offline
 * state and taps to a LivePlayResult. The single object is created by double-checked locking and
 * keeps the application context. init must run first: it makes PlayBusiness both the surface
 * callback and the callback of a main-looper Handler, and installs the touch listener that drives
 * zoom. startPlay builds and configures the player on a worker thread, then starts it on the main
 * thread one second later; the player's messages 102 and 103 arrive in handleMessage and become
 * callback calls. stopPlay resets the zoom state and stops and releases the player.
 */
package com.daltaria.library.live;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.ThreadExecutorManager;
import com.orhanobut.logger.Logger;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.widget.CustomRect;
import com.videogo.widget.CustomTouchListener;

public class YingShiPlay implements VideoPlayInterface {
    private Context mContext;

    /**
     * Follows the surface lifecycle: surface callbacks replace it with the live holder or null,
     * and startPlay gives whatever it holds to a new player.
     */
    private SurfaceHolder mRealPlaySh = null;
    private EZPlayer mEZPlayer = null;

    private SurfaceView mRealPlaySv;
    private PlayBusiness business;
    private Handler mHandler;
    private LivePlayResult mlivePlayResult;
    /**
     * Translates raw touches into single clicks, zoom and drag calls on MyCustomTouchListener.
     */
    private CustomTouchListener mRealPlayTouchListener = null;


    private static volatile YingShiPlay instance;

    public static String APP_KEY = "YOUR_EZVIZ_APP_KEY";


    /**
     * Lets a caller receive taps before startPlay runs; startPlay replaces this value with its own
     * argument.
     */
    public void setLivePlayResult(LivePlayResult result){
        mlivePlayResult=result;

    }

    private YingShiPlay(Context context) {
        mContext = context.getApplicationContext();
    }

    public static YingShiPlay getInstance(Context context) {
        if (instance == null) {
            synchronized (YingShiPlay.class) {
                if (instance == null) {
                    instance = new YingShiPlay(context);
                }
            }
        }
        return instance;
    }

    public void init(SurfaceView surfaceview) {
        mRealPlaySv = surfaceview;
        business = new PlayBusiness();
        // The handler runs on the main looper with PlayBusiness as its callback, so messages from
        // the player and the failure message from startPlay are handled on the UI thread.
        mHandler = new Handler(Looper.getMainLooper(), business);
        mRealPlaySh = mRealPlaySv.getHolder();
        mRealPlaySh.addCallback(business);

        //触摸事件监控
        mRealPlayTouchListener = new MyCustomTouchListener();
        mRealPlayTouchListener.setSacaleRect(1f * 4, 0, 0, DisplayUtils.getScreenWidth(), DisplayUtils.getScreenWidth());
        // Scale 1 records mPlayScale as 1 and clears any display region if a player already
        // exists.
        setPlayScaleUI(1, null, null);
        mRealPlaySv.setOnTouchListener(mRealPlayTouchListener);

    }

    /**
     * 开始播放
     *
     * @param accessToken
     * @param deviceId
     * @param camerno
     * @param livePlayResult
     */
    @Override
    public void startPlay(final String accessToken, final String deviceId, final int camerno, final LivePlayResult livePlayResult) {
        // Token setup and player creation run on the thread pool; only the actual start goes back
        // to the main thread.
        ThreadExecutorManager.getInstance().runInThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    // The callback is assigned on the worker thread, before any message from this
                    // player can reach handleMessage.
                    mlivePlayResult = livePlayResult;
                    EZOpenSDK.getInstance().setAccessToken(accessToken);
                    EZOpenSDK.getInstance().setVideoLevel(deviceId, 1, 2);
                    final EZPlayer player = EZOpenSDK.getInstance().createPlayer(deviceId, camerno);
                    mEZPlayer = player;
                    // deviceId is used as the play verify code.
                    mEZPlayer.setPlayVerifyCode(deviceId);
                    mEZPlayer.setHandler(mHandler);
                    mEZPlayer.setSurfaceHold(mRealPlaySh);
                    // Playback starts after 1000 ms; the identity check skips the start if
                    // stopPlay, a failure message or another startPlay has replaced mEZPlayer in
                    // the meantime, e.g. stopPlay within that second sets it to null.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mEZPlayer == player) {
                                player.startRealPlay();
                            }
                        }
                    }, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.e("yingshi", e.getMessage());
                    // A setup exception is sent as message 103, so it follows the same fail and
                    // release path as an error reported by the player.
                    Message msg = Message.obtain();
                    // 播放失败
                    msg.what = 103;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 停止播放 释放资源
     */
    @Override
    public void stopPlay() {
        // mZoomScale 0 means no zoom direction is recorded, and mPlayScale 1 means no display
        // region.
        mZoomScale = 0;
        mPlayScale = 1;
        // Sound is closed and playback stopped before the player is released; mEZPlayer is then
        // cleared so the delayed start and later stop calls skip it.
        if (mEZPlayer != null) {
            mEZPlayer.closeSound();
            mEZPlayer.stopRealPlay();
        }
        if (mEZPlayer != null) {
            mEZPlayer.release();
            mEZPlayer = null;
        }


    }

    /**
     * 释放资源
     */
    @Override
    public void releasePlay() {
        // Releases the player but leaves mEZPlayer set.
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
    }

    class PlayBusiness implements View.OnClickListener, SurfaceHolder.Callback,
            Handler.Callback, View.OnTouchListener {
        public PlayBusiness() {
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // A recreated surface is handed to the current player and kept for the next startPlay.
            if (mEZPlayer != null) {
                mEZPlayer.setSurfaceHold(holder);
            }
            mRealPlaySh = holder;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The player is detached from a surface that is being destroyed.
            if (mEZPlayer != null) {
                mEZPlayer.setSurfaceHold(null);
            }
            mRealPlaySh = null;
        }

        @Override
        public boolean handleMessage(Message msg) {
            ErrorInfo errorInfo = null;
            // 102 opens sound, then reports success; 103 always reports fail, additionally reports
            // offline for error code 400901, then closes and releases the player and clears the
            // reference.
            switch (msg.what) {
                // 播放成功
                case 102:
                    if (mEZPlayer != null) {
                        mEZPlayer.openSound();
                    }
                    mlivePlayResult.success("");
                    break;
                // 播放失败
                case 103:
                    mlivePlayResult.fail("");
                    if (msg.obj != null) {
                        errorInfo = (ErrorInfo) msg.obj;
                        int code = errorInfo.errorCode;
                        if (400901 == code) {//设备离线
                            mlivePlayResult.offline("");
                        }
                    }
                    if (mEZPlayer != null) {
                        mEZPlayer.closeSound();
                        mEZPlayer.release();
                        mEZPlayer = null;
                    }
                    break;

                case 114:
                    errorInfo = (ErrorInfo) msg.obj;
                    break;
                default:
                    break;
            }
            // Returning false lets Handler run its own handleMessage, which does nothing for a
            // plain Handler.
            return false;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    }

    ;

    private class MyCustomTouchListener extends CustomTouchListener {

        @Override
        public boolean canZoom(float scale) {
            return true;
        }

        @Override
        public boolean canDrag(int direction) {
            return true;
        }

        @Override
        public void onSingleClick() {
            // Taps may arrive before any callback has been set.
            if (mlivePlayResult != null) {
                mlivePlayResult.onclick();
            }
        }

        @Override
        public void onDoubleClick(MotionEvent e) {
        }

        @Override
        public void onZoom(float scale) {
            if (mEZPlayer != null) {
                // Zoom direction is only tracked while a player exists.
                startZoom(scale);
            }
        }

        @Override
        public void onDrag(int direction, float xSpeed, float ySpeed) {
            if (mEZPlayer != null) {
            }
        }

        @Override
        public void onEnd(int direction) {
        }

        @Override
        public void onZoomChange(float scale, CustomRect oRect,
                                 CustomRect curRect) {
            // A scale just above 1 is raised to 1.1, e.g. 1.05 becomes 1.1, so a small pinch still
            // counts as zoomed instead of near 1.
            if (scale > 1 && scale < 1.1f) {
                scale = 1.1f;
            }
            setPlayScaleUI(scale, oRect, curRect);

        }
    }

    private float mZoomScale = 0;
    private float mPlayScale = 1;

    /**
     * Scale 1 clears the display region; any other scale sets it from the original and current
     * rectangles. When the scale equals mPlayScale the region is still set but the method returns
     * early, e.g. 1.5 twice sets the region both times and stores 1.5 only once. BaseException is
     * printed, not thrown.
     */
    private void setPlayScaleUI(float scale, CustomRect oRect,
                                CustomRect curRect) {
        if (scale == 1) {
            try {
                if (mEZPlayer != null) {
                    mEZPlayer.setDisplayRegion(false, null, null);
                }
            } catch (BaseException e) {
                e.printStackTrace();
            }
        } else {
            if (mPlayScale == scale) {

                try {
                    if (mEZPlayer != null) {
                        mEZPlayer.setDisplayRegion(true, oRect, curRect);
                    }
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                return;
            }
            try {
                if (mEZPlayer != null) {
                    mEZPlayer.setDisplayRegion(true, oRect, curRect);
                }
            } catch (BaseException e) {
                e.printStackTrace();
            }

        }
        mPlayScale = scale;


    }

    /**
     * Records the first scale seen in each zoom direction, with 1.01 as the boundary. Trace: with
     * mZoomScale 0, scale 1.5 stores 1.5; a following 2.0 leaves 1.5 because both are zoom-in;
     * then 0.8 switches direction, resets to 0 and stores 0.8. A scale of 0 is never stored.
     */
    private void startZoom(float scale) {

        boolean preZoomIn = mZoomScale > 1.01 ? true : false;
        boolean zoomIn = scale > 1.01 ? true : false;
        // 切换需要先回到初始；
        if (mZoomScale != 0 && (preZoomIn != zoomIn)) {
            mZoomScale = 0;
        }
        if (scale != 0 && (mZoomScale == 0 || preZoomIn != zoomIn)) {
            mZoomScale = scale;
        }
    }

    /**
     * on sets FLAG_FULLSCREEN through the window attributes and adds FLAG_LAYOUT_NO_LIMITS; off
     * clears both flags the same way.
     */
    private void fullScreen(Activity activity, boolean on) {
        if (on) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
