/*
 * Withdrawal screen tests. When the screen opens it asks checkPayPassword, and the withdraw helper
 * waits for that answer to be handled before it types an amount and taps bangdingrequest. A
 * success answer leads to the pay-password dialog, and its six digits go into the cashIn body. A
 * failure answer leads to a prompt that starts the set-password screen without any cashIn request.
 * The account answer supplies the bound card and confineMoney, the floor the amount test expects
 * to be enforced.
 */
package com.daltaria.xiaoxin.ui.myself;

import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.daltaria.uilibrary.dialog.PayDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.myself.account.getcash.activity.GetCashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.SchoolServer;

/**
 * Withdrawal to the bound card: it takes the pay password; without one set, the user is sent
 * to set it first and nothing is withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GetCashTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = WalletTestSupport.startServer();
        WalletTestSupport.signInParent();
        // confineMoney 10 lets a 50 withdrawal through; the floor test answers again with 50.
        server.answer("family/account/getUserAccountInfo", ok("{\"money\":\"200.00\",\"times\":\"3\",\"confineMoney\":\"10\","
                + "\"bankCardNumber\":\"1\",\"userBankCard\":{\"sBankName\":\"工商银行\",\"sCardNo\":\"6222000011112222\","
                + "\"sUserRealName\":\"李四\",\"fBankId\":\"b1\"}}"));
        server.answer("family/withdraw/cashIn", ok("\"\""));
    }

    @After
    public void tearDown() {
        WalletTestSupport.stop(server);
    }

    private GetCashActivity withdraw(String amount, boolean hasPayPassword) throws Exception {
        // Counting earlier checks lets the wait detect the check made by this new screen.
        int checks = server.requests("family/withdraw/checkPayPassword").size();
        GetCashActivity screen = Robolectric.buildActivity(GetCashActivity.class).setup().get();
        assertTrue(WalletTestSupport.waitFor(() -> server.requests("family/withdraw/checkPayPassword").size() > checks));
        if (hasPayPassword) {
            // flag reads the screen's havePayPass field; the wait ends once it is true, so the tap
            // below sees the password state.
            assertTrue(WalletTestSupport.waitFor(() -> WalletTestSupport.flag(screen, "havePayPass")));
        } else {
            // the check's answer was handled: the account's card is filled in
            assertTrue(WalletTestSupport.waitFor(() -> "6222000011112222".equals(WalletTestSupport.field(screen, "cardNo"))));
        }
        ((EditText) screen.findViewById(R.id.money_edittext)).setText(amount);
        // The tap reads the typed amount; what follows depends on the amount, the floor and the
        // password state.
        WalletTestSupport.click(screen, R.id.bangdingrequest);
        return screen;
    }

    @Test
    public void withdrawalTakesThePayPassword() throws Exception {
        // The test treats this answer as meaning a pay password is set.
        server.answer("family/withdraw/checkPayPassword", ok("\"1\""));
        GetCashActivity screen = withdraw("50", true);

        PayDialog dialog = (PayDialog) ShadowDialog.getLatestDialog();
        // Only the six digits are entered, with no other tap; the test then expects the withdrawal
        // to go out and the screen to finish.
        for (char c : "654321".toCharArray()) {
            dialog.inputDigit(c);
        }
        assertTrue(WalletTestSupport.waitFor(screen::isFinishing));
        assertTrue(WalletTestSupport.toast().contains("提现成功"));
        String body = server.lastBody("family/withdraw/cashIn");
        // The body must carry the amount as typed (50, not 50.00), the bound card number and the
        // entered password.
        assertTrue(body, body.contains("\"money\":\"50\"") && body.contains("6222000011112222") && body.contains("654321"));
    }

    @Test
    public void amountBelowTheServersMinimumIsRefused() throws Exception {
        // confineMoney is raised to 50, so a 20 withdrawal falls below it.
        server.answer("family/account/getUserAccountInfo", ok("{\"money\":\"200.00\",\"times\":\"3\",\"confineMoney\":\"50\","
                + "\"bankCardNumber\":\"1\",\"userBankCard\":{\"sBankName\":\"工商银行\",\"sCardNo\":\"6222000011112222\","
                + "\"sUserRealName\":\"李四\",\"fBankId\":\"b1\"}}"));
        server.answer("family/withdraw/checkPayPassword", ok("\"1\""));
        withdraw("20", true);

        assertTrue(String.valueOf(WalletTestSupport.toast()).contains("提现金额不能小于"));
        // Refused before the password step: the latest dialog is not a PayDialog.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof PayDialog));
    }

    @Test
    public void withoutPayPasswordUserIsSentToSetOne() throws Exception {
        // A failure answer, so withdraw is called with false and waits on cardNo, because
        // havePayPass does not turn true.
        server.answer("family/withdraw/checkPayPassword", WalletTestSupport.fail("500", "未设置支付密码"));
        int before = server.requests("family/withdraw/cashIn").size();
        GetCashActivity screen = withdraw("50", false);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(WalletTestSupport.texts(dialog.getWindow().getDecorView()).contains("没有支付密码"));
        // dialog_right accepts the prompt, which is expected to start the set-password screen.
        WalletTestSupport.tap(dialog.findViewById(R.id.dialog_right));
        WalletTestSupport.idle();
        Intent next = WalletTestSupport.nextStarted(screen);
        // Only the intent's class name is checked; that screen is never built.
        assertEquals("com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity",
                next.getComponent().getClassName());
        assertEquals(before, server.requests("family/withdraw/cashIn").size());
    }
}
