/*
 * Exercises the teacher's homework screens under Robolectric against a scripted server. Covered:
 * the tab's published list and publishing award, publishing out-of-course homework chosen on the
 * tab's sheet, and listing and correcting handed-in answers with a star dialog. Also covered:
 * question homework results per question and per student, publishing question homework from a
 * picked chapter, and the per-chapter materials list. setUp signs in a teacher, and tearDown shuts
 * the server down and sets the static Global.loginType back to 1. Each test scripts its endpoints
 * before building the first screen, then follows the app by building each started Intent's target
 * in turn.
 */
package com.daltaria.xiaoxin.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectClassActivity;
import com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectExaminationActivity;
import com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectTeachUnitActivity;
import com.daltaria.xiaoxin.ui.homework.activity.PublishHomeworkActivity;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionHomeworkStudentAnswerConditionActivity;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionHomeworkStudentSubjectDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionHomeworkSubjectAnswerDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionHomeworkUnCommitActivity;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionsHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.TeaOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.main.HomeworkHostActivity;
import com.daltaria.xiaoxin.ui.main.fragment.HomeworkFragment;
import com.daltaria.xiaoxin.ui.teach.activity.AddUploadMaterialActivity;
import com.daltaria.xiaoxin.ui.teach.activity.UploadMaterialActivity;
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
 * Teacher screens (reached only with Global.loginType 2, set here as the
 * code reads it): the homework tab lists published homework and offers the publishing award; an
 * out-of-course homework, chosen on the tab's publish sheet, is published to the teacher's class
 * once it has text, a question-bank one once questions are picked from a chapter; handed-in
 * work is listed and corrected; question homework results show per question and, through a
 * student's answers, per student.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherHomeworkTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.startServer();
        // The teacher sign-in leaves a static login type set, which tearDown resets.
        LearningTestSupport.signInTeacher();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Global.loginType is static and outlives the test, so the teacher value is put back to 1
        // before the next test runs.
        Global.loginType = 1;
    }

    @Test
    public void homeworkTabListsPublishedHomeworkAndTheAwardIsClaimed() throws Exception {
        // The award amount "5" is what the score dialog must show after the award is claimed.
        server.answer("teach/integral/getAwardForPublishJobs", LearningTestSupport.ok("5"));
        server.answer("teach/integral/claimExtraInteral", LearningTestSupport.ok("\"ok\""));
        // One published homework. Waiting for an item count of 1 shows that the list reply has
        // arrived, not just that an empty adapter was set.
        server.answer("teach/homework/selectTeachHomeworkList", LearningTestSupport.ok("{\"list\":[{\"assignmentId\":\"a1\","
                + "\"assignmentContent\":\"背诵课文\",\"classId\":\"50001\",\"submittedNum\":\"3\",\"classAllNum\":\"30\",\"uncheckNum\":\"2\","
                + "\"homeworkTime\":\"2024-03-01 08:30:00\"}]}"));
        HomeworkHostActivity main = Robolectric.buildActivity(HomeworkHostActivity.class).setup().get();

        RecyclerView list = main.findViewById(R.id.recyclerview);
        assertTrue(LearningTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertTrue(LearningTestSupport.texts(LearningTestSupport.row(list, 0)).contains("背诵课文"));
        // Once the list has loaded, the award dialog is the latest dialog. Claiming replaces it
        // with a score dialog, which the wait detects by identity rather than by content.
        Dialog award = ShadowDialog.getLatestDialog();
        LearningTestSupport.tap(award.findViewById(R.id.receive));
        assertTrue(LearningTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != award));
        assertEquals("5", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_score)).getText().toString());
        // Exactly one claim request reaches the server.
        assertEquals(1, server.requests("teach/integral/claimExtraInteral").size());
    }

    /** The homework page of the tab as the teacher sees it. */
    private static HomeworkFragment homeworkPage(HomeworkHostActivity main) {
        // The page is found by scanning the host's fragments by type; if none is a
        // HomeworkFragment, the test fails here instead of going on with null.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeworkFragment) {
                return (HomeworkFragment) page;
            }
        }
        throw new AssertionError("no homework page");
    }

    @Test
    public void outCourseHomeworkIsPublishedFromTheTabOnceItHasText() throws Exception {
        // Only the replies this flow reaches are scripted: an award of "0", an empty list and the
        // save call.
        server.answer("teach/integral/getAwardForPublishJobs", LearningTestSupport.ok("0"));
        server.answer("teach/homework/selectTeachHomeworkList", LearningTestSupport.ok("{\"list\":[]}"));
        server.answer("teach/homework/saveTeachHomework", LearningTestSupport.ok("\"ok\""));
        HomeworkHostActivity main = Robolectric.buildActivity(HomeworkHostActivity.class).setup().get();
        LearningTestSupport.idle();
        // "发布" of the teacher's main screen (not in this tree) hands the homework page this action
        homeworkPage(main).onInteractive(HomeworkFragment.ACTION_PUBLISH_HOMEWORK, null);
        // The publish sheet is found through its copy view. copy leads to the out-of-course
        // publish screen, and forward carries the question-bank label.
        Dialog sheet = LearningTestSupport.shownDialog(R.id.copy);
        assertEquals("题库作业", ((TextView) sheet.findViewById(R.id.forward)).getText().toString());
        LearningTestSupport.tap(sheet.findViewById(R.id.copy));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishHomeworkActivity.class.getName(), next.getComponent().getClassName());
        // Built from the Intent the tab started, so the publish screen gets the tab's extras; idle
        // lets it fill in the selected class.
        PublishHomeworkActivity publish = Robolectric.buildActivity(PublishHomeworkActivity.class, next).setup().get();
        LearningTestSupport.idle();
        // Before any picking, the publish screen shows the teacher's own class.
        assertEquals("三年级二班", ((TextView) publish.findViewById(R.id.selected_class)).getText().toString());

        // the class picker ticks the chosen class and 全选; a finger on a tick reaches its row, which unticks both
        LearningTestSupport.tap(publish.findViewById(R.id.rl_choose_class));
        // The picker lists two rows, 全选 in row 0 and the teacher's class in row 1, and both start
        // ticked.
        Activity picker = Robolectric.buildActivity(HomeworkSelectClassActivity.class, shadowOf(publish).getNextStartedActivity()).setup().get();
        RecyclerView classes = picker.findViewById(R.id.recyclerlist);
        assertTrue(LearningTestSupport.waitFor(() -> LearningTestSupport.count(classes) == 2));
        View tick = LearningTestSupport.shownRow(classes, 1).findViewById(R.id.selected);
        assertTrue(tick.isSelected() && LearningTestSupport.shownRow(classes, 0).findViewById(R.id.selected).isSelected());
        LearningTestSupport.tap(tick);
        LearningTestSupport.press(tick);
        // Unticking the only class also unticks 全选, as row 0 shows below.
        assertFalse(LearningTestSupport.shownRow(classes, 1).findViewById(R.id.selected).isSelected());
        assertFalse(LearningTestSupport.shownRow(classes, 0).findViewById(R.id.selected).isSelected());

        // with nothing written, a finger on "发布" publishes nothing
        LearningTestSupport.press(publish.findViewById(R.id.top_right_text));
        LearningTestSupport.settle();
        // No save request and a publish screen that is still open show that empty text is refused.
        assertEquals(0, server.requests("teach/homework/saveTeachHomework").size());
        assertFalse(publish.isFinishing());

        ((EditText) publish.findViewById(R.id.input)).setText("朗读第三课");
        LearningTestSupport.idle();
        // With text present, tapping the title's right layout publishes and finishes the screen.
        LearningTestSupport.tap(publish.findViewById(R.id.title_right_layout));

        assertTrue(LearningTestSupport.waitFor(() -> publish.isFinishing()));
        // The class id sent is still the default one because the picker was never finished with a
        // result, so its unticking never reached the publish screen. The body also carries the
        // typed text and the signed-in teacher's id.
        JSONObject sent = JSONObject.parseObject(server.lastBody("teach/homework/saveTeachHomework"));
        assertEquals("朗读第三课", sent.getString("assignmentContent"));
        assertEquals(LearningTestSupport.CLASS, sent.getString("classId"));
        assertEquals(LearningTestSupport.UID, sent.getString("teacherId"));
    }

    @Test
    public void handedInWorkIsListedAndCorrected() throws Exception {
        // Two answers: the first is not corrected (correctState "0"), and the second is corrected
        // with score "3". inStudent is 1 of totalStudent 2, and getUnStudentList names the student
        // who has not handed in.
        server.answer("teach/workDetail/listHomeWorkDetail", LearningTestSupport.ok("{\"outWork\":{\"pId\":\"a1\",\"sContent\":\"背诵课文\","
                + "\"inStudent\":1,\"totalStudent\":2,\"studentList\":[{\"studentId\":\"s1\",\"name\":\"王小明\",\"answerContent\":\"已背诵\","
                + "\"correctState\":\"0\",\"assignmentId\":\"a1\",\"classId\":\"50001\",\"schoolId\":\"40001\",\"createTime\":\"2024-03-01 19:00:00\"},"
                + "{\"studentId\":\"s2\",\"name\":\"张小红\",\"answerContent\":\"已完成\",\"correctState\":\"1\",\"score\":\"3\","
                + "\"assignmentId\":\"a1\",\"classId\":\"50001\",\"schoolId\":\"40001\",\"createTime\":\"2024-03-01 19:30:00\"}]}}"));
        server.answer("teach/workDetail/getUnStudentList", LearningTestSupport.ok("[{\"name\":\"张小红\"}]"));
        server.answer("teach/workDetail/updateCorrectState", LearningTestSupport.ok("\"ok\""));
        // Only the ids and the homework time are set on the bean; the screen reads it under its
        // own EXTRA_HOMEWORKBEAN key.
        TeaHomeworkData.TeaHomeworkBean homework = new TeaHomeworkData.TeaHomeworkBean();
        homework.assignmentId = "a1";
        homework.classId = LearningTestSupport.CLASS;
        homework.schoolId = LearningTestSupport.SCHOOL;
        homework.homeworkTime = "2024-03-01 08:30:00";
        Activity desc = Robolectric.buildActivity(TeaOutCourseHomeworkDescActivity.class,
                new Intent().putExtra(TeaOutCourseHomeworkDescActivity.EXTRA_HOMEWORKBEAN, homework)).setup().get();

        // The answers page of the pager holds the list.
        ViewPager pages = desc.findViewById(R.id.viewpager);
        // The pager gains its pages after the detail loads. findViewById then returns the first
        // recyclerView found in a depth-first search across all pages, which the comment above
        // names as the answers list.
        assertTrue(LearningTestSupport.waitFor(() -> pages.getChildCount() > 0));
        RecyclerView answers = pages.findViewById(R.id.recyclerView);
        View row = LearningTestSupport.shownRow(answers, 0);
        assertTrue(LearningTestSupport.texts(row), LearningTestSupport.texts(row).contains("已背诵"));
        // a corrected answer shows its score as that many lit stars
        RatingBar stars = LearningTestSupport.shownRow(answers, 1).findViewById(R.id.ratingbar);
        // The corrected answer's score "3" gives a bar of three stars with all three lit.
        assertEquals(3f, stars.getRating(), 0f);
        assertEquals(3, stars.getNumStars());
        // The row is fetched again before the tap, rather than reusing the earlier reference.
        row = LearningTestSupport.shownRow(answers, 0);
        // The correct button belongs to the first, uncorrected answer.
        LearningTestSupport.tap(row.findViewById(R.id.correct));
        LearningTestSupport.idle();
        // The correction dialog is found through its rating bar.
        Dialog correct = LearningTestSupport.shownDialog(R.id.ratingbar);
        // with no star chosen 确定 is off and shows it: grey, not the orange of the enabled word
        TextView makesure = correct.findViewById(R.id.makesure);
        // 确定 starts disabled, and its text colour differs from 0xFFFF6F26, the colour the enabled
        // word takes.
        assertFalse(makesure.isEnabled());
        assertNotEquals(0xFFFF6F26, makesure.getCurrentTextColor());
        ((RatingBar) correct.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) correct.findViewById(R.id.input)).setText("很好");
        LearningTestSupport.tap(correct.findViewById(R.id.makesure));

        // The request goes out asynchronously, so the test waits for a body before parsing it.
        assertTrue(LearningTestSupport.waitFor(() -> server.lastBody("teach/workDetail/updateCorrectState") != null));
        JSONObject sent = JSONObject.parseObject(server.lastBody("teach/workDetail/updateCorrectState"));
        // Four stars are sent as score "4" and the typed text as the comment. The studentId of the
        // tapped row ties the saved correction to that row.
        assertEquals("4", sent.getString("score"));
        assertEquals("很好", sent.getString("comment"));
        assertEquals("s1", sent.getString("studentId"));
        // The success message is read from the toast's view texts.
        assertTrue(LearningTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null
                && LearningTestSupport.texts(ShadowToast.getLatestToast().getView()).contains("批改成功")));
    }

    @Test
    public void aCorrectionLeftUnsavedDoesNotTakeTheNextStudentsScore() throws Exception {
        // Both students have handed in, and neither answer is corrected yet.
        server.answer("teach/workDetail/listHomeWorkDetail", LearningTestSupport.ok("{\"outWork\":{\"pId\":\"a1\",\"sContent\":\"背诵课文\","
                + "\"inStudent\":2,\"totalStudent\":2,\"studentList\":[{\"studentId\":\"s1\",\"name\":\"王小明\",\"answerContent\":\"已背诵\","
                + "\"correctState\":\"0\",\"assignmentId\":\"a1\",\"classId\":\"50001\",\"schoolId\":\"40001\"},"
                + "{\"studentId\":\"s2\",\"name\":\"张小红\",\"answerContent\":\"已完成\",\"correctState\":\"0\","
                + "\"assignmentId\":\"a1\",\"classId\":\"50001\",\"schoolId\":\"40001\"}]}}"));
        server.answer("teach/workDetail/getUnStudentList", LearningTestSupport.ok("[]"));
        server.answer("teach/workDetail/updateCorrectState", LearningTestSupport.ok("\"ok\""));
        TeaHomeworkData.TeaHomeworkBean homework = new TeaHomeworkData.TeaHomeworkBean();
        homework.assignmentId = "a1";
        homework.classId = LearningTestSupport.CLASS;
        homework.schoolId = LearningTestSupport.SCHOOL;
        Activity desc = Robolectric.buildActivity(TeaOutCourseHomeworkDescActivity.class,
                new Intent().putExtra(TeaOutCourseHomeworkDescActivity.EXTRA_HOMEWORKBEAN, homework)).setup().get();
        ViewPager pages = desc.findViewById(R.id.viewpager);
        assertTrue(LearningTestSupport.waitFor(() -> pages.getChildCount() > 0));
        RecyclerView answers = pages.findViewById(R.id.recyclerView);

        // the teacher opens 王小明's correction and leaves it with Back, then corrects 张小红 (this
        // screen shows its dialog last: screens of earlier cases still hear the same event bus)
        LearningTestSupport.tap(LearningTestSupport.shownRow(answers, 0).findViewById(R.id.correct));
        LearningTestSupport.idle();
        // Back closes the first student's dialog without saving anything.
        ShadowDialog.getLatestDialog().onBackPressed();
        // The second row's correct button opens a new dialog for the other student.
        LearningTestSupport.tap(LearningTestSupport.shownRow(answers, 1).findViewById(R.id.correct));
        LearningTestSupport.idle();
        Dialog correct = ShadowDialog.getLatestDialog();
        ((RatingBar) correct.findViewById(R.id.ratingbar)).setRating(4);
        LearningTestSupport.tap(correct.findViewById(R.id.makesure));

        assertTrue(LearningTestSupport.waitFor(() -> server.lastBody("teach/workDetail/updateCorrectState") != null));
        // The saved correction must name s2, the second student, not s1, whose dialog was left
        // with Back.
        assertEquals("s2", JSONObject.parseObject(server.lastBody("teach/workDetail/updateCorrectState")).getString("studentId"));
    }

    @Test
    public void questionHomeworkResultsShowPerQuestionAndPerStudent() throws Exception {
        // avgCorrect 75 shows as "75%". avgTime is a count of seconds shown as minutes and
        // seconds, so 90 becomes "01:30". q1's eachQuestionCorrect 60 shows as "60%" on its row.
        server.answer("teach/workDetail/listHomeWorkDetail", LearningTestSupport.ok("{\"avgCorrect\":75,\"avgTime\":90,"
                + "\"inStudent\":1,\"totalStudent\":2,\"sQuestion\":[{\"questionId\":\"q1\",\"type\":\"11\",\"context\":\"1+2=?\","
                + "\"eachQuestionCorrect\":60}]}"));
        // The class page's single student has correctRate 80 and time 75, which show below as
        // "80%" and "01:15".
        server.answer("teach/workDetail/getClassDetail", LearningTestSupport.ok("[{\"studentId\":\"s1\",\"name\":\"王小明\","
                + "\"correctRate\":80,\"time\":75}]"));
        TeaHomeworkData.TeaHomeworkBean homework = new TeaHomeworkData.TeaHomeworkBean();
        homework.assignmentId = "a2";
        homework.classId = LearningTestSupport.CLASS;
        homework.schoolId = LearningTestSupport.SCHOOL;
        homework.subjectId = "2";
        Activity desc = Robolectric.buildActivity(QuestionsHomeworkDescActivity.class,
                new Intent().putExtra("extra_homeworkbean", homework)).setup().get();

        assertTrue(LearningTestSupport.waitFor(() -> "75%".equals(((TextView) desc.findViewById(R.id.average_correct_rate)).getText().toString())));
        assertEquals("01:30", ((TextView) desc.findViewById(R.id.time)).getText().toString());
        RecyclerView questions = desc.findViewById(R.id.recycler);
        assertTrue(LearningTestSupport.waitFor(() -> questions.getAdapter() != null));
        View row = LearningTestSupport.shownRow(questions, 0);
        assertTrue(LearningTestSupport.texts(row), LearningTestSupport.texts(row).contains("60%"));
        LearningTestSupport.tap(row);
        Intent next = shadowOf(desc).getNextStartedActivity();
        assertEquals(QuestionHomeworkSubjectAnswerDescActivity.class.getName(), next.getComponent().getClassName());
        // Tapping a question row passes its id under the "identify" extra; that screen is not
        // built here.
        assertEquals("q1", next.getStringExtra("identify"));

        // per student: the class page lists the student, whose answers open question by question
        LearningTestSupport.tap(((SlidingTabLayout) desc.findViewById(R.id.tablayout)).getTitleView(1));
        ViewPager pages = desc.findViewById(R.id.viewpager);
        LearningTestSupport.pageSettles(pages);
        // Several pages can hold a recycler, so the one whose texts contain the student's name is
        // kept.
        RecyclerView students = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.recycler);
            if (list != null && LearningTestSupport.texts(list).contains("王小明")) {
                students = list;
            }
        }
        View student = LearningTestSupport.shownRow(students, 0);
        // under the columns 姓名, 用时 and 正确率
        assertEquals("王小明|01:15|80%|", LearningTestSupport.texts(student));
        // Replies for the per-student screens are scripted just before the tap that leads to them.
        server.answer("teach/workDetail/getAnswerById", LearningTestSupport.ok("{\"answerList\":[{\"questionId\":\"q1\",\"type\":\"11\","
                + "\"context\":\"1+2=?\",\"iscorrect\":\"N\"}]}"));
        server.answer("teach/workDetail/getWrongList", LearningTestSupport.ok("{\"questionId\":\"q1\",\"type\":\"11\",\"context\":\"1+2=?\","
                + "\"answerContent\":\"4\",\"answerList\":[{\"content\":\"4\",\"iscorrect\":\"N\"},{\"content\":\"3\",\"iscorrect\":\"Y\"}],"
                + "\"tagList\":[{\"tagName\":\"十以内加法\"}]}"));
        server.answer("teach/workDetail/getQuestionSoluation", LearningTestSupport.ok("\"\""));
        LearningTestSupport.tap(student);
        // The answer-condition screen lists the one question in answerList.
        Activity answers = Robolectric.buildActivity(QuestionHomeworkStudentAnswerConditionActivity.class,
                shadowOf(desc).getNextStartedActivity()).setup().get();
        RecyclerView answered = answers.findViewById(R.id.recyclerlist);
        assertTrue(LearningTestSupport.waitFor(() -> LearningTestSupport.count(answered) == 1));
        LearningTestSupport.tap(LearningTestSupport.shownRow(answered, 0));
        Activity question = Robolectric.buildActivity(QuestionHomeworkStudentSubjectDescActivity.class,
                shadowOf(answers).getNextStartedActivity()).setup().get();
        // The right option is second, so the letter is B. The student's choice "4" appears as
        // option A followed by its content.
        assertTrue(LearningTestSupport.waitFor(() -> "正确答案 B".equals(((TextView) question.findViewById(R.id.answer)).getText().toString())));
        String shown = LearningTestSupport.texts(question.getWindow().getDecorView());
        assertTrue(shown, shown.contains("十以内加法") && shown.contains("A|4|"));
        // getWrongList is called with the tapped student's id.
        assertEquals("s1", JSONObject.parseObject(server.lastBody("teach/workDetail/getWrongList")).getString("studentId"));

        // with every student handed in, the not-handed-in page says there is nothing
        server.answer("teach/workDetail/getUnStudentList", LearningTestSupport.ok("[]"));
        LearningTestSupport.tap(desc.findViewById(R.id.ll_watch_uncommit));
        Activity uncommitted = Robolectric.buildActivity(QuestionHomeworkUnCommitActivity.class,
                shadowOf(desc).getNextStartedActivity()).setup().get();
        assertTrue(LearningTestSupport.waitFor(() -> uncommitted.findViewById(R.id.null_content).isShown()));
        // The empty view holds only the 暂无数据 text.
        assertEquals("暂无数据|", LearningTestSupport.texts(uncommitted.findViewById(R.id.null_content)));
    }

    @Test
    public void questionHomeworkIsPublishedWithQuestionsPickedFromAChapter() throws Exception {
        // One textbook of subjectId "2", one chapter c1 and one question q1 whose only option is
        // right.
        server.answer("teach/homework/queryAllAddedTextbookInfo", LearningTestSupport.ok("[{\"materialId\":\"m1\","
                + "\"materialName\":\"人教版三年级\",\"useType\":\"1\",\"subjectId\":\"2\"}]"));
        server.answer("teach/homework/getChapterInfo", LearningTestSupport.ok("[{\"chapterId\":\"c1\",\"chapterName\":\"第一单元\"}]"));
        server.answer("teach/homework/getQuestionInfo", LearningTestSupport.ok("{\"list\":[{\"questionId\":\"q1\",\"questionType\":\"11\","
                + "\"questionName\":\"1+2=?\",\"answer\":[{\"content\":\"3\",\"iscorrect\":\"Y\"}],\"tag\":[]}]}"));
        server.answer("teach/homework/saveTeachHomework", LearningTestSupport.ok("\"ok\""));
        // extra_type true opens the publish screen for question-bank homework, with no questions
        // chosen yet.
        PublishHomeworkActivity publish = Robolectric.buildActivity(PublishHomeworkActivity.class,
                new Intent().putExtra("extra_type", true)).setup().get();
        LearningTestSupport.idle();
        // Publishing stays unclickable until questions are chosen.
        assertFalse("no questions yet", publish.findViewById(R.id.title_right_layout).isClickable());
        LearningTestSupport.tap(publish.findViewById(R.id.rl_choose_examination));
        Intent next = shadowOf(publish).getNextStartedActivity();
        // The unit screen is built from the Intent the publish screen started, and it lists the
        // textbook's chapters.
        Activity units = Robolectric.buildActivity(HomeworkSelectTeachUnitActivity.class, next).setup().get();

        RecyclerView chapters = units.findViewById(R.id.recycler);
        assertTrue(LearningTestSupport.waitFor(() -> chapters.getAdapter() != null));
        LearningTestSupport.tap(LearningTestSupport.shownRow(chapters, 0));
        LearningTestSupport.idle();
        // Choosing a chapter starts the question screen, which is built from that started Intent.
        Activity exams = Robolectric.buildActivity(HomeworkSelectExaminationActivity.class, shadowOf(units).getNextStartedActivity()).setup().get();
        RecyclerView questions = exams.findViewById(R.id.recycler);
        // The wait covers both the adapter and its first row being present, since questions load
        // after the adapter is set.
        assertTrue(LearningTestSupport.waitFor(() -> questions.getAdapter() != null && LearningTestSupport.row(questions, 0) != null));
        LearningTestSupport.tap(LearningTestSupport.shownRow(questions, 0));
        // make_sure confirms the one ticked question.
        LearningTestSupport.tap(exams.findViewById(R.id.make_sure));
        LearningTestSupport.idle();

        // The publish screen shows the choice even though neither the question screen nor the unit
        // screen was finished with a result, so the choice reaches it by another path. The label
        // joins the question count and the chapter name.
        assertEquals("1题 第一单元", ((TextView) publish.findViewById(R.id.select_subject)).getText().toString());
        assertTrue(publish.findViewById(R.id.title_right_layout).isClickable());
        LearningTestSupport.tap(publish.findViewById(R.id.title_right_layout));
        assertTrue(LearningTestSupport.waitFor(() -> publish.isFinishing()));
        JSONObject sent = JSONObject.parseObject(server.lastBody("teach/homework/saveTeachHomework"));
        // The body carries the picked question ids, the chapter id, and the chapter name as
        // assignmentName.
        assertEquals("q1", sent.getJSONArray("questionIdList").getString(0));
        assertEquals("c1", sent.getString("chapterId"));
        assertEquals("第一单元", sent.getString("assignmentName"));
    }

    /** The material screen lists the chapters of the teacher's textbook; a chapter opens its upload page. */
    @Test
    public void teachingMaterialsAreListedPerChapter() throws Exception {
        // The textbook's name fills the header, and the chapter reply carries the unit each
        // chapter belongs to.
        server.answer("teach/homework/queryAllAddedTextbookInfo", LearningTestSupport.ok("[{\"materialId\":\"m1\","
                + "\"materialName\":\"人教版三年级\",\"subjectName\":\"数学\",\"useType\":\"1\",\"subjectId\":\"2\"}]"));
        server.answer("teach/homework/getChapterInfo", LearningTestSupport.ok("[{\"chapterId\":\"c1\",\"chapterName\":\"认识钟表\","
                + "\"unitId\":\"u1\",\"unitName\":\"第一单元\"}]"));
        Activity materials = Robolectric.buildActivity(UploadMaterialActivity.class).setup().get();

        RecyclerView chapters = materials.findViewById(R.id.rv_list);
        // Rows are read only after the chapter list has been set on the recycler.
        assertTrue(LearningTestSupport.waitFor(() -> chapters.getAdapter() != null));
        assertEquals("人教版三年级", ((TextView) materials.findViewById(R.id.name)).getText().toString());
        View row = LearningTestSupport.shownRow(chapters, 0);
        // A row shows the unit name and then the chapter name.
        assertEquals("第一单元|认识钟表|", LearningTestSupport.texts(row));
        // Tapping the row's unit_content view starts the upload screen for that chapter.
        LearningTestSupport.tap(row.findViewById(R.id.unit_content));
        LearningTestSupport.idle();
        Activity upload = Robolectric.buildActivity(AddUploadMaterialActivity.class, shadowOf(materials).getNextStartedActivity()).setup().get();
        // The upload screen, built from the started Intent, shows the chosen chapter's name.
        assertTrue(LearningTestSupport.texts(upload.getWindow().getDecorView()).contains("认识钟表"));
    }
}
