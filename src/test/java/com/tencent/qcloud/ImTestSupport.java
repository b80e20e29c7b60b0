package com.tencent.qcloud;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.xiaoxin.AppTestSupport;
import com.tencent.imsdk.IMStandInStore;
import com.tencent.qcloud.service.MessageService;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * Shared setup of the messaging tests: a parent "p1" with a friend "t1" (a teacher) and the class
 * group "g1" of both, signed in to IM through the app's own MessageService.
 */
public final class ImTestSupport extends AppTestSupport {

    private ImTestSupport() {
    }

    /** Fills the IM stand-in; nothing may reach a real host. */
    public static void seed() {
        Global.loginType = 1;
        Global.ParUrlApi = Global.TeaUrlApi = Global.upLoad = Global.baseURL = "http://127.0.0.1:9/";
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE");
        IMStandInStore.reset();
        IMStandInStore.addUser("p1", "王爸爸", "");
        IMStandInStore.addUser("t1", "李老师", "");
        IMStandInStore.addUser("t2", "张老师", "");
        IMStandInStore.setSign("p1", "sig-p1");
        IMStandInStore.makeFriends("p1", "t1");
        IMStandInStore.addGroup("g1", "三年级二班", "Public", "p1", "t1", "t2");
        publicPreference().storeUid("10001");
        publicPreference().storeToken("tk-1");
    }

    /** Signs in as p1 with the sig kept from an earlier sign-in, as MessageService does on start. */
    public static ServiceController<MessageService> signIn() {
        userPreference().storeImId("p1");
        userPreference().storeSign("sig-p1");
        ServiceController<MessageService> service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        idle();
        return service;
    }

    /** The view ends where the letter index bar begins: the bar covers none of it. */
    public static void assertLeftOfBar(View view, View bar) {
        int[] at = new int[2];
        int[] barAt = new int[2];
        view.getLocationInWindow(at);
        bar.getLocationInWindow(barAt);
        Assert.assertTrue("the index bar covers the view's right edge", at[0] + view.getWidth() <= barAt[0]);
    }
}
