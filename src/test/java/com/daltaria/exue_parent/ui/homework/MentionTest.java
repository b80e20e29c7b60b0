/*
 * Tests the practice screen shown after homework: it loads questions for one homework, the parent
 * picks an answer, and the answers are handed in. open() builds MentionActivity from a
 * HomeworkBean whose student 20001 and school 301 match signInParent. The last test drives
 * MentionAnswerAdapter alone, inside a bare Activity, to check that the selected letter moves to
 * the last tapped row.
 */
package com.daltaria.exue_parent.ui.homework;

import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.click;
import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.ok;
import static com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.daltaria.exue_parent.ui.growthtrack.GrowthTestSupport;
import com.daltaria.exue_parent.ui.homework.activity.MentionActivity;
import com.daltaria.exue_parent.ui.homework.adapter.MentionAnswerAdapter;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.model.MentionListData;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescMentionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.SchoolServer;

/**
 * The "improve score" practice after homework: answer, hand in, see the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MentionTest {

    /**
     * Started and shut down around each test, so answers and recorded requests do not carry over.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        school = GrowthTestSupport.startServer();
        GrowthTestSupport.signInParent();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * The activity is built inside open(), so a test must register its answers before calling it.
     */
    private MentionActivity open() {
        ParHomeworkData.HomeworkBean homework = new ParHomeworkData.HomeworkBean();
        homework.pId = "601";
        homework.classId = "501";
        homework.schoolId = "301";
        homework.studentId = "20001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MentionActivity.class).putExtra("extra_homeworkbean", homework);
        return Robolectric.buildActivity(MentionActivity.class, intent).setup().get();
    }

    @Test
    public void answerAndHandIn() throws Exception {
        // One question of type 11 with two options, a1 marked Y and a2 marked N; the first row
        // tapped below is a1.
        school.answer("family/assignment/listLiftingSubjectData", ok("{\"page\":{\"list\":[{\"questionId\":\"q1\",\"type\":\"11\","
                + "\"context\":\"1+1=?\",\"listTitleAnswerData\":[{\"pId\":\"a1\",\"content\":\"2\",\"iscorrect\":\"Y\"},"
                + "{\"pId\":\"a2\",\"content\":\"3\",\"iscorrect\":\"N\"}]}]}}"));
        school.answer("family/assignment/saveAssignmentData", ok("\"\""));
        MentionActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager must have its adapter and one page before that page's answer list can be read.
        assertTrue(waitFor(() -> pager.getAdapter() != null && pager.getChildCount() == 1));
        ViewGroup answers = pager.getChildAt(0).findViewById(R.id.answer_list);
        // Chooses the first option, a1.
        click(answers.getChildAt(0));

        // The right-hand title text opens a confirm dialog. With an answer chosen, its submit
        // button is expected to be enabled.
        click(activity.findViewById(R.id.tv_right));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.btn_submit).isEnabled());
        click(confirm.findViewById(R.id.btn_submit));
        assertTrue(waitFor(activity::isFinishing));
        assertEquals("提交成功", ShellTestSupport.toastText());
        String body = school.lastBody("family/assignment/saveAssignmentData");
        // The saved body must name the chosen option a1 and carry type 2.
        assertTrue(body, body.contains("a1") && body.contains("\"type\":\"2\""));
        // After handing in, the result screen's start is only recorded by Robolectric, so the
        // intent's class is checked.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(ParQuestionsHomeworkDescMentionActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void noQuestionsNothingToHandIn() throws Exception {
        school.answer("family/assignment/listLiftingSubjectData", ok("{\"page\":{\"list\":[]}}"));
        MentionActivity activity = open();
        // Waits until the list request has been sent, so the empty answer has been received before
        // hand-in is tapped.
        assertTrue(waitFor(() -> !school.requests("family/assignment/listLiftingSubjectData").isEmpty()));
        click(activity.findViewById(R.id.tv_right));
        // With an empty list, handing in is refused with a toast.
        assertEquals("暂无题目", ShellTestSupport.toastText());
    }

    @Test
    public void tappedAnswerRowShowsItsLetterSelected() throws Exception {
        // Two options with content only; selection needs no ids or correctness.
        List<MentionListData.PageBean.ListBean.ListTitleAnswerDataBean> options = new ArrayList<>();
        for (String content : new String[]{"2", "3"}) {
            MentionListData.PageBean.ListBean.ListTitleAnswerDataBean option = new MentionListData.PageBean.ListBean.ListTitleAnswerDataBean();
            option.content = content;
            options.add(option);
        }
        // A plain Activity hosts the list, so the adapter is checked without MentionActivity or
        // the server.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MentionAnswerAdapter(activity, options));
        activity.setContentView(list);
        // The list is laid out before the first tap so its rows exist, and again after each tap
        // before rows are read.
        GrowthTestSupport.layout(list);
        click(list.getChildAt(0).findViewById(R.id.rl_item));
        GrowthTestSupport.layout(list);
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_char).isSelected());
        click(list.getChildAt(1).findViewById(R.id.rl_item));
        GrowthTestSupport.layout(list);
        // Tapping row 1 clears row 0, so one letter is selected at a time.
        assertFalse(list.getChildAt(0).findViewById(R.id.tv_char).isSelected());
        assertTrue(list.getChildAt(1).findViewById(R.id.tv_char).isSelected());
    }
}
