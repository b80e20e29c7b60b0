/*
 * Drives the parent's out-of-course homework screens under Robolectric against a local server that
 * each test scripts before it builds a screen. The not-handed-in screen loads the detail and
 * refuses to send an empty answer. Once text is typed, it posts the answer and starts the
 * handed-in screen, passing the bean with submitState "1". The handed-in screen shows a corrected
 * answer with its comment, teacher and stars, and a failure reply from the detail call shows the
 * deleted panel. setUp starts the server and signs a parent in before each test, and tearDown
 * shuts that server down.
 */
package com.daltaria.xiaoxin.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.ui.homework.activity.ParCommitOrCorrentOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParUncommitOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.main.LearningTestSupport;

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
 * An out-of-course homework is answered with text and handed in, which opens the
 * handed-in view; a corrected one shows the answer and the teacher's comment; a homework the
 * teacher deleted shows the deleted panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutCourseHomeworkTest {

    /**
     * Detail endpoint that all three tests answer; each screen here fills its views from this
     * reply.
     */
    private static final String DETAIL = "family/assignment/detail";
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server from startServer and scripts its replies with answer
        // before building a screen.
        server = LearningTestSupport.startServer();
        LearningTestSupport.signInParent(true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds the bean the screens read from the Intent extra. Only submitState varies: "0" for a
     * homework not yet handed in, and "1" for one handed in, as the first test's final check
     * confirms. correctState always stays "0".
     */
    private static ParHomeworkData.HomeworkBean homework(String submitState) {
        ParHomeworkData.HomeworkBean bean = new ParHomeworkData.HomeworkBean();
        bean.pId = "h1";
        bean.sType = "0";
        bean.sName = "背诵古诗两首";
        bean.classId = LearningTestSupport.CLASS;
        bean.schoolId = LearningTestSupport.SCHOOL;
        bean.teacherId = "t9";
        bean.creatorName = "李";
        bean.submitState = submitState;
        bean.correctState = "0";
        return bean;
    }

    /**
     * The key "extra_homeworkbean" must be the one the screens read. The Intent is handed straight
     * to buildActivity and is never started.
     */
    private static Intent intent(Class<?> screen, ParHomeworkData.HomeworkBean bean) {
        return new Intent(LearningTestSupport.app(), screen).putExtra("extra_homeworkbean", bean);
    }

    @Test
    public void textAnswerIsHandedInAndTheHandedInViewOpens() throws Exception {
        // The reply's content holds the poem titles, which the wait below looks for before
        // anything is pressed.
        server.answer(DETAIL, LearningTestSupport.ok("{\"pId\":\"h1\",\"content\":\"背诵《静夜思》《春晓》\",\"submitState\":\"0\"}"));
        server.answer("family/assignment/addAnswer", LearningTestSupport.ok("\"ok\""));
        ParUncommitOutCourseHomeworkDescActivity screen = Robolectric.buildActivity(ParUncommitOutCourseHomeworkDescActivity.class,
                intent(ParUncommitOutCourseHomeworkDescActivity.class, homework("0"))).setup().get();
        // Waiting for the loaded text keeps the presses that follow from acting on an empty
        // screen.
        assertTrue(LearningTestSupport.waitFor(() -> LearningTestSupport.texts(screen.findViewById(R.id.content)).contains("静夜思")));
        // with nothing written, a finger on "提交" hands nothing in
        LearningTestSupport.press(screen.findViewById(R.id.top_right_text));
        LearningTestSupport.settle();
        // No addAnswer request and a screen that is still open together show that the empty answer
        // was refused, not just delayed.
        assertEquals(0, server.requests("family/assignment/addAnswer").size());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.input)).setText("床前明月光，疑是地上霜。");
        LearningTestSupport.idle();
        // The hand-in goes to the title bar's right layout, while the empty case pressed the text
        // view inside it.
        LearningTestSupport.tap(screen.findViewById(R.id.title_right_layout));

        assertTrue(LearningTestSupport.waitFor(() -> screen.isFinishing()));
        // If this fails, the message lists every request the server saw and the latest toast,
        // which tells a missing request apart from an error reply.
        assertTrue(server.allRequests() + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), screen.isFinishing());
        // The posted body must carry the typed answer and the signed-in child's id and name.
        JSONObject sent = JSONObject.parseObject(server.lastBody("family/assignment/addAnswer"));
        assertEquals("床前明月光，疑是地上霜。", sent.getString("answerContent"));
        assertEquals(LearningTestSupport.CHILD, sent.getString("studentId"));
        assertEquals("王小明", sent.getString("studentName"));
        // Handing in starts the handed-in screen with the bean marked submitState "1".
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ParCommitOrCorrentOutCourseHomeworkDescActivity.class.getName(), next.getComponent().getClassName());
        ParHomeworkData.HomeworkBean handedIn = next.getParcelableExtra("extra_homeworkbean");
        assertEquals("1", handedIn.submitState);
    }

    @Test
    public void correctedHomeworkShowsAnswerAndComment() throws Exception {
        // The score arrives as the string "4", and teacherName holds only the bare name, which the
        // screen shows with 老师 appended.
        server.answer(DETAIL, LearningTestSupport.ok("{\"pId\":\"h1\",\"content\":\"背诵古诗\",\"answerContent\":\"已背诵\","
                + "\"score\":\"4\",\"comment\":\"背得很熟练\",\"teacherName\":\"李\"}"));
        ParCommitOrCorrentOutCourseHomeworkDescActivity screen = Robolectric.buildActivity(ParCommitOrCorrentOutCourseHomeworkDescActivity.class,
                intent(ParCommitOrCorrentOutCourseHomeworkDescActivity.class, homework("1"))).setup().get();

        // The comment text appears only after the detail reply is applied, so the test waits for
        // it before checking the other views.
        assertTrue(LearningTestSupport.waitFor(() -> "背得很熟练".equals(((TextView) screen.findViewById(R.id.comment_content)).getText().toString())));
        assertEquals("李老师", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        assertTrue(LearningTestSupport.texts(screen.findViewById(R.id.answer)).contains("已背诵"));
        // the score "4" shows as four lit stars
        RatingBar stars = screen.findViewById(R.id.stuRating);
        // Rating and star count both equal the score, so the bar has four stars and all four are
        // lit.
        assertEquals(4f, stars.getRating(), 0f);
        assertEquals(4, stars.getNumStars());
    }

    @Test
    public void homeworkDeletedByTeacherShowsDeletedPanel() throws Exception {
        // A failure with code "4006" is the reply that this screen turns into the deleted panel.
        server.answer(DETAIL, LearningTestSupport.fail("4006", "作业已删除"));
        ParUncommitOutCourseHomeworkDescActivity screen = Robolectric.buildActivity(ParUncommitOutCourseHomeworkDescActivity.class,
                intent(ParUncommitOutCourseHomeworkDescActivity.class, homework("0"))).setup().get();

        assertTrue(LearningTestSupport.waitFor(() -> screen.findViewById(R.id.content_delete).getVisibility() == View.VISIBLE));
        // The input view still exists in the layout; only the deleted panel's visibility is
        // asserted.
        assertNotNull(screen.findViewById(R.id.input));
        // Nothing is sent to addAnswer for a deleted homework.
        assertEquals(0, server.requests("family/assignment/addAnswer").size());
    }
}
