package com.daltaria.library.map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * Stand-in for the AMap location client (device GPS/network location plus AMap's location
 * servers, neither of which is reachable here). It answers each startLocation with the fix the run
 * or test set through setLocation, posted on the main thread; with none set it answers a failed fix
 * (error 12, no province), as a device without location would.
 */
public class AmapLocationService {

    private static AMapLocation location;

    private AMapLocationListener listener;
    private Handler handler = new Handler(Looper.getMainLooper());

    public AmapLocationService(Context context) {
    }

    /**
     * The fix every later startLocation reports; null for a failed fix.
     */
    public static void setLocation(AMapLocation fix) {
        location = fix;
    }

    public void registerListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        final AMapLocation fix;
        if (location != null) {
            fix = location;
        } else {
            fix = new AMapLocation("stand-in");
            fix.setErrorCode(12);
            fix.setErrorInfo("缺少定位权限");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(fix);
                }
            }
        });
    }

    public void destoryLoaction() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
