package com.daltaria.exue_parent.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.splash.activity.GuideActivity;
import com.daltaria.exue_parent.ui.splash.activity.SplashActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: the first run of the splash screen leads to the guide, whose last page
 * leads to login; a later run (the guide already seen) goes straight to login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void setUp() {
        // Nothing on this path may reach a real host: a closed port on this machine answers at once.
        Global.ParUrlApi = Global.TeaUrlApi = Global.upLoad = Global.baseURL = "http://127.0.0.1:9/";
        // the user allows what the splash screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void firstRunShowsGuideLaterRunShowsLogin() throws Exception {
        Intent first = runSplash();
        assertEquals(GuideActivity.class.getName(), first.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, first).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_pager);
        View start = guide.findViewById(R.id.guide_start);
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        assertEquals(View.VISIBLE, start.getVisibility());
        ShellTestSupport.tap(start);
        assertEquals(LoginActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());

        Intent later = runSplash();
        assertEquals(LoginActivity.class.getName(), later.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, later).setup().get();
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    /** Starts the splash screen and returns the screen it goes on to. */
    private Intent runSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the area list is stored on an io thread before the splash screen decides where to go
        Intent next = ShellTestSupport.nextStarted(splash);
        assertTrue(splash.isFinishing());
        return next;
    }

    private static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
