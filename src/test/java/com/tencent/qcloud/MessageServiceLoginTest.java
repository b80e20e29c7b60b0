package com.tencent.qcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.daltaria.xiaoxin.config.App;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.service.MessageService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.SchoolServer;

/**
 * The message service signs in to IM with the sig from the backend. A kept sig the IM
 * service refuses is dropped and fetched again once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MessageServiceLoginTest {

    /**
     * A fresh local backend for each test, started in setUp and shut down in tearDown, so no
     * answers or recorded requests carry over between tests.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.seed();
        school = new SchoolServer().start();
        // The app's API base URLs must point at this server before the service is built, or the
        // sig request would not reach it.
        SchoolServer.pointApp(school);
        // A standing answer: every getSign request gets the same reply, so a second fetch would
        // also succeed, and only the request count at the end tells one fetch from two.
        school.answer("family/user/getSign", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"account\":\"p1\",\"userSig\":\"sig-p1\"}}");
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void refusedKeptSigIsFetchedAgainAndSignsIn() throws Exception {
        ImTestSupport.userPreference().storeImId("p1");
        // The kept sig differs from the served one, so a stored sig-p1 after sign-in shows the
        // kept sig was replaced by a fetched one.
        ImTestSupport.userPreference().storeSign("expired-sig");
        // A one-element array, because the anonymous receiver cannot assign a local boolean but
        // can write into an array the test method reads.
        final boolean[] loggedIn = new boolean[1];
        LocalBroadcastManager.getInstance(ImTestSupport.app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loggedIn[0] = true;
            }
        }, new IntentFilter(MessageService.ACTION_LOGINSUCCESS));

        // Robolectric builds the service and calls onCreate, then onStartCommand with flags 0 and
        // start id 1.
        Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        // The result of waitFor is asserted, so the test fails here if the broadcast never
        // arrives.
        assertTrue(ImTestSupport.waitFor(() -> loggedIn[0]));

        assertTrue(loggedIn[0]);
        assertEquals("p1", TIMManager.getInstance().getLoginUser());
        assertEquals("sig-p1", ImTestSupport.userPreference().getSign());
        // Exactly one sig request, so the replacement sig was fetched once and not fetched
        // repeatedly.
        assertEquals(1, school.requests("family/user/getSign").size());
    }
}
