/*
 * Robolectric tests drive the teacher's class-notice screens against a local SchoolServer that
 * answers canned JSON per endpoint path and records each request body. Each test starts that
 * server, signs in through the SchoolLifeTestSupport helpers and switches Global.loginType to 2
 * before any screen is built; the server is shut down after each test. Screens are driven by taps
 * and clicks on visible text, and an activity started by one screen is taken from its next-started
 * intent and built by hand, with its result handed back through receiveResult. Assertions cover
 * both what the screens show (rows, toasts, finishing) and what the server received.
 */
package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.notice.activitiy.DetailsInforActivity;
import com.daltaria.xiaoxin.ui.notice.activitiy.NoticeListActivity;
import com.daltaria.xiaoxin.ui.notice.activitiy.PublishNoticeActivity;
import com.daltaria.xiaoxin.ui.notice.activitiy.SelectClassActivity;
import com.daltaria.xiaoxin.ui.notice.fragment.ReadyReadFragment;
import com.daltaria.xiaoxin.ui.notice.fragment.UnReadFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.SchoolServer;

/**
 * A teacher publishes a class notice to a chosen class, and sees who read a
 * notice and deletes it from the notice list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherNoticeTest {

    /**
     * One server per test: started in setUp, shut down in tearDown, with answers registered per
     * endpoint before the screen that calls it is built.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signInParent();
        // Set after signInParent, so this value is the one in effect when each test builds its
        // screens.
        Global.loginType = 2;
    }

    @After
    public void tearDown() throws Exception {
        // Shutting down after every test lets the next setUp start a fresh server with no answers
        // or recorded bodies left over.
        server.shutdown();
    }

    /** The teacher's two classes at school 301 (so none is preselected). */
    private static void addClasses() {
        // The rows go straight into the app's database through its DAO session; no class endpoint
        // is answered in these tests, so the class picker can only find classes inserted here.
        App app = (App) RuntimeEnvironment.getApplication();
        // Each row is {classId, className}; both share storeUid, schoolId and role, so they differ
        // only in id and name.
        String[][] rows = {{"501", "一年级1班"}, {"502", "一年级2班"}};
        for (String[] row : rows) {
            Clazz clazz = new Clazz();
            clazz.storeUid = "10001";
            clazz.schoolId = "301";
            clazz.classId = row[0];
            clazz.className = row[1];
            clazz.role = "1";
            app.getmApplicationComponent().daosession().getClazzDao().insert(clazz);
        }
    }

    @Test
    public void publishesANoticeToTheChosenClass() throws Exception {
        addClasses();
        // The save endpoint answers success with an empty JSON string; the test checks the request
        // body and the toast, not any returned data.
        server.answer("teach/classNotice/saveClassNotice", ok("\"\""));
        PublishNoticeActivity publish = Robolectric.buildActivity(PublishNoticeActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("周五下午开家长会");

        // Tapping rl_select starts the class picker; nextStarted takes that intent so the picker
        // can be built with the same intent and its result matched to it.
        tap(publish.findViewById(R.id.rl_select));
        Intent pick = nextStarted(publish);
        assertEquals(SelectClassActivity.class.getName(), pick.getComponent().getClassName());
        SelectClassActivity select = Robolectric.buildActivity(SelectClassActivity.class, pick).setup().get();
        RecyclerView classes = select.findViewById(R.id.recyclerview);
        // Polls until both inserted classes are listed, since the picker fills its list
        // asynchronously.
        assertTrue(waitFor(() -> count(classes) == 2));
        // Picks the second class, whose classId 502 is what the request body check expects below.
        assertTrue(clickText(select.getWindow().getDecorView(), "一年级2班"));
        assertTrue(clickText(select.getWindow().getDecorView(), "确定"));
        assertTrue(select.isFinishing());
        assertEquals(PublishNoticeActivity.RESULT_CLASS, shadowOf(select).getResultCode());
        // Robolectric does not route the picker's result back by itself; receiveResult delivers
        // the recorded code and intent to the publishing screen as onActivityResult would.
        shadowOf(publish).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertTrue(shows(publish, "一年级2班"));

        assertTrue(clickText(publish.getWindow().getDecorView(), "发布"));
        // The save request is sent asynchronously, so the test waits until the server has recorded
        // a body.
        assertTrue(waitFor(() -> server.lastBody("teach/classNotice/saveClassNotice") != null));
        String body = server.lastBody("teach/classNotice/saveClassNotice");
        // The body is matched as exact JSON fragments, so whitespace in the serialized form would
        // break the match; passing the body as the message prints it on failure.
        assertTrue(body, body.contains("\"classIds\":[\"502\"]") && body.contains("\"sContent\":\"周五下午开家长会\""));
        assertTrue(waitFor(() -> toastShown("发布成功")));
        // On success the publish screen opens the notice list and finishes itself.
        assertEquals(NoticeListActivity.class.getName(), nextStarted(publish).getComponent().getClassName());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void publishingWithoutAClassIsRefused() throws Exception {
        addClasses();
        // Classes exist but none is chosen, because the picker is never opened.
        PublishNoticeActivity publish = Robolectric.buildActivity(PublishNoticeActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("周五下午开家长会");
        assertTrue(clickText(publish.getWindow().getDecorView(), "发布"));
        assertTrue(waitFor(() -> toastShown("请选择要发布的班级")));
        // No recorded body proves the missing class is caught before any request reaches the save
        // endpoint.
        assertNull(server.lastBody("teach/classNotice/saveClassNotice"));
    }

    @Test
    public void thePictureButtonOpensThePicturePicker() throws Exception {
        // Needs no classes and no server answer; only the intent started by the picture button is
        // checked.
        PublishNoticeActivity publish = Robolectric.buildActivity(PublishNoticeActivity.class).setup().get();
        tap(publish.findViewById(R.id.iv_pic));
        Intent pick = nextStarted(publish);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    /** The view/delete sheet a tap on a notice opens. */
    private static Dialog sheet() throws InterruptedException {
        // A dialog counts as the sheet only while it is showing and holds rl_delete, which tells
        // it apart from the confirmation dialog opened later.
        assertTrue(waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.rl_delete) != null;
        }));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsWhoReadANoticeAndDeletesIt() throws Exception {
        // One notice with pId n7 on a single page; that pId is what the details and delete
        // requests must carry.
        server.answer("teach/classNotice/pageClassNotice", ok("{\"list\":[{\"pId\":\"n7\",\"sContent\":\"周五下午开家长会\","
                + "\"sTeacherName\":\"李老师\",\"sClassName\":\"一年级1班\",\"dCreateTime\":\"2024-04-01 08:00\"}],"
                + "\"pagination\":{\"page\":1,\"rows\":10,\"total\":1}}"));
        // One parent who has not read the notice and one who has, so each tab of the details
        // screen gets exactly one row.
        server.answer("teach/classNotice/listParent", ok("{\"listUnRead\":[{\"parentName\":\"张爸爸\",\"relation\":\"爸爸\","
                + "\"phone\":\"13900000001\"}],\"listRead\":[{\"parentName\":\"王妈妈\",\"relation\":\"妈妈\"}]}"));
        server.answer("teach/classNotice/deleteClassNotice", ok("\"\""));
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> count(list) == 2));
        // The page request must be scoped to school 301, the school of the inserted classes.
        assertTrue(server.lastBody("teach/classNotice/pageClassNotice").contains("\"fSchoolId\":\"301\""));
        assertTrue(shows(notices, "周五下午开家长会"));

        // a tap opens the view/delete sheet; "view" opens the read details of this notice
        tap(list.getLayoutManager().findViewByPosition(0));
        // rl_chakan is the sheet's option that opens the read details.
        tap(sheet().findViewById(R.id.rl_chakan));
        Intent detail = nextStarted(notices);
        assertEquals(DetailsInforActivity.class.getName(), detail.getComponent().getClassName());
        DetailsInforActivity details = Robolectric.buildActivity(DetailsInforActivity.class, detail).setup().get();
        // Each parent is expected as parentName followed by relation in parentheses, for example
        // parentName with relation appended inside brackets.
        assertTrue(waitFor(() -> shows(details, "张爸爸(爸爸)") && shows(details, "王妈妈(妈妈)")));
        // The details request carries the tapped notice's pId n7, tying the screen to that row.
        assertTrue(server.lastBody("teach/classNotice/listParent").contains("\"pId\":\"n7\""));
        assertTrue(shows(details, "未读") && shows(details, "已读"));
        // Each unread tab must list the unread parent and each read tab the read one; any other
        // fragment maps to null and is skipped.
        for (android.support.v4.app.Fragment tab : details.getSupportFragmentManager().getFragments()) {
            String who = tab instanceof UnReadFragment ? "张爸爸(爸爸)" : tab instanceof ReadyReadFragment ? "王妈妈(妈妈)" : null;
            assertTrue(who == null || texts(tab.getView()).contains(who));
        }
        // the read tab turns the pager to the parents who read it
        tap(((SlidingTabLayout) details.findViewById(R.id.tablayout)).getTitleView(1));
        assertEquals(1, ((ViewPager) details.findViewById(R.id.viewpager)).getCurrentItem());

        // "delete", confirmed, removes it on the server and from the list
        tap(list.getLayoutManager().findViewByPosition(0));
        tap(sheet().findViewById(R.id.rl_delete));
        // Deleting asks for confirmation first; clickInLatestDialog keeps trying until that dialog
        // can be clicked.
        assertTrue(waitFor(() -> clickInLatestDialog("确定")));
        assertTrue(waitFor(() -> server.lastBody("teach/classNotice/deleteClassNotice") != null));
        assertTrue(server.lastBody("teach/classNotice/deleteClassNotice").contains("\"pId\":\"n7\""));
        assertTrue(waitFor(() -> toastShown("删除成功")));
        // After the delete the list must be empty and the nodata view shown in its place.
        assertTrue(waitFor(() -> count(list) == 0 && notices.findViewById(R.id.nodata).isShown()));
    }
}
