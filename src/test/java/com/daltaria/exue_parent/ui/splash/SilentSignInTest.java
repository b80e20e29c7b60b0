/*
 * Drives the splash screen for a user whose uid, auto-login flag, account and password are already
 * stored. setUp fills both preference stores and stubs the child list, an 8x8 ad image, the
 * full-screen ad and the click report. Each test then adds the sign-in answer it needs and follows
 * the splash to the next started activity. That is main after a skip tap or when the ad has no
 * show time, login when sign-in is refused, and the ad page when the ad is tapped, with main
 * following that page's result. Request bodies recorded by the server show the password sent and
 * the ad id reported.
 */
package com.daltaria.exue_parent.ui.splash;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.splash.activity.SplashActivity;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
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

import java.io.ByteArrayOutputStream;

import backend.SchoolServer;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * A signed-in user opening the app again: the splash screen signs in with the stored
 * password, shows the server's full-screen ad with its skip countdown and goes on to the home
 * screen; a refused sign-in goes to login. Tapping the ad reports the click and opens the
 * ad page, and coming back from it goes on to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SilentSignInTest {

    /**
     * A new server per test; tearDown shuts it down so stubbed answers never carry over.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // The preferences come from the application's own component, so the splash reads the very
        // stores written here.
        App app = (App) RuntimeEnvironment.getApplication();
        PublicPreference publicPreference = app.getmApplicationComponent().publicpreference();
        publicPreference.storeUid("10001");
        publicPreference.storeAutoLogin(1);
        publicPreference.storeLoginType(0);
        UserPreference userPreference = app.getmApplicationComponent().userpreference();
        userPreference.setUserid(app, "10001");
        userPreference.storeLoginAccount("13800000000");
        userPreference.storePassword("secret123");
        userPreference.storeUserType("1");
        school.answer("family/mine/queryChildByParent", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[]}");
        // A real PNG is encoded so the ad picture request returns decodable bytes; for PNG, which
        // is lossless, the quality value of 100 has no effect.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        school.answer("ad.png", new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        // The ad's page and picture both point back at the stub server. A showTime of 3 is what
        // brings up the skip countdown that splashWithAd waits for; adWithoutShowTimeGoesOnToMain
        // overrides it with 0.
        school.answer("family/advert/getFullScreenAdvert", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"advertId\":\"77\",\"advertUrl\":\""
                + school.url() + "ad.html\",\"androidAdvertPic\":\"" + school.url() + "ad.png\",\"showTime\":3}}");
        school.answer("family/advert/updateAdvertClick", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":\"\"}");
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /** Starts the splash screen and waits until the ad shows its skip countdown. */
    private SplashActivity splashWithAd() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View skip = splash.findViewById(R.id.rl_time);
        assertTrue(waitFor(() -> skip.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, skip.getVisibility());
        return splash;
    }

    @Test
    public void storedPasswordSignsInShowsAdThenMain() throws Exception {
        school.answer("family/user/register/login", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"token\":\"tk-2\",\"userId\":\"10001\",\"userType\":\"1\"}}");
        SplashActivity splash = splashWithAd();
        // The sign-in body carries the password taken from UserPreference, which shows the splash
        // signs in with the stored value rather than asking for it.
        assertTrue(school.lastBody("family/user/register/login").contains("\"password\":\"secret123\""));
        // Only the prefix is checked, because the number inside the parentheses counts down while
        // the test runs.
        assertTrue(((TextView) splash.findViewById(R.id.tv_time)).getText().toString().startsWith("跳过("));
        assertEquals(1, Global.loginType);
        // the stored password stays out of device backups
        assertEquals(0, splash.getApplicationInfo().flags & ApplicationInfo.FLAG_ALLOW_BACKUP);

        // Tapping the skip area ends the countdown early and goes straight to main, finishing the
        // splash.
        ShellTestSupport.tap(splash.findViewById(R.id.rl_time));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adWithoutShowTimeGoesOnToMain() throws Exception {
        school.answer("family/user/register/login", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"token\":\"tk-2\",\"userId\":\"10001\",\"userType\":\"1\"}}");
        // Replaces setUp's ad with one that has showTime 0 and an empty page URL.
        school.answer("family/advert/getFullScreenAdvert", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"advertId\":\"78\",\"advertUrl\":\"\",\"androidAdvertPic\":\""
                + school.url() + "ad.png\",\"showTime\":0}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no show time there is no countdown to wait for, and the splash moves on to main at
        // once.
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The picture is still fetched even though the ad is never held on screen.
        assertTrue(!school.requests("ad.png").isEmpty());
    }

    @Test
    public void refusedSignInGoesToLogin() throws Exception {
        // Status "300" counts as a refusal, and its errorMsg is what the toast shows.
        school.answer("family/user/register/login", "{\"status\":\"300\",\"errorMsg\":\"密码已修改\",\"content\":null}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("密码已修改", toastText());
        // No ad request is made after a refused sign-in, so the ad is only asked for once sign-in
        // succeeds.
        assertTrue(school.requests("family/advert/getFullScreenAdvert").isEmpty());
    }

    @Test
    public void adTapOpensAdPageThenMain() throws Exception {
        school.answer("family/user/register/login", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"token\":\"tk-2\",\"userId\":\"10001\",\"userType\":\"1\"}}");
        SplashActivity splash = splashWithAd();
        // The view with id loading is the ad picture, and tapping it is the ad click.
        ShellTestSupport.tap(splash.findViewById(R.id.loading));

        Intent page = nextStarted(splash);
        assertEquals(OpenHtmlActivity.class.getName(), page.getComponent().getClassName());
        // The page URL and the title extra come from the ad's advertUrl and a fixed title for ad
        // details.
        assertEquals(school.url() + "ad.html", page.getStringExtra(OpenHtmlActivity.HTML_URL));
        assertEquals("广告详情", page.getStringExtra(OpenHtmlActivity.HTML_TOPBAR_TITLE));
        // The click report goes out in the background, so the test polls until the server has
        // received it.
        assertTrue(waitFor(() -> !school.requests("family/advert/updateAdvertClick").isEmpty()));
        // The body is exactly the advertId from setUp's ad answer, 77, with no other fields.
        assertEquals("{\"advertId\":\"77\"}", school.lastBody("family/advert/updateAdvertClick"));

        // Feeding the ad page's result back to the splash is what sends it on to main.
        shadowOf(splash).receiveResult(page, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
