/*
 * Drives each points-shop screen under Robolectric against the local server kept by
 * WalletTestSupport, with a parent signed in before every test. Each test first registers canned
 * JSON answers by request path and then builds the screen. It polls the screen text while loads
 * run in the background, taps views as a user would, and builds the next activity from the Intent
 * the screen started. Dialogs are reached through ShadowDialog's latest dialog and private state
 * through reflective field reads. The request bodies the server recorded are checked last, to
 * confirm what the app actually sent.
 */
package com.daltaria.xiaoxin.ui.myself;

import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.ok;
import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.bigkoo.pickerview.model.City;
import com.bigkoo.pickerview.model.District;
import com.bigkoo.pickerview.model.Province;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.manager.ProvinceManager;
import com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.activity.ComfirmOrderActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ChooseFriendActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.MyGiftActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.MyOrderActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.MyOrderInforActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ScoreDetailActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ScoreRechargeActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.TodayTaskActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.fragment.MyExChangeFragment;
import com.daltaria.xiaoxin.ui.myself.integralshop.paysuccess.activity.PaySuccessActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.productdetail.activity.ProductDetailActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.PublishDynamicActivity;
import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMManager;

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

import java.util.Collections;

import backend.SchoolServer;

/**
 * Points-shop screens opened from the shop home as it opens them: points history, a product
 * and its exchange with a delivery address, my orders, my gifts turned back
 * into points or given to a friend, and a teacher's daily tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopScreensTest {

    /**
     * Returned by WalletTestSupport.startServer, which reuses one server for every test, so
     * recorded requests pile up across tests.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // Also resets the recorded toasts, so WalletTestSupport.toast() only sees toasts from the
        // current test.
        server = WalletTestSupport.startServer();
        // Stores the parent's uid, token and school and student ids and sets Global.loginType to
        // 1; because this runs before every test, the teacher login type set by one test does not
        // carry over.
        WalletTestSupport.signInParent();
    }

    @After
    public void tearDown() {
        // stop has an empty body, so the server stays up for the next test.
        WalletTestSupport.stop(server);
    }

    @Test
    public void pointsHistoryShowsTotalAndEntries() throws Exception {
        // The account answer gives the 360-point total; the list answer holds one entry of 5 and
        // one of -200.
        server.answer("family/payUserAccount/getPayUserAccountInfo", ok("{\"sPoint\":360,\"continueTimes\":\"4\"}"));
        server.answer("family/integralMall/pageUserScoreDetail", ok("{\"pagination\":{\"page\":1},\"list\":["
                + "{\"sType\":101,\"sScore\":\"5\",\"sCreatetime\":\"2026-12-02 08:00:00\"},"
                + "{\"sType\":601,\"sScore\":\"-200\",\"sCreatetime\":\"2026-11-28 19:00:00\"}]}"));
        ScoreDetailActivity history = Robolectric.buildActivity(ScoreDetailActivity.class).setup().get();

        // Loading runs in the background, so the test polls until this text appears and only then
        // reads the whole screen.
        assertTrue(WalletTestSupport.waitFor(() -> screenText(history).contains("兑换商品")));
        String shown = screenText(history);
        // The score "5" must be shown with a plus sign, while "-200" keeps its own; the screen
        // text is the failure message.
        assertTrue(shown, shown.contains("360") && shown.contains("签到") && shown.contains("+5") && shown.contains("-200"));
    }

    /**
     * Opens a product priced at 200 points with 5 in stock for a user holding the given points,
     * then taps exchange, which leaves the count dialog as the latest dialog for the caller;
     * extra_url points at a page under the test server's url.
     */
    private ProductDetailActivity product(int points) throws Exception {
        server.answer("family/integralMall/getInfo", ok("{\"pId\":\"g1\",\"sName\":\"保温杯\",\"sPrice\":200,\"sNewCash\":\"0\",\"sRemainCount\":5}"));
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", server.url() + "page/cup.html");
        bundle.putString("pId", "g1");
        bundle.putString("money", "0");
        // The user's balance, which the screen compares with the 200-point price: 500 covers two
        // units, while 100 does not cover one.
        bundle.putInt("sPoint", points);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtras(bundle);
        ProductDetailActivity screen = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The exchange tap must come after the detail answer is drawn, and this cash text is the
        // sign that it has been.
        assertTrue(WalletTestSupport.waitFor(() -> screenText(screen).contains("￥0.00")));
        WalletTestSupport.click(screen, R.id.bt_exchange);
        return screen;
    }

    @Test
    public void productExchangedForPointsWithDeliveryAddress() throws Exception {
        // One province with one city and one district, whose city id c1 the exchange body is later
        // checked for.
        Province province = new Province();
        province.id = "p1";
        province.name = "江苏省";
        City city = new City();
        city.id = "c1";
        city.name = "南京市";
        District district = new District();
        district.id = "d1";
        district.name = "鼓楼区";
        city.area.add(district);
        province.city.add(city);
        // Written to the app's DAO database, which the order screen reads in the background.
        ProvinceManager.insertIntoDb(Collections.singletonList(province), ((App) RuntimeEnvironment.getApplication()).getDaoSession());
        // The order id in this answer must reach both the pay-success screen and the order-details
        // screen.
        server.answer("family/goods/exchange", ok("{\"orderId\":\"O-77\"}"));
        ProductDetailActivity detail = product(500);

        // The count dialog opened in product(). One tap on iv_add makes the count 2, which the
        // order screen shows as -400 (2 × 200) and the exchange body sends as "count":2.
        Dialog count = ShadowDialog.getLatestDialog();
        WalletTestSupport.tap(count.findViewById(R.id.iv_add));
        WalletTestSupport.idle();
        WalletTestSupport.tap(count.findViewById(R.id.btnConfirm));
        WalletTestSupport.idle();
        // Robolectric records started Intents instead of launching them, so the test builds the
        // order screen from the recorded one.
        Intent next = WalletTestSupport.nextStarted(detail);
        assertEquals(ComfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        ComfirmOrderActivity order = Robolectric.buildActivity(ComfirmOrderActivity.class, next).setup().get();
        WalletTestSupport.idle();
        assertTrue(screenText(order), screenText(order).contains("-400"));

        WalletTestSupport.click(order, R.id.comfirmorder);
        // A submit with an empty form is refused with a toast before any request is sent.
        assertEquals("请输入收货人的姓名", WalletTestSupport.toast());
        ((EditText) order.findViewById(R.id.receive_name)).setText("王芳");
        ((EditText) order.findViewById(R.id.phone_number)).setText("13900000007");
        ((EditText) order.findViewById(R.id.street)).setText("中山路1号");
        // the province list comes from the local database in the background
        Object form = WalletTestSupport.field(order, "viewDelegate");
        assertTrue(WalletTestSupport.waitFor(() -> !((java.util.List<?>) WalletTestSupport.field(form, "provinces")).isEmpty()));
        // Opens the address picker; pressing its done button puts the chosen names, joined with
        // dashes, on the screen.
        WalletTestSupport.click(order, R.id.rl_city);
        WalletTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        assertTrue(screenText(order).contains("江苏省-南京市-鼓楼区"));
        WalletTestSupport.pastClickWindow(); // a second tap within a second is dropped
        WalletTestSupport.click(order, R.id.comfirmorder);

        // The exchange request runs in the background, so the test polls for a started activity;
        // if none appears, the latest toast is the failure message.
        assertTrue(String.valueOf(WalletTestSupport.toast()), WalletTestSupport.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null));
        Intent done = WalletTestSupport.nextStarted(order);
        assertEquals(PaySuccessActivity.class.getName(), done.getComponent().getClassName());
        // The orderId from the exchange answer arrives as the pId extra.
        assertEquals("O-77", done.getExtras().getString("pId"));
        PaySuccessActivity paid = Robolectric.buildActivity(PaySuccessActivity.class, done).setup().get();
        // The view-order button passes the same id on to the order-details screen.
        WalletTestSupport.clickText(paid.getWindow().getDecorView(), "查看订单");
        Intent orderInfo = WalletTestSupport.nextStarted(paid);
        assertEquals(MyOrderInforActivity.class.getName(), orderInfo.getComponent().getClassName());
        assertEquals("O-77", orderInfo.getExtras().getString("pId"));
        String body = server.lastBody("family/goods/exchange");
        // The body carries the count from the dialog, the city id rather than the city's name, and
        // the receiver name typed above.
        assertTrue(body, body.contains("\"count\":2") && body.contains("\"city\":\"c1\"") && body.contains("王芳"));
    }

    @Test
    public void soldOutProductKeepsATypedCountAtStock() throws Exception {
        // This product has no stock: sRemainCount is 0.
        server.answer("family/integralMall/getInfo", ok("{\"pId\":\"g2\",\"sName\":\"水杯\",\"sPrice\":200,\"sNewCash\":\"0\",\"sRemainCount\":0}"));
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", server.url() + "page/mug.html");
        bundle.putString("pId", "g2");
        bundle.putString("money", "0");
        bundle.putInt("sPoint", 500);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtras(bundle);
        ProductDetailActivity screen = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        assertTrue(WalletTestSupport.waitFor(() -> screenText(screen).contains("￥0.00")));
        WalletTestSupport.click(screen, R.id.bt_exchange);

        EditText count = ShadowDialog.getLatestDialog().findViewById(R.id.et_number);
        count.setText("2");
        // Typing 2 into the count field is set back to 0, the stock, and a toast names the zero
        // stock.
        assertEquals("0", count.getText().toString());
        assertEquals("该商品库存为0", WalletTestSupport.toast());
    }

    @Test
    public void tooFewPointsLeadToBuyingPoints() throws Exception {
        // 100 points are less than the 200-point price, so the count dialog shows a shortage
        // message and its confirm button opens the points recharge screen instead of the order
        // screen.
        ProductDetailActivity detail = product(100);
        Dialog count = ShadowDialog.getLatestDialog();
        assertTrue(WalletTestSupport.texts(count.getWindow().getDecorView()).contains("积分不足"));
        WalletTestSupport.tap(count.findViewById(R.id.btnConfirm));
        WalletTestSupport.idle();
        assertEquals(ScoreRechargeActivity.class.getName(), WalletTestSupport.nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void ordersListedAndOneOpened() throws Exception {
        // One order with status 1 and two units at 200 points each.
        server.answer("family/integralMall/listShopOrderByCode", ok("{\"pagination\":{\"page\":1},\"list\":["
                + "{\"pId\":\"o1\",\"sOrderNum\":\"NO20261201\",\"sProductName\":\"保温杯\",\"sCount\":2,\"sSinglePrice\":200,\"sSingleCash\":\"0\",\"sStatus\":1}]}"));
        // The details answer for order o1; the test later checks that the recorded request
        // contains o1.
        server.answer("family/integralMall/getShopOrderInfo/", ok("{\"pId\":\"o1\",\"sOrderNum\":\"NO20261201\",\"sProductName\":\"保温杯\","
                + "\"sCount\":2,\"sSinglePrice\":200,\"sSingleCash\":\"0\",\"sStatus\":1,\"sShippingNum\":\"SF123\",\"sReceivedName\":\"王芳\","
                + "\"sPhone\":\"13900000007\",\"fProvince\":\"江苏省\",\"fCity\":\"南京市\",\"fArea\":\"鼓楼区\",\"sAdress\":\"中山路1号\"}"));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertTrue(WalletTestSupport.waitFor(() -> screenText(orders).contains("订单号：NO20261201")));
        // The status text the test expects for sStatus 1.
        assertTrue(screenText(orders).contains("已发货"));

        // rowWith climbs from the product name up to the RecyclerView child, and tapping ll_all
        // inside that row opens the details screen.
        WalletTestSupport.tap(WalletTestSupport.rowWith(orders.getWindow().getDecorView(), "保温杯").findViewById(R.id.ll_all));
        WalletTestSupport.idle();
        Intent next = WalletTestSupport.nextStarted(orders);
        assertEquals(MyOrderInforActivity.class.getName(), next.getComponent().getClassName());
        MyOrderInforActivity order = Robolectric.buildActivity(MyOrderInforActivity.class, next).setup().get();
        // The details load after the screen starts, so the test polls for the tracking-number
        // line.
        assertTrue(WalletTestSupport.waitFor(() -> screenText(order).contains("快递单号：SF123")));
        assertTrue(screenText(order).contains("收货人：王芳"));
        assertTrue(server.lastBody("family/integralMall/getShopOrderInfo/").contains("o1"));
    }

    @Test
    public void emptyNextPageKeepsTheOrdersShown() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds ten orders numbered NO20261200 to NO20261209, with a comma before every row but
        // the first.
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"pId\":\"o").append(i).append("\",\"sOrderNum\":\"NO2026120").append(i)
                    .append("\",\"sProductName\":\"保温杯\",\"sCount\":1,\"sSinglePrice\":200,\"sSingleCash\":\"0\",\"sStatus\":1}");
        }
        server.answer("family/integralMall/listShopOrderByCode", ok("{\"pagination\":{\"page\":1},\"list\":[" + rows + "]}"));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertTrue(WalletTestSupport.waitFor(() -> screenText(orders).contains("订单号：NO20261200")));
        // The footer view is read from the screen's view delegate before loading more, so its
        // later detachment can be observed.
        View footer = (View) WalletTestSupport.field(WalletTestSupport.field(orders, "viewDelegate"), "footer");

        // Replacing the answer makes the next list request return an empty page 2.
        server.answer("family/integralMall/listShopOrderByCode", ok("{\"pagination\":{\"page\":2},\"list\":[]}"));
        // Calls the load-more action directly instead of scrolling to the end of the list.
        orders.onInteractive(MyOrderActivity.ACTION_LOADMORE, null);
        // the empty last page only ends loading more; the orders stay on screen
        assertTrue(WalletTestSupport.waitFor(() -> footer.getParent() == null));
        assertTrue(screenText(orders).contains("订单号：NO20261200"));
    }

    /**
     * Waits for the gift list to load, then returns the gift row from inside the
     * MyExChangeFragment view only, so a row from another tab is never picked; fails if no such
     * fragment is attached.
     */
    private View exchangeTab(MyGiftActivity gifts) throws Exception {
        assertTrue(WalletTestSupport.waitFor(() -> screenText(gifts).contains("小熊玩偶")));
        for (Fragment fragment : gifts.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyExChangeFragment) {
                return WalletTestSupport.rowWith(fragment.getView(), "小熊玩偶");
            }
        }
        throw new AssertionError("no exchange tab");
    }

    /**
     * Registers one gift, user gift u5 of product gift3, with three units and both giving and
     * selling allowed. The answer is set before the screen is built, so the first load gets it.
     */
    private MyGiftActivity gifts() {
        server.answer("family/integralMall/pageShopUserGift", ok("{\"pagination\":{\"page\":1},\"list\":[{\"pId\":\"u5\",\"fProductId\":\"gift3\","
                + "\"sProductName\":\"小熊玩偶\",\"sProductPrice\":50,\"sCount\":3,\"sIsGive\":\"Y\",\"sIsSell\":\"Y\"}]}"));
        return Robolectric.buildActivity(MyGiftActivity.class).setup().get();
    }

    @Test
    public void giftTurnedBackIntoPoints() throws Exception {
        // A JSON empty string is the whole success answer.
        server.answer("family/integralMall/exchangeIntegral", ok("\"\""));
        MyGiftActivity gifts = gifts();
        // tv_dui first asks for confirmation in a dialog, and only that dialog's confirm button
        // sends the request.
        WalletTestSupport.tap(exchangeTab(gifts).findViewById(R.id.tv_dui));
        WalletTestSupport.idle();
        WalletTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));

        assertTrue(WalletTestSupport.waitFor(() -> String.valueOf(WalletTestSupport.toast()).contains("兑换成功")));
        String body = server.lastBody("family/integralMall/exchangeIntegral");
        // One unit of the three is turned back under the user gift id u5.
        assertTrue(body, body.contains("\"pId\":\"u5\"") && body.contains("\"sCount\":\"1\"") && body.contains("30001"));
    }

    @Test
    public void giftGivenToFriend() throws Exception {
        // Sets up the IM side with two users, the parent logged in and one friendship; the
        // assertion below checks that the friend list holds that single entry before the picker
        // opens.
        IMStandInStore.addUser(WalletTestSupport.UID, "李妈妈", "");
        IMStandInStore.addUser("20077", "张爸爸", "");
        TIMManager.getInstance().login(WalletTestSupport.UID, "sig-p6", null);
        IMStandInStore.makeFriends(WalletTestSupport.UID, "20077");
        assertEquals(1, com.tencent.qcloud.model.FriendshipInfo.getInstance().getFriendsNoGroup().size());
        server.answer("family/integralMall/giveIntegral", ok("\"\""));
        MyGiftActivity gifts = gifts();
        // Giving also asks for confirmation first; confirming starts the friend picker, whose
        // result code is checked below.
        WalletTestSupport.tap(exchangeTab(gifts).findViewById(R.id.tv_donate));
        WalletTestSupport.idle();
        WalletTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        WalletTestSupport.idle();

        Intent next = WalletTestSupport.nextStarted(gifts);
        assertEquals(ChooseFriendActivity.class.getName(), next.getComponent().getClassName());
        ChooseFriendActivity friends = Robolectric.buildActivity(ChooseFriendActivity.class, next).setup().get();
        WalletTestSupport.idle();
        WalletTestSupport.clickText(friends.getWindow().getDecorView(), "张爸爸");
        // dialog_right confirms the gift to the chosen friend.
        WalletTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right));

        // Waits until the picker finishes; it must carry result code 101 at that point.
        assertTrue(WalletTestSupport.waitFor(friends::isFinishing));
        assertEquals(101, shadowOf(friends).getResultCode());
        assertTrue(WalletTestSupport.toast().contains("赠送成功"));
        String body = server.lastBody("family/integralMall/giveIntegral");
        // The body names the friend's user id and the product id gift3, not the user gift id u5,
        // together with giveType 1.
        assertTrue(body, body.contains("\"fUserId\":\"20077\"") && body.contains("\"fProductId\":\"gift3\"") && body.contains("\"giveType\":\"1\""));
    }

    @Test
    public void teacherDailyTasksShowStateAndOpenATask() throws Exception {
        // Switches to the teacher login type, so the screen calls the teach/ paths answered below.
        Global.loginType = 2;
        server.answer("teach/payUserAccount/getPayUserAccountInfo", ok("{\"sPoint\":88,\"continueTimes\":\"2\"}"));
        // The per-task state answer; the test checks how two of the task views render it.
        server.answer("teach/integralMall/listRecord", ok("{\"login\":\"1\",\"task\":\"0\",\"dynamic\":\"0\",\"info\":\"1\"}"));
        TodayTaskActivity tasks = Robolectric.buildActivity(TodayTaskActivity.class).setup().get();

        // Polls until the record answer has been applied to the task views.
        assertTrue(WalletTestSupport.waitFor(() -> "已完成".equals(((android.widget.TextView) tasks.findViewById(R.id.tv_task)).getText().toString())));
        assertEquals("做任务", ((android.widget.TextView) tasks.findViewById(R.id.tv_dynamic1)).getText().toString());
        assertTrue(screenText(tasks).contains("88"));
        // The to-do button of that task opens the publishing screen.
        WalletTestSupport.click(tasks, R.id.tv_dynamic1);
        assertEquals(PublishDynamicActivity.class.getName(), WalletTestSupport.nextStarted(tasks).getComponent().getClassName());
    }
}
