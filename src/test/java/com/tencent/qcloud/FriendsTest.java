package com.tencent.qcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.daltaria.im.R;
import com.daltaria.xiaoxin.config.App;
import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;
import com.tencent.qcloud.chat.activity.FriendDetailActivity;
import com.tencent.qcloud.chat.activity.NewFriendActivity;
import com.tencent.qcloud.chat.activity.VerityFriendActivity;
import com.tencent.qcloud.model.FriendDetail;
import com.tencent.qcloud.model.FriendshipInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.SchoolServer;

/**
 * P7.6 and P7.8: asking a user to be a friend leaves a request with that user; a request to the
 * signed-in user is listed and, once accepted, makes them friends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FriendsTest {

    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.seed();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        ImTestSupport.signIn();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void addFriendSendsRequest() throws Exception {
        FriendDetail detail = new FriendDetail();
        detail.pId = "20002";
        detail.imId = "t2";
        detail.username = "张老师";
        detail.type = "2";
        Activity detailScreen = Robolectric.buildActivity(FriendDetailActivity.class,
                new Intent(ImTestSupport.app(), FriendDetailActivity.class).putExtra("extra_frienddetail", detail)).setup().get();
        detailScreen.findViewById(R.id.add_to_contact).performClick();
        ImTestSupport.waitFor(() -> detailScreen.isFinishing());

        assertEquals(ImTestSupport.app().getString(R.string.main_add_friend_succeed), ShadowToast.getTextOfLatestToast());
        List<TIMFriendFutureItem> atTeacher = IMStandInStore.futuresOf("t2");
        assertEquals(1, atTeacher.size());
        assertEquals("p1", atTeacher.get(0).getIdentifier());
        assertEquals(TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE, atTeacher.get(0).getType());
        assertFalse(IMStandInStore.isFriend("p1", "t2"));
    }

    @Test
    public void acceptedRequestMakesFriends() throws Exception {
        IMStandInStore.addFriendRequest("t2", "p1", "我是张老师");
        school.answer("family/group/getUserByImId", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"pId\":\"20002\",\"imId\":\"t2\",\"username\":\"张老师\",\"type\":\"2\"}}");

        NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = requests.findViewById(R.id.recyclerlist);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        final Intent[] next = new Intent[1];
        ImTestSupport.waitFor(() -> (next[0] = shadowOf(requests).getNextStartedActivity()) != null);
        assertEquals(VerityFriendActivity.class.getName(), next[0].getComponent().getClassName());

        Activity verify = Robolectric.buildActivity(VerityFriendActivity.class, next[0]).setup().get();
        ImTestSupport.waitFor(() -> school.requests("family/group/getUserByImId").size() > 0);
        verify.findViewById(R.id.agree).performClick();
        ImTestSupport.waitFor(verify::isFinishing);

        assertTrue(verify.isFinishing());
        assertTrue(shadowOf(verify).getResultIntent().getBooleanExtra(VerityFriendActivity.EXTRA_OPERATE, false));
        assertTrue(IMStandInStore.isFriend("p1", "t2"));
        assertTrue(FriendshipInfo.getInstance().isFriend("t2"));
    }
}
