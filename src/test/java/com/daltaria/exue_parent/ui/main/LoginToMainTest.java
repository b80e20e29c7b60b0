/*
 * Checks password login end to end. loginWith fills and taps a fresh login screen, and each test
 * primes the register/login reply on its own SchoolServer before calling it. A successful login
 * must start MainActivity, and the test then builds that activity from the same intent to check
 * the tab bar and pager. A refused login and a social login without its client must both leave the
 * screen with only a toast. Replies here are written as the full status, errorMsg and content
 * envelope, where status 200 means success.
 */
package com.daltaria.exue_parent.ui.main;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.main.fragment.GrowthTrackFragment;
import com.daltaria.exue_parent.ui.main.fragment.MyselfParentFragment;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.widget.BottomNacigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.SchoolServer;

/**
 * Password login against the backend stand-in reaches the home screen with its tabs; a login the
 * server refuses stays on the login screen with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginToMainTest {

    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // One child, 20001 at school 301 in class 401, whose parentId 10001 is the user id the
        // login reply returns.
        school.answer("family/mine/queryChildByParent", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[{\"userId\":\"20001\",\"username\":\"小明\",\"relationName\":\"父亲\",\"exueCode\":\"X20001\",\"school\":[{\"schoolId\":\"301\",\"schoolName\":\"示例小学\",\"classes\":[{\"classId\":\"401\",\"className\":\"三年级二班\",\"studentId\":\"20001\",\"studentName\":\"小明\",\"parentId\":\"10001\",\"schoolId\":\"301\",\"status\":\"1\"}]}]}]}");
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * Types into the phone and password fields and asserts the button is enabled before tapping,
     * so a disabled button fails here rather than as a missing next activity.
     */
    private LoginActivity loginWith(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        TextView button = login.findViewById(R.id.btn_login);
        assertTrue(button.isEnabled());
        ShellTestSupport.tap(button);
        return login;
    }

    @Test
    public void passwordLoginReachesMainWithTabs() throws Exception {
        // Status 200 with a token and userId 10001, the id later expected in the children request.
        school.answer("family/user/register/login", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"token\":\"tk-1\",\"userId\":\"10001\",\"userType\":\"1\",\"isFirstLogin\":\"0\"}}");
        LoginActivity login = loginWith("13800000000", "secret123");

        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(school.lastBody("family/user/register/login").contains("13800000000"));
        // The children request carries the userId taken from the login reply.
        assertTrue(school.lastBody("family/mine/queryChildByParent").contains("10001"));
        assertEquals(1, Global.loginType);

        // Building MainActivity from the started intent keeps whatever extras login put on it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The boolean from waitFor is not checked here.
        waitFor(() -> true);
        BottomNacigationView bar = activity.findViewById(R.id.main_bnv);
        ViewPager pager = activity.findViewById(R.id.main_fl_container);
        // A parent gets 7 entries in both the bar and the pager, with the growth tab as the first
        // fragment.
        assertEquals(7, bar.getChildCount());
        assertEquals(7, pager.getAdapter().getCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof GrowthTrackFragment);

        // the "me" tab of a parent
        ShellTestSupport.tap(bar.getChildAt(6));
        // Tapping child 6, the last of 7, selects pager item 6.
        assertEquals(6, pager.getCurrentItem());
        // changToMyself is called as well, then every fragment is scanned; with |= one
        // MyselfParentFragment anywhere is enough.
        activity.changToMyself();
        boolean hasMe = false;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            hasMe |= f instanceof MyselfParentFragment;
        }
        assertTrue(hasMe);
    }

    @Test
    public void refusedLoginStaysWithServerMessage() throws Exception {
        // Status 300 is a refusal; its errorMsg is what the toast must show.
        school.answer("family/user/register/login", "{\"status\":\"300\",\"errorMsg\":\"密码错误\",\"content\":null}");
        LoginActivity login = loginWith("13800000000", "wrongpass");
        assertTrue(waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the user stays on the login screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void socialLoginNeedsItsClient() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the social client absent, the tap only shows the install prompt toast and opens no
        // dialog.
        ShellTestSupport.tap(login.findViewById(R.id.iv_qqlogin));
        waitFor(() -> true);
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
