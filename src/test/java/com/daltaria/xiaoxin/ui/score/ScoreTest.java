/*
 * Robolectric tests of the score screens, for a parent and for a teacher, against a SchoolServer
 * from LearningTestSupport. In the parent flow ExamListActivity asks for the exams of the child's
 * class, and a row starts PersonalScoreActivity with the child's id, which fetches and shows the
 * child's scores; an answer of type 2 gives a toast and an empty total, and a parent without a
 * class gets a toast and no request at all. In the teacher flow an exam row starts
 * ClassScoreActivity, whose rows start PersonalScoreActivity for one student. Each test signs in
 * itself, and tearDown resets the static Global.loginType to 1.
 */
package com.daltaria.xiaoxin.ui.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.main.LearningTestSupport;
import com.daltaria.xiaoxin.ui.score.activity.ClassScoreActivity;
import com.daltaria.xiaoxin.ui.score.activity.ExamListActivity;
import com.daltaria.xiaoxin.ui.score.activity.PersonalScoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.SchoolServer;

/**
 * The exam list of the child's class opens the child's scores per subject; an exam the
 * child missed says so, and without a class there is no list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoreTest {

    /**
     * Endpoint path of the parent's per-exam scores, shared by two tests; answers must be
     * registered under exactly this spelling to match.
     */
    private static final String SCORES = "family/score/student/stundetScores";
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Global.loginType is static and outlives the test, so resetting it keeps the teacher
        // sign-in from carrying into the next test.
        Global.loginType = 1;
    }

    /**
     * Reads the shown text of a view by id; the view must be a TextView or the cast fails.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void examListOpensTheChildsScores() throws Exception {
        // true here versus false in the no-class test chooses whether the child is signed in with
        // a class.
        LearningTestSupport.signInParent(true);
        server.answer("family/score/student/pageExams", LearningTestSupport.ok("{\"list\":[{\"id\":\"e1\",\"schoolId\":\"40001\","
                + "\"startTime\":\"2024-04-20 08:00:00\",\"examTypeName\":\"期中考试\",\"subjectNames\":\"语文,数学\"}]}"));
        // Type "0" with an exam summary and per-subject scores; these values reappear in the
        // assertions on the score screen.
        server.answer(SCORES, LearningTestSupport.ok("{\"type\":\"0\",\"exam\":{\"sTotalNum\":32,\"sAverageScore\":\"81.5\","
                + "\"sHighestScore\":\"98\"},\"score\":{\"studentName\":\"王小明\",\"sTotalScore\":\"180\",\"familyScoreDetailDTOs\":["
                + "{\"subjectName\":\"语文\",\"sSubjectScore\":\"88\"},{\"subjectName\":\"数学\",\"sSubjectScore\":\"92\"}]}}"));
        ExamListActivity exams = Robolectric.buildActivity(ExamListActivity.class).setup().get();

        // The list view is not there straight after setup, so the test waits for it before reading
        // its adapter.
        assertTrue(LearningTestSupport.waitFor(() -> exams.findViewById(R.id.recyclerView) != null));
        RecyclerView list = exams.findViewById(R.id.recyclerView);
        assertTrue(LearningTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // The exam request body is parsed as JSON and its classId must be the signed-in child's
        // class.
        assertEquals(LearningTestSupport.CLASS, JSONObject.parseObject(server.lastBody("family/score/student/pageExams")).getString("classId"));
        View row = LearningTestSupport.shownRow(list, 0);
        // The row joins examTypeName with the comma-separated subjectNames in parentheses, the
        // commas turned into "、": "语文,数学" becomes "期中考试(语文、数学)".
        assertTrue(LearningTestSupport.texts(row), LearningTestSupport.texts(row).contains("期中考试(语文、数学)"));
        LearningTestSupport.tap(row);
        // idle runs the main looper's pending tasks so the click's startActivity is recorded
        // before it is read.
        LearningTestSupport.idle();
        Intent next = shadowOf(exams).getNextStartedActivity();
        assertEquals(PersonalScoreActivity.class.getName(), next.getComponent().getClassName());
        // The score screen is told whose scores to load through EXTRA_STUDENTID, which must be the
        // child's id.
        assertEquals(LearningTestSupport.CHILD, next.getStringExtra(PersonalScoreActivity.EXTRA_STUDENTID));

        Activity scores = Robolectric.buildActivity(PersonalScoreActivity.class, next).setup().get();
        // total_score is filled when the answer arrives; once it reads 180 the other fields have
        // been set too.
        assertTrue(LearningTestSupport.waitFor(() -> "180".equals(text(scores, R.id.total_score))));
        assertEquals("王小明", text(scores, R.id.name));
        // In the parent flow the rank view shows sAverageScore (81.5), not a rank.
        assertEquals("81.5", text(scores, R.id.rank));
        // Built from sTotalNum 32 and sHighestScore 98; the teacher version below also names the
        // average.
        assertEquals("32人参加考试，最高分98", text(scores, R.id.detail));
        RecyclerView subjects = scores.findViewById(R.id.recyclerView);
        // texts joins a row's texts with a trailing bar each; row 1 is the second subject, 数学 with
        // 92.
        assertEquals("数学|92|", LearningTestSupport.texts(LearningTestSupport.row(subjects, 1)));
    }

    @Test
    public void anExamTheChildMissedSaysSo() throws Exception {
        LearningTestSupport.signInParent(true);
        // Type "2" carries no exam or score block, only the missed-exam case.
        server.answer(SCORES, LearningTestSupport.ok("{\"type\":\"2\"}"));
        // The score screen is built directly with exam and student extras, skipping the exam list.
        Activity scores = Robolectric.buildActivity(PersonalScoreActivity.class,
                new Intent().putExtra(PersonalScoreActivity.EXTRA_EXAMID, "e1")
                        .putExtra(PersonalScoreActivity.EXTRA_STUDENTID, LearningTestSupport.CHILD)).setup().get();

        assertTrue(LearningTestSupport.waitFor(() -> "当前学生未参加本次考试".equals(ShadowToast.getTextOfLatestToast())));
        // Nothing is written to the total when the child missed the exam.
        assertEquals("", text(scores, R.id.total_score));
    }

    @Test
    public void withoutAClassThereIsNoExamList() throws Exception {
        LearningTestSupport.signInParent(false);
        ExamListActivity exams = Robolectric.buildActivity(ExamListActivity.class).setup().get();

        assertTrue(LearningTestSupport.waitFor(() -> "您还没有添加班级".equals(ShadowToast.getTextOfLatestToast())));
        // The pager holding the exam list is hidden when there is no class.
        assertEquals(View.GONE, exams.findViewById(R.id.vp).getVisibility());
        // Zero recorded requests shows the class check happens before any exam request.
        assertEquals(0, server.requests("family/score/student/pageExams").size());
    }

    /** Teacher (loginType 2): an exam of the class opens the class score table and a student's scores. */
    @Test
    public void teacherSeesTheClassScoreTable() throws Exception {
        LearningTestSupport.signInTeacher();
        server.answer("teach/score/pageExams", LearningTestSupport.ok("{\"list\":[{\"id\":\"e1\",\"schoolId\":\"40001\","
                + "\"examName\":\"期中考试\",\"subjectNames\":\"语文\"}]}"));
        server.answer("teach/score/pageClassScores", LearningTestSupport.ok("{\"list\":[{\"fStudentId\":\"s1\",\"studentName\":\"王小明\","
                + "\"sTotalScore\":\"88\",\"sRank\":1,\"teachScoreDetailDTOs\":[{\"subjectName\":\"语文\",\"sSubjectScore\":\"88\"}]}]}"));
        server.answer("teach/score/stundetScores", LearningTestSupport.ok("{\"exam\":{\"sTotalNum\":30,\"sAverageScore\":\"80\","
                + "\"sHighestScore\":\"98\"},\"score\":{\"studentName\":\"王小明\",\"sTotalScore\":\"88\",\"sRank\":3}}"));
        ExamListActivity exams = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        assertTrue(LearningTestSupport.waitFor(() -> exams.findViewById(R.id.recyclerView) != null));
        RecyclerView list = exams.findViewById(R.id.recyclerView);
        // Every request the server saw is passed as the failure message, to show what the teacher
        // screen asked for.
        assertTrue(server.allRequests() + "", LearningTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        LearningTestSupport.tap(LearningTestSupport.shownRow(list, 0));
        LearningTestSupport.idle();
        Intent next = shadowOf(exams).getNextStartedActivity();
        assertEquals(ClassScoreActivity.class.getName(), next.getComponent().getClassName());

        Activity table = Robolectric.buildActivity(ClassScoreActivity.class, next).setup().get();
        RecyclerView rows = table.findViewById(R.id.content_data);
        assertTrue(LearningTestSupport.waitFor(() -> rows.getAdapter() != null));
        // each column of scores stands under its header
        assertEquals("姓名|总分|语文|", LearningTestSupport.texts(table.findViewById(R.id.title_data)));
        View row = LearningTestSupport.shownRow(rows, 0);
        // startsWith allows further columns after name, total and the one subject.
        assertTrue(LearningTestSupport.texts(row), LearningTestSupport.texts(row).startsWith("王小明|88|88|"));
        LearningTestSupport.tap(row);
        LearningTestSupport.idle();
        // The table row's click starts PersonalScoreActivity; it is built from exactly that
        // intent.
        Activity scores = Robolectric.buildActivity(PersonalScoreActivity.class, shadowOf(table).getNextStartedActivity()).setup().get();
        // The teacher flow shows sRank from the per-student answer (3), not the 1 from the class
        // table.
        assertTrue(LearningTestSupport.waitFor(() -> "3".equals(text(scores, R.id.rank))));
        // 30 takers, average 80 and highest 98 are all taken from the exam block of the
        // per-student answer.
        assertEquals("30人参加考试，平均分80分，最高分98", text(scores, R.id.detail));
    }
}
