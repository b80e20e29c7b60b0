/*
 * Checks how NetworkSubscriber routes one server answer or one failure. onNext with a ResponseData
 * of status "200" reaches onSuccess, other statuses reach dealHttpException and then the
 * subscriber's default handling, and onError turns an exception into an error code and a toast
 * text. Each test feeds a fresh Recorder one answer or exception, then reads the shared calls
 * list, the Robolectric toast shadow or the queue of started activities. setUp points
 * Global.application at the Robolectric application before every test.
 */
package com.daltaria.commonlibrary.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.modellibrary.ui.activity.ServerMaintainActivity;
import com.daltaria.xiaoxin.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkSubscriberTest {

    private Application app;
    /**
     * Shared by every Recorder made in a test. JUnit builds a new test instance for each test
     * method, so the list starts empty in each one.
     */
    private final List<String> calls = new ArrayList<>();

    /** Records what reaches onSuccess and dealHttpException, then runs the default handling. */
    private class Recorder<T> extends NetworkSubscriber<T> {
        @Override
        protected void onSuccess(T data) {
            calls.add("success:" + data);
        }

        @Override
        protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
            calls.add("error:" + code + ":" + errorMsg);
            // Returning the parent's result keeps the default handling running, so a test can
            // check both the recorded call and its visible effect.
            return super.dealHttpException(code, errorMsg, e);
        }
    }

    /**
     * Builds a server answer by hand with a fixed timeStamp, which
     * successGoesToOnSuccessWithServerTime expects to find unchanged in currentTimeStemp.
     */
    private static <T> ResponseData<T> response(String status, String errorMsg, T content) {
        ResponseData<T> data = new ResponseData<>();
        data.status = status;
        data.errorMsg = errorMsg;
        data.content = content;
        data.timeStamp = "1700000000000";
        return data;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Global.application = app;
    }

    @Test
    public void successGoesToOnSuccessWithServerTime() {
        Recorder<String> subscriber = new Recorder<>();
        subscriber.onNext(response("200", "", "data"));
        assertEquals("[success:data]", calls.toString());
        assertEquals("1700000000000", subscriber.currentTimeStemp);
    }

    @Test
    public void otherStatusShowsServerMessage() {
        new Recorder<String>().onNext(response("4006", "作业已删除", null));
        // Runs main-thread work queued by the handling before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[error:4006:作业已删除]", calls.toString());
        assertEquals("作业已删除", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A "5050" answer to the version check of the sign-in screen opens the maintenance page
     * once, with the answer's page.
     */
    @Test
    public void maintenanceAnswerOpensTheMaintenancePageOnceWithThePage() throws Exception {
        // Starts SchoolServer, points the app at it and scripts a 5050 answer for
        // getCurrentVersion whose content.path is a page on the same server.
        SchoolServer server = new SchoolServer().start();
        SchoolServer.pointApp(server);
        String notice = server.url() + "page/maintain.html";
        server.answer("family/common/getCurrentVersion", "{\"status\":5050,\"errorMsg\":\"\",\"content\":{\"path\":\"" + notice + "\"}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits for the sign-in screen to finish, then settles so that any further activity starts
        // are queued before they are counted.
        assertTrue(AppTestSupport.waitFor(login::isFinishing));
        AppTestSupport.settle();

        List<String> pages = new ArrayList<>();
        // Drains every started activity and keeps only the extra_url of ServerMaintainActivity
        // starts, so the singleton check below fails on zero openings and on two.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (ServerMaintainActivity.class.getName().equals(next.getComponent().getClassName())) {
                pages.add(next.getExtras().getString("extra_url"));
            }
        }
        // Shuts the server down before the assertions, so a failing check does not leave it
        // running.
        server.shutdown();
        assertEquals(Collections.singletonList(notice), pages);
        // This status is expected to show no toast; the maintenance page takes the place of a
        // server message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reLoginCodeTurnsOffAutoLoginAndOpensSignIn() {
        PublicPreference publicPreference = new PublicPreference(app);
        publicPreference.storeAutoLogin(1);
        // Global.loginActivity is set to plain Activity so that the started intent can be matched
        // against a known class name.
        Global.loginActivity = Activity.class.getName();

        new Recorder<String>().onNext(response("4002", "登录已失效", null));

        // A new PublicPreference instance reads the value, so the 0 shows the change was stored,
        // not only held in the old instance.
        assertEquals(0, new PublicPreference(app).getAutoLogin());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void failureWithoutNetworkIsReportedAsNoNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the IOException is expected to come out as code -1000 with the
        // no-network text as its message.
        shadowOf(cm).setActiveNetworkInfo(null);

        new Recorder<String>().onError(new IOException("unreachable"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("error:-1000:" + app.getString(com.daltaria.commonlibrary.R.string.common_useless_network), calls.get(0));
        assertEquals(app.getString(com.daltaria.commonlibrary.R.string.common_useless_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeOutIsReportedAsWeakNetwork() {
        // The connectivity state is left as Robolectric sets it, so only the timeout decides that
        // the weak-network text is shown.
        new Recorder<String>().onError(new SocketTimeoutException());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(com.daltaria.commonlibrary.R.string.common_network_weak), ShadowToast.getTextOfLatestToast());
    }
}
