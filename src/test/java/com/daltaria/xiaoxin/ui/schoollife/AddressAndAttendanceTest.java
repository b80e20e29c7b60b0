/*
 * Drives the growth-log place picker and the safe-attendance screen under Robolectric against a
 * local SchoolServer. Each test starts the server and signs a parent in, and the picker tests
 * inject a fixed Amap location through AmapLocationService so no real fix is needed. The
 * growth-log test follows the intent that PublishGrowthLogActivity starts into
 * ChooseAddressActivity. It then passes the picker's result back with receiveResult, since the
 * activities are built separately and nothing routes results between them.
 */
package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.daltaria.exue_parent.ui.growthtrack.activity.PublishGrowthLogActivity;
import com.daltaria.library.map.AmapLocationService;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.address.ChooseAddressActivity;
import com.daltaria.xiaoxin.ui.safeattendance.activity.SafeAttendanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import backend.SchoolServer;

/**
 * The place picker of a growth log locates the user and lists the places within 5 km; the
 * picked one goes back to the log. When the search fails, "完成" closes it without an address.
 * The safe-attendance page opens with its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressAndAttendanceTest {

    /**
     * Made fresh in setUp and shut down in tearDown, so answers registered with server.answer last
     * for one test only.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signInParent();
    }

    @After
    public void tearDown() throws Exception {
        // The injected location is held statically, so it is reset to null to keep one test's fix
        // from reaching the next test.
        AmapLocationService.setLocation(null);
        server.shutdown();
    }

    /**
     * The fix is at 31.23 N, 121.47 E, and every place distance in the picker tests is measured
     * from this point.
     */
    private static void locateAtPeoplesSquare() {
        AMapLocation fix = new AMapLocation("stand-in");
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        AmapLocationService.setLocation(fix);
    }

    @Test
    public void picksANearbyPlaceForTheGrowthLog() throws Exception {
        // Both places come back in the one answer. 人民广场 is about 0.0004° of latitude and 0.0037°
        // of longitude from the fix, roughly 350 m. 苏州站 is about 0.1° and 0.86° away, roughly 80
        // km. So the test expects the picker itself to drop the second place under the 5 km limit.
        server.answer("amap/place/around", "{\"pois\":["
                + "{\"id\":\"p1\",\"name\":\"苏州站\",\"address\":\"苏州\",\"lat\":31.33,\"lng\":120.61},"
                + "{\"id\":\"p2\",\"name\":\"人民广场\",\"address\":\"人民大道120号\",\"lat\":31.2304,\"lng\":121.4737}]}");
        // Set before the picker is built, so the location is already present when the picker
        // starts.
        locateAtPeoplesSquare();
        PublishGrowthLogActivity log = Robolectric.buildActivity(PublishGrowthLogActivity.class).setup().get();
        tap(log.findViewById(R.id.rl_select_address));
        // The intent the log screen started is reused to build the picker, so the picker sees the
        // same extras the log sent.
        Intent open = nextStarted(log);
        ChooseAddressActivity activity = Robolectric.buildActivity(ChooseAddressActivity.class, open).setup().get();
        // only the place within 5 km is listed
        assertTrue(waitFor(() -> shows(activity, "人民大道120号")));
        assertFalse(shows(activity, "苏州站"));
        // Tapping a place only selects it; the result goes back when 完成 is tapped next.
        assertTrue(clickText(activity.getWindow().getDecorView(), "人民广场"));
        assertTrue(clickText(activity.getWindow().getDecorView(), "完成"));

        assertTrue(activity.isFinishing());
        // The result code must equal the log's RESULT_ADDRESS constant; the next line hands that
        // code and the result intent back to the log by hand.
        assertEquals(PublishGrowthLogActivity.RESULT_ADDRESS, shadowOf(activity).getResultCode());
        shadowOf(log).receiveResult(open, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("人民广场", ((TextView) log.findViewById(R.id.tv_address_name)).getText().toString());
    }

    @Test
    public void withoutNearbyPlacesDoneClosesWithoutAddress() throws Exception {
        locateAtPeoplesSquare();
        // Built with no intent, so the picker starts without any extras from a caller.
        ChooseAddressActivity activity = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        // the place server has no answer: the search fails and its loading dialog is gone
        assertTrue(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(clickText(activity.getWindow().getDecorView(), "完成"));
        // Finishing can follow the tap asynchronously, so the test waits instead of checking at
        // once.
        assertTrue(waitFor(activity::isFinishing));
        ShadowActivity shadow = shadowOf(activity);
        // With no place chosen, no result was set, so the code stays RESULT_CANCELED, which is an
        // activity's default result.
        assertEquals(android.app.Activity.RESULT_CANCELED, shadow.getResultCode());
    }

    @Test
    public void safeAttendancePageOpens() throws Exception {
        // No server answer is registered here; only the title text is checked.
        SafeAttendanceActivity activity = Robolectric.buildActivity(SafeAttendanceActivity.class).setup().get();
        assertTrue(shows(activity, "平安考勤"));
    }
}
