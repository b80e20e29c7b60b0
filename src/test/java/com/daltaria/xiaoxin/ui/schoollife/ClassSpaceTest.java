package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import android.view.View;

import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.myspace.activity.DynamicBodyActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.GovermentActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.PublishDynamicActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.SendGiftActivity;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.SchoolServer;

/**
 * Class space: P5.1 the space tab of the home screen shows the class feed; P5.2 a text post is
 * published to the child's class (its one class is chosen by itself) and an empty post is refused;
 * P5.3 a post opens with its comments and can be liked; P5.4 a gift from the user's own gifts is
 * given to the post's author; P5.5 the official activities are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ClassSpaceTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signInParent();
        addChild();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void spaceTabShowsTheClassFeed() throws Exception {
        server.answer("family/space/info/1/10/", ok("{\"page\":1,\"info\":[{\"dynamicId\":\"d1\","
                + "\"dynamicContent\":\"今天开运动会啦\",\"creatorName\":\"王老师\",\"creatorId\":\"t1\",\"className\":\"一年级1班\","
                + "\"admireNum\":\"3\",\"reviewNum\":\"1\",\"giftNum\":\"2\",\"createTime\":\"2024-04-01 09:00:00\","
                + "\"list\":[{\"reviewId\":\"r1\",\"reviewUserName\":\"李爸爸\",\"reviewContent\":\"加油\"}]}]}"));
        server.answer("family/advert/getSpaceTopAdvert", ok("{}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MySpaceFragment space = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySpaceFragment) {
                space = (MySpaceFragment) f;
            }
        }
        assertTrue("space tab hosted", space != null);
        View root = space.getView();
        assertTrue(waitFor(() -> server.lastBody("family/space/info/1/10/") != null));
        assertTrue(server.lastBody("family/space/info/1/10/").contains("\"classId\":\"501\""));
        // the user taps the space tab of the bottom bar
        assertTrue(clickText(main.getWindow().getDecorView(), "空间"));
        assertTrue(waitFor(() -> {
            layout(main.getWindow().getDecorView());
            String all = String.join("|", texts(root));
            return all.contains("今天开运动会啦") && all.contains("王老师");
        }));
    }

    @Test
    public void publishesATextPostToTheChildsClass() throws Exception {
        server.answer("family/space/publishDynamic", ok("\"\""));
        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        // the only class of the child is chosen on an io thread
        assertTrue(waitFor(() -> shows(activity, "一年级1班")));
        ((EditText) activity.findViewById(R.id.et_content)).setText("今天班级大扫除");
        assertTrue(clickText(activity.getWindow().getDecorView(), "发布"));
        assertTrue(waitFor(() -> server.lastBody("family/space/publishDynamic") != null));
        String sent = server.lastBody("family/space/publishDynamic");
        assertTrue(sent, sent.contains("今天班级大扫除") && sent.contains("501"));
        assertTrue(waitFor(() -> toastShown("发布成功")));
    }

    @Test
    public void emptyPostIsRefused() throws Exception {
        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        waitFor(() -> true);
        assertTrue(clickText(activity.getWindow().getDecorView(), "发布"));
        waitFor(() -> true);
        assertTrue(toastShown("请添加你要发布的内容"));
        assertEquals(0, server.requests("family/space/publishDynamic").size());
    }

    @Test
    public void officialActivitiesListed() throws Exception {
        server.answer("family/space/officialActivityList/1/10/", ok("{\"page\":1,\"info\":[{\"id\":\"g1\","
                + "\"title\":\"全市少儿书画大赛\",\"type\":\"10\",\"htmlURL\":\"http://x.example/a\"}]}"));
        GovermentActivity activity = Robolectric.buildActivity(GovermentActivity.class).setup().get();
        assertTrue(waitFor(() -> {
            layout(activity.getWindow().getDecorView());
            return shows(activity, "全市少儿书画大赛");
        }));
    }

    @Test
    public void postOpensWithCommentsAndIsLiked() throws Exception {
        server.answer("family/space/reviewInfoDetail/1/10/", ok("{\"page\":1,\"info\":{\"dynamicId\":\"d1\","
                + "\"dynamicContent\":\"今天开运动会啦\",\"creatorName\":\"王老师\",\"admireNum\":\"3\",\"reviewNum\":\"1\","
                + "\"admireStatus\":0,\"list\":[{\"reviewId\":\"r1\",\"reviewUserName\":\"李爸爸\",\"reviewUserType\":\"1\","
                + "\"createTime\":\"2024-04-01 10:00:00\",\"reviewContent\":\"真精彩\"}]}}"));
        server.answer("family/space/giveAdmire", ok("\"\""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicBodyActivity.class)
                .putExtra(DynamicBodyActivity.DYNAMICID, "d1").putExtra("userType", "1");
        DynamicBodyActivity activity = Robolectric.buildActivity(DynamicBodyActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> {
            layout(activity.getWindow().getDecorView());
            return shows(activity, "今天开运动会啦") && shows(activity, "真精彩");
        }));
        activity.findViewById(R.id.iv_zan).performClick();
        assertTrue(waitFor(() -> server.lastBody("family/space/giveAdmire") != null));
        assertTrue(server.lastBody("family/space/giveAdmire").contains("d1"));
        assertTrue(waitFor(() -> toastShown("点赞成功")));
    }

    @Test
    public void givesAGiftToThePostAuthor() throws Exception {
        server.answer("family/space/getMyGiftList/1/10/", ok("{\"page\":1,\"info\":[{\"productId\":\"p1\","
                + "\"productName\":\"小红花\",\"price\":\"10\",\"count\":\"5\",\"recordId\":\"g9\",\"time\":\"2024-04-01 08:00:00\"}]}"));
        server.answer("family/space/giveGift", ok("\"\""));
        SendGiftActivity.startActivity(RuntimeEnvironment.getApplication(), "t1", "d1", "t1", "王老师");
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SendGiftActivity activity = Robolectric.buildActivity(SendGiftActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> {
            layout(activity.getWindow().getDecorView());
            return shows(activity, "小红花");
        }));
        assertTrue(clickText(activity.getWindow().getDecorView(), "赠送"));
        assertTrue(waitFor(() -> clickInLatestDialog("确认")));
        assertTrue(waitFor(() -> server.lastBody("family/space/giveGift") != null));
        String sent = server.lastBody("family/space/giveGift");
        assertTrue(sent, sent.contains("\"giftId\":\"g9\"") && sent.contains("d1"));
        assertTrue(waitFor(() -> toastShown("赠送成功")));
    }
}
