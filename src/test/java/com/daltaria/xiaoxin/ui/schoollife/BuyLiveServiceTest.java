/*
 * Walks the class live-service purchase through LiveServiceActivity, WriteOrderActivity and
 * PayActivity against a local SchoolServer. Each screen is built from the intent the previous one
 * started, which is read back with nextStarted. Answers are registered before the screen that
 * requests them is built or tapped. A second test builds PayActivity directly with an order that
 * carries only a price. This lets it reach the account-payment path while the balance call fails.
 */
package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.PayActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.WriteOrderActivity;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.LiveServiceActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.OpenServerParamer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.SchoolServer;

/**
 * Buying the class live service: the service list offers it, the order is written and committed,
 * and the Alipay payment ends unpaid (billing stand-in), so nothing is opened and the pay screen
 * stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyLiveServiceTest {

    /**
     * Started in setUp and shut down in tearDown, so every answer applies to one test only.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signInParent();
        // The live API keeps its base in a static field read once; the app sets the base first.
        MainApiService.Elive.parenturl = Global.ParUrlApi + "family/increment";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void orderPaidByAlipayEndsUnpaid() throws Exception {
        // The service entry has remainTime 0. Its timeNum is itself a JSON string, escaped inside
        // the outer JSON, and lists one option with price 30.
        server.answer("family/increment/listUserIncrements", ok("[{\"pId\":\"s1\",\"fIncrementServiceId\":\"inc1\","
                + "\"fClassId\":\"501\",\"fSchoolId\":\"301\",\"classType\":\"0\",\"renew\":\"1\",\"payType\":\"1\","
                + "\"className\":\"一年级1班\",\"schoolName\":\"实验小学\",\"serviceName\":\"校园直播\",\"remainTime\":\"0\","
                + "\"rule\":{\"openStartTimeFirst\":\"08:00\",\"openEndTimeFirst\":\"11:30\"},"
                + "\"timeNum\":\"[{\\\"option\\\":\\\"1\\\",\\\"name\\\":\\\"1个月\\\",\\\"discount\\\":\\\"30\\\",\\\"price\\\":\\\"30\\\"}]\"}]"));
        LiveServiceActivity services = Robolectric.buildActivity(LiveServiceActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(services, "一年级1班")));
        // tv_kai_tong on the service row must start WriteOrderActivity, which the next lines check
        // by class name.
        tap(services.findViewById(R.id.tv_kai_tong));
        Intent order = nextStarted(services);
        assertNotNull(order);
        assertEquals(WriteOrderActivity.class.getName(), order.getComponent().getClassName());
        WriteOrderActivity write = Robolectric.buildActivity(WriteOrderActivity.class, order).setup().get();
        tap(write.findViewById(R.id.tv_commmit_order));
        // Committing the order asks for confirmation in a dialog, and PayActivity is started only
        // after 确认 is clicked.
        assertTrue(waitFor(() -> clickInLatestDialog("确认")));
        Intent pay = nextStarted(write);
        assertNotNull(pay);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());

        // The pay screen's answers are added only now, right before it is built, because it
        // fetches the account on setup.
        server.answer("family/account/getUserAccountInfo", ok("{\"money\":\"10\"}"));
        server.answer("family/withdraw/checkPayPassword", ok("{\"sPayPass\":\"1\"}"));
        server.answer("family/increment/payUserIncrement", ok("\"alipay-order\""));
        PayActivity payActivity = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // Waiting for the balance request ensures the startup fetch has gone out before any tap.
        assertTrue(waitFor(() -> server.requests("family/account/getUserAccountInfo").size() > 0));
        // rl_select_pay chooses the non-account payment, and pay_select must become selected as a
        // result.
        tap(payActivity.findViewById(R.id.rl_select_pay));
        assertTrue(payActivity.findViewById(R.id.pay_select).isSelected());
        tap(payActivity.findViewById(R.id.confirm));
        assertTrue(waitFor(() -> server.lastBody("family/increment/payUserIncrement") != null));
        String sent = server.lastBody("family/increment/payUserIncrement");
        // The body must carry the service id inc1 and the class id 501 from the list entry, which
        // shows that both ids passed through the two earlier screens.
        assertTrue(sent, sent.contains("inc1") && sent.contains("501"));
        assertTrue(waitFor(() -> toastShown("支付失败")));
        // The payment ends in the 支付失败 toast, and the pay screen must still be open afterwards.
        assertFalse(payActivity.isFinishing());
    }

    @Test
    public void accountPayWithoutBalanceIsTold() throws Exception {
        // Only sMoney is set, at 30; every other order field keeps its default.
        OpenServerParamer order = new OpenServerParamer();
        order.sMoney = "30";
        // The balance call fails with code 500, so the screen never learns a balance.
        server.answer("family/account/getUserAccountInfo", fail("500", "服务器错误"));
        PayActivity activity = Robolectric.buildActivity(PayActivity.class,
                new Intent(app(), PayActivity.class).putExtra(PayActivity.OPENSERVERPARAMER, order)).setup().get();
        assertTrue(waitFor(() -> server.requests("family/account/getUserAccountInfo").size() > 0));
        // no pay password yet: the user sets one and comes back, then pays from the account
        tap(activity.findViewById(R.id.rl_select_account));
        tap(activity.findViewById(R.id.confirm));
        assertTrue(waitFor(() -> clickInLatestDialog("确认")));
        // The activity started from the dialog is answered with result code 102 and no data.
        shadowOf(activity).receiveResult(nextStarted(activity), 102, null);
        // Advancing the main looper by 1100 ms gets past the one-second gap, so the next confirm
        // is not dropped as a repeat tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // one tap a second
        tap(activity.findViewById(R.id.confirm));
        // With no balance known, the second confirm ends in the 获取账户余额失败 toast instead of a
        // payment.
        assertTrue(waitFor(() -> toastShown("获取账户余额失败")));
    }
}
