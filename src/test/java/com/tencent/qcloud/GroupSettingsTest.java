package com.tencent.qcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.daltaria.im.R;
import com.daltaria.xiaoxin.config.App;
import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.qcloud.chat.activity.GroupDetailActivity;
import com.tencent.qcloud.chat.activity.SetNickNameActivity;
import com.tencent.qcloud.model.GroupInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.SchoolServer;

/**
 * P7.10: in the class group settings the user mutes the group's notifications and sets a nickname
 * for the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GroupSettingsTest {

    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.seed();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        school.answer("family/group/listImGrouper", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[]}");
        ImTestSupport.signIn();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void muteGroupAndSetNickname() throws Exception {
        Activity settings = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(ImTestSupport.app(), GroupDetailActivity.class).putExtra("identify", "g1")).setup().get();
        settings.findViewById(R.id.switch_msg_not_receive).performClick();
        ImTestSupport.waitFor(() -> GroupInfo.getInstance().isMsgNotReceive("g1"));
        assertEquals(TIMGroupReceiveMessageOpt.ReceiveNotNotify, IMStandInStore.receiveOpt("g1", "p1"));
        assertTrue(GroupInfo.getInstance().isMsgNotReceive("g1"));

        Activity nickname = Robolectric.buildActivity(SetNickNameActivity.class,
                new Intent(ImTestSupport.app(), SetNickNameActivity.class).putExtra("identify", "g1").putExtra("extra_message", "")).setup().get();
        ((android.widget.EditText) nickname.findViewById(R.id.et_nickname)).setText("小明爸爸");
        nickname.findViewById(com.daltaria.uilibrary.R.id.top_right_text).performClick();
        ImTestSupport.waitFor(nickname::isFinishing);
        assertEquals("小明爸爸", IMStandInStore.nameCard("g1", "p1"));
    }
}
