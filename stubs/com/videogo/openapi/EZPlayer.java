// Stand-in for the EZVIZ open SDK (com.videogo, a vendor camera cloud; not on Maven Central). Only the
// members the app calls; there is no camera behind it.
// startRealPlay reports "play started" (message 102) to the handler, as the SDK does once a stream
// runs; no picture is drawn on the surface.
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.exception.BaseException;
import com.videogo.widget.CustomRect;

public class EZPlayer {

    /** Message the SDK sends to the handler when real play has started. */
    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private boolean playing;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setPlayVerifyCode(String verifyCode) {
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    public boolean startRealPlay() {
        playing = true;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_REALPLAY_PLAY_SUCCESS);
        }
        return true;
    }

    public boolean stopRealPlay() {
        playing = false;
        return true;
    }

    public boolean openSound() {
        return playing;
    }

    public boolean closeSound() {
        return true;
    }

    public void release() {
        playing = false;
        handler = null;
        surfaceHolder = null;
    }

    public void setDisplayRegion(boolean enable, CustomRect original, CustomRect current) throws BaseException {
        if (!playing) {
            throw new BaseException("not playing");
        }
    }
}
