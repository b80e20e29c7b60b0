/*
 * Watches the physical angle of the device and asks the activity to turn to portrait or to either
 * landscape side when the phone is held near that angle. The activity is held weakly, and callers
 * switch the listener on and off with enable and disable.
 */
package com.daltaria.commonlibrary.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

/**
 * Turns the screen of a video page with the phone: held sideways it goes landscape, upright it
 * goes back to portrait.
 */
public class MySensorHelper {

    private final WeakReference<Activity> activityRef;
    private final OrientationEventListener listener;

    public MySensorHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                Activity target = activityRef.get();
                // Does nothing once the activity has been collected or while no angle is reported.
                if (target == null || orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int requested;
                // Only angles within ten degrees of 0, 90 or 270 choose an orientation. For
                // example, 45 falls through to the return and keeps the current one, so a
                // half-tilted phone does not flip the screen.
                if (orientation > 350 || orientation < 10) {
                    requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (orientation > 80 && orientation < 100) {
                    requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else if (orientation > 260 && orientation < 280) {
                    requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    return;
                }
                // Requests only on a change, so repeated sensor readings at the same angle do not
                // call setRequestedOrientation again.
                if (target.getRequestedOrientation() != requested) {
                    target.setRequestedOrientation(requested);
                }
            }
        };
    }

    public void enable() {
        // On a device that cannot detect orientation the listener stays off.
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
    }

    public void disable() {
        listener.disable();
    }
}
