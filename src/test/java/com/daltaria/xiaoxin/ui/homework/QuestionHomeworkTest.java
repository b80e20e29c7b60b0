/*
 * Walks the parent's question-bank homework flow. The not-finished screen counts the questions
 * from listSubjectData and starts the practice screen. The practice screen pages through the
 * questions and, on the last one, opens an answer sheet whose commit control stays disabled and
 * grey until every question has a chosen answer. Committing posts the answers to
 * saveAssignmentData and starts the results screen. Results show the rate and time and mark each
 * row right or wrong, and a row opens a question screen with the right answer's letter and
 * knowledge tags. setUp answers QUESTIONS with LIST for every test, and the deletion test replaces
 * that reply with a failure.
 */
package com.daltaria.xiaoxin.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionHomeworkNotFinishDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionHomeworkPracticeActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionHomeworkStudentSubjectDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescActivity;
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
import org.robolectric.shadows.ShadowToast;

import backend.SchoolServer;

/**
 * Question-bank homework is answered one question a page and handed in only when
 * every question is answered; its results list right and wrong per question, and a question shows
 * its right answer and knowledge points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionHomeworkTest {

    private static final String QUESTIONS = "family/assignment/listSubjectData";
    /**
     * Two questions. q1 has type "11", is marked right, has chapterName 加法, and its second option
     * (pId a2, content "3") is the right one. q2 has type "2" and is marked wrong. correctRate 50
     * and time feed the results screen.
     */
    private static final String LIST = LearningTestSupport.ok("{\"correctRate\":50,\"time\":\"3分钟\",\"page\":{\"list\":["
            + "{\"questionId\":\"q1\",\"type\":\"11\",\"context\":\"1+2=?\",\"chapterName\":\"加法\",\"iscorrect\":\"Y\","
            + "\"listTitleAnswerData\":[{\"pId\":\"a1\",\"content\":\"4\",\"iscorrect\":\"N\"},{\"pId\":\"a2\",\"content\":\"3\",\"iscorrect\":\"Y\"}]},"
            + "{\"questionId\":\"q2\",\"type\":\"2\",\"context\":\"2>1\",\"iscorrect\":\"N\","
            + "\"listTitleAnswerData\":[{\"pId\":\"b1\",\"content\":\"1\",\"iscorrect\":\"Y\"}]}]}}");
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.startServer();
        LearningTestSupport.signInParent(true);
        // This reply is set before any screen is built, so every test starts from the two-question
        // list unless it answers QUESTIONS again.
        server.answer(QUESTIONS, LIST);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * correctState takes the same value as submitState, so "1" gives a bean that is both handed in
     * and corrected, which is what the results screens are opened with.
     */
    private static ParHomeworkData.HomeworkBean homework(String submitState) {
        ParHomeworkData.HomeworkBean bean = new ParHomeworkData.HomeworkBean();
        bean.pId = "h2";
        bean.sType = "1";
        bean.messageId = "m2";
        bean.classId = LearningTestSupport.CLASS;
        bean.schoolId = LearningTestSupport.SCHOOL;
        bean.submitState = submitState;
        bean.correctState = submitState;
        return bean;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives the screen through create, start and resume until it is visible, so its
        // views can be found and tapped at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        // Takes the next started Intent off Robolectric's queue, checks its target, and builds
        // that screen from the very same Intent, so the extras the app added reach it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** Taps option `option` on question page `page` of the practice screen. */
    private static void choose(Activity practice, int page, int option) {
        ViewPager pager = practice.findViewById(R.id.viewpager);
        // The pager is let settle first so the page views exist before one is fetched by child
        // index.
        LearningTestSupport.pageSettles(pager);
        ViewGroup options = pager.getChildAt(page).findViewById(R.id.answer_list);
        LearningTestSupport.tap(options.getChildAt(option));
    }

    /** The colour the view's background shows in its present state. */
    private static int colour(View view) {
        // getCurrent picks the drawable for the view's present state, so a state-dependent
        // background reports its enabled or disabled colour. The cast expects that drawable to be
        // a GradientDrawable.
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void questionsAreAnsweredAndHandedInOnlyWhenAllAreDone() throws Exception {
        server.answer("family/assignment/saveAssignmentData", LearningTestSupport.ok("\"ok\""));
        ParQuestionHomeworkNotFinishDescActivity desc = open(ParQuestionHomeworkNotFinishDescActivity.class,
                new Intent().putExtra("extra_homeworkbean", homework("0")));
        // The count shows "2", the length of LIST's page list, once the reply has been applied.
        assertTrue(LearningTestSupport.waitFor(() -> "2".equals(((TextView) desc.findViewById(R.id.count)).getText().toString())));
        // The course text comes from q1's chapterName.
        assertEquals("加法", ((TextView) desc.findViewById(R.id.course)).getText().toString());
        LearningTestSupport.tap(desc.findViewById(R.id.start_answer));
        ParQuestionHomeworkPracticeActivity practice = openNext(desc, ParQuestionHomeworkPracticeActivity.class);
        LearningTestSupport.idle();

        // Option 1 on page 0 is q1's answer "3" (pId a2), the option marked right.
        choose(practice, 0, 1);
        LearningTestSupport.tap(practice.findViewById(R.id.next));
        LearningTestSupport.idle();
        // With an answer chosen, next moves the pager from page 0 to page 1.
        assertEquals(1, ((ViewPager) practice.findViewById(R.id.viewpager)).getCurrentItem());
        // On the last page, next opens the answer sheet instead of paging; q2 has no answer yet.
        LearningTestSupport.tap(practice.findViewById(R.id.next));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertFalse("a question is unanswered", sheet.findViewById(R.id.commit).isEnabled());
        // 0xFFCCCCCC is the ARGB value of the disabled commit background.
        assertEquals("grey while disabled", 0xFFCCCCCC, colour(sheet.findViewById(R.id.commit)));
        sheet.dismiss();

        // Option 0 on page 1 is q2's only option, content "1"; with both questions answered, the
        // sheet's commit becomes enabled.
        choose(practice, 1, 0);
        LearningTestSupport.tap(practice.findViewById(R.id.next));
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.commit).isEnabled());
        assertEquals(0xFFFF6F26, colour(sheet.findViewById(R.id.commit)));
        // Committing posts the answers and finishes the practice screen, which the wait below
        // detects.
        LearningTestSupport.tap(sheet.findViewById(R.id.commit));

        assertTrue(LearningTestSupport.waitFor(() -> practice.isFinishing()));
        JSONObject sent = JSONObject.parseObject(server.lastBody("family/assignment/saveAssignmentData"));
        // listData keeps question order. q1 sends the chosen option's pId with correctRate "100",
        // since its right option was picked. q2 sends the chosen option's content as
        // answerContent.
        JSONArray answers = sent.getJSONArray("listData");
        assertEquals("a2", answers.getJSONObject(0).getString("answerId"));
        assertEquals("100", answers.getJSONObject(0).getString("correctRate"));
        assertEquals("1", answers.getJSONObject(1).getString("answerContent"));
        assertEquals(LearningTestSupport.CHILD, sent.getString("studentId"));
        // The results screen, started by the practice screen, shows LIST's correctRate 50 as
        // "50%".
        ParQuestionsHomeworkDescActivity results = openNext(practice, ParQuestionsHomeworkDescActivity.class);
        assertTrue(LearningTestSupport.waitFor(() -> "50%".equals(((TextView) results.findViewById(R.id.average_correct_rate)).getText().toString())));
    }

    @Test
    public void resultsShowRightAndWrongAndAQuestionsAnswer() throws Exception {
        // Detail for q1, whose right option is the second one; the question screen letters options
        // from A, so it shows B.
        server.answer("family/assignment/listTitleAnswerData", LearningTestSupport.ok("{\"questionId\":\"q1\",\"type\":\"11\","
                + "\"context\":\"1+2=?\",\"listTitleAnswerData\":[{\"content\":\"4\",\"iscorrect\":\"N\"},{\"content\":\"3\",\"iscorrect\":\"Y\"}],"
                + "\"listQuestionTagData\":[{\"tagName\":\"十以内加法\"}]}"));
        // An empty htmlUrl means there is no analysis, so tapping subject_analysis shows a toast
        // instead.
        server.answer("family/assignment/listTopicAnalysisData", LearningTestSupport.ok("{\"htmlUrl\":\"\"}"));
        ParQuestionsHomeworkDescActivity results = open(ParQuestionsHomeworkDescActivity.class,
                new Intent().putExtra("extra_homeworkbean", homework("1")));
        assertTrue(LearningTestSupport.waitFor(() -> "50%".equals(((TextView) results.findViewById(R.id.average_correct_rate)).getText().toString())));
        assertEquals("3分钟", ((TextView) results.findViewById(R.id.time)).getText().toString());
        RecyclerView list = results.findViewById(R.id.recycler);
        // The adapter is set only after the list reply is applied, so rows are read after this
        // wait.
        assertTrue(LearningTestSupport.waitFor(() -> list.getAdapter() != null));
        View first = LearningTestSupport.shownRow(list, 0);
        // A row whose question is marked "Y" has its result view selected; q2, marked "N", does
        // not.
        assertTrue("right", first.findViewById(R.id.result).isSelected());
        assertFalse("wrong", LearningTestSupport.shownRow(list, 1).findViewById(R.id.result).isSelected());

        LearningTestSupport.tap(first);
        ParQuestionHomeworkStudentSubjectDescActivity question = openNext(results, ParQuestionHomeworkStudentSubjectDescActivity.class);
        assertTrue(LearningTestSupport.waitFor(() -> "正确答案 B".equals(((TextView) question.findViewById(R.id.answer)).getText().toString())));
        assertTrue(((TextView) question.findViewById(R.id.knowledge_point_content)).getText().toString().contains("十以内加法"));
        LearningTestSupport.tap(question.findViewById(R.id.subject_analysis));
        assertEquals("该题目没有解析", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeworkDeletedByTeacherShowsDeletedPanel() throws Exception {
        // The failure reply, code "4006", replaces LIST, so the results screen shows the deleted
        // panel instead of rates.
        server.answer(QUESTIONS, LearningTestSupport.fail("4006", "作业已删除"));
        ParQuestionsHomeworkDescActivity results = open(ParQuestionsHomeworkDescActivity.class,
                new Intent().putExtra("extra_homeworkbean", homework("1")));
        assertTrue(LearningTestSupport.waitFor(() -> results.findViewById(R.id.content_delete).getVisibility() == View.VISIBLE));
    }
}
