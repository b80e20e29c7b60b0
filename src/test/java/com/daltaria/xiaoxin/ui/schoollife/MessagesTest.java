package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;
import com.daltaria.xiaoxin.ui.msg.activity.InteractiveMsgActivity;
import com.daltaria.xiaoxin.ui.msg.activity.SystemMsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.SchoolServer;

/**
 * P5.6 and P5.7: the system and interactive message lists show what the server sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MessagesTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signInParent();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void systemMessagesListed() throws Exception {
        server.answer("family/parentMessage/pageSystemMessage", ok("{\"list\":[{\"id\":\"m1\",\"messageType\":\"4\","
                + "\"schoolTacherName\":\"实验小学\",\"createTime\":\"2024-04-01 08:00:00\"}],\"pagination\":{\"page\":\"1\"}}"));
        SystemMsgActivity activity = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerviewsys);
        assertTrue(waitFor(() -> count(list) == 2));
        layout(activity.getWindow().getDecorView());
        assertTrue(shows(activity, "实验小学的食谱更新啦"));
    }

    @Test
    public void interactiveMessagesListed() throws Exception {
        server.answer("family/parentMessage/pageInteractiveMessage", ok("{\"list\":[{\"id\":\"m2\",\"messageType\":\"18\","
                + "\"replyName\":\"张三\",\"createTime\":\"2024-04-01 08:00:00\"}],\"pagination\":{\"page\":\"1\"}}"));
        InteractiveMsgActivity activity = Robolectric.buildActivity(InteractiveMsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerviewsys);
        assertTrue(waitFor(() -> count(list) == 2));
        layout(activity.getWindow().getDecorView());
        assertTrue(shows(activity, "张三给您点赞！"));
    }
}
