/*
 * Checks the balance on the wallet screen and drives top-ups on the recharge screen, using the
 * same local server, parent sign-in and tap helpers as the shop tests. Every top-up goes through
 * recharge(), which types an amount, picks Alipay and submits. Results are read from the latest
 * toast, from whether the screen finishes, and from the bodies and counts of recorded requests.
 */
package com.daltaria.xiaoxin.ui.myself;

import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.myself.account.accountactivity.AccountActivity;
import com.daltaria.xiaoxin.ui.myself.account.recharge.activity.RechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.SchoolServer;

/**
 * Balance and top-up: the wallet shows the server's balance; a top-up through Alipay
 * ends unpaid as the billing stand-in answers, and succeeds only when a test makes it answer paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WalletTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // The server is shared across tests, so its recorded requests include those from earlier
        // tests.
        server = WalletTestSupport.startServer();
        WalletTestSupport.signInParent();
    }

    @After
    public void tearDown() throws Exception {
        WalletTestSupport.stop(server);
    }

    @Test
    public void walletShowsBalanceAndOpensRecharge() throws Exception {
        // The balance arrives as a string, and the screen must show it unchanged.
        server.answer("family/account/getUserAccountInfo",
                ok("{\"money\":\"128.50\",\"bankCardNumber\":\"1\",\"times\":\"3\",\"confineMoney\":\"10\"}"));
        AccountActivity wallet = Robolectric.buildActivity(AccountActivity.class).setup().get();

        assertTrue(WalletTestSupport.waitFor(() ->
                "128.50".equals(((TextView) wallet.findViewById(R.id.account_cash)).getText().toString())));
        // The account request must carry the signed-in uid in its Uid header.
        SchoolServer.Request sent = server.requests("family/account/getUserAccountInfo").get(0);
        assertEquals(WalletTestSupport.UID, sent.header("Uid"));
        WalletTestSupport.click(wallet, R.id.recharge);
        Intent next = WalletTestSupport.nextStarted(wallet);
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Builds a fresh recharge screen, types the amount, selects Alipay and submits; the caller
     * checks the result.
     */
    private RechargeActivity recharge(String amount) {
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.money_edittext)).setText(amount);
        WalletTestSupport.click(screen, R.id.zhifubao);
        WalletTestSupport.click(screen, R.id.bangdingrequest);
        return screen;
    }

    @Test
    public void alipayTopUpEndsUnpaid() throws Exception {
        // The recharge answer is the payment order string that is handed to the payment step.
        server.answer("family/recharge/account", ok("\"alipay-order-1\""));
        RechargeActivity screen = recharge("50");

        assertTrue(WalletTestSupport.waitFor(() -> "支付失败".equals(WalletTestSupport.toast())));
        // An unpaid result leaves the recharge screen open.
        assertFalse(screen.isFinishing());
        String body = server.lastBody("family/recharge/account");
        // The amount is sent as a string and the pay type as alipay.
        assertTrue(body, body.contains("\"money\":\"50\"") && body.contains("\"payType\":\"alipay\""));
    }

    @Test
    @Config(application = App.class, shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void topUpSucceedsOnlyWhenPaid() throws Exception {
        server.answer("family/recharge/account", ok("\"alipay-order-2\""));
        RechargeActivity screen = recharge("20");

        // Only a paid answer makes the screen finish.
        assertTrue(WalletTestSupport.waitFor(screen::isFinishing));
        assertTrue(WalletTestSupport.toast(), WalletTestSupport.toast().contains("充值成功"));
    }

    @Test
    public void serverRefusalShowsItsMessageAndZeroAmountIsRefused() throws Exception {
        server.answer("family/recharge/account", WalletTestSupport.fail("500", "充值通道维护中"));
        // The baseline count of earlier requests on the shared server.
        int before = server.requests("family/recharge/account").size();
        recharge("10");
        assertTrue(WalletTestSupport.waitFor(() -> "充值通道维护中".equals(WalletTestSupport.toast())));

        // A zero amount is refused on the screen with a toast.
        recharge("0");
        assertEquals("请输入有效金额", WalletTestSupport.toast());
        // Only the top-up of 10 reached the server, which makes the count the baseline plus one,
        // so the zero amount sent nothing.
        assertEquals(before + 1, server.requests("family/recharge/account").size());
    }
}
