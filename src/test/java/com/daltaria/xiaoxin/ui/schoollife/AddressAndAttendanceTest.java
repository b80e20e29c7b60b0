package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.amap.api.location.AMapLocation;
import com.daltaria.library.map.AmapLocationService;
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
import org.robolectric.shadows.ShadowActivity;

import backend.SchoolServer;

/**
 * P5.13: the place picker of a growth log locates the user; the map stand-in finds no nearby places,
 * so "完成" closes it without an address; P5.14: the safe-attendance page opens with its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddressAndAttendanceTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signInParent();
    }

    @After
    public void tearDown() throws Exception {
        AmapLocationService.setLocation(null);
        server.shutdown();
    }

    @Test
    public void withoutNearbyPlacesDoneClosesWithoutAddress() throws Exception {
        AMapLocation fix = new AMapLocation("stand-in");
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        AmapLocationService.setLocation(fix);
        ChooseAddressActivity activity = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        // the nearby-places search answered (empty): its loading dialog is gone
        assertTrue(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(clickText(activity.getWindow().getDecorView(), "完成"));
        assertTrue(waitFor(activity::isFinishing));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(android.app.Activity.RESULT_CANCELED, shadow.getResultCode());
    }

    @Test
    public void safeAttendancePageOpens() throws Exception {
        SafeAttendanceActivity activity = Robolectric.buildActivity(SafeAttendanceActivity.class).setup().get();
        assertTrue(shows(activity, "平安考勤"));
    }
}
