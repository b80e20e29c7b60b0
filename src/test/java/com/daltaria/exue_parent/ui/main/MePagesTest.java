/*
 * Checks the me tab for both kinds of account: a parent set up through
 * ShellTestSupport.signInParent, and a student written straight into the preferences with
 * Global.loginType 0 and user type 4. meTab builds MainActivity, switches to the me page and
 * settles, so tests read views and tap entries right after it. The tests compare visible texts,
 * the red dot and the badge, and the activity each entry starts, and they cover the gates that
 * stop a parent without a child or without a bound phone. The class-switch test stores two schools
 * with LoginActivity.insertChildClass and follows the change through SwitchClassActivity back to
 * the me tab.
 */
package com.daltaria.exue_parent.ui.main;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.ok;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.myself.familyinfo.activity.FamilyInfoActivity;
import com.daltaria.exue_parent.ui.myself.integralshop.activity.IntegralShopHomePageActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.SwitchClassActivity;
import com.daltaria.exue_parent.ui.register.activity.GetVerificationCodeActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.score.activity.ExamListActivity;
import com.daltaria.xiaoxin.zxing.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.SchoolServer;

/**
 * The "me" tab of a parent and of a student: what it shows from the stored
 * account and the server, the entries it opens and the gates on them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MePagesTest {

    /**
     * Replaced in every setUp.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // sVersion 9.0.0 is treated as newer, which the parent test sees as the settings red dot.
        school.answer("family/common/getCurrentVersion", ok("{\"sVersion\":\"9.0.0\",\"sMinVersion\":\"1.0.0\",\"sUrl\":\"\"}"));
        school.answer("family/user/register/listStudentByPhone", ok("[]"));
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * settle is called before returning so the caller can read the me page's views at once.
     */
    private MainActivity meTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changToMyself();
        ShellTestSupport.settle();
        return main;
    }

    /**
     * Reads a view's text by id; the view must be a TextView or the cast fails.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void parentPageShowsAccountChildAndSignIn() throws Exception {
        // signInParent returns the preferences it wrote; the second test keeps them to clear the
        // phone.
        ShellTestSupport.signInParent();
        ShellTestSupport.storeChildren(ShellTestSupport.CHILDREN);
        // A sign-in record with a score makes the button read as already signed in.
        school.answer("family/integral/getUserSignInfo", ok("{\"pId\":\"9\",\"sScore\":\"5\"}"));
        MainActivity main = meTab();
        // Waits for both the sign-in label and the red dot, since they come from different
        // replies.
        assertTrue(waitFor(() -> "已签到".equals(text(main, com.daltaria.im.R.id.tv_sign))
                && main.findViewById(R.id.red_point).getVisibility() == View.VISIBLE));

        assertEquals("王家长", text(main, R.id.tv_parent_name));
        // The child line combines the child's name with the relation.
        assertEquals("小明的爸爸", text(main, R.id.tv_child_name));
        assertEquals("小明", text(main, R.id.name));
        assertEquals("示例小学", text(main, R.id.tv_child_school));
        assertEquals("已签到", text(main, com.daltaria.im.R.id.tv_sign));
        // the server has a newer version: the settings row shows a red dot
        assertEquals(View.VISIBLE, main.findViewById(R.id.red_point).getVisibility());

        ShellTestSupport.tap(main.findViewById(R.id.rl_home_info));
        assertEquals(FamilyInfoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        ShellTestSupport.nextTap();
        ShellTestSupport.tap(main.findViewById(R.id.rl_ji_feng_shop));
        assertEquals(IntegralShopHomePageActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        ShellTestSupport.nextTap();
        ShellTestSupport.tap(main.findViewById(R.id.iv_scan));
        assertEquals(CaptureActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void parentWithoutChildOrPhoneIsStopped() throws Exception {
        UserPreference userPreference = ShellTestSupport.signInParent();
        // A null sign-in record leaves the button unsigned, and with no child stored the child
        // line shows the no-child text.
        school.answer("family/integral/getUserSignInfo", ok("null"));
        MainActivity main = meTab();
        assertEquals("暂未关联孩子", text(main, R.id.tv_child_name));
        assertEquals("签到", text(main, com.daltaria.im.R.id.tv_sign));

        // The home info entry stops with a toast and starts nothing.
        ShellTestSupport.tap(main.findViewById(R.id.rl_home_info));
        assertEquals("您还没有添加孩子", toastText());
        assertNull(shadowOf(main).getNextStartedActivity());

        // an account without a bound phone must bind one before the points shop
        userPreference.storePhoneNo("");
        // An empty stored phone counts as unbound: the points shop entry opens the binding screen
        // with extra_is_goto_main false, the gate flow that CodeSignInTest shows finishing instead
        // of opening MainActivity.
        ShellTestSupport.tap(main.findViewById(R.id.rl_ji_feng_shop));
        Intent bind = nextStarted(main);
        assertEquals(GetVerificationCodeActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(false, bind.getBooleanExtra("extra_is_goto_main", true));
    }

    /**
     * Depth-first search for the first BadgeView with non-empty text; empty badges are skipped,
     * and null comes back if none is found.
     */
    private static TextView badge(View view) {
        if (view instanceof com.daltaria.uilibrary.textview.BadgeView && ((TextView) view).length() > 0) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = badge(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void studentPageShowsNameSchoolAndUnread() throws Exception {
        // Static loginType 0 selects the student layout; the uid, user id, type 4, name and school
        // name written below are what the page shows.
        Global.loginType = 0;
        App app = (App) RuntimeEnvironment.getApplication();
        app.getmApplicationComponent().publicpreference().storeUid("20001");
        UserPreference userPreference = app.getmApplicationComponent().userpreference();
        userPreference.setUserid(app, "20001");
        userPreference.storeUserType("4");
        userPreference.storeUserName("小明");
        userPreference.storeCurrentSchoolName("示例小学");
        MainActivity main = meTab();

        assertEquals("小明", text(main, R.id.tv_username));
        assertEquals("示例小学", text(main, R.id.tv_schoolname));
        // This local broadcast, with its action and extra_count, sets the unread count on the
        // student page.
        Intent count = new Intent("com.daltaria.exue_parent.ui.main.fragment.MyselfStudentFragment.setmsgcount");
        count.putExtra("extra_count", 3);
        LocalBroadcastManager.getInstance(app).sendBroadcast(count);
        // The boolean from waitFor is not checked here.
        waitFor(() -> true);
        View page = null;
        // Only the student fragment's root view is searched, so the badge found belongs to that
        // page.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.daltaria.exue_parent.ui.main.fragment.MyselfStudentFragment) {
                page = f.getView();
            }
        }
        TextView badge = badge(page);
        // A count of 3 shows as the text 3 and makes the badge visible.
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Each student entry opens its own screen in turn: scores, class switch, messages and
        // scan.
        ShellTestSupport.tap(main.findViewById(R.id.ll_score));
        assertEquals(ExamListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        ShellTestSupport.nextTap();
        ShellTestSupport.tap(main.findViewById(R.id.rl_add_class));
        assertEquals(SwitchClassActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        ShellTestSupport.nextTap();
        ShellTestSupport.tap(main.findViewById(R.id.ll_xiaoxi));
        assertEquals(com.daltaria.exue_parent.ui.myself.msg.activity.StudentMsgActvity.class.getName(), nextStarted(main).getComponent().getClassName());
        ShellTestSupport.nextTap();
        ShellTestSupport.tap(main.findViewById(R.id.iv_scan));
        assertEquals(CaptureActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void studentSwitchesSchool() throws Exception {
        Global.loginType = 0;
        App app = (App) RuntimeEnvironment.getApplication();
        app.getmApplicationComponent().publicpreference().storeUid("20001");
        UserPreference userPreference = app.getmApplicationComponent().userpreference();
        userPreference.setUserid(app, "20001");
        userPreference.storeUserType("4");
        userPreference.storeUserName("小明");
        // the classes a student login stores from the server
        com.daltaria.exue_parent.ui.login.activity.LoginActivity.insertChildClass(com.alibaba.fastjson.JSON.parseArray(
                "[{\"schoolId\":\"301\",\"schoolName\":\"示例小学\",\"classes\":[{\"classId\":\"401\",\"className\":\"三年级二班\",\"status\":\"1\"}]},"
                        + "{\"schoolId\":\"309\",\"schoolName\":\"少年宫\",\"classes\":[{\"classId\":\"409\",\"className\":\"美术班\",\"status\":\"1\"}]}]",
                com.daltaria.exue_parent.model.SchoolData.class), userPreference, "20001", app.getmApplicationComponent().daosession());
        // insertChildClass above stores both schools in list order; school 301 becomes current,
        // which the me tab shows and which is listed first.
        MainActivity main = meTab();
        assertEquals("示例小学", text(main, R.id.tv_schoolname));
        ShellTestSupport.tap(main.findViewById(R.id.rl_add_class));
        Intent intent = nextStarted(main);
        // The intent started by the me tab is used to build SwitchClassActivity itself.
        SwitchClassActivity classes = Robolectric.buildActivity(SwitchClassActivity.class, intent).setup().get();
        android.support.v7.widget.RecyclerView list = classes.findViewById(R.id.schoolList);
        // Waits for the adapter, then lays the list out at 1080 by 1920 so its rows exist.
        assertTrue(waitFor(() -> list.getAdapter() != null));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first row, the current school 301, is marked selected.
        assertTrue(list.getChildAt(0).findViewById(R.id.select).isSelected());
        // Tapping the second row makes school 309 and its name current in the preferences.
        ShellTestSupport.tap(list.getChildAt(1));
        assertTrue(waitFor(() -> "309".equals(userPreference.getCurrentSchoolId()) && "少年宫".equals(userPreference.getCurrentSchoolName())));
        assertEquals("少年宫", userPreference.getCurrentSchoolName());
        // the student "me" tab follows the switch
        assertTrue(waitFor(() -> "少年宫".equals(text(main, R.id.tv_schoolname))));
        assertEquals("少年宫", text(main, R.id.tv_schoolname));
    }
}
