/*
 * Coupon screen tests. The screen is opened with the comefrom extra set to myselfcard, and the
 * helper waits until the list adapter holds a row, so each test starts from a loaded list. Codes
 * go in through the dialog opened by the addcard view. Confirming is expected to trim the code,
 * send it to addCouponForUser and reload the list. setUp registers a one-coupon page and an empty
 * success for adding, and a test may replace the page answer partway through.
 */
package com.daltaria.xiaoxin.ui.myself;

import static com.daltaria.xiaoxin.ui.myself.WalletTestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.activity.CardCouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.SchoolServer;

/**
 * Coupons: the unused coupons are listed, a code is added through the add-card dialog, and an
 * empty code is refused without a request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CardCouponTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = WalletTestSupport.startServer();
        WalletTestSupport.signInParent();
        // One unused coupon worth 30.0; the tests look for its service name 校园直播 in the list.
        server.answer("family/coupon/pageCouponByUserId", ok("{\"list\":[{\"fId\":\"c1\",\"sCardMoney\":\"30.0\","
                + "\"serviceName\":\"校园直播\",\"schoolName\":\"实验小学\",\"sStatus\":\"0\"}]}"));
        server.answer("family/coupon/addCouponForUser", ok("\"\""));
    }

    @After
    public void tearDown() {
        WalletTestSupport.stop(server);
    }

    private CardCouponActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardCouponActivity.class);
        intent.putExtra("comefrom", "myselfcard");
        CardCouponActivity screen = Robolectric.buildActivity(CardCouponActivity.class, intent).setup().get();
        // The list fills only after the async reply, so the wait checks the adapter count, and
        // null checks cover the moments before the list or adapter exists.
        assertTrue(WalletTestSupport.waitFor(() -> {
            RecyclerView list = screen.findViewById(R.id.rv_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }));
        return screen;
    }

    private void addCode(CardCouponActivity screen, String code) {
        WalletTestSupport.click(screen, R.id.addcard);
        // getLatestDialog returns the dialog the addcard tap just showed, so the code goes into
        // that dialog's field.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cardcoupon_dialog_number)).setText(code);
        WalletTestSupport.tap(dialog.findViewById(R.id.cardcoupon_dialog_confirm));
        // idle gives the confirm's work a chance to run before callers check toasts or requests.
        WalletTestSupport.idle();
    }

    @Test
    public void couponAddedByItsCode() throws Exception {
        CardCouponActivity screen = open();
        assertTrue(WalletTestSupport.texts(screen.getWindow().getDecorView()).contains("校园直播"));

        // Spaces around the code are deliberate; the body check expects the trimmed KQ-2024-88.
        addCode(screen, " KQ-2024-88 ");
        assertTrue(WalletTestSupport.waitFor(() -> String.valueOf(WalletTestSupport.toast()).contains("卡劵添加成功")));
        assertTrue(server.lastBody("family/coupon/addCouponForUser").contains("\"fCardCoupons\":\"KQ-2024-88\""));
    }

    @Test
    public void emptyCodeIsRefused() throws Exception {
        CardCouponActivity screen = open();
        // The count is taken first, so the final check proves this tap sent nothing new rather
        // than that nothing was ever sent.
        int before = server.requests("family/coupon/addCouponForUser").size();
        // Only spaces, so the code is blank after trimming and must be refused with a toast.
        addCode(screen, "  ");
        assertEquals("卡卷码不能为空", WalletTestSupport.toast());
        assertEquals(before, server.requests("family/coupon/addCouponForUser").size());
    }

    @Test
    public void reloadWithNoCouponsLeftEmptiesTheList() throws Exception {
        CardCouponActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertTrue(WalletTestSupport.texts(list).contains("校园直播"));
        // Replaced before the add, so the reload that follows a successful add sees an empty page.
        server.answer("family/coupon/pageCouponByUserId", ok("{\"list\":[]}"));
        int before = server.requests("family/coupon/pageCouponByUserId").size();
        addCode(screen, "KQ-2024-88");
        // Waits for a page request made after the add and for the nodata view, then for the old
        // row to leave the list.
        assertTrue(WalletTestSupport.waitFor(() -> server.requests("family/coupon/pageCouponByUserId").size() > before
                && screen.findViewById(R.id.nodata).isShown()));
        assertTrue(WalletTestSupport.waitFor(() -> !WalletTestSupport.texts(list).contains("校园直播")));
    }
}
