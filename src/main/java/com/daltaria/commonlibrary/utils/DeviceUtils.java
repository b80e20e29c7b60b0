package com.daltaria.commonlibrary.utils;

import android.os.Build;

/**
 * Facts about the phone sent with sign-in.
 */
public class DeviceUtils {

    /**
     * "Android{version};{model}", the deviceType the server records.
     */
    public static String getDeviceType() {
        return String.format("Android%s;%s", getSystemVersion(), getModel());
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
