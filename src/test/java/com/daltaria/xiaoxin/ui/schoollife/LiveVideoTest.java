/*
 * Runs the school live screen and the more-replies screen under Robolectric against a fresh
 * SchoolServer that returns fixed JSON for each endpoint path. Each test registers its answers
 * before building the activity, because the screen starts fetching during setup. It then polls
 * with waitFor until a request body or a view reaches the expected state, taps rows found by
 * adapter position, and checks what the server received. The two playback tests check how the
 * screen treats each class's getIncrementIsDredge answer: the play button stays hidden and no end
 * toast appears. The second of them also moves Rx computation time by hand.
 */
package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.ELiveActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.MoreReplyActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.Comment;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import backend.SchoolServer;

/**
 * The school live screen lists the child's class area, its cameras and comments, and
 * posts a new comment; a stream on a class whose service is open plays on; the replies of a
 * comment are paged from the parent endpoint and a reply is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveVideoTest {

    /**
     * A new server per test, started in setUp and shut down in tearDown, so answers and recorded
     * bodies never carry over between tests.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // startServer runs before the static URLs below are built, so Global.ParUrlApi is read
        // only after the server has been handed to the app.
        server = startServer();
        signInParent();
        // The live API keeps its base in a static field read once; the app sets the base first.
        MainApiService.Elive.parenturl = Global.ParUrlApi + "family/increment";
        // This is the reply-page URL that moreRepliesListedAndReplySent answers at
        // family/increment/pageLiveReply.
        MainApiService.Elive.FAMILYPAGELIVEREPLYURL = Global.ParUrlApi + "family/increment/pageLiveReply";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The view of a row, by adapter position, of a list in the screen's header; null while the row is not laid out. */
    private static View row(Activity activity, int listId, int position, int viewId) {
        // Each step can yield null: a missing list, or a position with no bound holder (not yet
        // laid out or scrolled away). That lets the helper sit inside a waitFor condition that
        // keeps polling until the row exists.
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    @Test
    public void showsAreaCamerasAndCommentsThenComments() throws Exception {
        server.answer("family/increment/listUserIncrementsAll", ok("[]"));
        server.answer("family/increment/listClasses", ok("[{\"pId\":\"c1\",\"sNickName\":\"一年级1班\","
                + "\"schoolName\":\"实验小学\",\"classType\":\"0\"},{\"pId\":\"301\",\"sNickName\":\"操场\","
                + "\"schoolName\":\"实验小学\",\"classType\":\"1\"}]"));
        server.answer("family/increment/listLiveDevice", ok("{\"exists\":\"1\",\"device\":[{\"pId\":\"d1\","
                + "\"sAngleView\":\"教室前门\",\"sVideoNumber\":\"V100\",\"sManuFactory\":\"1\"}]}"));
        server.answer("family/increment/pageLiveComment", ok("{\"list\":[{\"pId\":\"k1\",\"sContent\":\"孩子们真棒\","
                + "\"userName\":\"李爸爸\",\"sCreateTime\":\"2024-04-01 09:00:00\"}]}"));
        server.answer("family/increment/saveLiveComment", ok("{\"pId\":\"k2\",\"sContent\":\"谢谢老师\"}"));

        ELiveActivity activity = Robolectric.buildActivity(ELiveActivity.class).setup().get();
        // Waits until the comment page has been requested before looking at views, so the checks
        // below do not race the fetch.
        assertTrue(waitFor(() -> server.lastBody("family/increment/pageLiveComment") != null));
        // The comments sit below the area and camera rows: scrolled to, as a user does.
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertTrue(waitFor(() -> {
            // Each poll scrolls to the last item so the comment rows get bound. Math.max keeps the
            // position at 0 while the list is empty, instead of -1.
            list.scrollToPosition(Math.max(0, count(list) - 1));
            return shows(activity, "孩子们真棒") && shows(activity, "一年级1班");
        }));
        // The first device request was made for the selected area c1.
        assertTrue(server.lastBody("family/increment/listLiveDevice").contains("c1"));

        ((EditText) activity.findViewById(R.id.et_content)).setText("谢谢老师");
        waitFor(() -> true);
        tap(activity.findViewById(R.id.btn_msg_send));
        assertTrue(waitFor(() -> server.lastBody("family/increment/saveLiveComment") != null));
        String sent = server.lastBody("family/increment/saveLiveComment");
        // The body is passed as the assertion message, so a failure prints what was actually sent;
        // it must carry the selected class c1 and the typed text.
        assertTrue(sent, sent.contains("\"fClassId\":\"c1\"") && sent.contains("谢谢老师"));

        // Scrolls back to the top so the area row in the header is bound again before row() looks
        // it up.
        list.scrollToPosition(0);
        assertTrue(waitFor(() -> row(activity, R.id.rv_live_area, 1, R.id.iv_bg_pic) != null));
        // Taps the second area (301); the next device request must name it.
        tap(row(activity, R.id.rv_live_area, 1, R.id.iv_bg_pic));
        assertTrue(waitFor(() -> server.lastBody("family/increment/listLiveDevice").contains("301")));
    }

    @Test
    public void openServiceStreamPlaysOn() throws Exception {
        server.answer("family/increment/listUserIncrementsAll", ok("[]"));
        server.answer("family/increment/listClasses", ok("[{\"pId\":\"c1\",\"sNickName\":\"一年级1班\","
                + "\"schoolName\":\"实验小学\",\"classType\":\"0\"}]"));
        // exists "0" with two Hikvision-style devices (sManuFactory 1) and a token; the class
        // itself answers getIncrementIsDredge with exists 1.
        server.answer("family/increment/listLiveDevice", ok("{\"exists\":\"0\",\"accessTokenHaiKang\":\"tk\",\"device\":["
                + "{\"pId\":\"d1\",\"sAngleView\":\"教室前门\",\"sVideoNumber\":\"V100\",\"sManuFactory\":\"1\"},"
                + "{\"pId\":\"d2\",\"sAngleView\":\"教室后门\",\"sVideoNumber\":\"V200\",\"sManuFactory\":\"1\"}]}"));
        server.answer("family/increment/pageLiveComment", ok("{\"list\":[]}"));
        server.answer("family/increment/getIncrementIsDredge/0/c1", ok("{\"exists\":1}"));

        ActivityController<ELiveActivity> controller = Robolectric.buildActivity(ELiveActivity.class).setup();
        ELiveActivity activity = controller.get();
        // Selects the second camera; the test takes a white name colour on that row as the sign
        // that it is the selected angle.
        assertTrue(waitFor(() -> row(activity, R.id.rv_live_angel, 1, R.id.ll_item) != null));
        tap(row(activity, R.id.rv_live_angel, 1, R.id.ll_item));
        assertTrue(waitFor(() -> ((TextView) row(activity, R.id.rv_live_angel, 1, R.id.tv_angle_name)).getCurrentTextColor() == Color.WHITE));

        View play = activity.findViewById(R.id.iv_play);
        tap(play);
        // Play asks for confirmation first; the waitFor keeps trying until the dialog is up and
        // its confirm button is tapped.
        assertTrue(waitFor(() -> clickInLatestDialog("确定")));
        // The result is ignored. Each poll first lets 200 ms pass, then stops once play is hidden
        // or the end toast has shown, and the assertions below decide which happened.
        waitFor(() -> later() && (play.getVisibility() != View.VISIBLE || toastShown("观看直播结束")));
        settle();
        // After settling, no end-of-watch toast and play still hidden: the stream of a class with
        // an open service keeps running.
        assertFalse(toastShown("观看直播结束"));
        assertEquals(View.GONE, play.getVisibility());
        controller.destroy(); // leaves the app-wide bus to the other tests' screens
    }

    /** Lets a fifth of a second pass on the main looper; always true, to go first in a check. */
    private static boolean later() {
        // idleFor moves the main looper clock forward and runs whatever falls due. Returning true
        // lets later() head an && chain, so every poll also advances time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return true;
    }

    @Test
    public void boughtClassPlaysOnPastAnEarlierTrial() throws Exception {
        // The trial's one-second ticks run on a test clock, so its 60 seconds pass at once.
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler task now runs on this clock, which moves only when
        // advanceTimeBy is called; the finally block restores the default handler even if an
        // assertion fails.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // One bought increment for c1, whose rule opens and closes at 00:00:00.
        server.answer("family/increment/listUserIncrementsAll", ok("[{\"fClassId\":\"c1\","
                + "\"rule\":{\"openStartTimeFirst\":\"00:00:00\",\"openEndTimeFirst\":\"00:00:00\"}}]"));
        server.answer("family/increment/listClasses", ok("[{\"pId\":\"c1\",\"sNickName\":\"一年级1班\","
                + "\"schoolName\":\"实验小学\",\"classType\":\"0\"},{\"pId\":\"c2\",\"sNickName\":\"一年级2班\","
                + "\"schoolName\":\"实验小学\",\"classType\":\"0\"}]"));
        server.answer("family/increment/listLiveDevice", ok("{\"exists\":\"0\",\"accessTokenHaiKang\":\"tk\",\"device\":["
                + "{\"pId\":\"d1\",\"sAngleView\":\"教室前门\",\"sVideoNumber\":\"V100\",\"sManuFactory\":\"1\"}]}"));
        server.answer("family/increment/pageLiveComment", ok("{\"list\":[]}"));
        // c1 answers exists 2 and c2 answers exists 1. Play is started on c1 first, then the test
        // switches to c2 and plays again.
        server.answer("family/increment/getIncrementIsDredge/0/c1", ok("{\"exists\":2}"));
        server.answer("family/increment/getIncrementIsDredge/0/c2", ok("{\"exists\":1}"));
        ActivityController<ELiveActivity> controller = Robolectric.buildActivity(ELiveActivity.class).setup();
        try {
            ELiveActivity activity = controller.get();
            View play = activity.findViewById(R.id.iv_play);
            assertTrue(waitFor(() -> row(activity, R.id.rv_live_area, 1, R.id.iv_bg_pic) != null));
            tap(play);
            assertTrue(waitFor(() -> clickInLatestDialog("确定")));
            // the player starts a second after it is set up
            assertTrue(waitFor(() -> later() && activity.tryWatchSubscription != null));

            tap(row(activity, R.id.rv_live_area, 1, R.id.iv_bg_pic));
            // Tapping the second area (c2) must request devices for c2.
            assertTrue(waitFor(() -> server.lastBody("family/increment/listLiveDevice").contains("c2")));
            // The play button is back once the new class is loaded, so a second play can start.
            assertTrue(waitFor(() -> play.getVisibility() == View.VISIBLE));
            tap(play);
            assertTrue(waitFor(() -> clickInLatestDialog("确定")));
            assertTrue(waitFor(() -> later() && play.getVisibility() == View.GONE));
            // 61 seconds passes the trial's 60, so any trial timer still running from c1 would
            // fire now.
            clock.advanceTimeBy(61, TimeUnit.SECONDS);
            settle();
            // No trial-end toast and play still hidden: the trial started on c1 does not stop the
            // stream of c2.
            assertFalse(toastShown("直播试看结束"));
            assertEquals(View.GONE, play.getVisibility());
        } finally {
            controller.destroy();
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void moreRepliesListedAndReplySent() throws Exception {
        // One reply on a single page (total 1).
        server.answer("family/increment/pageLiveReply", ok("{\"list\":[{\"pId\":\"r1\",\"sReplyName\":\"王老师\","
                + "\"sContent\":\"谢谢家长\"}],\"pagination\":{\"page\":1,\"rows\":10,\"total\":1}}"));
        server.answer("family/increment/saveLiveReply", ok("{\"pId\":\"r2\",\"sReplyName\":\"王妈妈\",\"sContent\":\"不客气\"}"));
        // The comment is passed as a Serializable-style extra; its pId k1 is what the page and
        // save requests must carry.
        Comment comment = new Comment();
        comment.pId = "k1";
        comment.userName = "李爸爸";
        comment.sContent = "孩子们真棒";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreReplyActivity.class)
                .putExtra(MoreReplyActivity.CURRENTCOMMENT, comment);
        MoreReplyActivity activity = Robolectric.buildActivity(MoreReplyActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> shows(activity, "谢谢家长") && shows(activity, "孩子们真棒")));
        // The reply page was requested for comment k1.
        assertTrue(server.lastBody("family/increment/pageLiveReply").contains("k1"));
        ((EditText) activity.findViewById(R.id.et_content)).setText("不客气");
        tap(activity.findViewById(R.id.tv_send));
        assertTrue(waitFor(() -> server.lastBody("family/increment/saveLiveReply") != null));
        assertTrue(server.lastBody("family/increment/saveLiveReply").contains("\"fCommentId\":\"k1\""));
        // After the send, the new reply is listed and the input box is empty again.
        assertTrue(waitFor(() -> shows(activity, "不客气") && ((EditText) activity.findViewById(R.id.et_content)).getText().length() == 0));
    }
}
