/*
 * Robolectric tests that open ask-and-answer screens directly after a parent sign-in and read
 * their rendered text through LearningTestSupport.texts. The publish screen is also checked for
 * layout overlap, reward selection and the screen started on publish. That started screen is read
 * from the activity shadow's next started intent. The coach search result is only checked to stay
 * open after setup.
 */
package com.daltaria.xiaoxin.ui.askandanswer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.TextView;

import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.askandanswer.activity.AskAndAnswerDailyPagerActivity;
import com.daltaria.xiaoxin.ui.askandanswer.activity.AskAndAnswerListActivity;
import com.daltaria.xiaoxin.ui.askandanswer.activity.AskAndAnswerSearchActivity;
import com.daltaria.xiaoxin.ui.askandanswer.activity.PublishAskAndAnswerActivity;
import com.daltaria.xiaoxin.ui.coach.searchresult.activity.SearchResultActivity;
import com.daltaria.xiaoxin.ui.main.LearningTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ask-and-answer pages are static: the daily page and the search open, the
 * publish page shows the fixed points line, takes a reward and publishes to the list; the coach
 * search result is an empty page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AskAndAnswerTest {

    /**
     * Collects all the text in the window's decor view. The result serves as both the searched
     * string and the failure message, so a failing assert prints the whole page.
     */
    private static String shown(Activity screen) {
        return LearningTestSupport.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void askAndAnswerPagesShowTheirFixedContent() {
        // The sign-in flag is true, the same value HeavenCourseTest uses where a child is needed.
        LearningTestSupport.signInParent(true);
        Activity daily = Robolectric.buildActivity(AskAndAnswerDailyPagerActivity.class).setup().get();
        assertTrue(shown(daily), shown(daily).contains("问答日报"));
        Activity search = Robolectric.buildActivity(AskAndAnswerSearchActivity.class).setup().get();
        // A screen that is not finishing right after setup opened and did not close itself.
        assertFalse(search.isFinishing());

        Activity publish = Robolectric.buildActivity(PublishAskAndAnswerActivity.class).setup().get();
        // The points line is fixed text, so the exact figure is asserted.
        assertTrue(shown(publish), shown(publish).contains("当前我的积分为2654"));
        // the 0/300 counter stands clear of the picture button
        Rect counter = new Rect();
        Rect pictures = new Rect();
        // Both rectangles are in window coordinates, so Rect.intersects compares the actual
        // placement. The failure message prints both rectangles.
        publish.findViewById(R.id.tv_center_number).getGlobalVisibleRect(counter);
        publish.findViewById(R.id.iv_choose_pic).getGlobalVisibleRect(pictures);
        assertFalse(counter + " " + pictures, Rect.intersects(counter, pictures));
        // Choosing the 100 reward option writes "100" into the points field.
        LearningTestSupport.tap(publish.findViewById(R.id.tv_100));
        assertEquals("100", ((TextView) publish.findViewById(R.id.tv_ji_feng_number)).getText().toString());
        // The right title area publishes. getNextStartedActivity then returns the intent that
        // publish started, which must target AskAndAnswerListActivity.
        LearningTestSupport.tap(publish.findViewById(R.id.title_right_layout));
        assertEquals(AskAndAnswerListActivity.class.getName(),
                shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coachSearchResultIsAnEmptyPage() {
        // The coach search result counts as opened when it is still not finishing after setup.
        Activity result = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
        assertFalse(result.isFinishing());
    }
}
