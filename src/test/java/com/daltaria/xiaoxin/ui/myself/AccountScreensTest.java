/*
 * Drives the wallet's sub-screens under Robolectric against a local SchoolServer that answers each
 * request path with a canned JSON body. Each test registers answers for the paths a screen will
 * call. It then opens the wallet, taps the entry view and builds the sub-screen from the intent
 * the wallet started, so the navigation is checked before the screen itself. Replies arrive
 * asynchronously, so assertions wait on rendered text, toasts and the requests and bodies the
 * server recorded. setUp starts the server, signs in as a parent and registers the wallet's
 * account answer; tearDown stops the server.
 */
package com.daltaria.xiaoxin.ui.myself;

import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.ok;
import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.myself.account.accountactivity.AccountActivity;
import com.daltaria.xiaoxin.ui.myself.account.bankcard.activity.AddBankCardActivity;
import com.daltaria.xiaoxin.ui.myself.account.bankcard.activity.BankCardActivity;
import com.daltaria.xiaoxin.ui.myself.account.detailaccount.activity.AccountDetailActivity;
import com.daltaria.xiaoxin.ui.myself.account.getcash.activity.SelectBankActivity;
import com.daltaria.xiaoxin.ui.myself.account.redpacket.activity.RedPacketActivity;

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
 * Wallet sub-screens reached from the wallet: the statement, bank cards, adding a
 * card and a teacher's red packets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountScreensTest {

    /**
     * Created in setUp for each test and handed to WalletTestSupport.stop in tearDown, so every
     * test registers its own answers on a fresh server.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = WalletTestSupport.startServer();
        WalletTestSupport.signInParent();
        // fromWallet builds the wallet in every test, so this account answer is registered once
        // here; the teacher test adds its own account path on top.
        server.answer("family/account/getUserAccountInfo", ok("{\"money\":\"80.00\",\"bankCardNumber\":\"1\"}"));
    }

    @After
    public void tearDown() {
        WalletTestSupport.stop(server);
    }

    /** Opens the wallet, taps the view and opens the screen it started. */
    private <T extends Activity> T fromWallet(int id, Class<T> type) throws Exception {
        // setup() runs create, start and resume, so the wallet makes its opening requests; idle is
        // called before the click so work already queued by the new screen has a chance to run.
        AccountActivity wallet = Robolectric.buildActivity(AccountActivity.class).setup().get();
        WalletTestSupport.idle();
        WalletTestSupport.click(wallet, id);
        Intent next = WalletTestSupport.nextStarted(wallet);
        // Comparing class names proves the tapped view routes to the expected screen; a wrong
        // route fails here instead of building an unrelated activity.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The sub-screen is built from the very intent the wallet started, so any extras it
        // carries reach that screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void statementListsMovementsByMonth() throws Exception {
        // Two movements in different months, a 充值 of 50.00 and a 提现 of 20.00, served on page 1
        // with page size 10, the path the statement requests when it opens.
        server.answer("family/cash/getUserCashDetail/1/10", ok("{\"curPage\":1,\"userCashDetails\":["
                + "{\"dateTime\":\"2026-12-03 10:00:00\",\"type\":\"充值\",\"money\":\"50.00\",\"typeCode\":\"40001\",\"status\":\"30\",\"payTypeStr\":\"支付宝\"},"
                + "{\"dateTime\":\"2026-11-20 09:00:00\",\"type\":\"提现\",\"money\":\"20.00\",\"typeCode\":\"40002\",\"status\":\"30\"}]}"));
        AccountDetailActivity statement = fromWallet(R.id.title_right_layout, AccountDetailActivity.class);

        // The rows appear only after the async reply, so this waits for the first one; the test
        // expects the top-up shown as +50.00 and the withdrawal as -20.00.
        assertTrue(WalletTestSupport.waitFor(() -> screenText(statement).contains("+50.00")));
        String shown = screenText(statement);
        // The test expects the month headers 本月 and 11月 to group the two rows; shown is passed as
        // the message, so a failure prints the whole screen text.
        assertTrue(shown, shown.contains("本月") && shown.contains("-20.00") && shown.contains("11月"));
    }

    @Test
    public void bankCardsListedAndOneDeleted() throws Exception {
        // Two cards told apart by their last four digits, 7788 and 3344; only c2 has a removal
        // answer, so the test deletes that one.
        server.answer("family/bank/listBankCardsByUser", ok("[{\"pId\":\"c1\",\"sBankName\":\"工商银行\",\"sCardNo\":\"6222000011117788\"},"
                + "{\"pId\":\"c2\",\"sBankName\":\"农业银行\",\"sCardNo\":\"6228000022223344\"}]"));
        server.answer("family/bank/removeBankCardByUser/c2", ok("\"\""));
        BankCardActivity cards = fromWallet(R.id.bankcard, BankCardActivity.class);
        assertTrue(WalletTestSupport.waitFor(() -> screenText(cards).contains("3344")));
        assertTrue(screenText(cards).contains("7788"));

        // rowWith finds the list row showing 3344; the row is swiped left before its tv_delete
        // view is tapped.
        View card = WalletTestSupport.rowWith(cards.getWindow().getDecorView(), "3344");
        WalletTestSupport.swipeLeft(card);
        WalletTestSupport.tap(card.findViewById(R.id.tv_delete));
        WalletTestSupport.idle();
        // Tapping dialog_right on the confirm dialog is what sends the removal; without it the row
        // stays.
        WalletTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right));
        assertTrue(WalletTestSupport.waitFor(() -> String.valueOf(WalletTestSupport.toast()).contains("删除成功")));
        assertTrue(WalletTestSupport.waitFor(() -> !screenText(cards).contains("3344")));
        // Checks that the removal went out as a GET on the card-id path, not only that the row
        // vanished.
        assertEquals("GET", server.requests("family/bank/removeBankCardByUser/c2").get(0).method);
    }

    @Test
    public void cardDeletedAfterBackingOutOfAddCardLeavesTheOthers() throws Exception {
        server.answer("family/bank/listBankCardsByUser", ok("[{\"pId\":\"c1\",\"sBankName\":\"工商银行\",\"sCardNo\":\"6222000011117788\"},"
                + "{\"pId\":\"c2\",\"sBankName\":\"农业银行\",\"sCardNo\":\"6228000022223344\"}]"));
        server.answer("family/bank/removeBankCardByUser/c2", ok("\"\""));
        BankCardActivity cards = fromWallet(R.id.bankcard, BankCardActivity.class);
        assertTrue(WalletTestSupport.waitFor(() -> screenText(cards).contains("3344")));
        WalletTestSupport.click(cards, R.id.add_bankcard);
        // Hands RESULT_CANCELED with no data back to the add-card request, as if the user backed
        // out; deleting a row must still work afterwards.
        shadowOf(cards).receiveResult(WalletTestSupport.nextStarted(cards), Activity.RESULT_CANCELED, null);

        View card = WalletTestSupport.rowWith(cards.getWindow().getDecorView(), "3344");
        WalletTestSupport.swipeLeft(card);
        WalletTestSupport.tap(card.findViewById(R.id.tv_delete));
        WalletTestSupport.idle();
        WalletTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right));
        assertTrue(WalletTestSupport.waitFor(() -> !screenText(cards).contains("3344")));
        assertTrue(screenText(cards).contains("7788"));
        // One card is left, so the null_content placeholder must stay hidden.
        assertTrue(!cards.findViewById(R.id.null_content).isShown());
    }

    @Test
    public void cardAddedWithBankPickedFromList() throws Exception {
        // No cards yet, one bank offered by the picker, and an empty success body for the save.
        server.answer("family/bank/listBankCardsByUser", ok("[]"));
        server.answer("family/bank/listBankCards", ok("[{\"pId\":\"b9\",\"sName\":\"建设银行\"}]"));
        server.answer("family/bank/saveBankCard", ok("\"\""));
        BankCardActivity cards = fromWallet(R.id.bankcard, BankCardActivity.class);
        WalletTestSupport.click(cards, R.id.add_bankcard);
        Intent addIntent = WalletTestSupport.nextStarted(cards);
        // Built from the started intent so the add screen receives whatever the card list passed;
        // the bank picker below is built the same way.
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, addIntent).setup().get();

        WalletTestSupport.click(add, R.id.title_0);
        Intent pick = WalletTestSupport.nextStarted(add);
        SelectBankActivity banks = Robolectric.buildActivity(SelectBankActivity.class, pick).setup().get();
        assertTrue(WalletTestSupport.waitFor(() -> screenText(banks).contains("建设银行")));
        WalletTestSupport.clickText(banks.getWindow().getDecorView(), "建设银行");
        // Picking a bank finishes the picker; its result code and intent are then delivered to the
        // add screen by hand, since the activities were built separately.
        assertTrue(banks.isFinishing());
        shadowOf(add).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());

        ((EditText) add.findViewById(R.id.name_title)).setText("李四");
        ((EditText) add.findViewById(R.id.num_title)).setText("6217000012345678");
        ((EditText) add.findViewById(R.id.bank_kh_title)).setText("建设银行城南支行");
        // idle runs between the typing and the submit tap, so any work the typed text queued has
        // run first.
        WalletTestSupport.idle();
        WalletTestSupport.click(add, R.id.finish_request);
        assertTrue(WalletTestSupport.waitFor(add::isFinishing));
        // The test expects the add screen to finish with result code 1 after the save answer.
        assertEquals(1, shadowOf(add).getResultCode());
        String body = server.lastBody("family/bank/saveBankCard");
        // The body must carry b9, the id from the bank-list answer, together with the typed card
        // number and the bank name.
        assertTrue(body, body.contains("\"bankId\":\"b9\"") && body.contains("6217000012345678") && body.contains("建设银行"));
    }

    @Test
    public void teacherOpensRedPacketAndItMovesToUsed() throws Exception {
        // loginType is set to 2 before the wallet opens; for this case the test answers only
        // teach/ paths and waits on a request to one of them.
        Global.loginType = 2;
        server.answer("teach/pay/getUserAccountInfo", ok("{\"account\":{\"sMoney\":\"10.00\"},\"bankNums\":0}"));
        // The last path segment selects the list: the test expects /0 to fill the unused tab and
        // /1 the used tab, both holding packet r1.
        server.answer("teach/bonus/getBonusInfo/1/10/0", ok("{\"page\":1,\"info\":[{\"bonusId\":\"r1\",\"price\":\"8.80\",\"name\":\"教师节红包\"}]}"));
        server.answer("teach/bonus/getBonusInfo/1/10/1", ok("{\"page\":1,\"info\":[{\"bonusId\":\"r1\",\"price\":\"8.80\",\"name\":\"教师节红包\",\"accessTime\":\"2026-12-01 08:00:00\",\"useTime\":\"2026-12-05 09:00:00\"}]}"));
        server.answer("teach/bonus/drawBonus", ok("\"\""));
        RedPacketActivity packets = fromWallet(R.id.redpacket, RedPacketActivity.class);
        assertTrue(WalletTestSupport.waitFor(() -> screenText(packets).contains("教师节红包")));

        WalletTestSupport.click(packets, R.id.redpacket_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(WalletTestSupport.texts(dialog.getWindow().getDecorView()).contains("8.80"));
        WalletTestSupport.tap(dialog.findViewById(R.id.dialog_right));
        // Drawing the packet is expected to trigger a request for the used list, and the wait
        // checks for that request.
        assertTrue(WalletTestSupport.waitFor(() -> server.requests("teach/bonus/getBonusInfo/1/10/1").size() > 0));
        // getTitleView(1) is the second tab; tapping it shows the used list with its 存入时间 label.
        WalletTestSupport.tap(((com.daltaria.uilibrary.tablayout.CommonTabLayout) packets.findViewById(R.id.tablayout)).getTitleView(1));
        assertTrue(WalletTestSupport.waitFor(() -> screenText(packets).contains("存入时间")));
        // and it left the unused list: the name shows once, in the used list
        assertEquals(1, screenText(packets).split("教师节红包", -1).length - 1);
        // The draw request names the packet by the bonusId from the list answer.
        assertTrue(server.lastBody("teach/bonus/drawBonus").contains("\"bonusId\":\"r1\""));
    }
}
