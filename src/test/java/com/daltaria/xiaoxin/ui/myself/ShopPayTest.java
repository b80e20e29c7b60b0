/*
 * Covers two payment flows. For points recharge, the pay-password check answers first; then points
 * are typed, the balance option rl_exueall is picked and bt_pay is tapped. The PayDialog digits
 * and the money derived from the points go into the integral request, and fewer than 100 points
 * are refused with no request. For product pay, an order bundle opens the pay screen and zhifubao
 * and make_sure are tapped. The exchange answer's orderId reaches PaySuccessActivity only when the
 * payment SDK reports paid, which the PaidPayTask shadow forces for one test; otherwise the test
 * expects a 支付失败 toast and no started screen.
 */
package com.daltaria.xiaoxin.ui.myself;

import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.daltaria.uilibrary.dialog.PayDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.main.LearningTestSupport;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ScoreRechargeActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.paysuccess.activity.PaySuccessActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.productpay.activity.ProductPayActivity;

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
 * Buying points (balance with the pay password; the 100-point floor) and paying the
 * cash part of an order (unpaid as the billing stand-in answers; the success page only when paid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShopPayTest {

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

    private ScoreRechargeActivity openScoreRecharge(String points) throws Exception {
        ScoreRechargeActivity screen = Robolectric.buildActivity(ScoreRechargeActivity.class).setup().get();
        // the pay password check must have answered, else the screen asks to set one first
        assertTrue(WalletTestSupport.waitFor(() -> WalletTestSupport.flag(screen, "isSetPassword")));
        return pay(screen, points);
    }

    private ScoreRechargeActivity pay(ScoreRechargeActivity screen, String points) {
        ((EditText) screen.findViewById(R.id.et_number)).setText(points);
        // rl_exueall picks payment from the balance before bt_pay is tapped, which is what brings
        // up the PayDialog.
        WalletTestSupport.click(screen, R.id.rl_exueall);
        WalletTestSupport.click(screen, R.id.bt_pay);
        return screen;
    }

    @Test
    public void pointsBoughtFromBalanceWithPayPassword() throws Exception {
        server.answer("family/account/getUserAccountInfo", ok("{\"money\":\"50.00\"}"));
        server.answer("family/withdraw/checkPayPassword", ok("\"1\""));
        // A null answer body is enough, since only the request body is checked.
        server.answer("family/recharge/integral", ok("null"));
        ScoreRechargeActivity screen = openScoreRecharge("300");

        PayDialog dialog = (PayDialog) ShadowDialog.getLatestDialog();
        for (char c : "123456".toCharArray()) {
            dialog.inputDigit(c);
        }
        assertTrue(WalletTestSupport.waitFor(screen::isFinishing));
        assertEquals(ScoreRechargeActivity.RESULT_SCORE_RECHARGE_OK, shadowOf((Activity) screen).getResultCode());
        String body = server.lastBody("family/recharge/integral");
        // 300 points become money 3.00 in the body, 100 points per 1.00, and the typed digits go
        // in as paypassword.
        assertTrue(body, body.contains("\"paypassword\":\"123456\"") && body.contains("\"money\":\"3.00\""));
    }

    @Test
    public void fewerThanHundredPointsAreRefused() throws Exception {
        server.answer("family/account/getUserAccountInfo", ok("{\"money\":\"50.00\"}"));
        server.answer("family/withdraw/checkPayPassword", ok("\"1\""));
        int before = server.requests("family/recharge/integral").size();
        // Built directly rather than through the helper, so the disabled pay view can be tried
        // before any amount is typed.
        ScoreRechargeActivity screen = Robolectric.buildActivity(ScoreRechargeActivity.class).setup().get();
        // nothing typed: pay is disabled, so a finger on it does nothing (the empty amount is not read)
        View pay = screen.findViewById(R.id.bt_pay);
        assertFalse(pay.isEnabled());
        // LearningTestSupport.press touches the disabled view; settle then lets any resulting work
        // run before the checks.
        LearningTestSupport.press(pay);
        WalletTestSupport.settle();
        assertFalse(screen.isFinishing());
        assertNull(WalletTestSupport.toast());
        // 99 is one below the 100-point floor, so the toast is expected and no integral request is
        // sent.
        pay(screen, "99");
        assertEquals("充值的积分不能少于100", WalletTestSupport.toast());
        assertEquals(before, server.requests("family/recharge/integral").size());
    }

    private ProductPayActivity openProductPay() {
        Bundle bundle = new Bundle();
        bundle.putString("shopOrderId", "g7");
        bundle.putString("productName", "保温杯");
        bundle.putInt("count", 1);
        // Order of one item at 200 points and 15 cash; the test checks only the order id and pay
        // type in the body.
        bundle.putInt("singlePrice", 200);
        bundle.putString("singleCash", "15");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProductPayActivity.class);
        intent.putExtras(bundle);
        ProductPayActivity screen = Robolectric.buildActivity(ProductPayActivity.class, intent).setup().get();
        // zhifubao selects the method sent as payType alipay; make_sure then sends the exchange
        // and starts payment.
        WalletTestSupport.click(screen, R.id.zhifubao);
        WalletTestSupport.click(screen, R.id.make_sure);
        return screen;
    }

    @Test
    public void orderCashPartEndsUnpaid() throws Exception {
        server.answer("family/goods/exchange", ok("{\"orderId\":\"O-900\"}"));
        ProductPayActivity screen = openProductPay();

        assertTrue(WalletTestSupport.waitFor(() -> "支付失败".equals(WalletTestSupport.toast())));
        // No screen is started after the failed payment.
        assertNull(WalletTestSupport.nextStarted(screen));
        String body = server.lastBody("family/goods/exchange");
        assertTrue(body, body.contains("\"shopOrderId\":\"g7\"") && body.contains("\"payType\":\"alipay\""));
    }

    /**
     * Only this test adds the PaidPayTask shadow; instrumentedPackages lets Robolectric shadow the
     * SDK's PayTask class.
     */
    @Test
    @Config(application = App.class, shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidOrderOpensSuccessPageWithOrderNumber() throws Exception {
        server.answer("family/goods/exchange", ok("{\"orderId\":\"O-901\"}"));
        ProductPayActivity screen = openProductPay();

        assertTrue(WalletTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = WalletTestSupport.nextStarted(screen);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // The orderId from the exchange answer reaches the success page as its pId extra.
        assertEquals("O-901", next.getExtras().getString("pId"));
    }
}
