package com.daltaria.xiaoxin.ui.myself;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.AppTestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.SchoolServer;

/**
 * Shared setup of the wallet, points-shop and shared-screen tests: the backend stand-in, a parent
 * signed in as the sign-in screen leaves things, and the test-only "paid" answer of the billing
 * stand-in.
 */
public final class WalletTestSupport extends AppTestSupport {

    public static final String UID = "20006";

    private WalletTestSupport() {
    }

    private static SchoolServer server;

    /**
     * One server for all these tests: several screens keep their full request url in a static
     * constant made from Global.ParUrlApi when the class is first used, so the address must not
     * change between tests. Requests add up; tests count from what was there before.
     */
    public static synchronized SchoolServer startServer() throws IOException {
        if (server == null) {
            server = new SchoolServer().start();
        }
        SchoolServer.pointApp(server);
        ShadowToast.reset();
        return server;
    }

    public static void stop(SchoolServer server) {
    }

    public static void signInParent() {
        Global.loginType = 1;
        BaseAppInterface app = (BaseAppInterface) RuntimeEnvironment.getApplication();
        PublicPreference publicPreference = app.getPublicPreference();
        UserPreference userPreference = app.getUserPreference();
        publicPreference.storeUid(UID);
        publicPreference.storeToken("tk-p6");
        userPreference.storeUserName("李妈妈");
        userPreference.storePhoneNo("13900000006");
        userPreference.storeCurrentSchoolId("40006");
        userPreference.storeCurrentStudentId("30006");
    }

    /**
     * A private boolean of a screen, e.g. whether its pay-password check has answered yet: the
     * check's request reaching the server says nothing about when its answer is handled.
     */
    public static boolean flag(Object screen, String name) {
        return (Boolean) field(screen, name);
    }

    /** A private field of the object or of its super classes. */
    public static Object field(Object target, String name) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Lets the one-second window pass in which a button drops a second tap (real and shadow clock). */
    public static void pastClickWindow() throws InterruptedException {
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** Text of the latest toast, plain or custom (success toasts carry their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            return texts(toast.getView());
        }
        return text;
    }

    /** Taps the control of the screen as a user does (shown, in the window, big enough, with a word). */
    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
        idle();
    }

    /** Swipes the row to the left, as a user does to bring out its menu (delete). */
    public static void swipeLeft(View row) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float x = row.getWidth() - 10;
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x = row.getWidth() - 10 - i * row.getWidth() / 12f;
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** All text shown on the screen. */
    public static String screenText(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the nearest clickable view around the shown text (a list row, a button). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
        idle();
    }

    /** The list row (a direct child of a RecyclerView) showing the text. */
    public static View rowWith(View root, String text) {
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no row with \"" + text + "\" in " + texts(root));
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All text shown under the view, joined with "|". */
    public static String texts(View view) {
        StringBuilder builder = new StringBuilder();
        collect(view, builder);
        return builder.toString();
    }

    private static void collect(View view, StringBuilder builder) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            builder.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), builder);
            }
        }
    }
}
