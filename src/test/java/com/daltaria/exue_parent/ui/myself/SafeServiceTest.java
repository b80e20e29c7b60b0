/*
 * Tests the safety-report service entry on the "me" tab and its service screen against a local
 * SchoolServer. setUp signs in by hand rather than through the shared helper. It sets the login
 * type, stores the uid in public preferences, and sets the user id and phone in user preferences,
 * but stores no current school, which the first test relies on. The second test stores a school id
 * before building the service screen, then checks what the screen sends, what it shows and where
 * opening leads.
 */
package com.daltaria.exue_parent.ui.myself;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.myself.openservice.activity.ReportSafeServiceActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.WriteOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.SchoolServer;

/**
 * The paid safety-report service: it needs a current child's school; the service state
 * comes from the server, and "开通" leads to the order screen (payment is the billing part).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SafeServiceTest {

    private SchoolServer school;
    private UserPreference userPreference;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // loginType is a static field, so the value stays set for later tests running in the same
        // process.
        Global.loginType = 1;
        App app = (App) RuntimeEnvironment.getApplication();
        PublicPreference publicPreference = app.getmApplicationComponent().publicpreference();
        publicPreference.storeUid("10001");
        userPreference = app.getmApplicationComponent().userpreference();
        userPreference.setUserid(app, "10001");
        userPreference.storePhoneNo("13800000000");
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void serviceNeedsAChildSchool() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changToMyself();
        waitFor(() -> true);
        ShellTestSupport.tap(main.findViewById(R.id.rl_service));
        waitFor(() -> true);
        // With no current school stored, the tap shows the add-a-child toast and starts no
        // activity.
        assertEquals("请先添加孩子", toastText());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void notBoughtServiceOffersOpening() throws Exception {
        userPreference.storeCurrentSchoolId("301");
        // A raw reply with status 200 and one service entry; its renew and sStatus fields make the
        // screen offer opening.
        school.answer("family/keepPeace/listUserIncrements", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[{\"renew\":\"1\",\"sStatus\":\"2\"}]}");
        ReportSafeServiceActivity service = Robolectric.buildActivity(ReportSafeServiceActivity.class).setup().get();
        TextView open = service.findViewById(R.id.tv_open);
        assertTrue(waitFor(() -> "开通".contentEquals(open.getText())));
        assertEquals("开通", open.getText().toString());
        assertEquals(View.VISIBLE, service.findViewById(R.id.ll_all).getVisibility());
        // The request body is exactly the stored school id and nothing else.
        assertEquals("{\"fSchoolId\":\"301\"}", school.lastBody("family/keepPeace/listUserIncrements"));

        ShellTestSupport.tap(open);
        Intent order = nextStarted(service);
        assertEquals(WriteOrderActivity.class.getName(), order.getComponent().getClassName());
        // The extra marks the order as coming from the safety-report service.
        assertEquals("reportSafe", order.getStringExtra("comefrom"));
    }
}
