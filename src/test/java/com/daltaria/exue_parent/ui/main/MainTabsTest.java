/*
 * Exercises MainActivity for an account already stored as signed in, without going through login.
 * setUp writes uid, token and user id 10001, sets Global.loginType to 1 and primes the version and
 * student-list replies. Tests then add a child with withChild, or leave it out to hit the gates.
 * The growth tests lay the RecyclerView out by hand inside waitFor and search its rows with
 * hasText, because rows only exist after layout. The other tests post RxBus events or pass intent
 * extras, then read the next started activity or the pager position.
 */
package com.daltaria.exue_parent.ui.main;

import static com.daltaria.exue_parent.ui.main.ShellTestSupport.nextStarted;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.toastText;
import static com.daltaria.exue_parent.ui.main.ShellTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthLogDetailActivity;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.main.fragment.GrowthTrackFragment;
import com.daltaria.exue_parent.ui.register.activity.GetVerificationCodeActivity;
import android.support.v4.view.ViewPager;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.exue_parent.ui.main.fragment.MyselfStudentFragment;
import com.daltaria.exue_parent.ui.nearbyedu.NearbyEduActivity;
import com.daltaria.exue_parent.ui.notification.activity.NotificationActivity;
import com.daltaria.exue_parent.ui.register.activity.ResetPwdActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;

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
 * The home screen of a signed-in parent: the growth tab lists the child's timeline from the
 * server and opens a log; the gates (a child, a bound phone) stay in force.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTabsTest {

    /**
     * Replaced in every setUp.
     */
    private SchoolServer school;
    /**
     * Kept as a field so withChild and the tests can add to the stored account.
     */
    private UserPreference userPreference;

    @Before
    public void setUp() throws Exception {
        ShellTestSupport.grantAll();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // sVersion 9.0.0 is treated as newer than the app and sets Global.isHasUpdate, which the
        // growth test checks; sMinVersion 1.0.0 keeps the update optional.
        school.answer("family/common/getCurrentVersion", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"sVersion\":\"9.0.0\",\"sMinVersion\":\"1.0.0\",\"sUrl\":\"\"}}");
        school.answer("family/user/register/listStudentByPhone", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[]}");
        // Global.loginType is static and shared across tests; 1 selects the parent layout, and the
        // student test overrides it with 0.
        Global.loginType = 1;
        App app = (App) RuntimeEnvironment.getApplication();
        PublicPreference publicPreference = app.getmApplicationComponent().publicpreference();
        publicPreference.storeUid("10001");
        publicPreference.storeToken("tk-1");
        userPreference = app.getmApplicationComponent().userpreference();
        // setUserid takes the application as well as the id.
        userPreference.setUserid(app, "10001");
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    /**
     * Stores what counts as a current child: a bound phone plus student 20001, its name and school
     * 301. Without the student id publishingNeedsAChild's gate applies, and without the phone
     * profileNeedsABoundPhone's gate applies.
     */
    private void withChild() {
        userPreference.storePhoneNo("13800000000");
        userPreference.storeCurrentStudentId("20001");
        userPreference.storeCurrentStudentName("小明");
        userPreference.storeCurrentSchoolId("301");
    }

    @Test
    public void growthTabShowsTimelineAndOpensLog() throws Exception {
        withChild();
        // One plain log of type 1 with text and no images, for school 301.
        school.answer("family/trajectory/listGrowthPath", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"list\":["
                + "{\"id\":\"1\",\"pId\":\"71\",\"type\":\"1\",\"content\":\"第一次骑车\",\"relation\":\"爸爸\",\"createTime\":\"2018-06-01 10:00:00\",\"schoolId\":\"301\",\"imgs\":\"\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // For a parent, fragment 0 is the growth tab.
        Fragment growth = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(growth instanceof GrowthTrackFragment);
        RecyclerView list = growth.getView().findViewById(com.daltaria.im.R.id.rv_list);
        // Measure and layout run inside the condition on every check, because the rows are only
        // created when the list is laid out at the exact 1080 by 1920 size; the check also waits
        // for the update flag, so both the version reply and the timeline are in.
        assertTrue(waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return Global.isHasUpdate && hasText(list, "第一次骑车");
        }));
        // The timeline is requested for the current student 20001.
        assertTrue(school.lastBody("family/trajectory/listGrowthPath").contains("20001"));
        // a newer version on the server lights the settings red dot
        assertTrue(Global.isHasUpdate);

        // Laid out again so the rows exist for the search below; the loop keeps the last row whose
        // text matches.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), "第一次骑车")) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("the log is not listed", row);
        ShellTestSupport.tap(row);
        // Tapping the row opens GrowthLogDetailActivity.
        Intent detail = nextStarted(main);
        assertEquals(GrowthLogDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void growthTabListsAFirstWeeklyReport() throws Exception {
        withChild();
        // A weekly report of type 4 with count 3 and an empty lastCount; the expected line reads
        // +3, so with no previous week the whole count of 3 is shown as the change.
        school.answer("family/trajectory/listGrowthPath", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"list\":["
                + "{\"id\":\"2\",\"pId\":\"72\",\"type\":\"4\",\"learnTime\":\"30\",\"lastTime\":\"\",\"count\":\"3\",\"lastCount\":\"\","
                + "\"total\":\"10\",\"questionNum\":\"12\",\"errorNum\":\"2\",\"startTime\":\"2018-06-04 00:00:00\","
                + "\"endTime\":\"2018-06-10 00:00:00\",\"createTime\":\"2018-06-10 21:00:00\",\"schoolId\":\"301\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(com.daltaria.im.R.id.rv_list);
        assertTrue(waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return hasText(list, "对比上周:+3个");
        }));
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string; a partial match
     * does not count, and a leaf that is not a TextView yields false.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void publishingNeedsAChild() throws Exception {
        // A phone is stored but no current student, so only the child gate applies.
        userPreference.storePhoneNo("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The boolean from waitFor is not checked here.
        waitFor(() -> true);
        // the growth tab's top bar "发布日志" (the first-log prompt stays hidden: nothing shows it)
        ShellTestSupport.tap(main.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(com.daltaria.uilibrary.R.id.title_right_layout));
        waitFor(() -> true);
        // The toast asks for a child, no activity starts and the timeline is never requested.
        assertEquals("请先添加孩子", toastText());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(school.requests("family/trajectory/listGrowthPath").isEmpty());
    }

    @Test
    public void profileNeedsABoundPhone() throws Exception {
        // setUp stores no phone, so the profile row's gate sends the user to bind one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changToMyself();
        // The me page's views only exist after changToMyself, so the test waits for rl_personal
        // before tapping it.
        assertTrue(waitFor(() -> main.findViewById(R.id.rl_personal) != null));
        ShellTestSupport.tap(main.findViewById(R.id.rl_personal));
        Intent bind = nextStarted(main);
        assertEquals(GetVerificationCodeActivity.class.getName(), bind.getComponent().getClassName());
        // The title extra carries the same text that bindScreen in CodeSignInTest passes.
        assertEquals("家长您好，请绑定手机号", bind.getStringExtra("GetVerificationCodeActivity_BUNDLE_DATA_TITLE"));
    }

    @Test
    public void studentFirstLoginMustResetPassword() throws Exception {
        // loginType 0 with extra_is_first_login true makes MainActivity start ResetPwdActivity
        // straight away, with extra_type first_login_modify_pwd.
        Global.loginType = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("extra_is_first_login", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent reset = nextStarted(main);
        assertEquals(ResetPwdActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("first_login_modify_pwd", reset.getStringExtra("extra_type"));
        // a student has no growth tab and gets the student "me" page
        ViewPager pager = main.findViewById(R.id.main_fl_container);
        // A student gets 6 pages instead of a parent's 7, and fragment 5, the last one, is the
        // student me page.
        assertEquals(6, pager.getAdapter().getCount());
        assertTrue(main.getSupportFragmentManager().getFragments().get(5) instanceof MyselfStudentFragment);
    }

    @Test
    public void schoolAndDiscoveryEntriesOpenTheirScreens() throws Exception {
        withChild();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        // MainActivity reacts to each event name: the first two start activities, while
        // gotohomework switches the pager to item 2.
        RxBus.getDefault().post(new Event("gotonotification"));
        assertEquals(NotificationActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        RxBus.getDefault().post(new Event("gotonearedu"));
        assertEquals(NearbyEduActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        RxBus.getDefault().post(new Event("gotohomework"));
        waitFor(() -> true);
        ViewPager pager = main.findViewById(R.id.main_fl_container);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void notificationListGetsItsAdapter() {
        NotificationActivity notices = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The adapter is checked after notifyDataSetChanged is called on the view delegate.
        notices.viewDelegate.notifyDataSetChanged();
        assertNotNull(((RecyclerView) notices.findViewById(com.daltaria.im.R.id.rv_list)).getAdapter());
    }
}
