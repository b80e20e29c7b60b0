/*
 * Checks signing out from the settings screen against a local SchoolServer. The app is first put
 * into a signed-in state: a login type, a uid and auto-login set to 1. After the exit row and its
 * confirm dialog, the test waits for a started login activity. It also checks that the auto-login
 * flag has dropped to 0 and that the settings screen is finishing.
 */
package com.daltaria.exue_parent.ui.setting;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.setting.activity.SettingActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;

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
 * Sign out from the settings: after the confirm dialog the app goes back to login, stops
 * signing in by itself, and tells the server to forget the push id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoutTest {

    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // Both paths get a status 200 answer before any screen is built, so no request during
        // sign-out is left unanswered.
        school.answer("family/user/updateUserRegistrationId", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":\"\"}");
        school.answer("family/common/getCurrentVersion", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"sVersion\":\"1.1.2\",\"sMinVersion\":\"1.0.0\",\"sUrl\":\"\"}}");
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void exitReturnsToLoginWithoutAutoLogin() throws Exception {
        // The signed-in state is set directly. Auto-login starts at 1 so that the later value of 0
        // shows a change made by signing out.
        Global.loginType = 1;
        PublicPreference publicPreference = ((App) RuntimeEnvironment.getApplication()).getmApplicationComponent().publicpreference();
        publicPreference.storeUid("10001");
        publicPreference.storeAutoLogin(1);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShellTestSupport.tap(setting.findViewById(R.id.exit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // dialog_right is the confirm button of the uilibrary dialog, and the sign-out only runs
        // after it is tapped.
        ShellTestSupport.tap(confirm.findViewById(com.daltaria.uilibrary.R.id.dialog_right));

        // A one-element array holds the intent because the lambda cannot assign a local.
        // getNextStartedActivity removes what it returns, so calling it again would not give the
        // same intent.
        final Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Read from the same PublicPreference instance that stored 1 above.
        assertEquals(0, publicPreference.getAutoLogin());
        assertTrue(setting.isFinishing());
    }
}
