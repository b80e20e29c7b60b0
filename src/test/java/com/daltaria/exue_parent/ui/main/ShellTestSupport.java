package com.daltaria.exue_parent.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.daltaria.xiaoxin.AppTestSupport;

import org.robolectric.RuntimeEnvironment;

/**
 * Helpers of the shell tests: grant the runtime permissions the screens ask for, and wait for
 * io-thread work (network) while idling the main looper.
 */
public final class ShellTestSupport extends AppTestSupport {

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

    /** Lets the one-second tap throttle of the screens pass, so the next tap counts. */
    public static void nextTap() throws InterruptedException {
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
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

    /** The first text view under the view whose text contains the text, or null. */
    public static android.widget.TextView findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first list view under the view (a picker's wheel), or null. */
    public static android.widget.ListView findList(android.view.View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the latest dialog shows the text. */
    public static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    /** One child in one class, in the shape family/mine/queryChildByParent answers. */
    public static final String CHILDREN = "[{\"userId\":\"20001\",\"username\":\"小明\",\"relationId\":\"1\",\"relationName\":\"爸爸\",\"exueCode\":\"X20001\",\"school\":[{\"schoolId\":\"301\",\"schoolName\":\"示例小学\",\"classes\":[{\"classId\":\"401\",\"className\":\"三年级二班\",\"studentId\":\"20001\",\"schoolId\":\"301\",\"status\":\"1\"}]}]}]";

    /** Stores what a password login of parent 10001 with a bound phone stores. */
    public static com.daltaria.commonlibrary.utils.UserPreference signInParent() {
        com.daltaria.commonlibrary.config.Global.loginType = 1;
        com.daltaria.xiaoxin.config.App app = (com.daltaria.xiaoxin.config.App) RuntimeEnvironment.getApplication();
        app.getmApplicationComponent().publicpreference().storeUid("10001");
        app.getmApplicationComponent().publicpreference().storeToken("tk-1");
        com.daltaria.commonlibrary.utils.UserPreference userPreference = app.getmApplicationComponent().userpreference();
        userPreference.setUserid(app, "10001");
        userPreference.storeUserType("1");
        userPreference.storePhoneNo("13800000000");
        userPreference.storeLoginAccount("13800000000");
        userPreference.storeUserName("王家长");
        return userPreference;
    }

    /** Stores the children as the login does with the server's child list. */
    public static void storeChildren(String childrenJson) {
        com.daltaria.xiaoxin.config.App app = (com.daltaria.xiaoxin.config.App) RuntimeEnvironment.getApplication();
        com.daltaria.exue_parent.ui.login.activity.LoginActivity.insertChildData(
                com.alibaba.fastjson.JSON.parseArray(childrenJson, com.daltaria.exue_parent.ui.main.model.ChildInfo.class),
                app.getmApplicationComponent().userpreference(), "10001", app.getmApplicationComponent().daosession());
    }
}
