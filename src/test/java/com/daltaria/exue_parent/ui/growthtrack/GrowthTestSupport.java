package com.daltaria.exue_parent.ui.growthtrack;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.AppTestSupport;
import com.daltaria.xiaoxin.config.App;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;

import backend.SchoolServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Shared setup of the growth and discovery tests: the backend stand-in, the permissions the
 * screens ask for, and a parent signed in as the sign-in screen leaves things.
 */
public final class GrowthTestSupport extends AppTestSupport {

    private GrowthTestSupport() {
    }

    public static SchoolServer startServer() throws IOException {
        SchoolServer server = new SchoolServer().start();
        SchoolServer.pointApp(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA",
                "android.permission.CALL_PHONE");
        return server;
    }

    /** A parent signed in, with a current child at school 301. */
    public static UserPreference signInParent() {
        Global.loginType = 1;
        App app = (App) RuntimeEnvironment.getApplication();
        PublicPreference publicPreference = app.getmApplicationComponent().publicpreference();
        publicPreference.storeUid("10001");
        publicPreference.storeToken("tk-1");
        UserPreference userPreference = app.getmApplicationComponent().userpreference();
        userPreference.setUserid(app, "10001");
        userPreference.storePhoneNo("13800000000");
        userPreference.storeCurrentStudentId("20001");
        userPreference.storeCurrentStudentName("小明");
        userPreference.storeCurrentSchoolId("301");
        return userPreference;
    }

    /**
     * Taps as a user does (tap: shown, in the window, big enough, with a word or picture) and
     * idles the main looper, so ButterKnife's debouncing listener (one tap per frame, re-enabled
     * by a posted task) takes the next tap too.
     */
    public static void click(View view) {
        try {
            // a test before may have left it off, its re-enabling task dropped with its looper
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
