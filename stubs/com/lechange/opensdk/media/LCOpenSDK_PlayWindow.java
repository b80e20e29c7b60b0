// Stand-in for the LeChange (Dahua) OpenSDK (com.lechange.opensdk, a vendor camera cloud jar never
// published to Maven Central). Only the members the app calls; there is no camera behind it.
// The window is a black view added to the given layout. playRtspReal reports "play ready" (result
// code "4" from the RTSP source 0) and then "play began", as the SDK does once a stream runs; no
// picture is drawn. A tap on the window is reported as onControlClick.
package com.lechange.opensdk.media;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lechange.opensdk.listener.LCOpenSDK_EventListener;

public class LCOpenSDK_PlayWindow {

    /** Result code the SDK reports when an RTSP stream is ready to play. */
    public static final String STATE_RTSP_PLAY_READY = "4";
    /** Result source of the RTSP layer (as opposed to the OpenAPI layer). */
    public static final int RESULT_SOURCE_RTSP = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View window;
    private int windowId;
    private LCOpenSDK_EventListener listener;
    private float scale = 1f;
    private boolean playing;

    public void initPlayWindow(Context context, ViewGroup parent, int windowId) {
        this.windowId = windowId;
        window = new View(context);
        window.setBackgroundColor(Color.BLACK);
        parent.addView(window, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setWindowListener(LCOpenSDK_EventListener listener) {
        this.listener = listener;
    }

    public void openTouchListener() {
        if (window == null) {
            return;
        }
        window.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                listener.onControlClick(windowId, event.getX(), event.getY());
            }
            return true;
        });
    }

    public int playRtspReal(String token, String deviceId, String key, int channel, int mode) {
        playing = true;
        handler.post(() -> {
            if (playing && listener != null) {
                listener.onPlayerResult(windowId, STATE_RTSP_PLAY_READY, RESULT_SOURCE_RTSP);
                listener.onPlayBegan(windowId);
            }
        });
        return 0;
    }

    public int stopRtspReal() {
        playing = false;
        return 0;
    }

    public boolean playAudio() {
        return playing;
    }

    public boolean stopAudio() {
        return true;
    }

    public void doScale(float newScale) {
        scale = Math.max(1f, newScale);
    }

    public float getScale() {
        return scale;
    }

    public void doTranslate(float x, float y) {
    }
}
