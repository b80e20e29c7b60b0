/*
 * Drives the parent sign-up flow across two screens against a local SchoolServer that serves
 * canned JSON per path and records what the app sent. The code screen is built from an intent, fed
 * a phone and code by typing and taps, and the intent it starts is then used to build the home
 * screen. Assertions cover both sides: the request bodies the server saw and the state the app
 * kept. A fresh server is started and pointed at by the app before each test and shut down after
 * it.
 */
package com.daltaria.exue_parent.ui.register;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.daltaria.commonlibrary.config.Global;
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
 * Parent registration by phone and SMS code: the new parent signs in by code and lands on
 * the "me" tab of the home screen, where a child is added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentRegisterTest {

    /**
     * Created per test in setUp so that canned answers and recorded requests never carry over
     * between tests.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        // The server is started before pointApp, so the app is only ever aimed at a running
        // instance.
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void newParentLandsOnMeTab() throws Exception {
        // Every answer is registered before the screen that calls it is built. The code is sent as
        // sCaptcha in the answer, and the test later types this same value.
        school.answer("family/user/register/getPhoneCodeInRegister/13900000000/1",
                "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"sCaptcha\":\"135790\",\"sUserPhone\":\"13900000000\"}}");
        school.answer("family/user/register/third/login",
                "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"token\":\"tk-new\",\"userId\":\"10009\",\"userType\":\"1\"}}");
        school.answer("family/mine/queryChildByParent", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetVerificationCodeActivity.class);
        // Only the title extra differs from the reset flow's intent. With this title the code
        // request path ends in /1, where the reset flow's ends in /0.
        intent.putExtra("GetVerificationCodeActivity_BUNDLE_DATA_TITLE", "家长注册");
        GetVerificationCodeActivity code = Robolectric.buildActivity(GetVerificationCodeActivity.class, intent).setup().get();
        ((EditText) code.findViewById(R.id.et_phone)).setText("13900000000");
        ShellTestSupport.tap(code.findViewById(R.id.btn_verfitycode));
        // Waiting for the recorded request confirms that the tap reached the server, rather than
        // relying on a fixed delay.
        assertTrue(waitFor(() -> !school.requests("family/user/register/getPhoneCodeInRegister/13900000000/1").isEmpty()));
        // The button text turning into a count ending in 秒 (seconds) shows that the code answer
        // was handled before the code is typed.
        assertTrue(waitFor(() -> ((android.widget.TextView) code.findViewById(R.id.btn_verfitycode)).getText().toString().endsWith("秒")));
        ((EditText) code.findViewById(R.id.et_verfitycode)).setText("135790");
        ShellTestSupport.tap(code.findViewById(R.id.btn_next));

        Intent main = nextStarted(code);
        // nextStarted takes the intent the code screen started, so a code that did not match would
        // leave nothing here and fail the test.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("type_parent_register", false));
        String sent = school.lastBody("family/user/register/third/login");
        // The login body must carry the typed code and loginFlag "1", so a body without the flag
        // fails even if the code is right.
        assertTrue(sent.contains("135790") && sent.contains("\"loginFlag\":\"1\""));
        // This matches userType "1" in the canned login answer.
        assertEquals(1, Global.loginType);

        // Building MainActivity from the captured intent passes type_parent_register through,
        // which decides the starting page.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewPager pager = home.findViewById(R.id.main_fl_container);
        // The pager should open on its last page. With four pages, for example, getCount() - 1
        // gives 3, so getCurrentItem() must be 3.
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
    }
}
