/*
 * Exercises the points shop home and the me tab's sign-in row against a SchoolServer, with parent
 * 10001 signed in. setUp answers the account query with 120 points, no adverts and a commodity
 * page holding one item, 积分笔记本. Each test then sets its own sign-info and sign-in replies. The
 * tests show the load order the shop follows: sign info first, then the account, whose request is
 * absent when sign info fails.
 */
package com.daltaria.exue_parent.ui.myself;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.ok;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.daltaria.exue_parent.ui.main.ShellTestSupport;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.myself.integralshop.activity.IntegralShopHomePageActivity;
import com.daltaria.exue_parent.ui.myself.integralshop.fragment.CommodityFragment;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;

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
 * The points shop home with its daily sign-in, opened from the "me" tab: signing in from
 * there, signing in on the shop page, and a server error on loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsShopTest {

    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        school.answer("family/common/getCurrentVersion", ok("{\"sVersion\":\"1.1.2\",\"sMinVersion\":\"1.0.0\",\"sUrl\":\"\"}"));
        school.answer("family/user/register/listStudentByPhone", ok("[]"));
        school.answer("family/payUserAccount/getPayUserAccountInfo", ok("{\"sPoint\":120}"));
        school.answer("family/advert/listShopAdvert", ok("{\"headQuartersAdv\":[]}"));
        school.answer("family/integralMall/pagePayUserAccountInfo", ok("{\"pagination\":{\"total\":1,\"page\":1,\"rows\":10},\"list\":["
                + "{\"pId\":\"801\",\"sName\":\"积分笔记本\",\"sPrice\":100,\"sRemainCount\":5,\"sNewCash\":\"0\"}]}"));
        ShellTestSupport.signInParent();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * Reads the text of the view with the given id; the view must be a TextView or the cast fails.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInFromMeTabOpensShopSigned() throws Exception {
        // The queued null reply and the standing signed reply give different answers to successive
        // sign-info requests. The me tab is expected to see the unsigned state (签到 with a right
        // drawable), and the shop then shows 已签到.
        school.queue("family/integral/getUserSignInfo", ok("null"));
        school.answer("family/integral/getUserSignInfo", ok("{\"pId\":\"9\",\"sScore\":\"5\"}"));
        school.answer("family/integral/signIn", ok("{\"increased\":5,\"point\":125}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changToMyself();
        assertTrue(waitFor(() -> ((TextView) main.findViewById(com.daltaria.im.R.id.tv_sign)).getCompoundDrawables()[2] != null));
        assertEquals("签到", text(main, com.daltaria.im.R.id.tv_sign));

        // Tapping 签到 opens the shop, which is where the sign-in request is sent.
        ShellTestSupport.tap(main.findViewById(com.daltaria.im.R.id.tv_sign));
        Intent intent = nextStarted(main);
        assertEquals(IntegralShopHomePageActivity.class.getName(), intent.getComponent().getClassName());
        IntegralShopHomePageActivity shop = Robolectric.buildActivity(IntegralShopHomePageActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> "120".equals(text(shop, R.id.integral))));
        assertEquals("120", text(shop, R.id.integral));
        assertEquals("已签到", text(shop, R.id.sign));
        // Exactly one sign-in request: opening the shop signs in once.
        assertEquals(1, school.requests("family/integral/signIn").size());
        // The commodity page request asks for sType "2".
        assertTrue(school.lastBody("family/integralMall/pagePayUserAccountInfo").contains("\"sType\":\"2\""));
        // the "me" tab hears of the sign-in
        assertTrue(waitFor(() -> "已签到".equals(text(main, com.daltaria.im.R.id.tv_sign))));
        assertEquals("已签到", text(main, com.daltaria.im.R.id.tv_sign));

        View commodities = null;
        // The loop keeps the last CommodityFragment found. If there is none, commodities stays
        // null and the measure call fails.
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommodityFragment) {
                commodities = f.getView().findViewById(R.id.recycle);
            }
        }
        // Measured and laid out so the RecyclerView creates its rows before the search.
        commodities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        commodities.layout(0, 0, 1080, 1920);
        assertNotNull(ShellTestSupport.findText(commodities, "积分笔记本"));
    }

    @Test
    public void signingInOnTheShopPageAddsPoints() throws Exception {
        // A null sign info leaves the page unsigned, shown as 积分签到, and no sign-in is sent on
        // load.
        school.answer("family/integral/getUserSignInfo", ok("null"));
        school.answer("family/integral/signIn", ok("{\"increased\":5,\"point\":125}"));
        IntegralShopHomePageActivity shop = Robolectric.buildActivity(IntegralShopHomePageActivity.class).setup().get();
        assertTrue(waitFor(() -> "120".equals(text(shop, R.id.integral))));
        assertEquals("积分签到", text(shop, R.id.sign));
        assertTrue(school.requests("family/integral/signIn").isEmpty());

        ShellTestSupport.tap(shop.findViewById(R.id.sign));
        // 125 is the 120 loaded at start plus the increased 5 in the sign-in reply, and it matches
        // that reply's point field.
        assertTrue(waitFor(() -> "125".equals(text(shop, R.id.integral))));
        assertEquals("125", text(shop, R.id.integral));
        assertEquals("已签到", text(shop, R.id.sign));
    }

    @Test
    public void serverErrorStopsTheLoad() throws Exception {
        // Status "300" instead of the "200" the other replies use; the errorMsg here is the text
        // the toast is expected to show.
        school.answer("family/integral/getUserSignInfo", "{\"status\":\"300\",\"errorMsg\":\"积分服务繁忙\",\"content\":null}");
        IntegralShopHomePageActivity shop = Robolectric.buildActivity(IntegralShopHomePageActivity.class).setup().get();
        assertTrue(waitFor(() -> "积分服务繁忙".equals(toastText())));
        assertEquals("积分服务繁忙", toastText());
        // No account request was made, so the failed sign-info load stopped the load before it.
        assertTrue(school.requests("family/payUserAccount/getPayUserAccountInfo").isEmpty());
        // The sign button keeps its unsigned text.
        assertEquals("积分签到", text(shop, R.id.sign));
    }
}
