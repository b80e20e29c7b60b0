/*
 * Drives the coaching screens under Robolectric against a local SchoolServer. Each test registers
 * canned JSON answers for the endpoints a screen calls, builds the activity, waits for the views
 * those answers fill, then taps through and checks the intent the screen starts or the request
 * body it sent. setUp starts the server and signs a parent in before any activity is built.
 * tearDown shuts the server down. The home test checks the top-student list, its "more" link and a
 * subject-coach row; the other tests cover the paged list, one item's detail and comment, and the
 * search.
 */
package com.daltaria.exue_parent.ui.coach;

import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.click;
import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.count;
import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.ok;
import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.exue_parent.ui.coach.activity.CoachActivity;
import com.daltaria.exue_parent.ui.coach.activity.CoachContentActivity;
import com.daltaria.exue_parent.ui.coach.activity.CoachGoodStudentActivity;
import com.daltaria.exue_parent.ui.coach.activity.CoachParentSearchActivity;
import com.daltaria.exue_parent.ui.coach.activity.CoachSearchMoreActivity;
import com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.SchoolServer;

/**
 * The coaching home, the paged list of top students, one item with its comments, and
 * the search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CoachTest {

    /**
     * Two items shared by the home and paged-list tests. The home test expects exactly these 2
     * rows in the top-student list, and the paged test at least 2. pId 81 is also the item the
     * detail test opens.
     */
    private static final String ITEMS = "[{\"pId\":\"81\",\"videoName\":\"分数的加法\",\"coverUrl\":\"\",\"visitNum\":\"12\"},"
            + "{\"pId\":\"82\",\"videoName\":\"古诗两首\",\"coverUrl\":\"\",\"visitNum\":\"5\"}]";

    /**
     * A new server is started in setUp and shut down in tearDown, so registered answers and
     * recorded requests do not carry over between tests.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        // The server is started and the app pointed at it before any activity is built, so the
        // requests the screens send reach it.
        school = GrowthTestSupport.startServer();
        // Stores the uid, token and current child and school that the screens read into their
        // requests.
        GrowthTestSupport.signInParent();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void homeListsTopStudentsAndCoachesAndOpensOne() throws Exception {
        school.answer("family/advert/getCarouselByParent", ok("{\"headQuartersAdv\":[{\"advertId\":\"1\",\"advertPic\":\"\",\"advertUrl\":\"\"}]}"));
        school.answer("family/scholar/listForHomePage", ok(ITEMS));
        school.answer("family/guidance/listForHomePage", ok("[{\"pId\":\"91\",\"videoName\":\"作文辅导\",\"coverUrl\":\"\",\"visitNum\":\"7\"}]"));
        // All three answers are registered before the activity is built, so the first requests
        // already find them.
        CoachActivity activity = Robolectric.buildActivity(CoachActivity.class).setup().get();
        // the course page (and its list) comes with the banner's answer
        assertTrue(waitFor(() -> activity.findViewById(R.id.recycle) != null && count(activity.findViewById(R.id.recycle)) > 1));
        RecyclerView grid = activity.findViewById(R.id.recycle);
        RecyclerView top = activity.findViewById(R.id.recycle_top);
        // The top students have their own RecyclerView; its 2 rows match the two entries of ITEMS.
        assertEquals(2, count(top));
        // "more" over the top students opens their paged list
        click(activity.findViewById(R.id.ll_exb));
        // Under Robolectric a started activity is only recorded, not launched, so the test
        // compares the recorded intent's class name.
        assertEquals(CoachGoodStudentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the subject coaches sit below the header: scroll to them as a user does; the rows
        // before them are the list's header wrappers, the subject coach is the clickable one
        grid.scrollToPosition(count(grid) - 1);
        // Idling lets the scroll's layout pass run, so the last rows are bound before they are
        // searched.
        GrowthTestSupport.idle();
        // Walks from the first child to the first row with a click listener; if two header
        // wrappers come first, row ends at 2. The loop has no bound, so a clickable row must be
        // among the laid-out children.
        int row = 0;
        while (!grid.getChildAt(row).hasOnClickListeners()) {
            row++;
        }
        click(grid.getChildAt(row));
        Intent content = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoachContentActivity.class.getName(), content.getComponent().getClassName());
        // identify carries the pId from the guidance answer, 91, and extra_type is 2 here, while
        // the detail test opens a scholar item with 1.
        assertEquals("91", content.getStringExtra("identify"));
        assertEquals(2, content.getIntExtra("extra_type", 0));
    }

    @Test
    public void topStudentsArePaged() throws Exception {
        // The paged endpoint wraps the same items in an object under list, where the home endpoint
        // answers a bare array.
        school.answer("family/scholar/pageScholar", ok("{\"list\":" + ITEMS + "}"));
        CoachGoodStudentActivity activity = Robolectric.buildActivity(CoachGoodStudentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.daltaria.im.R.id.rv_list);
        assertTrue(waitFor(() -> count(list) >= 2));
        // The first request has to ask for page 1; the check runs on the raw JSON body.
        assertTrue(school.lastBody("family/scholar/pageScholar").contains("\"page\":1"));
    }

    @Test
    public void itemShowsDetailAndTakesAComment() throws Exception {
        school.answer("family/scholar/getScholarDetail", ok("{\"detail\":{\"pId\":\"81\",\"videoName\":\"分数的加法\",\"subjectName\":\"数学\","
                + "\"payType\":0,\"nowPrice\":\"0\",\"videoUrl\":\"" + school.url() + "v.mp4\"}}"));
        // pagination.total is 1, the count that the comment tab is expected to show below.
        school.answer("family/scholar/pageComment", ok("{\"pagination\":{\"total\":1},\"list\":[{\"pId\":\"5\",\"creatorId\":\"10002\","
                + "\"createName\":\"李妈妈\",\"content\":\"讲得好\",\"createTime\":\"2018-06-01 10:00:00\"}]}"));
        // The visit counter and the comment save both answer an empty string; the test checks only
        // that they are called and what they are sent.
        school.answer("family/scholar/updateVisitNum", ok("\"\""));
        school.answer("family/scholar/saveComment", ok("\"\""));
        // Opens item 81 with extra_type 1, the scholar case, matching the scholar endpoints
        // answered above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachContentActivity.class)
                .putExtra("identify", "81").putExtra("extra_type", 1);
        CoachContentActivity activity = Robolectric.buildActivity(CoachContentActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_video_name);
        assertTrue(waitFor(() -> "分数的加法".equals(name.getText().toString())));
        // The comment tab's label is expected to carry the count 1 from the comment page answer.
        assertTrue(waitFor(() -> "评论(1)".equals(((TextView) activity.findViewById(R.id.tv_pinglun)).getText().toString())));
        // Opening the item sends the visit count exactly once.
        assertEquals(1, school.requests("family/scholar/updateVisitNum").size());

        // With the field still empty, the send is expected to show a toast instead of saving.
        click(activity.findViewById(R.id.btn_msg_send));
        assertEquals("评论内容不能为空", ShellTestSupport.toastText());
        // 1100 ms is just over the one-second spacing, so the second tap below is not dropped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // one tap a second
        ((EditText) activity.findViewById(com.daltaria.im.R.id.et_content)).setText("很有用");
        click(activity.findViewById(R.id.btn_msg_send));
        // The save's body may arrive after the tap returns, so the test waits for it before
        // checking content.
        assertTrue(waitFor(() -> school.lastBody("family/scholar/saveComment") != null));
        assertTrue(school.lastBody("family/scholar/saveComment").contains("\"content\":\"很有用\""));
    }

    @Test
    public void searchShowsTheFirstMatches() throws Exception {
        // The search answers a single hit, so the result list is expected to show exactly one row.
        school.answer("family/scholar/guidance/listForSearch", ok("{\"list\":[{\"pId\":\"81\",\"videoName\":\"分数的加法\","
                + "\"typeName\":\"e启学霸\",\"visitNum\":\"12\",\"type\":1}]}"));
        CoachParentSearchActivity activity = Robolectric.buildActivity(CoachParentSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input)).setText("分数");
        // The button with the cancel id is the one that starts the search; its label is checked
        // before the tap.
        TextView button = activity.findViewById(R.id.cancel);
        assertEquals("搜索", button.getText().toString());
        click(button);
        RecyclerView list = activity.findViewById(R.id.recycle);
        assertTrue(waitFor(() -> count(list) == 1));
        // The typed text goes out as searchName.
        assertTrue(school.lastBody("family/scholar/guidance/listForSearch").contains("\"searchName\":\"分数\""));
        // all matches, paged
        click(activity.findViewById(R.id.tv_ckgd));
        // The more link hands the same query to the paged screen under content.
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoachSearchMoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("分数", more.getStringExtra("content"));
    }
}
