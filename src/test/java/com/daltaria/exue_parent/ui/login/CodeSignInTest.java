/*
 * Drives the sign-in and phone-binding screens under Robolectric against a local SchoolServer.
 * Each test primes the server with replies by endpoint path, then queries it for the requests and
 * bodies the app sent. Each test builds a real activity, fills its fields, taps through
 * ShellTestSupport, and then checks the next started activity, the stored preferences and the
 * request bodies. bindScreen and enterCode share the binding setup: bindScreen picks the normal
 * flow or the gate flow, and enterCode must run after it because it types into and taps that
 * screen.
 */
package com.daltaria.exue_parent.ui.login;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.dialogShows;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.ok;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.register.activity.GetVerificationCodeActivity;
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
 * Signing in with an SMS code; binding a phone to a social account, or skipping it;
 * the forced update on the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeSignInTest {

    /**
     * Replaced in every setUp, so each test gets its own server and registers its replies on it
     * before triggering the call.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // The children list is answered in every test because a completed login loads it; the SMS
        // test depends on it when it expects a current student name afterwards.
        school.answer("family/mine/queryChildByParent", ok(ShellTestSupport.CHILDREN));
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void smsCodeSignsInOnlyWithTheSentCode() throws Exception {
        // The code reply carries the captcha 246810 that the screen later compares against; the
        // trailing path segment 3 is the same flag value the voice test finds in its request body.
        school.answer("family/user/register/getPhoneCodeInRegister/13900000000/3", ok("{\"sCaptcha\":\"246810\",\"sUserPhone\":\"13900000000\"}"));
        school.answer("family/user/register/third/login", ok("{\"token\":\"tk-3\",\"userId\":\"10003\",\"userType\":\"1\",\"isFirstLogin\":\"0\"}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // switch_login is tapped first; the test then uses phone_account and code_password rather
        // than the phone and password fields LoginToMainTest fills.
        ShellTestSupport.tap(login.findViewById(R.id.switch_login));
        ((EditText) login.findViewById(R.id.phone_account)).setText("13900000000");
        ShellTestSupport.tap(login.findViewById(R.id.get_code));
        // Both waits must pass before a code is typed: the first shows the code request reached
        // the server, the second that the button has become a countdown, a number followed by s
        // such as 59s.
        assertTrue(waitFor(() -> !school.requests("family/user/register/getPhoneCodeInRegister/13900000000/3").isEmpty()));
        assertTrue(waitFor(() -> ((android.widget.TextView) login.findViewById(R.id.get_code)).getText().toString().matches("\\d+s")));

        ((EditText) login.findViewById(R.id.code_password)).setText("111111");
        // 111111 differs from the sent 246810, so the screen shows the please_input_right_code
        // toast and, as the next line checks, never calls third/login at all.
        ShellTestSupport.tap(login.findViewById(R.id.btn_login));
        assertEquals(login.getString(R.string.please_input_right_code), toastText());
        assertTrue(school.requests("family/user/register/third/login").isEmpty());

        ((EditText) login.findViewById(R.id.code_password)).setText("246810");
        ShellTestSupport.nextTap();
        ShellTestSupport.tap(login.findViewById(R.id.btn_login));
        // nextStarted gives the intent the login screen started; it must target MainActivity.
        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and false; the binding
        // tests below expect it true.
        assertFalse(main.getBooleanExtra("type_parent_register", true));
        String sent = school.lastBody("family/user/register/third/login");
        // The login body must carry the typed code 246810 together with loginFlag 1 and loginType
        // 1.
        assertTrue(sent.contains("\"captcha\":\"246810\"") && sent.contains("\"loginFlag\":\"1\"") && sent.contains("\"loginType\":\"1\""));
        // Read through the application's component; the expected name can only come from the
        // children reply primed in setUp, the sole child list this test provides.
        UserPreference userPreference = ((App) RuntimeEnvironment.getApplication()).getmApplicationComponent().userpreference();
        assertEquals("小明", userPreference.getCurrentStudentName());
        // Global.loginType is static; 1 is what this parent login leaves, while the student tests
        // set 0 themselves.
        assertEquals(1, Global.loginType);
    }

    /**
     * Builds the binding screen as a social account reaches it, with a title and the thirdid
     * extra; fromGate adds extra_is_goto_main false, the same extra MePagesTest finds on the
     * points-shop gate, and with it the screen finishes instead of opening MainActivity.
     */
    private GetVerificationCodeActivity bindScreen(boolean fromGate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetVerificationCodeActivity.class);
        intent.putExtra("GetVerificationCodeActivity_BUNDLE_DATA_TITLE", "家长您好，请绑定手机号");
        intent.putExtra("thirdid", "wx-openid-1");
        if (fromGate) {
            intent.putExtra("extra_is_goto_main", false);
        }
        // setup runs the activity through create, start and resume before any view is touched.
        return Robolectric.buildActivity(GetVerificationCodeActivity.class, intent).setup().get();
    }

    /**
     * Primes both replies, asks for a code for 13900000000, waits for the request and the
     * countdown text, then types the returned 135790 and taps btn_next; checking the outcome is
     * left to the caller.
     */
    private void enterCode(GetVerificationCodeActivity code) throws InterruptedException {
        school.answer("family/user/register/getPhoneCodeInRegister/13900000000/3", ok("{\"sCaptcha\":\"135790\",\"sUserPhone\":\"13900000000\"}"));
        school.answer("family/user/bindPhoneForUser", ok("{\"token\":\"tk-4\",\"userId\":\"10004\",\"userType\":\"1\"}"));
        ((EditText) code.findViewById(R.id.et_phone)).setText("13900000000");
        ShellTestSupport.tap(code.findViewById(R.id.btn_verfitycode));
        assertTrue(waitFor(() -> !school.requests("family/user/register/getPhoneCodeInRegister/13900000000/3").isEmpty()));
        assertTrue(waitFor(() -> ((android.widget.TextView) code.findViewById(R.id.btn_verfitycode)).getText().toString().endsWith("秒")));
        ((EditText) code.findViewById(R.id.et_verfitycode)).setText("135790");
        ShellTestSupport.tap(code.findViewById(R.id.btn_next));
    }

    @Test
    public void socialAccountBindsPhoneThenMain() throws Exception {
        GetVerificationCodeActivity code = bindScreen(false);
        enterCode(code);
        // Without the gate extra the bound account goes on to MainActivity; the default false
        // means type_parent_register must be present and true.
        Intent main = nextStarted(code);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("type_parent_register", false));
        String sent = school.lastBody("family/user/bindPhoneForUser");
        // The bind request pairs the thirdid from the intent with the typed captcha.
        assertTrue(sent.contains("\"thirdId\":\"wx-openid-1\"") && sent.contains("\"captcha\":\"135790\""));
        UserPreference userPreference = ((App) RuntimeEnvironment.getApplication()).getmApplicationComponent().userpreference();
        // The bound phone is stored as the user's phone number.
        assertEquals("13900000000", userPreference.getPhoneNo());
    }

    @Test
    public void bindingFromAGateLoadsProfileAndCloses() throws Exception {
        // The gate flow loads the profile and the student list after binding, so both replies are
        // primed before the screen is built.
        school.answer("family/mine/queryPersonal", ok("{\"username\":\"新家长\",\"phone\":\"13900000000\",\"exueCode\":\"P10004\",\"hasPassword\":\"0\"}"));
        school.answer("family/user/register/listStudentByPhone", ok("[]"));
        GetVerificationCodeActivity code = bindScreen(true);
        enterCode(code);
        // Finishing the screen, not starting another, is the gate flow's outcome.
        assertTrue(waitFor(code::isFinishing));
        assertTrue(code.isFinishing());
        UserPreference userPreference = ((App) RuntimeEnvironment.getApplication()).getmApplicationComponent().userpreference();
        // The stored user name is taken from the username in the queryPersonal reply.
        assertEquals("新家长", userPreference.getUserName());
        // The student list is requested by the newly bound phone, with exactly this JSON body.
        assertEquals("{\"phone\":\"13900000000\"}", school.lastBody("family/user/register/listStudentByPhone"));
    }

    @Test
    public void experienceSkipsBindingToMain() throws Exception {
        GetVerificationCodeActivity code = bindScreen(false);
        // tv_experience skips binding: MainActivity opens, auto login is stored as 1 and no bind
        // request is sent.
        ShellTestSupport.tap(code.findViewById(R.id.tv_experience));
        assertEquals(MainActivity.class.getName(), nextStarted(code).getComponent().getClassName());
        PublicPreference publicPreference = ((App) RuntimeEnvironment.getApplication()).getmApplicationComponent().publicpreference();
        assertEquals(1, publicPreference.getAutoLogin());
        assertTrue(school.requests("family/user/bindPhoneForUser").isEmpty());
    }

    @Test
    public void voiceCodeBindsPhoneThenMain() throws Exception {
        school.answer("family/user/register/getAudioCaptcha", ok("{\"sCaptcha\":\"864200\",\"sUserPhone\":\"13900000000\"}"));
        school.answer("family/user/bindPhoneForUser", ok("{\"token\":\"tk-4\",\"userId\":\"10004\",\"userType\":\"1\"}"));
        GetVerificationCodeActivity code = bindScreen(false);
        ((EditText) code.findViewById(R.id.et_phone)).setText("13900000000");
        // The voice code asks for confirmation first; the dialog_right button of the latest dialog
        // accepts it.
        ShellTestSupport.tap(code.findViewById(R.id.voice));
        ShellTestSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.daltaria.uilibrary.R.id.dialog_right));
        assertTrue(waitFor(() -> "语音验证码获取成功".equals(toastText())));
        String asked = school.lastBody("family/user/register/getAudioCaptcha");
        // Flag 3 matches the last path segment of the SMS code endpoint used in the other tests.
        assertTrue(asked.contains("13900000000") && asked.contains("\"flag\":3"));
        ((EditText) code.findViewById(R.id.et_verfitycode)).setText("864200");
        ShellTestSupport.tap(code.findViewById(R.id.btn_next));
        // The voice code 864200 then goes into the bind body as the captcha, just as an SMS code
        // would.
        assertEquals(MainActivity.class.getName(), nextStarted(code).getComponent().getClassName());
        assertTrue(school.lastBody("family/user/bindPhoneForUser").contains("\"captcha\":\"864200\""));
    }

    @Test
    public void tooOldVersionForcesUpdateOnSignIn() throws Exception {
        // sMinVersion v9.0.0 is treated as newer than the running app, so the update is forced;
        // the expected message reads 9.0.0, so the leading v is dropped for display.
        school.answer("family/common/getCurrentVersion", ok("{\"sVersion\":\"v9.0.0\",\"sMinVersion\":\"v9.0.0\",\"sUrl\":\"http://127.0.0.1:9/a.apk\"}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(waitFor(() -> dialogShows("发现新版本9.0.0,请更新！")));
        assertTrue(dialogShows("发现新版本9.0.0,请更新！"));
        // The version request identifies the app with source 103.
        assertTrue(school.lastBody("family/common/getCurrentVersion").contains("\"source\":\"103\""));

        // A minimum of 1.0.0 no longer forces an update, even though sVersion stays 9.0.0.
        school.answer("family/common/getCurrentVersion", ok("{\"sVersion\":\"9.0.0\",\"sMinVersion\":\"1.0.0\",\"sUrl\":\"\"}"));
        // Dismissed so the check after the second launch is not answered by the first screen's
        // dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits for the second version request, then settles so its reply is handled before the
        // dialog check.
        assertTrue(waitFor(() -> school.requests("family/common/getCurrentVersion").size() == 2));
        ShellTestSupport.settle();
        assertFalse(dialogShows("发现新版本"));
        // btn_login being shown confirms the screen stays usable without the update dialog.
        assertTrue(again.findViewById(R.id.btn_login).isShown());
    }
}
