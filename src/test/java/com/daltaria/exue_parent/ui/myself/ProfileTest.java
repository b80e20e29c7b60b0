/*
 * Drives the parent's profile screens under Robolectric against a local SchoolServer, checking
 * both what the screens show and the bodies the server receives. setUp starts the server, aims the
 * app at it, gives fixed answers for the version, sign-in info and student list endpoints, signs
 * the parent in and loads the area table into the database, so every test starts with a known
 * account and a filled area picker. meTab and profileFrom walk from the main activity to the
 * profile screen and wait for the name to load. Tests that don't need the main screen build the
 * profile activity directly. tearDown shuts the server, since setUp starts a new one for each
 * test.
 */
package com.daltaria.exue_parent.ui.myself;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.ok;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.ModifyNameActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.MyQrCodeActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.PersonalProfileActivitiy;
import com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.manager.ProvinceManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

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
import java.io.InputStreamReader;
import java.util.List;

import backend.SchoolServer;

/**
 * The parent's profile from the "me" tab: avatar, name and area, the QR code and the
 * payment password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * Backend started per test: answer() registers the reply for a path, and requests() and
     * lastBody() read back what the app sent, which is what most assertions check.
     */
    private SchoolServer school;
    /**
     * Preferences of the signed-in parent, kept so tests can seed the area fields before a screen
     * opens and read the avatar and district after a change.
     */
    private UserPreference userPreference;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // The version, sign-in info and student list answers are fixed here so every test shares
        // them; the sign-in info answer carries a null content.
        school.answer("family/common/getCurrentVersion", ok("{\"sVersion\":\"1.1.2\",\"sMinVersion\":\"1.0.0\",\"sUrl\":\"\"}"));
        school.answer("family/integral/getUserSignInfo", ok("null"));
        school.answer("family/user/register/listStudentByPhone", ok("[]"));
        userPreference = ShellTestSupport.signInParent();
        userPreference.storeExueNo("P10001");
        // the area list the splash screen stores on the first run
        App app = (App) RuntimeEnvironment.getApplication();
        // Gson parses the asset as a list of picker provinces; the anonymous TypeToken keeps the
        // generic element type, and the reader decodes UTF-8 because the names are Chinese.
        List<com.bigkoo.pickerview.model.Province> provinces = new Gson().fromJson(new InputStreamReader(app.getAssets().open("fullareajson.txt"), "UTF-8"),
                new TypeToken<List<com.bigkoo.pickerview.model.Province>>() {
                }.getType());
        // Stored through the application's DAO session. The area tests confirm the picker without
        // choosing anything, so the first province and district of this table are what they expect
        // to see sent and shown.
        ProvinceManager.insertIntoDb(provinces, app.getmApplicationComponent().daosession());
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * Taps the personal row, builds the profile activity from the intent that tap started and
     * waits for the signed-in name. The assertEquals after waitFor repeats the check so that a
     * timeout reports the text actually shown.
     */
    private PersonalProfileActivitiy profileFrom(MainActivity main) throws InterruptedException {
        ShellTestSupport.tap(main.findViewById(R.id.rl_personal));
        Intent intent = nextStarted(main);
        PersonalProfileActivitiy profile = Robolectric.buildActivity(PersonalProfileActivitiy.class, intent).setup().get();
        TextView name = profile.findViewById(com.daltaria.im.R.id.tv_name);
        assertTrue(waitFor(() -> "王家长".contentEquals(name.getText())));
        assertEquals("王家长", name.getText().toString());
        return profile;
    }

    /**
     * Builds the main activity, switches to the "me" tab and returns once the sign-in label has
     * settled: either it has a drawable at index 2 of getCompoundDrawables (left, top, right,
     * bottom, so the right end) or it reads as signed in.
     */
    private MainActivity meTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changToMyself();
        TextView sign = main.findViewById(com.daltaria.im.R.id.tv_sign);
        assertTrue(waitFor(() -> sign.getCompoundDrawables()[2] != null || "已签到".contentEquals(sign.getText())));
        return main;
    }

    /**
     * Name and then area are changed from one profile screen, and the main activity is kept so the
     * test can see the new name reach the "me" tab without rebuilding it.
     */
    @Test
    public void nameAndAreaAreChanged() throws Exception {
        // Both modify endpoints reply with ok around an empty JSON string as content.
        school.answer("family/mine/modifyUsername", ok("\"\""));
        school.answer("family/mine/modifyAddress", ok("\"\""));
        MainActivity main = meTab();
        PersonalProfileActivitiy profile = profileFrom(main);

        ShellTestSupport.tap(profile.findViewById(R.id.rl_name));
        Intent intent = nextStarted(profile);
        assertEquals(ModifyNameActivity.class.getName(), intent.getComponent().getClassName());
        // The name screen is built from the started intent, so any extras the profile put on it
        // are kept.
        ModifyNameActivity modify = Robolectric.buildActivity(ModifyNameActivity.class, intent).setup().get();
        ((EditText) modify.findViewById(R.id.et_name)).setText("李四");
        ShellTestSupport.tap(modify.findViewById(R.id.tv_confirm));
        // Finishing the name screen marks the save as done; the toast, the sent body and the "me"
        // tab are read only after it.
        assertTrue(waitFor(modify::isFinishing));
        assertEquals("修改成功", toastText());
        assertTrue(school.lastBody("family/mine/modifyUsername").contains("\"username\":\"李四\""));
        // the "me" tab hears of the new name
        assertEquals("李四", ((TextView) main.findViewById(R.id.tv_parent_name)).getText().toString());

        ShellTestSupport.tap(profile.findViewById(R.id.rl_area));
        // The area picker opens as a dialog. Tapping its confirm text without scrolling accepts
        // the first entries of the table loaded in setUp.
        ShellTestSupport.tap(ShellTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.complete)));
        assertTrue(waitFor(() -> "地区修改成功".equals(toastText())));
        assertEquals("地区修改成功", toastText());
        String sent = school.lastBody("family/mine/modifyAddress");
        // The body must carry both the province id and the district name. The screen then shows
        // province, city and district joined with "-", and the district is written to preferences.
        assertTrue(sent.contains("\"provinceId\":\"110000\"") && sent.contains("\"areaName\":\"东城区\""));
        assertEquals("北京市-北京市-东城区", ((TextView) profile.findViewById(R.id.tv_are)).getText().toString());
        assertEquals("东城区", userPreference.getAreaName());
    }

    @Test
    public void avatarIsPickedFromTheAlbumAndUploaded() throws Exception {
        // The upload reply points back at this server, so the address the app later sends and
        // stores can be compared with school.url().
        school.answer("cos/upload", ok("{\"accessUrl\":\"" + school.url() + "files/head.png\"}"));
        school.answer("family/mine/modifyPic", ok("\"\""));
        // A real 40x30 PNG is written to the cache directory, so the picked file decodes as an
        // image.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PersonalProfileActivitiy profile = profileFrom(meTab());
        ShellTestSupport.tap(profile.findViewById(R.id.rl_head));
        // The avatar row opens a dialog; its select row starts the picker whose intent is taken
        // next.
        ShellTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_select));
        Intent picker = nextStarted(profile);
        // The picker's reply is fed back with RESULT_OK and the file's Uri as data, the form a
        // gallery returns.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(waitFor(() -> "上传成功".equals(toastText())));
        // The picture is uploaded exactly once. The returned address is then sent in the modifyPic
        // body and kept as the avatar.
        assertEquals(1, school.requests("cos/upload").size());
        assertTrue(school.lastBody("family/mine/modifyPic").contains(school.url() + "files/head.png"));
        assertEquals(school.url() + "files/head.png", userPreference.getAvatar());
    }

    @Test
    public void refusedAreaKeepsTheOldOne() throws Exception {
        // A raw reply without ok(): status 300 with an error message and null content. The message
        // is what the toast must show.
        school.answer("family/mine/modifyAddress", "{\"status\":\"300\",\"errorMsg\":\"地区不可用\",\"content\":null}");
        // The old district is stored first and must still be there after the refusal, so the
        // preference may only change when the server accepts.
        userPreference.storeAreaName("朝阳区");
        PersonalProfileActivitiy profile = Robolectric.buildActivity(PersonalProfileActivitiy.class).setup().get();
        assertTrue(waitFor(() -> "王家长".contentEquals(((TextView) profile.findViewById(com.daltaria.im.R.id.tv_name)).getText())));
        ShellTestSupport.tap(profile.findViewById(R.id.rl_area));
        ShellTestSupport.tap(ShellTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.complete)));
        assertTrue(waitFor(() -> "地区不可用".equals(toastText())));
        assertEquals("地区不可用", toastText());
        assertEquals("朝阳区", userPreference.getAreaName());
    }

    @Test
    public void qrCodeCarriesMyIdAndIsSaved() throws Exception {
        // Province, city and district are seeded so the profile can join them into the area extra
        // it passes to the QR screen.
        userPreference.storeProvinceName("北京市");
        userPreference.storeCityName("北京市");
        userPreference.storeAreaName("西城区");
        PersonalProfileActivitiy profile = Robolectric.buildActivity(PersonalProfileActivitiy.class).setup().get();
        assertTrue(waitFor(() -> "王家长".contentEquals(((TextView) profile.findViewById(com.daltaria.im.R.id.tv_name)).getText())));
        ShellTestSupport.tap(profile.findViewById(R.id.rl_qrCode));
        Intent intent = nextStarted(profile);
        assertEquals("北京市-北京市-西城区", intent.getStringExtra("area"));
        MyQrCodeActivity qr = Robolectric.buildActivity(MyQrCodeActivity.class, intent).setup().get();
        assertEquals("王家长", ((TextView) qr.findViewById(com.daltaria.im.R.id.tv_name)).getText().toString());

        // The QR image is read back from the ImageView's bitmap. NATIVE graphics mode gives the
        // bitmap real pixels, so ZXing can decode them.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qcode)).getDrawable()).getBitmap();
        // One int per pixel, row after row, with the bitmap width as the stride passed to
        // getPixels.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white modules, and QRCodeReader
        // returns the encoded text, which fastjson then parses as JSON.
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        com.alibaba.fastjson.JSONObject code = com.alibaba.fastjson.JSON.parseObject(content);
        assertEquals("1", code.getString("type"));
        // The user id inside the code must be the signed-in parent's id.
        assertEquals("10001", code.getJSONObject("content").getString("userId"));
        assertEquals("1", code.getJSONObject("content").getString("clientType"));

        TextView save = ShellTestSupport.findText(qr.getWindow().getDecorView(), "保存");
        assertNotNull(save);
        // the text takes no taps of its own: a tap on it lands on the right end of the bar
        assertTrue(!save.hasOnClickListeners());
        ShellTestSupport.tap((View) save.getParent());
        // The first save happens before external storage is marked mounted, so the screen answers
        // with its insertSD message.
        waitFor(() -> true);
        assertEquals(qr.getString(R.string.insertSD), toastText());
        // Once storage is mounted, the second tap on the same bar writes the image and reports
        // success.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShellTestSupport.tap((View) save.getParent());
        assertTrue(waitFor(() -> "保存成功".equals(toastText())));
        assertEquals("保存成功", toastText());
    }

    @Test
    public void payPasswordNeedsTheSentCode() throws Exception {
        // The code endpoint's path carries the phone number and a trailing flag. Its answer holds
        // the code that the typed code is compared with.
        school.answer("family/user/register/getPhoneCodeInRegister/13800000000/0", ok("{\"sCaptcha\":\"864200\",\"sUserPhone\":\"13800000000\"}"));
        school.answer("family/mine/modifyPayPassword", ok("\"\""));
        PersonalProfileActivitiy profile = Robolectric.buildActivity(PersonalProfileActivitiy.class).setup().get();
        ShellTestSupport.tap(profile.findViewById(R.id.rl_payPw));
        Intent intent = nextStarted(profile);
        SetUpdatePayPasswordsActivity pay = Robolectric.buildActivity(SetUpdatePayPasswordsActivity.class, intent).setup().get();
        assertEquals("13800000000", ((TextView) pay.findViewById(R.id.tv_phone)).getText().toString());
        ShellTestSupport.tap(pay.findViewById(R.id.tv_qcode));
        // The code request must reach the server, and then the button's text changes to its resend
        // wording.
        assertTrue(waitFor(() -> !school.requests("family/user/register/getPhoneCodeInRegister/13800000000/0").isEmpty()));
        assertTrue(waitFor(() -> ((TextView) pay.findViewById(R.id.tv_qcode)).getText().toString().startsWith("再次获取")));

        ((EditText) pay.findViewById(R.id.et_new)).setText("135246");
        ((EditText) pay.findViewById(R.id.et_confirm)).setText("135246");
        ((EditText) pay.findViewById(R.id.et_code)).setText("111111");
        // A code that differs from the one the server sent is refused on the device: the error
        // toast shows and no modify request goes out.
        ShellTestSupport.tap(pay.findViewById(R.id.tv_confirm));
        assertEquals("验证码错误", toastText());
        assertTrue(school.requests("family/mine/modifyPayPassword").isEmpty());

        ((EditText) pay.findViewById(R.id.et_code)).setText("864200");
        ShellTestSupport.nextTap();
        ShellTestSupport.tap(pay.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(pay::isFinishing));
        assertEquals("支付密码修改成功", toastText());
        String sent = school.lastBody("family/mine/modifyPayPassword");
        // The body carries the new password and the code that was sent, and the screen ends with
        // result code 102.
        assertTrue(sent.contains("\"newPassword\":\"135246\"") && sent.contains("\"captcha\":\"864200\""));
        assertEquals(102, org.robolectric.Shadows.shadowOf(pay).getResultCode());
    }
}
