package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.xiaoxin.config.App;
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
 * P5.1: the class-space tab of the home screen shows the class feed with like, comment and gift
 * counts.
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
}
