/*
 * Checks the system and interactive message lists under Robolectric against pages answered by
 * SchoolServer. Each list is polled by item count until the data arrives, then checked through the
 * texts shown. One test checks that a recipe-type system message opens ParentRecipesActivity with
 * the school id. Another checks that load-more asks for page 2 and appends its row after the first
 * page.
 */
package com.daltaria.xiaoxin.ui.schoollife;

import static com.daltaria.xiaoxin.ui.schoollife.SchoolLifeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.daltaria.exue_parent.ui.myself.recipes.activity.ParentRecipesActivity;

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
import org.robolectric.annotation.GraphicsMode;

import backend.SchoolServer;

/**
 * The system and interactive message lists show what the server sends; a tap on a
 * system message opens its target.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {

    /**
     * Fresh per test: started in setUp, shut down in tearDown.
     */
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
                + "\"schoolTacherName\":\"实验小学\",\"schoolId\":\"301\",\"startTime\":\"2024-04-01\","
                + "\"createTime\":\"2024-04-01 08:00:00\"}],\"pagination\":{\"page\":\"1\"}}"));
        SystemMsgActivity activity = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerviewsys);
        // With one message the adapter count is 2, so the test pins that exact value rather than
        // the number of messages.
        assertTrue(waitFor(() -> count(list) == 2));
        assertTrue(shows(activity, "实验小学的食谱更新啦"));
        // a tap on the message opens the week's recipes of the school
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_msg_content));
        // nextStarted waits for the start intent; it returns null if none appears.
        Intent next = nextStarted(activity);
        assertEquals(ParentRecipesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("identify"));
    }

    @Test
    public void interactiveMessagesListed() throws Exception {
        server.answer("family/parentMessage/pageInteractiveMessage", ok("{\"list\":[{\"id\":\"m2\",\"messageType\":\"18\","
                + "\"replyName\":\"张三\",\"createTime\":\"2024-04-01 08:00:00\"}],\"pagination\":{\"page\":\"1\"}}"));
        InteractiveMsgActivity activity = Robolectric.buildActivity(InteractiveMsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerviewsys);
        assertTrue(waitFor(() -> count(list) == 2));
        assertTrue(shows(activity, "张三给您点赞！"));
    }

    @Test
    public void interactiveLoadMoreAddsTheNextPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds ten rows m0 to m9, with a comma before every row but the first, so the list is
        // valid JSON.
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"m").append(i)
                    .append("\",\"messageType\":\"18\",\"replyName\":\"张三\",\"createTime\":\"2024-04-01 08:00:00\"}");
        }
        server.answer("family/parentMessage/pageInteractiveMessage", ok("{\"list\":[" + rows + "],\"pagination\":{\"page\":\"1\"}}"));
        InteractiveMsgActivity activity = Robolectric.buildActivity(InteractiveMsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerviewsys);
        // Unlike the single-message case, ten messages give a count of exactly 10.
        assertTrue(waitFor(() -> count(list) == 10));
        // The page-2 answer replaces the first one before load-more fires, so the next request
        // receives the extra row.
        server.answer("family/parentMessage/pageInteractiveMessage", ok("{\"list\":[{\"id\":\"m10\",\"messageType\":\"18\","
                + "\"replyName\":\"李四\",\"createTime\":\"2024-03-31 08:00:00\"}],\"pagination\":{\"page\":\"2\"}}"));
        // Triggers load-more directly through the activity's handler with the LOADMORE code and no
        // data, instead of scrolling the list.
        activity.onInteractive(InteractiveMsgActivity.LOADMORE, null);
        // the next page follows the first ten rows
        assertTrue(waitFor(() -> count(list) == 11));
        // The last request must ask for page 2, and the single new row brings the count from 10 to
        // 11.
        assertTrue(server.lastBody("family/parentMessage/pageInteractiveMessage").contains("\"page\":\"2\""));
    }
}
