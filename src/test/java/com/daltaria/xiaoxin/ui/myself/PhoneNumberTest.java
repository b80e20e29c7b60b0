/*
 * Walks a phone-number change through three screens, each built from the intent the previous one
 * started: the masked current number, the login-password check, then the new number with its SMS
 * code. Beforehand the test stores a login account and one saved RememberUser for the old number,
 * so it can check that both are rewritten rather than added. The code answer returns sCaptcha
 * 246810, and a different typed code is expected to be refused with a toast. Afterwards the stored
 * phone and account, the single saved user and the last broadcast must all carry the new number.
 */
package com.daltaria.xiaoxin.ui.myself;

import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.RememberUser;
import com.daltaria.commonlibrary.datamanager.RememberUserManager;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.ModifyPhoneNumberActivity;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.ModifyPhoneVerfityActivity;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.MyPhoneNumberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.SchoolServer;

/**
 * Changing the phone number: the login password first, then an SMS code for the new number;
 * the stored phone, the saved account and the modifyPhone broadcast follow. A wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PhoneNumberTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = WalletTestSupport.startServer();
        WalletTestSupport.signInParent();
    }

    @After
    public void tearDown() {
        WalletTestSupport.stop(server);
    }

    @Test
    public void phoneChangedAfterPasswordAndSmsCode() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        UserPreference user = app.getUserPreference();
        DaoSession dao = app.getDaoSession();
        // The old number is stored as the login account and as a saved user, the two places the
        // change must update.
        user.storeLoginAccount("13900000006");
        RememberUser saved = new RememberUser();
        saved.account = "13900000006";
        RememberUserManager.insertRememberUser(dao, saved);
        server.answer("family/mine/verifyPassword", ok("\"\""));
        // The path holds the new number; the answer's sCaptcha is the code the later screen must
        // accept.
        server.answer("family/user/register/getPhoneCodeInRegister/13700000008/2", ok("{\"sCaptcha\":\"246810\"}"));
        server.answer("family/mine/updateUserPhone", ok("\"\""));

        MyPhoneNumberActivity mine = Robolectric.buildActivity(MyPhoneNumberActivity.class).setup().get();
        // The number is shown masked to its first three and last four digits.
        assertEquals("139****0006", ((TextView) mine.findViewById(R.id.tv_phone)).getText().toString());
        WalletTestSupport.click(mine, R.id.bt_modify);
        Intent next = WalletTestSupport.nextStarted(mine);
        ModifyPhoneVerfityActivity verify = Robolectric.buildActivity(ModifyPhoneVerfityActivity.class, next).setup().get();
        ((EditText) verify.findViewById(R.id.password)).setText("secret1");
        WalletTestSupport.click(verify, R.id.bt_modify);
        // The next screen is started only after the password answer, so the wait covers the round
        // trip.
        assertTrue(WalletTestSupport.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null));
        assertTrue(server.lastBody("family/mine/verifyPassword").contains("secret1"));

        ModifyPhoneNumberActivity change = Robolectric.buildActivity(ModifyPhoneNumberActivity.class,
                WalletTestSupport.nextStarted(verify)).setup().get();
        ((EditText) change.findViewById(R.id.et_phone)).setText("13700000008");
        WalletTestSupport.idle();
        WalletTestSupport.click(change, R.id.tv_qcode);
        // The wait ends once tv_qcode is disabled after the code request.
        assertTrue(WalletTestSupport.waitFor(() -> !change.findViewById(R.id.tv_qcode).isEnabled()));

        ((EditText) change.findViewById(R.id.et_ecode)).setText("111111");
        WalletTestSupport.click(change, R.id.bt_modify);
        // 111111 differs from the answered sCaptcha, and the toast is checked right after the tap,
        // with no wait for a reply.
        assertEquals("验证码错误", WalletTestSupport.toast());
        WalletTestSupport.pastClickWindow(); // a second tap within a second is dropped
        ((EditText) change.findViewById(R.id.et_ecode)).setText("246810");
        WalletTestSupport.click(change, R.id.bt_modify);

        assertTrue(WalletTestSupport.waitFor(change::isFinishing));
        assertTrue(WalletTestSupport.toast().contains("修改成功"));
        // Both stored values must now hold the new number.
        assertEquals("13700000008", user.getPhoneNo());
        assertEquals("13700000008", user.getLoginAccount());
        // Still one saved user, now holding the new number, so the entry was changed in place and
        // no second one was added.
        assertEquals(1, RememberUserManager.getAllRememberUser(dao).size());
        assertEquals("13700000008", RememberUserManager.getAllRememberUser(dao).get(0).account);
        // The last broadcast the app sent must be modifyPhone, with the new number as its phone
        // extra.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("modifyPhone", sent.getAction());
        assertEquals("13700000008", sent.getStringExtra("phone"));
        // updateUserPhone must carry the accepted code under captcha.
        assertTrue(server.lastBody("family/mine/updateUserPhone").contains("\"captcha\":\"246810\""));
    }
}
