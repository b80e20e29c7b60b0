/*
 * Robolectric tests drive the homework host screen to its learning tab, and the knowledge-point
 * and improve-record screens, against a SchoolServer that answers each API path with canned JSON
 * and keeps the request bodies for checking. setUp starts a fresh server and answers the homework
 * list and subject list paths up front, so each test adds only the answers it needs. Each test
 * then builds its screen, waits for the views to fill and checks both the shown text and what the
 * app sent. tearDown stops the server and puts Global.loginType back to 1, because the teacher
 * tests set the static value to 2 and it would otherwise carry over into later tests.
 */
package com.daltaria.xiaoxin.ui.learningstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescMentionActivity;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ImproveRecordActivity;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ParentStudentNeedKnowledgeActivity;
import com.daltaria.xiaoxin.ui.main.HomeworkHostActivity;
import com.daltaria.xiaoxin.ui.main.LearningTestSupport;
import com.daltaria.xiaoxin.ui.main.fragment.ParentLearningStatusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import backend.SchoolServer;
import okhttp3.mockwebserver.MockResponse;

/**
 * The learning page of the homework tab shows the child's statistics and
 * knowledge progress (only with a child), leads to the mastered and weak knowledge points and to
 * the score-improvement records, whose entries open their results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearningStatusTest {

    /**
     * API path of the per-child statistics request; tests answer it and read its last body back to
     * check the studentId, classId, day and subject the page sent.
     */
    private static final String ANALYSIS = "family/learningAnalysis/getStudentAnalysis";
    /**
     * Path of the score-improvement record list, answered by the two record tests.
     */
    private static final String RECORDS = "family/learningAnalysis/liftingRrecord";
    /**
     * Fresh in each test: created in setUp and shut down in tearDown.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // startServer points Global's hosts and the static API URLs of MainApiService at this
        // server and grants storage, network, camera and audio permissions.
        server = LearningTestSupport.startServer();
        server.answer("family/assignment/listAssignmentData", LearningTestSupport.ok("{\"list\":[]}"));
        // Two subjects: 数学 with key sx and code 2, and 课外作业 with key kw and no code; the filter
        // test expects the key sx, not the code, in the next analysis request.
        server.answer("family/assignment/listSubjectAllData", LearningTestSupport.ok("{\"subjectStatic\":["
                + "{\"summaryName\":\"数学\",\"summaryKey\":\"sx\",\"summaryCode\":\"2\"},{\"summaryName\":\"课外作业\",\"summaryKey\":\"kw\"}]}"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // loginType is a static global that signInTeacher sets to 2, so it is reset to the parent
        // value 1 for whichever test runs next.
        Global.loginType = 1;
    }

    /**
     * Reads a TextView's text by id; an id that is missing or not a TextView throws, which fails
     * the test.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static HomeworkHostActivity openLearningPage() {
        HomeworkHostActivity main = Robolectric.buildActivity(HomeworkHostActivity.class).setup().get();
        LearningTestSupport.idle();
        // Tab index 1 of the SlidingTabLayout is the learning page; tapping its title view
        // switches to it as a user would.
        LearningTestSupport.tap(((SlidingTabLayout) main.findViewById(R.id.tab)).getTitleView(1));
        LearningTestSupport.idle();
        return main;
    }

    @Test
    public void learningPageShowsTheChildsStatisticsAndLeadsOn() throws Exception {
        // signInParent(true) stores uid, token and the current school and student ids, and saves
        // one child with class CLASS in the database, so the page has a child to ask about.
        LearningTestSupport.signInParent(true);
        // Numbers arrive as strings; practiceNum 12 and wrongNum 3 are expected in tv_study_number
        // and tv_error_number.
        server.answer(ANALYSIS, LearningTestSupport.ok("{\"learnTime\":\"600\",\"practiceNum\":\"12\",\"wrongNum\":\"3\"}"));
        // got 5 of allKnowledge 20 is expected to show as text ending in 5/20.
        server.answer("family/learningAnalysis/getKnowledgeInfo", LearningTestSupport.ok("{\"got\":\"5\",\"allKnowledge\":\"20\"}"));
        HomeworkHostActivity main = openLearningPage();

        // The answer arrives asynchronously, so this waits; tv_error_number is then read at once
        // because the same response fills both views.
        assertTrue(LearningTestSupport.waitFor(() -> "12".equals(text(main, R.id.tv_study_number))));
        assertEquals("3", text(main, R.id.tv_error_number));
        assertTrue(LearningTestSupport.waitFor(() -> text(main, R.id.knowledge_got).endsWith("5/20")));
        // The header shows the stored current student name followed by 同学.
        assertEquals("王小明同学", text(main, R.id.stu_name));
        // lastBody gives the JSON body of the latest request on the path; the first load must ask
        // for the signed-in child and class with day set to today.
        JSONObject sent = JSONObject.parseObject(server.lastBody(ANALYSIS));
        assertEquals(LearningTestSupport.CHILD, sent.getString("studentId"));
        assertEquals(LearningTestSupport.CLASS, sent.getString("classId"));
        assertEquals("today", sent.getString("day"));

        // the filter popup: the row of a subject reloads the statistics for that subject
        TextView maths = LearningTestSupport.shownRow(openFilter(main), 4).findViewById(R.id.name);
        // Row 4 of the popup list is expected to be maths; shownRow lays the list out in its
        // window and scrolls to the row if needed.
        assertEquals("数学", maths.getText().toString());
        LearningTestSupport.tap(maths);
        // After the tap, a new analysis request must carry the subject's key sx, not its code 2.
        assertTrue(LearningTestSupport.waitFor(() -> "sx".equals(JSONObject.parseObject(server.lastBody(ANALYSIS)).getString("subject"))));

        // tv_master leads to the knowledge-point screen and passes the class id as extraclassid.
        LearningTestSupport.tap(main.findViewById(R.id.tv_master));
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next call sees
        // only the intent started by the tv_tifeng tap.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ParentStudentNeedKnowledgeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LearningTestSupport.CLASS, next.getStringExtra("extraclassid"));
        LearningTestSupport.tap(main.findViewById(R.id.tv_tifeng));
        assertEquals(ImproveRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the learning page's filter and returns the popup's list of classes and subjects. */
    private static RecyclerView openFilter(HomeworkHostActivity main) {
        View page = null;
        // Keeps the root view of the ParentLearningStatusFragment among all attached fragments; if
        // there is none, page stays null and the tap below throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            page = fragment instanceof ParentLearningStatusFragment ? fragment.getView() : page;
        }
        LearningTestSupport.tap(page.findViewById(R.id.filter));
        // The filter opens a popup window; the application shadow's latest popup is the one just
        // opened.
        return shadowOf(LearningTestSupport.app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
    }

    @Test
    public void filterOpenedBeforeTheSubjectsArriveListsThemWhenOpenedAgain() throws Exception {
        LearningTestSupport.signInParent(true);
        // Only practiceNum is answered; its value on screen shows that the first load has
        // finished.
        server.answer(ANALYSIS, LearningTestSupport.ok("{\"practiceNum\":\"12\"}"));
        HomeworkHostActivity main = openLearningPage();
        assertTrue(LearningTestSupport.waitFor(() -> "12".equals(text(main, R.id.tv_study_number))));

        // a reload (a child added or switched) whose subjects come late
        server.answer("family/assignment/listSubjectAllData", new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(LearningTestSupport.ok("{\"subjectStatic\":[{\"summaryName\":\"数学\",\"summaryKey\":\"sx\"}]}"))
                .setHeadersDelay(1, TimeUnit.SECONDS));
        // Counts the analysis requests so far, so the wait below can tell when the reload's own
        // request has gone out.
        int analyses = server.requests(ANALYSIS).size();
        // This broadcast action makes the page reload; the replacement subject answer is held back
        // one second by setHeadersDelay, so a popup opened at once still holds 2 items rather than
        // the delayed list.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.daltaria.updata.learnstatue"));
        assertEquals(2, openFilter(main).getAdapter().getItemCount());

        // Waits until the reload's analysis request has been sent.
        assertTrue(LearningTestSupport.waitFor(() -> server.requests(ANALYSIS).size() > analyses));
        // Advances the main looper clock by 1100 ms, just over one second, so the filter accepts
        // the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // one tap a second
        // Opened again, the popup must now list the late subjects, with maths at row 4.
        TextView maths = LearningTestSupport.shownRow(openFilter(main), 4).findViewById(R.id.name);
        assertEquals("数学", maths.getText().toString());
    }

    @Test
    public void studyTimeOfTheDayKeepsTheWholeHoursOfEachSubject() throws Exception {
        LearningTestSupport.signInParent(true);
        // 3900 seconds of maths must show as 1h5min: 3900 / 3600 gives 1 whole hour, and the
        // remaining 300 seconds make 5 minutes.
        server.answer(ANALYSIS, LearningTestSupport.ok("{\"learnTimeBySubject\":[{\"id\":\"sx\",\"second\":\"3900\"}]}"));
        server.answer("family/learningAnalysis/getKnowledgeInfo", LearningTestSupport.ok("{\"got\":\"5\",\"allKnowledge\":\"20\"}"));
        HomeworkHostActivity main = openLearningPage();

        // A text ending in min shows the per-subject time has been formatted; only then is the
        // full string compared.
        assertTrue(LearningTestSupport.waitFor(() -> text(main, R.id.tv_time).endsWith("min")));
        assertEquals("1h5min", text(main, R.id.tv_time));
    }

    @Test
    public void learningPageNeedsAChild() throws Exception {
        // signInParent(false) clears the current school and student ids and saves no child.
        LearningTestSupport.signInParent(false);
        openLearningPage();

        // Without a child the page only shows this toast and never requests statistics.
        assertEquals("您还没孩子哦", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests(ANALYSIS).size());
    }

    @Test
    public void knowledgePointsListTheWeakOnesOfTheFirstSubject() throws Exception {
        LearningTestSupport.signInParent(true);
        // One weak point with level 0.4 is answered.
        server.answer("family/learningAnalysis/getStudentKnowledge", LearningTestSupport.ok("{\"list\":["
                + "{\"pointId\":\"k1\",\"pointName\":\"两位数加法\",\"level\":\"0.4\"}]}"));
        // The screen is built directly with the same extra that the tv_master tap sends.
        Activity screen = Robolectric.buildActivity(ParentStudentNeedKnowledgeActivity.class,
                new Intent().putExtra("extraclassid", LearningTestSupport.CLASS)).setup().get();

        RecyclerView list = screen.findViewById(R.id.rv_list);
        // The wrapping list puts its refresh header in front of the rows.
        assertTrue(LearningTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        // Row 1, the first row after the header, must hold the point's name.
        assertTrue(LearningTestSupport.texts(LearningTestSupport.row(list, 1)).contains("两位数加法"));
        // The first request must ask for sx, the key of the first subject in setUp's list, with
        // prob 0.
        JSONObject sent = JSONObject.parseObject(server.requests("family/learningAnalysis/getStudentKnowledge").get(0).body);
        assertEquals("sx", sent.getString("subject"));
        assertEquals(0, sent.getIntValue("prob"));
    }

    @Test
    public void improveRecordsOpenTheirResults() throws Exception {
        LearningTestSupport.signInParent(true);
        // One record for assignment h2 with sTime 125.7 seconds and 4 correct answers.
        server.answer(RECORDS, LearningTestSupport.ok("{\"list\":[{\"pId\":\"r1\",\"fClassId\":\"50001\",\"fSubjectId\":\"2\","
                + "\"fAssignmentId\":\"h2\",\"fStudentId\":\"30001\",\"sCreateTime\":\"2024-03-02 10:00:00\",\"sCorrectNum\":\"4\","
                + "\"sSubjectName\":\"数学\",\"sTime\":\"125.7\"}]}"));
        // Answer for the result screen; correctRate 80 is expected to show as 80%.
        server.answer("family/assignment/listLiftingRecordData", LearningTestSupport.ok("{\"correctRate\":80,\"time\":\"2分钟\","
                + "\"page\":{\"list\":[{\"questionId\":\"q1\",\"type\":\"11\",\"context\":\"1+2=?\",\"iscorrect\":\"Y\"}]}}"));
        ImproveRecordActivity records = Robolectric.buildActivity(ImproveRecordActivity.class).setup().get();

        RecyclerView list = records.findViewById(R.id.rv_list);
        assertTrue(LearningTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        View row = LearningTestSupport.shownRow(list, 1);
        String shown = LearningTestSupport.texts(row);
        // texts ends each visible TextView's text with |; 125.7 seconds shows as 2'5'', that is 2
        // minutes and 5 seconds (125 = 2 × 60 + 5) with the fraction dropped.
        assertTrue(shown, shown.contains("数学") && shown.contains("用时|2'5''|答对题数|4|"));
        LearningTestSupport.tap(row);
        LearningTestSupport.idle();
        // The intent started by the tap is fed into a real activity, so the result screen's own
        // request and display can be checked.
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(ParQuestionsHomeworkDescMentionActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(ParQuestionsHomeworkDescMentionActivity.class, next).setup().get();
        assertTrue(LearningTestSupport.waitFor(() -> "80%".equals(text(result, R.id.average_correct_rate))));
        // The result request must carry the record's fAssignmentId h2 as pId, not the record's own
        // pId r1.
        assertEquals("h2", JSONObject.parseObject(server.lastBody("family/assignment/listLiftingRecordData")).getString("pId"));
    }

    @Test
    public void noImproveRecordsSaysSo() throws Exception {
        LearningTestSupport.signInParent(true);
        server.answer(RECORDS, LearningTestSupport.ok("{\"list\":[]}"));
        ImproveRecordActivity records = Robolectric.buildActivity(ImproveRecordActivity.class).setup().get();

        // An empty list must make the nodata view shown.
        assertTrue(LearningTestSupport.waitFor(() -> records.findViewById(R.id.nodata).isShown()));
        // The trailing | comes from texts, which appends it after each TextView.
        assertEquals("没有记录，去进行提分练习吧|", LearningTestSupport.texts(records.findViewById(R.id.nodata)));
    }

    /** Teacher (loginType 2): the learning page opens only once the teacher has classes. */
    @Test
    public void teacherLearningPageShowsTheClassStatistics() throws Exception {
        // signInTeacher sets loginType 2 and saves one class CLASS of the current school with the
        // teacher in role 1.
        LearningTestSupport.signInTeacher();
        server.answer("teach/integral/getAwardForPublishJobs", LearningTestSupport.ok("0"));
        server.answer("teach/homework/selectTeachHomeworkList", LearningTestSupport.ok("{\"list\":[]}"));
        server.answer("teach/homework/getArrangeHomeworkSubject", LearningTestSupport.ok("[{\"subjectName\":\"数学\",\"subjectType\":\"sx\"}]"));
        // One class is answered here, which the learning page needs before it opens for a teacher.
        server.answer("teach/homework/getArrangeHomeworkClass", LearningTestSupport.ok("[{\"classId\":\"50001\",\"className\":\"三年级二班\"}]"));
        // accuracy 0.8567 must show starting with 85.7; 0.8567 × 100 is 85.67, so the value is
        // rounded, not cut, to one decimal.
        server.answer("teach/homework/selectTeachStudentAnalysis", LearningTestSupport.ok("{\"accuracy\":\"0.8567\",\"learnTime\":\"600\","
                + "\"questionsAvg\":\"12\",\"wrongQuestionAvg\":\"2\",\"personalInfoList\":[{\"studentId\":\"s1\",\"studentName\":\"王小明\","
                + "\"accuracy\":\"0.9\",\"learnTime\":\"300\",\"practiceNum\":\"10\"}]}"));
        HomeworkHostActivity main = openLearningPage();

        assertTrue(LearningTestSupport.waitFor(() -> text(main, R.id.tv_corrent_rate).startsWith("85.7")));
        assertEquals("三年级二班", text(main, R.id.tv_class));
        // nestFullList must list each student of personalInfoList by name.
        assertTrue(LearningTestSupport.texts(main.findViewById(R.id.nestFullList)).contains("王小明"));
        JSONObject sent = JSONObject.parseObject(server.lastBody("teach/homework/selectTeachStudentAnalysis"));
        assertEquals(LearningTestSupport.CLASS, sent.getString("classId"));
        // The first class request must be for the class answered above, with dateType 1.
        assertEquals("1", sent.getString("dateType"));
    }

    @Test
    public void teacherWithoutPublishedHomeworkHasNoLearningPage() throws Exception {
        LearningTestSupport.signInTeacher();
        server.answer("teach/integral/getAwardForPublishJobs", LearningTestSupport.ok("0"));
        server.answer("teach/homework/selectTeachHomeworkList", LearningTestSupport.ok("{\"list\":[]}"));
        // An empty class list is the case under test.
        server.answer("teach/homework/getArrangeHomeworkClass", LearningTestSupport.ok("[]"));
        openLearningPage();

        // The toast comes only after the class list answer, hence the wait; no class analysis
        // request may follow.
        assertTrue(LearningTestSupport.waitFor(() -> "您没有发布过作业，没有学情哦~".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, server.requests("teach/homework/selectTeachStudentAnalysis").size());
    }
}
