/*
 * Provides one lazily created Handler bound to the main looper, so work posted through it from any
 * thread runs on the main thread.
 */
package com.daltaria.commonlibrary.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main thread, shared by the whole app.
 */
public class UIHandler extends Handler {

    /**
     * Volatile so the double-checked lock publishes a fully built instance.
     */
    private static volatile UIHandler instance;

    private UIHandler() {
        super(Looper.getMainLooper());
    }

    public static UIHandler getInstance() {
        if (instance == null) {
            synchronized (UIHandler.class) {
                if (instance == null) {
                    instance = new UIHandler();
                }
            }
        }
        return instance;
    }
}
