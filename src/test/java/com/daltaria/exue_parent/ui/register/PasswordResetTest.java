/*
 * Walks the forgotten-password flow through three screens against a local SchoolServer whose
 * canned answers supply the SMS code. The code screen first gets a wrong code and must refuse it
 * with no new screen. It then gets the right one and hands an intent to ResetPwdActivity, which is
 * built from that intent. The final intent, read from the application, must lead to login with a
 * reset marker. Setup and teardown give each test its own started and stopped server.
 */
package com.daltaria.exue_parent.ui.register;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.register.activity.GetVerificationCodeActivity;
import com.daltaria.exue_parent.ui.register.activity.ResetPwdActivity;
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
 * Forgotten password: SMS code for the phone, a wrong code is refused, the right one leads
 * to the new-password screen, and the reset restarts at login with the new password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PasswordResetTest {

    /**
     * A per-test server that both answers requests and records their bodies for later checks.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void resetByCodeRestartsAtLogin() throws Exception {
        // The path ends in /0 for the reset title. The sCaptcha value 246810 is the only code the
        // screen accepts later.
        school.answer("family/user/register/getPhoneCodeInRegister/13800000000/0",
                "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"sCaptcha\":\"246810\",\"sUserPhone\":\"13800000000\"}}");
        // The reset answer is registered before the flow starts, because the confirm tap posts to
        // it without any other setup.
        school.answer("family/user/register/resetPassword", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":\"\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetVerificationCodeActivity.class);
        intent.putExtra("GetVerificationCodeActivity_BUNDLE_DATA_TITLE", "找回密码");
        GetVerificationCodeActivity code = Robolectric.buildActivity(GetVerificationCodeActivity.class, intent).setup().get();
        ((EditText) code.findViewById(R.id.et_phone)).setText("13800000000");
        ShellTestSupport.tap(code.findViewById(R.id.btn_verfitycode));
        // The code request must have arrived before the countdown check, so a missing request
        // fails here rather than as a timeout further on.
        assertTrue(waitFor(() -> !school.requests("family/user/register/getPhoneCodeInRegister/13800000000/0").isEmpty()));
        assertTrue(waitFor(() -> ((android.widget.TextView) code.findViewById(R.id.btn_verfitycode)).getText().toString().endsWith("秒")));

        // a wrong code is refused on the spot
        ((EditText) code.findViewById(R.id.et_verfitycode)).setText("111111");
        ShellTestSupport.tap(code.findViewById(R.id.btn_next));
        // The refusal is a toast made from the please_input_right_code string, compared by its
        // resolved text.
        assertEquals(code.getString(R.string.please_input_right_code), toastText());
        // No started intent may be queued after a wrong code, so the check for 111111 never leaves
        // the screen.
        assertNull(shadowOf(code).getNextStartedActivity());

        // nextTap is called before a further tap on the same button. The same order appears before
        // each repeated tap in these tests.
        com.daltaria.exue_parent.ui.main.ShellTestSupport.nextTap();
        ((EditText) code.findViewById(R.id.et_verfitycode)).setText("246810");
        ShellTestSupport.tap(code.findViewById(R.id.btn_next));
        // 246810 equals the sCaptcha from the canned answer, so this tap must start the next
        // screen.
        Intent reset = nextStarted(code);
        assertEquals(ResetPwdActivity.class.getName(), reset.getComponent().getClassName());

        // Building from the captured intent keeps any extras the code screen put on it, such as
        // the phone.
        ResetPwdActivity resetPwd = Robolectric.buildActivity(ResetPwdActivity.class, reset).setup().get();
        ((EditText) resetPwd.findViewById(R.id.password)).setText("newpass88");
        ((EditText) resetPwd.findViewById(R.id.comfirm_password)).setText("newpass88");
        ShellTestSupport.tap(resetPwd.findViewById(R.id.btn_confirm));
        // waitFor lets the asynchronous reset reply arrive. The repeated assertEquals then reports
        // the actual toast if it differs.
        assertTrue(waitFor(() -> "密码重置成功".equals(toastText())));
        assertEquals("密码重置成功", toastText());
        // The new password must travel in the request body and not only appear on screen.
        assertTrue(school.lastBody("family/user/register/resetPassword").contains("newpass88"));
        // The login start is taken from the application's shadow instead of from resetPwd.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default false means a login intent without the extra fails the test.
        assertTrue(login.getBooleanExtra("extra_reset_password", false));
    }
}
