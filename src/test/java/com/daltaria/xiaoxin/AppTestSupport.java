package com.daltaria.xiaoxin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Assert;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;

import org.robolectric.RuntimeEnvironment;

/**
 * What the test-support classes of every part share: the server's answer envelopes, the app's
 * preferences, and waiting for io-thread work while idling the main looper.
 */
public class AppTestSupport {

    protected AppTestSupport() {
    }

    /** The server's success envelope around the given JSON content. */
    public static String ok(String content) {
        return "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":" + content + "}";
    }

    public static String fail(String status, String message) {
        return "{\"status\":\"" + status + "\",\"errorMsg\":\"" + message + "\",\"content\":null}";
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static UserPreference userPreference() {
        return ((BaseAppInterface) app()).getUserPreference();
    }

    public static PublicPreference publicPreference() {
        return ((BaseAppInterface) app()).getPublicPreference();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public interface Check {
        boolean done();
    }

    /**
     * Idles the main looper until the check holds: at most 30 s (io-thread answers come late when
     * many test JVMs share the machine), returning as soon as it holds.
     */
    public static boolean waitFor(Check check) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (check.done()) {
                return true;
            }
            Thread.sleep(20);
        }
        idle();
        return check.done();
    }

    /**
     * Idles the main looper for about 5 s, before checking that something did NOT happen (no
     * dialog, nothing shown): late answers get that long to land. Where something is awaited,
     * use waitFor with that condition instead.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        idle();
    }

    /** Lays a view tree out at phone size so list rows exist. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Taps the control as a user does: it must be shown, inside the window (scrolled to, as a user
     * scrolls), at least 24dp each way, and show a word or a picture, itself or a child.
     */
    public static void tap(View view) {
        Assert.assertNotNull("no such control", view);
        idle();
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        Assert.assertTrue(name + " is not shown", view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect seen = new Rect();
        float least = 24 * view.getResources().getDisplayMetrics().density;
        Assert.assertTrue(name + " is outside the window", view.getGlobalVisibleRect(seen));
        Assert.assertTrue(name + " is " + seen.width() + "x" + seen.height() + " px on screen",
                seen.width() >= least && seen.height() >= least);
        Assert.assertTrue(name + " shows no word or picture", showsSomething(view));
        view.performClick();
    }

    private static boolean showsSomething(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view.getBackground() instanceof BitmapDrawable
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (android.graphics.drawable.Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
            return text.getText().toString().trim().length() > 0 || text.getHint() != null && text.getHint().length() > 0;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
