/*
 * Robolectric tests open HomeworkHostActivity against a SchoolServer started fresh for each test,
 * then check the homework list built from the listAssignmentData answer and the request the app
 * sent for it. The first test also opens the filter popup, picks maths and expects the list to be
 * fetched again with that subject's code. The second signs in with no child and expects the
 * no-child panel and no homework request.
 */
package com.daltaria.xiaoxin.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.SchoolServer;

/**
 * The homework tab of the main screen lists the child's homework from the server and filters
 * it by a subject of the filter popup, and a parent without a child gets the "add a child" panel
 * instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeworkListTest {

    /**
     * Created in setUp, shut down in tearDown.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Unlike the learning page, the homework list is the tab the container shows first, so no tab
     * tap is needed.
     */
    private HomeworkHostActivity openHomeworkTab() {
        HomeworkHostActivity main = Robolectric.buildActivity(HomeworkHostActivity.class).setup().get();
        LearningTestSupport.idle();
        return main;
    }

    @Test
    public void homeworkTabListsTheChildsHomework() throws Exception {
        LearningTestSupport.signInParent(true);
        // Two items are answered, so the list must reach exactly 2 rows.
        server.answer("family/assignment/listAssignmentData", LearningTestSupport.ok("{\"list\":["
                + "{\"pId\":\"h1\",\"sName\":\"背诵古诗两首\",\"sType\":\"0\",\"subjectName\":\"语文\",\"creatorName\":\"李\","
                + "\"createTime\":\"2024-03-01 08:30:00\",\"submitState\":\"0\",\"correctState\":\"0\",\"content\":\"背诵\"},"
                + "{\"pId\":\"h2\",\"sName\":\"口算练习\",\"sType\":\"1\",\"subjectName\":\"数学\",\"creatorName\":\"张\","
                + "\"createTime\":\"2024-03-01 09:00:00\",\"submitState\":\"1\",\"correctState\":\"1\"}]}"));
        HomeworkHostActivity main = openHomeworkTab();

        // The recycler is looked up inside the poll because it may not exist until the fragment's
        // view is in place.
        assertTrue(LearningTestSupport.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.recyclerview);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }));
        RecyclerView list = main.findViewById(R.id.recyclerview);
        String first = LearningTestSupport.texts(LearningTestSupport.row(list, 0));
        assertTrue(first, first.contains("背诵古诗两首"));
        // The creator's name is shown with 老师 appended.
        assertTrue(first, first.contains("李老师"));
        String body = server.lastBody("family/assignment/listAssignmentData");
        // The list request must carry the child and class ids stored by signInParent.
        assertTrue(body, body.contains(LearningTestSupport.CHILD) && body.contains(LearningTestSupport.CLASS));

        // the filter popup lists under its label 所有科目 and the child's subjects, each a row with its name
        server.answer("family/assignment/listSubjectAllData", LearningTestSupport.ok("{\"subjectStatic\":["
                + "{\"summaryName\":\"数学\",\"summaryCode\":\"2\"}]}"));
        // The subject list is answered only now, just before the filter is opened.
        LearningTestSupport.tap(main.findViewById(R.id.filter));
        RecyclerView subjects = shadowOf(LearningTestSupport.app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        // With one subject answered, the popup must hold 3 rows, with maths at position 2.
        assertTrue(LearningTestSupport.waitFor(() -> LearningTestSupport.count(subjects) == 3));
        View maths = LearningTestSupport.shownRow(subjects, 2).findViewById(R.id.rl_name);
        // texts puts | after each TextView, so removing the bars leaves the bare name.
        assertEquals("数学", LearningTestSupport.texts(maths).replace("|", ""));
        LearningTestSupport.tap(maths);
        // the row takes no click of its own: a finger on it reaches the list row
        LearningTestSupport.press(maths);
        // The next list request must carry the subject's summaryCode 2 as subjectId.
        assertTrue(LearningTestSupport.waitFor(() -> "2".equals(JSONObject.parseObject(
                server.lastBody("family/assignment/listAssignmentData")).getString("subjectId"))));
    }

    @Test
    public void parentWithoutChildIsOfferedToAddOne() throws Exception {
        LearningTestSupport.signInParent(false);
        HomeworkHostActivity main = openHomeworkTab();

        // Without a child, the noclass_or_child panel must become visible, and no homework request
        // may be sent.
        assertTrue(LearningTestSupport.waitFor(() -> main.findViewById(R.id.noclass_or_child) != null
                && main.findViewById(R.id.noclass_or_child).getVisibility() == View.VISIBLE));
        assertEquals(0, server.requests("family/assignment/listAssignmentData").size());
    }
}
