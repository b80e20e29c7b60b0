package com.daltaria.library.live;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Lets the player screen follow the device sensor while a stream plays, and pins it to portrait
 * otherwise.
 */
public class ScreenOrientationHelper {

    private final Activity activity;

    public ScreenOrientationHelper(Activity activity) {
        this.activity = activity;
    }

    public void enableSensorOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public void disableSensorOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
