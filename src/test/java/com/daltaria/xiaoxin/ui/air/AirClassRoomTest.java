/*
 * Builds AirClassRoomActivity straight through Robolectric under the App application and idles the
 * main looper. It checks that the list takes up real screen space, that a user-style tap on the
 * play button leads to the button being hidden, and that the comment label is shown.
 */
package com.daltaria.xiaoxin.ui.air;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.daltaria.xiaoxin.AppTestSupport;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.air.activity.AirClassRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The demo school camera screen (on the live screen's layout) opens with its list and
 * plays the demo stream. Nothing in the app starts it; it is started as its own "购买" does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AirClassRoomTest {

    @Test
    public void opensWithItsListAndPlaysTheDemoStream() throws Exception {
        AirClassRoomActivity room = Robolectric.buildActivity(AirClassRoomActivity.class).setup().get();
        AppTestSupport.idle();
        View list = room.findViewById(R.id.rv_list);
        // getGlobalVisibleRect returns false when the view has no visible area in the window.
        // Together with isShown, this checks that the list is actually on screen.
        assertTrue(list.isShown() && list.getGlobalVisibleRect(new Rect()));

        View play = room.findViewById(R.id.iv_play);
        // AppTestSupport.tap first asserts that the button is shown, on screen, at least 24dp each
        // way and showing something, then clicks it.
        AppTestSupport.tap(play);
        // waitFor polls for up to 30 s. Each poll also advances the main looper by 2 s of
        // scheduled work, so delayed player callbacks get to run. The play button turning GONE is
        // taken as playback having started.
        assertTrue(AppTestSupport.waitFor(() -> {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            return play.getVisibility() == View.GONE;
        }));
    }

    @Test
    public void showsTheCommentHeaderUnderTheVideo() throws Exception {
        AirClassRoomActivity room = Robolectric.buildActivity(AirClassRoomActivity.class).setup().get();
        AppTestSupport.idle();
        View label = room.findViewById(R.id.tv_comment_label);
        // The null check comes first, so a missing label fails the assert instead of throwing.
        assertTrue(label != null && label.isShown());
    }
}
