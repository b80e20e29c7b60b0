/*
 * Checks the change-password screen for parent 10001, whose stored password is oldpass1 and who is
 * marked as having one, against a SchoolServer that accepts family/mine/modifyLoginPassword. A
 * wrong old password is refused on the device: the wrongoldpass toast appears and no request is
 * made. After nextTap lets the one-second throttle pass, the right old password sends both
 * passwords, shows the success toast and finishes the screen.
 */
package com.daltaria.exue_parent.ui.myself;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePasswordsActivity;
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

import backend.SchoolServer;

/**
 * Changing the login password: the old password must match, then the server takes the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangePasswordTest {

    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        Global.loginType = 1;
        App app = (App) RuntimeEnvironment.getApplication();
        app.getmApplicationComponent().publicpreference().storeUid("10001");
        UserPreference userPreference = app.getmApplicationComponent().userpreference();
        userPreference.setUserid(app, "10001");
        userPreference.storeUserType("1");
        // The old password typed on screen is compared with this stored value; the first attempt's
        // mismatch is caught before any request, as the empty request list shows.
        userPreference.storePassword("oldpass1");
        userPreference.storeIsHasPassword(true);
        school.answer("family/mine/modifyLoginPassword", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":\"\"}");
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void wrongOldPasswordIsRefusedRightOneChanges() throws Exception {
        SetUpdatePasswordsActivity screen = Robolectric.buildActivity(SetUpdatePasswordsActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_old)).setText("nottheold");
        ((EditText) screen.findViewById(R.id.et_new)).setText("newpass22");
        ((EditText) screen.findViewById(R.id.et_confirm)).setText("newpass22");
        // New and confirm are equal here, so the old password is the only rule that fails.
        ShellTestSupport.tap(screen.findViewById(R.id.tv_confirm));
        assertEquals(screen.getString(R.string.wrongoldpass), toastText());
        assertTrue(school.requests("family/mine/modifyLoginPassword").isEmpty());

        ((EditText) screen.findViewById(R.id.et_old)).setText("oldpass1");
        // Without this wait the second tap would fall inside the throttle window and be ignored.
        com.daltaria.exue_parent.ui.main.ShellTestSupport.nextTap();
        ShellTestSupport.tap(screen.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(() -> "账号密码修改成功".equals(toastText())));
        assertEquals("账号密码修改成功", toastText());
        String sent = school.lastBody("family/mine/modifyLoginPassword");
        // Both JSON fields must appear exactly as typed.
        assertTrue(sent.contains("\"newPassword\":\"newpass22\"") && sent.contains("\"oldPassword\":\"oldpass1\""));
        // Success also closes the screen.
        assertTrue(screen.isFinishing());
    }
}
