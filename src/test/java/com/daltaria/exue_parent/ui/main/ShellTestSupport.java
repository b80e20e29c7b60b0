package com.daltaria.exue_parent.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/**
 * Helpers of the shell tests: grant the runtime permissions the screens ask for, and wait for
 * io-thread work (network) while idling the main looper.
 */
public final class ShellTestSupport {

    private ShellTestSupport() {
    }

    public static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS",
                "android.permission.CAMERA", "android.permission.READ_SMS");
    }

    public interface Check {
        boolean done();
    }

    /** Idles the main looper until the check holds (about 5 s at most). */
    public static boolean waitFor(Check check) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.done()) {
                return true;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return check.done();
    }

    /** Text of the latest toast, plain or the custom "success" toast (its view's R.id.message). */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            android.view.View message = toast.getView().findViewById(com.daltaria.commonlibrary.R.id.message);
            if (message instanceof android.widget.TextView) {
                return ((android.widget.TextView) message).getText().toString();
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the activity to start another screen and returns its intent. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("nothing was started from " + activity.getClass().getSimpleName(), next[0]);
        return next[0];
    }
}
