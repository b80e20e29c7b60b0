/*
 * Checks PullRefreshLayout's pull gestures under Robolectric. The layout wraps a plain content
 * view with a header and a footer, is sized at 480x800, and its listener logs "refresh" or
 * "loading" into a shared list. A short drag logs nothing, a long drag down logs refresh, and a
 * drag up logs loading. After each of these, the content stays shifted until the matching complete
 * call and then returns to 0. Once load more is disabled, the upward drag logs nothing. The main
 * looper is idled on fake time so that the layout's animations can run.
 */
package com.velnonex.pullrefreshlayout;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullRefreshLayoutTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and an empty
     * calls list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private PullRefreshLayout layout(View content) {
        PullRefreshLayout layout = new PullRefreshLayout(activity);
        layout.addView(content);
        layout.setHeaderView(new Header(activity));
        layout.setFooterView(new FootView(activity));
        layout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoading() {
                calls.add("loading");
            }
        });
        activity.setContentView(layout);
        // An exact 480x800 measure and layout gives the layout and its children real sizes, as on
        // a screen; every drag below uses y values inside that height.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        return layout;
    }

    /**
     * Sends one down event, ten moves in equal steps and one up event, all at x = 100 and 1 ms
     * apart. For example, a drag from 100 to 500 moves through y = 140, 180 and so on up to 500.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullDownRefreshesPullUpLoadsAndCompleteHidesAgain() {
        View content = new FrameLayout(activity);
        PullRefreshLayout layout = layout(content);

        // A 10 px pull is too short to fire either callback.
        drag(layout, 100, 110);
        assertEquals("[]", calls.toString());

        drag(layout, 100, 500);
        assertEquals("[refresh]", calls.toString());
        // Runs 500 ms of queued main-looper work, which gives the header time to settle while the
        // refresh is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(content.getTranslationY() > 0);
        layout.refreshComplete();
        // Two seconds of fake time let the content return all the way to 0 after refreshComplete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0f, content.getTranslationY(), 0f);

        // An upward pull of 400 px fires load more and shifts the content up.
        drag(layout, 500, 100);
        assertEquals("[refresh, loading]", calls.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(content.getTranslationY() < 0);
        layout.loadMoreComplete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0f, content.getTranslationY(), 0f);

        layout.setLoadMoreEnable(false);
        // The same upward drag now leaves the log unchanged.
        drag(layout, 500, 100);
        assertEquals("[refresh, loading]", calls.toString());
    }
}
