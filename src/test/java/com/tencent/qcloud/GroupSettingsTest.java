/*
 * Tests the settings screen of class group g1 against the IMStandInStore and a local SchoolServer.
 * The first test flips the notification and nickname switches and saves a name card; colour reads
 * the centre pixel of a switch's current picture to show it changed. The teacher tests set
 * Global.loginType to 2 and serve members from teach/group/listImGrouper. They read
 * GroupDetailActivity.members, a static list the settings screen fills and that stays shared after
 * the member screens return. Results from those screens are handed back with receiveResult, and
 * swipeLeft opens a row's swipe menu with raw touch events.
 */
package com.tencent.qcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.im.R;
import com.daltaria.xiaoxin.config.App;
import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.qcloud.chat.activity.GagMemsActivity;
import com.tencent.qcloud.chat.activity.GroupDetailActivity;
import com.tencent.qcloud.chat.activity.SelectGagMemsActivity;
import com.tencent.qcloud.chat.activity.SetNickNameActivity;
import com.tencent.qcloud.model.GroupInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.SchoolServer;

/**
 * In the class group settings the user mutes the group's notifications and sets a nickname
 * for the group. A teacher mutes a class member and lifts it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupSettingsTest {

    /**
     * A new server for each test: it gives canned answers and records request bodies.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.seed();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // The parent path gets an empty member list, so a screen opened as a parent loads with no
        // members.
        school.answer("family/group/listImGrouper", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[]}");
        ImTestSupport.signIn();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void muteGroupAndSetNickname() throws Exception {
        Activity settings = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(ImTestSupport.app(), GroupDetailActivity.class).putExtra("identify", "g1")).setup().get();
        ImageView mute = settings.findViewById(R.id.switch_msg_not_receive);
        // The picture before the tap, to compare with the one after.
        int off = colour(mute);
        ImTestSupport.tap(mute);
        // The GroupInfo cache changes only once the option is saved, so the test polls for it.
        assertTrue(ImTestSupport.waitFor(() -> GroupInfo.getInstance().isMsgNotReceive("g1")));
        // The store must hold ReceiveNotNotify for p1 in g1.
        assertEquals(TIMGroupReceiveMessageOpt.ReceiveNotNotify, IMStandInStore.receiveOpt("g1", "p1"));
        assertTrue(GroupInfo.getInstance().isMsgNotReceive("g1"));
        // the switch shows it is on
        assertTrue(mute.isSelected());
        // The picture must change as well as the selected flag.
        assertNotEquals(off, colour(mute));

        ImageView names = settings.findViewById(R.id.switch_show_nickname);
        // The starting state is read rather than assumed, since it may be either; the tap must
        // flip it both ways.
        boolean shown = names.isSelected();
        int before = colour(names);
        ImTestSupport.tap(names);
        assertEquals(!shown, names.isSelected());
        assertNotEquals(before, colour(names));

        Activity nickname = Robolectric.buildActivity(SetNickNameActivity.class,
                new Intent(ImTestSupport.app(), SetNickNameActivity.class).putExtra("identify", "g1").putExtra("extra_message", "")).setup().get();
        ((android.widget.EditText) nickname.findViewById(R.id.et_nickname)).setText("小明爸爸");
        // The title bar's right button saves the nickname.
        ImTestSupport.tap(nickname.findViewById(com.daltaria.uilibrary.R.id.title_right_layout));
        assertTrue(ImTestSupport.waitFor(nickname::isFinishing));
        // The name card of p1 in g1 must hold the new nickname.
        assertEquals("小明爸爸", IMStandInStore.nameCard("g1", "p1"));
    }

    /** The colour in the middle of the picture a switch shows now. */
    private static int colour(ImageView view) {
        // getCurrent() gives the drawable for the switch's present state, and the cast needs it to
        // be a bitmap.
        android.graphics.Bitmap shown = ((BitmapDrawable) view.getDrawable().getCurrent()).getBitmap();
        // For a 48 by 48 bitmap, the pixel read is (24, 24).
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private static RecyclerView laidOut(Activity activity) {
        ImTestSupport.idle();
        return activity.findViewById(com.daltaria.xiaoxin.R.id.account_type);
    }

    /** Drags a row from its right edge to its left through the window, as a user opens its swipe menu. */
    private static void swipeLeft(View row) {
        // The row's position in the window, since events go to the root view in window
        // coordinates.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        View window = row.getRootView();
        long now = SystemClock.uptimeMillis();
        float y = at[1] + row.getHeight() / 2f;
        // Press 10 px inside the right edge, move to 10 px inside the left, release, all 50 ms
        // apart on the row's middle line. For a row at x 0 with width 1080, that is down at 1070
        // and move and up at 10.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + row.getWidth() - 10, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, at[0] + 10, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, at[0] + 10, y, 0));
    }

    @Test
    public void teacherMutesAndUnmutesMember() throws Exception {
        // Teacher login, as opposed to the 1 that seed sets.
        Global.loginType = 2;
        // Three members, none muted: p1 as a teacher and the two members s1 and s2.
        school.answer("teach/group/listImGrouper", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":["
                + "{\"pId\":\"p1\",\"username\":\"王老师\",\"type\":\"2\",\"isSilent\":\"0\"},"
                + "{\"pId\":\"s1\",\"username\":\"小明爸爸\",\"type\":\"1\",\"isSilent\":\"0\"},"
                + "{\"pId\":\"s2\",\"username\":\"小红妈妈\",\"type\":\"1\",\"isSilent\":\"0\"}]}");
        school.answer("teach/group/forbid", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":\"\"}");
        Activity settings = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(ImTestSupport.app(), GroupDetailActivity.class).putExtra("identify", "g1")).setup().get();
        // The static member list fills from the server answer asynchronously.
        assertTrue(ImTestSupport.waitFor(() -> GroupDetailActivity.members.size() == 3));

        // nobody muted yet: straight to picking members
        ImTestSupport.tap(settings.findViewById(R.id.rl_set_silent));
        // With nobody muted, the tap starts the member picker for a result.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(SelectGagMemsActivity.class.getName(), pick.getComponent().getClassName());
        Activity select = Robolectric.buildActivity(SelectGagMemsActivity.class, pick).setup().get();
        // 小红妈妈 (xiaohong) before 小明爸爸 (xiaoming)
        View member = laidOut(select).findViewHolderForAdapterPosition(0).itemView;
        ImTestSupport.assertLeftOfBar(member, select.findViewById(R.id.account_money));
        ImTestSupport.tap(member);
        ImTestSupport.tap(select.findViewById(com.daltaria.uilibrary.R.id.title_right_layout));
        // dialog_right confirms the mute in the dialog.
        ImTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right));
        assertTrue(ImTestSupport.waitFor(select::isFinishing));
        String sent = school.lastBody("teach/group/forbid");
        // The body must mute s2 alone; on failure the message shows the body.
        assertTrue(sent, sent.contains("\"isSilent\":\"1\"") && sent.contains("s2") && !sent.contains("s1"));
        // Only the result code goes back; the settings screen needs no data intent.
        shadowOf(settings).receiveResult(pick, shadowOf(select).getResultCode(), null);

        // now the muted list opens (a click a second at most), and lifting the mute tells the settings screen
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ImTestSupport.tap(settings.findViewById(R.id.rl_set_silent));
        Intent muted = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(GagMemsActivity.class.getName(), muted.getComponent().getClassName());
        Activity gagged = Robolectric.buildActivity(GagMemsActivity.class, muted).setup().get();
        RecyclerView list = laidOut(gagged);
        // Only s2 is muted, so the list has one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("小红妈妈", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
        // The swipe reveals the row's delete button, which lifts the mute.
        swipeLeft(list.findViewHolderForAdapterPosition(0).itemView);
        View unmute = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete);
        ImTestSupport.assertLeftOfBar(unmute, gagged.findViewById(R.id.account_money));
        ImTestSupport.tap(unmute);
        // The row goes only once the unmute request returns.
        assertTrue(ImTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(school.lastBody("teach/group/forbid").contains("\"isSilent\":\"0\""));
        // Index 2 is s2 in server order; the shared list shows the lifted mute with no result
        // handed back.
        assertEquals("0", GroupDetailActivity.members.get(2).isSilent);
    }

    @Test
    public void mutedListReturnsToGroupWithMemberWithoutId() throws Exception {
        Global.loginType = 2;
        // The first member has no pId, and s2 starts muted.
        school.answer("teach/group/listImGrouper", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":["
                + "{\"username\":\"小刚爸爸\",\"type\":\"1\",\"isSilent\":\"0\"},"
                + "{\"pId\":\"p1\",\"username\":\"王老师\",\"type\":\"2\",\"isSilent\":\"0\"},"
                + "{\"pId\":\"s2\",\"username\":\"小红妈妈\",\"type\":\"1\",\"isSilent\":\"1\"}]}");
        Activity settings = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(ImTestSupport.app(), GroupDetailActivity.class).putExtra("identify", "g1")).setup().get();
        // The wait also checks that the member without an id is kept in the list, first.
        assertTrue(ImTestSupport.waitFor(() -> GroupDetailActivity.members.size() == 3 && GroupDetailActivity.members.get(0).pId == null));

        // With s2 already muted, the tap opens the muted list instead of the picker.
        ImTestSupport.tap(settings.findViewById(R.id.rl_set_silent));
        Intent muted = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(GagMemsActivity.class.getName(), muted.getComponent().getClassName());
        Activity gagged = Robolectric.buildActivity(GagMemsActivity.class, muted).setup().get();
        // Leaving by back changes nothing.
        gagged.onBackPressed();
        shadowOf(settings).receiveResult(muted, shadowOf(gagged).getResultCode(), null);
        // The muted member stays muted, and the member without an id keeps "0".
        assertEquals("1", GroupDetailActivity.members.get(2).isSilent);
        assertEquals("0", GroupDetailActivity.members.get(0).isSilent);
    }
}
