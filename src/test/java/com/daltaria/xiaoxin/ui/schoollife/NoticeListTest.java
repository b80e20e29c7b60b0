/*
 * Checks the class-notice list under Robolectric against SchoolServer answers. One test loads a
 * single unread notice for the signed-in school and checks its text and unread marker. It then
 * taps the row and waits until the read request names the notice and the marker hides. The other
 * test makes the list request fail and expects the empty view.
 */
package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.notice.activitiy.NoticeListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.SchoolServer;

/**
 * A parent reads the class notices of the current school and a tap marks one read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoticeListTest {

    /**
     * Fresh per test: started in setUp, shut down in tearDown.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signInParent();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsNoticesAndMarksOneRead() throws Exception {
        // One notice with isRead "0", so its row starts with the unread marker shown.
        server.answer("family/classNotice/pageClassNotice", ok("{\"list\":[{\"pId\":\"n1\",\"isRead\":\"0\","
                + "\"sContent\":\"明天春游，请带午餐\",\"sTeacherName\":\"李老师\",\"sClassName\":\"一年级1班\","
                + "\"dCreateTime\":\"2024-04-01 08:00\"}],\"pagination\":{\"page\":1,\"rows\":10,\"total\":1}}"));
        // The read-mark answer is an empty JSON string; the test checks only the request and the
        // marker.
        server.answer("family/classNotice/saveParentNewsMap", ok("\"\""));
        ActivityController<NoticeListActivity> controller = Robolectric.buildActivity(NoticeListActivity.class).setup();
        NoticeListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> count(list) == 2));
        // The list request is scoped to school 301, the one signInParent stored.
        assertTrue(server.lastBody("family/classNotice/pageClassNotice").contains("\"schoolId\":\"301\""));
        assertTrue(shows(activity, "明天春游，请带午餐"));
        assertTrue(shows(activity, "李老师"));
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_unread).getVisibility());

        // The tap sends saveParentNewsMap for n1. The marker check below polls because the row is
        // bound again after the update.
        tap(row);
        assertTrue(waitFor(() -> server.lastBody("family/classNotice/saveParentNewsMap") != null));
        assertTrue(server.lastBody("family/classNotice/saveParentNewsMap").contains("\"fNewsId\":\"n1\""));
        assertTrue(waitFor(() -> {
            View r = list.getLayoutManager().findViewByPosition(0);
            return r != null && r.findViewById(R.id.iv_unread).getVisibility() == View.GONE;
        }));
    }

    @Test
    public void serverErrorShowsTheEmptyView() throws Exception {
        // An error answer with code 500 must leave the empty view showing instead of a list.
        server.answer("family/classNotice/pageClassNotice", fail("500", "服务器错误"));
        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        assertTrue(waitFor(() -> activity.findViewById(R.id.nodata).getVisibility() == View.VISIBLE));
    }
}
