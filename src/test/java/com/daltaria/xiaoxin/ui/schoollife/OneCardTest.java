/*
 * Checks the campus-card screen and the top-up screen under Robolectric. The card lookup answer
 * carries the host and port of the same SchoolServer, so the screen's SOAP calls to the card
 * server land on the SOAP path there too. SOAP replies are served in the order the tests set up: a
 * login giving session SES9, a card query with the wallet balance, and then a fixed reply for any
 * later call, such as the loss report. Top-up tests start RechargeActivity with card data in the
 * intent and check the amount rule and the order request.
 */
package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.onecardsolution.JavaBean.OneCardData;
import com.daltaria.xiaoxin.ui.onecardsolution.activity.OneCardActivity;
import com.daltaria.xiaoxin.ui.onecardsolution.activity.RechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URL;

import backend.SchoolServer;

/**
 * The campus card's balance, history and loss report (the school card server's
 * SOAP endpoint is the backend stand-in too), and a top-up that the payment stand-in leaves unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneCardTest {

    /**
     * Path of the card server's SOAP service on the test server, used both to answer and to read
     * back requests.
     */
    private static final String SOAP = "PublicServiceInterface/services/Ixkp";

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signInParent();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A SOAP envelope whose "out" element carries the ECard reply as text. */
    private static String soap(String ecard) {
        // The ECard XML goes inside CDATA so it travels as text in the "out" element rather than
        // as nested elements.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><ns1:invokeResponse xmlns:ns1=\"http://service.com\"><ns1:out><![CDATA[" + ecard
                + "]]></ns1:out></ns1:invokeResponse></soap:Body></soap:Envelope>";
    }

    /** The content of the bill-type popup shown last. */
    private static View popup() {
        // Idles first so the popup opened by the preceding tap is showing before it is read.
        idle();
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    private void answerCard() throws Exception {
        // The test server's own host and port go into the card answer, which points the screen's
        // card-server calls back at it.
        URL url = new URL(server.url());
        server.answer("family/oneCardPass/findCardNumber", ok("{\"academicNumber\":\"S1001\",\"cardNumber\":\"88001\","
                + "\"name\":\"小明\",\"schoolNetworkIp\":\"" + url.getHost() + "\",\"schoolPort\":\"" + url.getPort() + "\"}"));
        server.answer("family/oneCardPass/findConsumptionListByPage", ok("{\"list\":[{\"sCreateTime\":\"2024-04-01 12:00:00\","
                + "\"sMoney\":\"850\",\"sRemark\":\"食堂午餐\"}],\"pagination\":{\"page\":1,\"rows\":10,\"total\":1}}"));
        // Two replies queued in order: the first logs in and gives SessionId SES9, the second
        // returns the card row with status 1 and WalletFare 12345.
        server.queue(SOAP,
                soap("<ECard><Head><SessionId>SES9</SessionId><RespCode>0000</RespCode></Head></ECard>"),
                soap("<ECard><Head><RespCode>0000</RespCode></Head><Body><Row><CardStatus>1</CardStatus>"
                        + "<CustomerCard>C88001</CustomerCard><WalletFare>12345</WalletFare></Row></Body></ECard>"));
    }

    @Test
    public void showsBalanceAndHistoryThenReportsLoss() throws Exception {
        answerCard();
        // A fixed reply with RespCode 0216 for SOAP calls after the two queued ones; the loss
        // report, the third call, gets it and the screen shows its "already reported" toast.
        server.answer(SOAP, soap("<ECard><Head><RespCode>0216</RespCode></Head></ECard>"));
        OneCardActivity activity = Robolectric.buildActivity(OneCardActivity.class).setup().get();
        TextView money = activity.findViewById(R.id.tv_money);
        // WalletFare 12345 is shown as 123.45, that is, divided by 100 with two decimals.
        assertTrue(waitFor(() -> "123.45".equals(money.getText().toString())));
        // The card lookup is made for the current student 20001 set by signInParent.
        assertTrue(server.lastBody("family/oneCardPass/findCardNumber").contains("\"studentId\":\"20001\""));
        // Request 0 is the login (FunCode 1001), and request 1 reuses the session id from its
        // reply.
        assertTrue(server.requests(SOAP).get(0).body.contains("<FunCode>1001</FunCode>"));
        assertTrue(server.requests(SOAP).get(1).body.contains("<SessionId>SES9</SessionId>"));
        assertTrue(waitFor(() -> shows(activity, "食堂午餐")));
        assertTrue(shows(activity, "金额(元)"));

        server.answer("family/oneCardPass/findRechargeListByPage", ok("{\"list\":[{\"sCreateTime\":\"2024-04-02 08:00:00\","
                + "\"sMoney\":\"5000\",\"sRemark\":\"微信充值\"}],\"pagination\":{\"page\":1,\"rows\":10,\"total\":1}}"));
        TextView title = activity.findViewById(R.id.tv_title);
        // The title opens the bill-type popup; tv_chongzhi switches to the recharge history and
        // renames the title.
        tap(title);
        tap(popup().findViewById(R.id.tv_chongzhi));
        assertTrue(waitFor(() -> shows(activity, "微信充值")));
        assertEquals("充值", title.getText().toString());
        tap(title);
        tap(popup().findViewById(R.id.tv_xiaofei));
        // Switching back to consumption fetches that history again, so the endpoint now has two
        // requests.
        assertTrue(waitFor(() -> server.requests("family/oneCardPass/findConsumptionListByPage").size() == 2));
        assertEquals("消费", title.getText().toString());

        // Loss report asks for confirmation first; the third SOAP request must carry FunCode 1103.
        tap(activity.findViewById(R.id.iv_guashi));
        assertTrue(waitFor(() -> clickInLatestDialog("确定")));
        assertTrue(waitFor(() -> toastShown("该卡已挂失")));
        assertTrue(server.requests(SOAP).get(2).body.contains("<FunCode>1103</FunCode>"));
    }

    @Test
    public void childWithoutCardIsTold() throws Exception {
        // The answer has no cardNumber, so the screen only shows the no-card toast and never calls
        // the card server.
        server.answer("family/oneCardPass/findCardNumber", ok("{\"name\":\"小明\",\"schoolNetworkIp\":\"127.0.0.1\"}"));
        Robolectric.buildActivity(OneCardActivity.class).setup();
        assertTrue(waitFor(() -> toastShown("您的孩子还没有绑定卡片，请到一卡通服务中心绑定卡片")));
        assertEquals(0, server.requests(SOAP).size());
    }

    @Test
    public void billTypeWithoutCardLoadsNoCard() throws Exception {
        // A body of "null" also gives the no-card toast; the bill-type switch below still works
        // and requests the recharge list once.
        server.answer("family/oneCardPass/findCardNumber", ok("null"));
        server.answer("family/oneCardPass/findRechargeListByPage", ok("{\"list\":[],\"pagination\":{\"page\":1,\"rows\":10,\"total\":0}}"));
        OneCardActivity activity = Robolectric.buildActivity(OneCardActivity.class).setup().get();
        assertTrue(waitFor(() -> toastShown("您的孩子还没有绑定卡片，请到一卡通服务中心绑定卡片")));
        TextView title = activity.findViewById(R.id.tv_title);
        tap(title);
        tap(popup().findViewById(R.id.tv_chongzhi));
        assertEquals("充值", title.getText().toString());
        assertTrue(waitFor(() -> server.requests("family/oneCardPass/findRechargeListByPage").size() == 1));
    }

    private RechargeActivity openRecharge() {
        // Card 88001 with session SES9 is passed as the Serializable "cardData" extra, which the
        // top-up screen reads.
        OneCardData data = new OneCardData();
        data.setCardNumber("88001");
        data.setName("小明");
        data.setSessionId("SES9");
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardData", data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtras(bundle);
        // Account and pay-password answers are registered before the activity is built, so they
        // are in place for requests made during setup.
        server.answer("family/account/getUserAccountInfo", ok("{\"sAccountMoney\":\"50\"}"));
        server.answer("family/withdraw/checkPayPassword", ok("{\"sPayPass\":\"1\"}"));
        return Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
    }

    @Test
    public void topUpByAlipayEndsUnpaid() throws Exception {
        server.answer("family/oneCardPass/thirdPay/preReward", ok("\"alipay-order-string\""));
        RechargeActivity activity = openRecharge();
        ((EditText) activity.findViewById(R.id.et_number)).setText("100");
        tap(activity.findViewById(R.id.rl_zhifubaoall));
        tap(activity.findViewById(R.id.bt_pay));
        assertTrue(waitFor(() -> server.lastBody("family/oneCardPass/thirdPay/preReward") != null));
        assertTrue(server.lastBody("family/oneCardPass/thirdPay/preReward").contains("88001"));
        // The test expects the payment-failure toast and no success toast after the order string
        // comes back.
        assertTrue(waitFor(() -> toastShown("支付失败")));
        assertFalse(toastShown("已充值！金额会在您第一笔消费后同步"));
    }

    @Test
    public void amountBelowTenIsRefused() throws Exception {
        RechargeActivity activity = openRecharge();
        ((EditText) activity.findViewById(R.id.et_number)).setText("5");
        tap(activity.findViewById(R.id.rl_zhifubaoall));
        tap(activity.findViewById(R.id.bt_pay));
        assertTrue(toastShown("充值的金额不能低于10元"));
        assertEquals(0, server.requests("family/oneCardPass/thirdPay/preReward").size());
    }
}
