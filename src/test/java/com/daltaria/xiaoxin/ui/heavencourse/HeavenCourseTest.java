/*
 * Robolectric tests of the sky-classroom course screens, run against a SchoolServer fake. Each
 * test gets a fresh server from setUp, which is preloaded with an empty assignment list and a
 * one-comment page. Tests add more answers by request path. They drive screens through
 * LearningTestSupport taps and waits, then check shown text, toasts, dialogs and the requests the
 * server recorded. Screens that the app starts are followed with openNext, which rebuilds the
 * started activity from its intent. tearDown shuts the server so the next test starts clean.
 */
package com.daltaria.xiaoxin.ui.heavencourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.heavencourse.activity.AllCourseActivity;
import com.daltaria.xiaoxin.ui.heavencourse.activity.HeavenCourseActivity;
import com.daltaria.xiaoxin.ui.heavencourse.fragment.CourseCommentFragment;
import com.daltaria.xiaoxin.ui.heavencourse.fragment.CourseIntroduceFragment;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenCourseComment;
import com.daltaria.xiaoxin.ui.main.HomeworkHostActivity;
import com.daltaria.xiaoxin.ui.main.LearningTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.SchoolServer;

/**
 * The sky-classroom row of the homework tab (child required) opens the course list; a course
 * shows its detail and comments, takes a reminder and a comment; without the service the course
 * offers "去购买" and playing asks to buy instead of playing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeavenCourseTest {

    /**
     * A single course with id c1 and sStatus "0". It is reused in the list answer, inside the
     * detail answer, and, with sStatus switched to "1", as the live course.
     */
    private static final String COURSE = "{\"pId\":\"c1\",\"sTitle\":\"趣味数学\",\"sStatus\":\"0\","
            + "\"sStartTime\":\"2030-05-01 09:00:00\",\"sExpectEndTime\":\"2030-05-01 10:30:00\",\"sCreateTime\":\"2030-04-01 09:00:00\"}";
    /**
     * Created in setUp and shut in tearDown, so each test owns its own server and request log.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.startServer();
        // The empty assignment list lets the homework tab load without rows. The one-comment page
        // is what the course screens later show as "讲得很好".
        server.answer("family/assignment/listAssignmentData", LearningTestSupport.ok("{\"list\":[]}"));
        server.answer("family/airClass/pageCourseComment", LearningTestSupport.ok("{\"list\":["
                + "{\"pId\":\"m1\",\"sUserName\":\"李妈妈\",\"sCommentContent\":\"讲得很好\",\"sCreateTime\":\"2030-04-02 09:00:00\"}]}"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Answers the course detail with the given status, fixed reminder, sign, service and device
     * fields, and COURSE embedded. Status "1" leads to the reminder offer and "2" to the buy
     * offer.
     */
    private void detail(String status) {
        server.answer("family/airClass/getCourseDetail", LearningTestSupport.ok("{\"status\":\"" + status + "\",\"remainTime\":\"10\","
                + "\"remind\":\"1\",\"sign\":\"0\",\"service\":{\"pId\":\"s1\",\"renew\":\"1\"},"
                + "\"device\":{\"sManuFactory\":\"1\",\"sVideoNumber\":\"D1\"},\"courseDetail\":" + COURSE + "}"));
    }

    /**
     * Takes the next intent started from the source activity's shadow, which consumes it. It
     * checks the target class, then builds that activity with the same intent so that extras such
     * as the course id reach it.
     */
    private static Activity openNext(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void courseFromTheHomeworkTabTakesAReminderAndAComment() throws Exception {
        LearningTestSupport.signInParent(true);
        // The list answer holds COURSE once. The wait asks for more than one item and the course
        // row is read at position 1, so position 0 holds something other than the course.
        server.answer("family/airClass/pageCourseDetail", LearningTestSupport.ok("{\"list\":[" + COURSE + "]}"));
        detail("1");
        // Both paths carry "1", and the sign path also carries the course id c1, so the paths must
        // match what the screen sends for this course.
        server.answer("family/airClass/saveCourseSign/1/c1", LearningTestSupport.ok("\"ok\""));
        server.answer("family/airClass/saveCourseComment/1", LearningTestSupport.ok("{\"pId\":\"m2\"}"));
        HomeworkHostActivity main = Robolectric.buildActivity(HomeworkHostActivity.class).setup().get();
        LearningTestSupport.idle();
        LearningTestSupport.tap(main.findViewById(R.id.rl_air_course));
        Activity courses = openNext(main, AllCourseActivity.class);

        RecyclerView list = courses.findViewById(R.id.rv_list);
        assertTrue(LearningTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        View row = LearningTestSupport.shownRow(list, 1);
        assertTrue(LearningTestSupport.texts(row).contains("趣味数学"));
        // the picture on the left, the title and the start time beside it; not live yet
        int[] picture = new int[2];
        int[] title = new int[2];
        row.findViewById(R.id.iv_course_bg).getLocationInWindow(picture);
        row.findViewById(R.id.course_tilte).getLocationInWindow(title);
        // The title must start at or right of the picture's right edge, with its top level with
        // the picture's top.
        assertTrue(title[0] >= picture[0] + row.findViewById(R.id.iv_course_bg).getWidth() && title[1] == picture[1]);
        // The row shows the start time cut to month-day and hour:minute, followed by two spaces
        // and 开播.
        assertEquals("05-01 09:00  开播", ((TextView) row.findViewById(R.id.tv_play_num)).getText().toString());
        // With sStatus "0" the live badge stays hidden.
        assertFalse(row.findViewById(R.id.tv_live).isShown());
        LearningTestSupport.tap(row);
        LearningTestSupport.idle();
        Activity course = openNext(courses, HeavenCourseActivity.class);
        TextView tip = course.findViewById(R.id.tv_diff_tip);
        // The tip changes to 设置提醒 only once the detail answer with status "1" has loaded.
        assertTrue(LearningTestSupport.waitFor(() -> "设置提醒".equals(tip.getText().toString())));
        assertEquals("趣味数学", ((TextView) course.findViewById(R.id.tv_course_name)).getText().toString());
        RecyclerView comments = course.findViewById(R.id.rv_list);
        assertTrue(LearningTestSupport.waitFor(() -> LearningTestSupport.row(comments, 0) != null
                && LearningTestSupport.texts(comments).contains("讲得很好")));

        // Tapping the tip sends the sign request. Success shows up as the tip text 已设置 and a toast
        // saying 设置提醒成功.
        LearningTestSupport.tap(tip);
        assertTrue(LearningTestSupport.waitFor(() -> "已设置".equals(tip.getText().toString())));
        assertTrue(LearningTestSupport.texts(ShadowToast.getLatestToast().getView()).contains("设置提醒成功"));

        ((EditText) course.findViewById(R.id.et_content)).setText("想听分数");
        LearningTestSupport.tap(course.findViewById(R.id.btn_msg_send));
        // The comment page was requested once on load, so a second request means the list reloaded
        // after the comment was saved.
        assertTrue(LearningTestSupport.waitFor(() -> server.requests("family/airClass/pageCourseComment").size() == 2));
        // lastBody gives the JSON sent in the last save request, which must carry the typed text
        // and the course id c1.
        JSONObject sent = JSONObject.parseObject(server.lastBody("family/airClass/saveCourseComment/1"));
        assertEquals("想听分数", sent.getString("sCommentContent"));
        assertEquals("c1", sent.getString("fCourseId"));
    }

    /** The course introduction (no screen hosts it in this tree): 报名 asks to set a reminder; 取消 closes. */
    @Test
    public void courseIntroductionAsksBeforeSettingAReminder() {
        // A bare FragmentActivity hosts the fragment. commitNow attaches it at once, so btn_submit
        // exists before the tap.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CourseIntroduceFragment()).commitNow();
        LearningTestSupport.tap(host.findViewById(R.id.btn_submit));
        // The shown dialog is found through its tv_left control. Its right button must read 确定,
        // and tapping the left one must dismiss it.
        Dialog tip = LearningTestSupport.shownDialog(R.id.tv_left);
        assertEquals("确定", ((TextView) tip.findViewById(R.id.tv_right)).getText().toString());
        LearningTestSupport.tap(tip.findViewById(R.id.tv_left));
        assertFalse(tip.isShowing());
    }

    /** The course comment tab (no screen hosts it in this tree) lists the comments it is given. */
    @Test
    public void courseCommentTabListsTheGivenComments() throws Exception {
        // The host is the homework screen with a parent who has no child, and the fragment
        // replaces its whole content.
        LearningTestSupport.signInParent(false);
        HomeworkHostActivity host = Robolectric.buildActivity(HomeworkHostActivity.class).setup().get();
        CourseCommentFragment tab = new CourseCommentFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        HeavenCourseComment comment = new HeavenCourseComment();
        comment.userName = "李妈妈";
        comment.s_comment_content = "讲得很好";
        comment.s_create_time = "2030-04-02 09:00:00";
        // The comment is fed straight into the fragment's view delegate, so no server request is
        // involved.
        tab.viewDelegate.setDataForList(java.util.Collections.singletonList(comment));
        RecyclerView comments = tab.getView().findViewById(R.id.rv_list);
        assertTrue(LearningTestSupport.waitFor(() -> LearningTestSupport.row(comments, 0) != null
                && LearningTestSupport.texts(comments).contains("讲得很好")));
    }

    @Test
    public void skyClassroomNeedsAChild() throws Exception {
        LearningTestSupport.signInParent(false);
        HomeworkHostActivity main = Robolectric.buildActivity(HomeworkHostActivity.class).setup().get();
        LearningTestSupport.idle();
        LearningTestSupport.tap(main.findViewById(R.id.rl_air_course));

        // Without a child the row only shows a toast, and no activity is started.
        assertEquals("您还没有添加孩子", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aLiveCoursePlaysOnWifiAndCountsTheWatch() throws Exception {
        LearningTestSupport.signInParent(true);
        // A live detail: detail status "1", course sStatus "1", and an access token field added to
        // the answer.
        server.answer("family/airClass/getCourseDetail", LearningTestSupport.ok("{\"status\":\"1\",\"remainTime\":\"10\","
                + "\"remind\":\"1\",\"sign\":\"0\",\"accessTokenHaiKang\":\"tk\",\"service\":{\"renew\":\"1\"},"
                + "\"device\":{\"sManuFactory\":\"1\",\"sVideoNumber\":\"D1\"},\"courseDetail\":" + COURSE.replace("\"sStatus\":\"0\"", "\"sStatus\":\"1\"") + "}"));
        server.answer("family/airClass/updateWatchTimes/1/c1", LearningTestSupport.ok("\"ok\""));
        // Marks the active network as a connected Wi-Fi network, the condition the test name plays
        // on.
        ConnectivityManager network = (ConnectivityManager) LearningTestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity course = Robolectric.buildActivity(HeavenCourseActivity.class,
                new Intent().putExtra(HeavenCourseActivity.CURRENTCOURSEID, "c1")).setup().get();
        // The first comment-page request shows that the screen has loaded the course.
        assertTrue(LearningTestSupport.waitFor(() -> server.requests("family/airClass/pageCourseComment").size() == 1));

        LearningTestSupport.tap(course.findViewById(R.id.iv_play));
        // This is a local loop instead of waitFor. idleFor moves the main looper's clock on by 200
        // ms each pass so delayed posts run, and the 50 ms real sleep lets io threads answer. The
        // loop stops at the first watch-count request or after 30 s.
        long end = System.currentTimeMillis() + 30000;
        while (server.requests("family/airClass/updateWatchTimes/1/c1").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        // After playback starts there is a 播放成功 toast and exactly one watch-count request.
        assertEquals("播放成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("family/airClass/updateWatchTimes/1/c1").size());
    }

    @Test
    public void withoutTheServiceTheCourseOffersToBuy() throws Exception {
        LearningTestSupport.signInParent(true);
        // Status "2" makes the course offer buying instead of a reminder.
        detail("2");
        Activity course = Robolectric.buildActivity(HeavenCourseActivity.class,
                new Intent().putExtra(HeavenCourseActivity.CURRENTCOURSEID, "c1")).setup().get();

        TextView tip = course.findViewById(R.id.tv_diff_tip);
        assertTrue(LearningTestSupport.waitFor(() -> "去购买".equals(tip.getText().toString())));
        // Without the service, the comment input bar is hidden.
        assertEquals(View.GONE, course.findViewById(R.id.rl_bottom_edit).getVisibility());
        LearningTestSupport.tap(course.findViewById(R.id.iv_play));
        // Play opens a dialog containing 去购买 and sends no watch-count request.
        assertTrue(LearningTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去购买"));
        assertEquals(0, server.requests("family/airClass/updateWatchTimes/1/c1").size());
    }
}
