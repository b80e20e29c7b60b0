/*
 * Plays a live stream through an LCOpenSDK_PlayWindow placed inside a given RelativeLayout and
 * reports the outcome to a LivePlayResult. One object serves the whole process; it is built by
 * double-checked locking and keeps only the application context. init must be called before
 * startPlay, because it sets the host, builds the window and attaches the listener that turns
 * player result codes into success or fail calls, each posted 100 ms later on UIHandler. The same
 * listener starts audio once playback begins, appends raw stream data to a file and maps pinch and
 * slip gestures to scaling and panning. stopPlay stops audio and the stream, and releasePlay does
 * nothing.
 */
package com.daltaria.library.live;

import android.content.Context;
import android.widget.RelativeLayout;

import com.daltaria.commonlibrary.utils.UIHandler;
import com.lechange.opensdk.api.LCOpenSDK_Api;
import com.lechange.opensdk.listener.LCOpenSDK_EventListener;
import com.lechange.opensdk.media.LCOpenSDK_PlayWindow;

import java.io.FileOutputStream;

public class DaHuaPlay implements VideoPlayInterface {
    private Context mContext;
    private RelativeLayout rl_dahua;
    /**
     * volatile makes the unlocked null check in getInstance see a fully built object.
     */
    private static volatile DaHuaPlay instance;
    public LCOpenSDK_PlayWindow mPlayWin = new LCOpenSDK_PlayWindow();
    public MyBaseWindowListener listener;
    protected static final int retNG = 0;
    protected static final int retOK = 1;
    private LivePlayResult mlivePlayResult;

    private DaHuaPlay(Context context) {
        // Keeping the application context means the singleton never holds on to an Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * The context is used only on the call that creates the object; later calls ignore it.
     */
    public static DaHuaPlay getInstance(Context context) {
        if (instance == null) {
            synchronized (DaHuaPlay.class) {
                if (instance == null) {
                    instance = new DaHuaPlay(context);
                }
            }
        }
        return instance;
    }

    /**
     * Each call attaches the same window object to a new layout and replaces the listener.
     */
    public void init(RelativeLayout relativelayout) {
        rl_dahua = relativelayout;

        // 核心代码
        LCOpenSDK_Api.setHost("openapi.lechange.cn:443");
        mPlayWin.initPlayWindow(mContext, rl_dahua, 0);
        listener = new MyBaseWindowListener();
        mPlayWin.setWindowListener(listener);
        mPlayWin.openTouchListener();
        // 核心代码 end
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
    public void startPlay(final String accessToken, final String deviceId, final int camerno, LivePlayResult livePlayResult) {
        // The callback is stored before playback starts so the listener can reach it as soon as
        // results arrive.
        mlivePlayResult = livePlayResult;
        // deviceId is passed for both of the first two device arguments.
        mPlayWin.playRtspReal(accessToken, deviceId, deviceId, camerno, 0);
    }

    /**
     * 停止播放 释放资源
     */
    @Override
    public void stopPlay() {
        // Audio is stopped before the RTSP stream.
        mPlayWin.stopAudio();
        mPlayWin.stopRtspReal();
    }

    /**
     * 释放资源
     */
    @Override
    public void releasePlay() {
    }


    class MyBaseWindowListener extends LCOpenSDK_EventListener {

        @Override
        public void onPlayerResult(int windowId, String playerResultCode, int source) {
            // No return follows this branch, so the code checks below still run; an
            // OpenAPI-sourced result with code 4 would post fail and then success.
            if (source == Business.RESULT_SOURCE_OPENAPI) {
                UIHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mlivePlayResult.fail("");
                    }
                }, 100);
            } else if (playerResultCode.equals(Business.PlayerResultCode.STATE_PACKET_FRAME_ERROR)
                    || playerResultCode.equals(Business.PlayerResultCode.STATE_RTSP_TEARDOWN_ERROR)
                    || playerResultCode.equals(Business.PlayerResultCode.STATE_RTSP_AUTHORIZATION_FAIL)
                    || playerResultCode.equals(Business.PlayerResultCode.STATE_RTSP_KEY_MISMATCH)) {
                // Codes 0, 1, 3 and 7 post fail; code 2 (describe ready) and unlisted codes fall
                // through without any callback.
                UIHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                   mlivePlayResult.fail("");
                    }
                }, 100);
                return;

            }
            // Only code 4 reports success, 100 ms later on UIHandler.
            if (playerResultCode.equals(Business.PlayerResultCode.STATE_RTSP_PLAY_READY)) {
                UIHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mlivePlayResult.success("");
                    }
                }, 100);
                return;
            }
        }

        @Override
        public void onPlayBegan(int windowId) {
            // Audio is started only once the player reports that playback has begun.
            mPlayWin.playAudio();
        }

        @Override
        public void onStreamCallback(int windowId, byte[] data, int dataLen) {
            try {
                // Every chunk is appended to streamCallback.ts in the app's files directory, so
                // the file keeps growing across frames and sessions; the finally block closes the
                // stream even when write throws, and any failure is only printed.
                String path = mContext.getFilesDir().getPath() + "/streamCallback.ts";
                FileOutputStream fout = new FileOutputStream(path, true);
                try {
                    fout.write(data);
                } finally {
                    fout.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onWindowLongPressBegin(int windowId, Direction direction, float x, float y) {

        }

        @Override
        public void onWindowLongPressEnd(int windowId) {

        }

        @Override
        public void onZooming(int windowId, float scale) {
            // The pinch scale is passed straight through to the window.
            mPlayWin.doScale(scale);
        }

        @Override
        public void onZoomEnd(int windowId, ZoomType direction) {

        }

        @Override
        public boolean onSlipBegin(int windowId, Direction direction, float x, float y) {
            // Returning true accepts every slip gesture so onSlipping is delivered.
            return true;
        }

        @Override
        public void onSlipping(int windowId, Direction direction, float rate, float distance, float x, float y) {
            if (mPlayWin.getScale() > 1) {//放大了才可以滑动屏幕
                // Panning follows the finger position and only applies while the view is scaled
                // above 1.
                mPlayWin.doTranslate(x, y);

            }
        }

        @Override
        public void onSlipEnd(int windowId, Direction direction, float x, float y) {
            if (mPlayWin.getScale() > 1) {//放大了才可以滑动屏幕

            }
        }

        @Override
        public void onWindowDBClick(int windowId, float x, float y) {

        }

        @Override
        public void onControlClick(int windowId, float x, float y) {
            super.onControlClick(windowId, x, y);
            // Taps are forwarded to the callback set by the last startPlay.
            mlivePlayResult.onclick();
        }
    }


}
