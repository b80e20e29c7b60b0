/*
 * Tests the manual update check on the settings screen against a local stub server. Each test
 * starts the server, points the app at it and sets the global login type. It then taps the version
 * row and searches the newest dialog's view tree for the expected message. The version endpoint's
 * answer is swapped between two taps on the same activity, so one run covers both the up-to-date
 * dialog and the new-version prompt.
 */
package com.daltaria.exue_parent.ui.setting;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.SchoolServer;

/**
 * Checking for an update by hand in the settings: the answer follows the server's version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VersionCheckTest {

    /**
     * Created in setUp and shut down in tearDown, so every test starts with a fresh server and no
     * answers left over.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        Global.loginType = 1;
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * getLatestDialog gives null until a dialog has been shown, so the null check lets waitFor
     * poll this before the dialog appears without throwing.
     */
    private static boolean shows(Dialog dialog, String text) {
        return dialog != null && has(dialog.getWindow().getDecorView(), text);
    }

    private static boolean has(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void versionRowReportsServerVersion() throws Exception {
        // A server version of "0" is not newer than the installed one, so the row answers with the
        // already-latest message.
        school.answer("family/common/getCurrentVersion", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"sVersion\":\"0\",\"sMinVersion\":\"0\",\"sUrl\":\"http://127.0.0.1:9/a.apk\"}}");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShellTestSupport.tap(setting.findViewById(R.id.rl_version));
        assertTrue(waitFor(() -> shows(ShadowDialog.getLatestDialog(), "亲，已经是最新版本哦")));
        assertTrue(shows(ShadowDialog.getLatestDialog(), "亲，已经是最新版本哦"));

        // The prompt checked below reads "99.0.0" with no leading "v", so the "v" sent here is
        // dropped before the text is shown.
        school.answer("family/common/getCurrentVersion", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"sVersion\":\"v99.0.0\",\"sMinVersion\":\"0\",\"sUrl\":\"http://127.0.0.1:9/a.apk\"}}");
        com.daltaria.exue_parent.ui.main.ShellTestSupport.nextTap();
        // Same activity and row as before, but the second tap must send a new request, because the
        // dialog text follows the changed server answer.
        ShellTestSupport.tap(setting.findViewById(R.id.rl_version));
        assertTrue(waitFor(() -> shows(ShadowDialog.getLatestDialog(), "发现新版本99.0.0")));
        assertTrue(shows(ShadowDialog.getLatestDialog(), "发现新版本99.0.0,请更新！"));
    }
}
