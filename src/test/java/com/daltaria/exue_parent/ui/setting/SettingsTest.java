/*
 * Covers five areas of the settings screens for a signed-in parent against a local SchoolServer:
 * account binding, message sound, cache size and clearing, web pages and switching apps. Each test
 * builds its screens with Robolectric, taps through them and waits for asynchronous replies with
 * waitFor. Two helpers recur. layout forces a RecyclerView to create its rows before they are
 * read, and confirmDialog accepts the newest dialog. The cache tests write files of known sizes
 * and compare the formatted size shown before and after clearing.
 */
package com.daltaria.exue_parent.ui.setting;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.dialogShows;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.ok;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.myself.personal.activity.ThirdAccountListActivity;
import com.daltaria.exue_parent.ui.setting.activity.AccountAndSafeActivity;
import com.daltaria.exue_parent.ui.setting.activity.CommonActivity;
import com.daltaria.exue_parent.ui.setting.activity.NewMessageActivity;
import com.daltaria.exue_parent.ui.setting.activity.SettingActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.SchoolServer;

/**
 * The settings of a signed-in parent: social accounts, the new-message sound,
 * clearing the cache, the introduction and about pages and the teacher app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * Per test, so recorded requests such as unBindThirdAccount come only from the current test.
     */
    private SchoolServer school;
    private UserPreference userPreference;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // The UserPreference returned by signInParent is kept so that tests can seed and read the
        // stored sound setting.
        userPreference = ShellTestSupport.signInParent();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out. An exact 1080 by
     * 1920 pass makes getChildAt return rows.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Taps the confirm button of whichever dialog was shown last, so it must be called straight
     * after the tap that opens that dialog.
     */
    private static void confirmDialog() {
        ShellTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.daltaria.uilibrary.R.id.dialog_right));
    }

    @Test
    public void socialAccountIsUnboundAndBindingNeedsItsClient() throws Exception {
        school.answer("family/user/listBindThirdAccount", ok("[{\"fThirdId\":\"wx-1\",\"sThirdSign\":\"weixin\",\"sUserName\":\"微信昵称\"}]"));
        school.answer("family/user/unBindThirdAccount", ok("\"\""));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShellTestSupport.tap(setting.findViewById(R.id.rl_account_safe));
        Intent intent = nextStarted(setting);
        assertEquals(AccountAndSafeActivity.class.getName(), intent.getComponent().getClassName());
        AccountAndSafeActivity safe = Robolectric.buildActivity(AccountAndSafeActivity.class, intent).setup().get();
        // The bound-account list is only requested after the screen is built, so the label is
        // checked after the request arrives.
        assertTrue(waitFor(() -> !school.requests("family/user/listBindThirdAccount").isEmpty()));
        TextView bound = safe.findViewById(R.id.tv_third_account);
        assertTrue(waitFor(() -> "已绑定微信".contentEquals(bound.getText())));
        assertEquals("已绑定微信", bound.getText().toString());
        ShellTestSupport.tap(safe.findViewById(R.id.rl_third_account));
        intent = nextStarted(safe);
        ThirdAccountListActivity accounts = Robolectric.buildActivity(ThirdAccountListActivity.class, intent).setup().get();
        RecyclerView list = accounts.findViewById(R.id.recycler);
        // The list is laid out before getChildAt(0), otherwise that row would be null.
        layout(list);
        assertNotNull(ShellTestSupport.findText(list.getChildAt(0), "已绑定"));
        assertNotNull(ShellTestSupport.findText(list.getChildAt(0), "微信昵称"));

        ShellTestSupport.tap(list.getChildAt(0));
        assertTrue(waitFor(() -> dialogShows("是否解除微信绑定？")));
        assertTrue(dialogShows("是否解除微信绑定？"));
        confirmDialog();
        assertTrue(waitFor(() -> "解绑成功".equals(toastText())));
        assertEquals("解绑成功", toastText());
        // The exact body shows the row's fThirdId wx-1 is sent as thirdId and nothing else.
        assertEquals("{\"thirdId\":\"wx-1\"}", school.lastBody("family/user/unBindThirdAccount"));
        // A second layout pass rebinds the row after the unbind, so it now shows the unbound
        // label.
        layout(list);
        assertNotNull(ShellTestSupport.findText(list.getChildAt(0), "点击绑定"));

        // binding QQ needs the QQ client, which this device does not have
        ShellTestSupport.tap(list.getChildAt(1));
        waitFor(() -> true);
        assertEquals("请先安装QQ客户端", toastText());
        // A missing client must stop the flow before any bind request is sent.
        assertTrue(school.requests("family/user/bindThirdAccount").isEmpty());
    }

    @Test
    public void newMessageSoundIsSaved() throws Exception {
        // Seeding 3 makes both later values, 1 and 0, a visible change.
        userPreference.storeAudio("3");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShellTestSupport.tap(setting.findViewById(R.id.rl_new_message));
        Intent intent = nextStarted(setting);
        NewMessageActivity sound = Robolectric.buildActivity(NewMessageActivity.class, intent).setup().get();
        ShellTestSupport.tap(sound.findViewById(R.id.voice_imgbtn));
        // The voice button stores 1 and the vibration button stores 0.
        assertEquals("1", userPreference.getAudio());
        ShellTestSupport.nextTap();
        ShellTestSupport.tap(sound.findViewById(R.id.vibration_imgbtn));
        assertEquals("0", userPreference.getAudio());
    }

    @Test
    public void cacheIsClearedToZero() throws Exception {
        // A 4096-byte file under imgPath makes the shown size non-zero before clearing.
        File picture = new File(Global.imgPath, "cached.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = setting.findViewById(R.id.tvCache);
        assertTrue(waitFor(() -> size.length() > 0));
        // Checked only after the size text is filled, so an empty view does not pass this check.
        assertFalse("0 B".contentEquals(size.getText()));

        ShellTestSupport.tap(setting.findViewById(R.id.rl_cache));
        confirmDialog();
        assertTrue(waitFor(() -> "0 B".contentEquals(size.getText())));
        assertEquals("0 B", size.getText().toString());
        // The file itself must be gone, not only the label reset.
        assertFalse(picture.exists());
    }

    /**
     * Writes a file of the given length in zero bytes, creating missing parent directories first.
     */
    private static File cached(String dir, String name, int bytes) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static void videoCountedOnceAndVoiceCleared(Class<? extends Activity> screen) throws Exception {
        File video = cached(Global.VIDEOPATH, "cached.mp4", 1000);
        File voice = cached(Global.VOICEPATH, "cached.amr", 500);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView size = activity.findViewById(R.id.tvCache);
        assertTrue(waitFor(() -> size.length() > 0));
        // The video and voice files add up to 1000 + 500 = 1500 bytes. If the video were counted
        // twice the total would be 2500, so the shown text must equal formatFileSize of 1500.
        assertEquals(Formatter.formatFileSize(activity, 1500), size.getText().toString());

        ShellTestSupport.tap(activity.findViewById(R.id.rl_cache));
        confirmDialog();
        assertTrue(waitFor(() -> "0 B".contentEquals(size.getText())));
        // Both files must be deleted, so clearing that leaves voice files behind fails.
        assertFalse(video.exists() || voice.exists());
    }

    @Test
    public void settingsCountVideoOnceAndClearVoice() throws Exception {
        videoCountedOnceAndVoiceCleared(SettingActivity.class);
    }

    @Test
    public void commonSettingsCountVideoOnceAndClearVoice() throws Exception {
        videoCountedOnceAndVoiceCleared(CommonActivity.class);
    }

    @Test
    public void introductionAndAboutPagesOpen() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShellTestSupport.tap(setting.findViewById(R.id.rl_function));
        Intent page = nextStarted(setting);
        assertEquals(OpenHtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(setting.getString(R.string.setting_function), page.getStringExtra(OpenHtmlActivity.HTML_TOPBAR_TITLE));
        // Only the path suffix is fixed, so the check does not depend on the server address the
        // URL starts with.
        assertTrue(page.getStringExtra(OpenHtmlActivity.HTML_URL).endsWith("/function/family/family.html"));

        ShellTestSupport.nextTap();
        ShellTestSupport.tap(setting.findViewById(R.id.rl_about));
        page = nextStarted(setting);
        assertEquals(setting.getString(R.string.setting_about), page.getStringExtra(OpenHtmlActivity.HTML_TOPBAR_TITLE));
        assertTrue(page.getStringExtra(OpenHtmlActivity.HTML_URL).endsWith("/abouteCloud/family.html"));
    }

    @Test
    public void teacherAppOpensWhenInstalledElseOffersDownload() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShellTestSupport.tap(setting.findViewById(R.id.rl_to_teacher));
        // With no teacher package present, confirming the switch leads to a second dialog offering
        // the download.
        assertTrue(dialogShows("是否切换app到e学云教学版"));
        confirmDialog();
        assertTrue(dialogShows("未安装e学云教学版，是否下载"));
        ShadowDialog.getLatestDialog().dismiss();

        ComponentName teacher = new ComponentName("com.daltaria.exuecloud.teacher", "com.daltaria.exuecloud.teacher.Start");
        // Registering an activity with a MAIN and LAUNCHER filter lets the package manager resolve
        // a launch intent for the teacher package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(teacher);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(teacher, launcher);
        ShellTestSupport.nextTap();
        ShellTestSupport.tap(setting.findViewById(R.id.rl_to_teacher));
        confirmDialog();
        Intent launch = nextStarted(setting);
        // Only the package is checked, since the launch intent is resolved from the registered
        // launcher entry.
        assertEquals("com.daltaria.exuecloud.teacher", launch.getComponent().getPackageName());
    }
}
