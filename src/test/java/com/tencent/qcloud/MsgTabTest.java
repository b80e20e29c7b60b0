package com.tencent.qcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.im.R;
import com.daltaria.xiaoxin.config.App;
import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.chat.activity.SearchConversionActivity;
import com.tencent.qcloud.chat.fragment.MsgFragment;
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
 * From the home screen: the main screen starts the message service, which
 * signs in to IM with the sig from the backend; the message tab lists the conversations, and its
 * search row filters them by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MsgTabTest {

    /**
     * A fresh local backend for each test, shut down in tearDown.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.seed();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        school.answer("family/user/getSign", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"account\":\"p1\",\"userSig\":\"sig-p1\"}}");
        ImTestSupport.userPreference().setUserid(ImTestSupport.app(), "10001");
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void mainSignsInToImAndMessageTabSearchesConversations() throws Exception {
        // One one-to-one conversation with p1 and one group conversation with g1, delivered before
        // the main screen is built so that they exist when the message tab loads.
        IMStandInStore.deliverText("t1", TIMConversationType.C2C, "p1", "下午三点");
        IMStandInStore.deliverText("t2", TIMConversationType.Group, "g1", "明天春游");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Robolectric only records a service start, without running the service. So the test takes
        // the recorded intent, checks it is MessageService and starts the service itself.
        Intent started = shadowOf(ImTestSupport.app()).getNextStartedService();
        assertEquals(MessageService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(MessageService.class, started).create().startCommand(0, 1);
        assertTrue(ImTestSupport.waitFor(() -> "p1".equals(TIMManager.getInstance().getLoginUser())));
        // One sig request in the whole flow.
        assertEquals(1, school.requests("family/user/getSign").size());

        // tabs of a parent: growth, school, homework, space, messages, discovery, me
        ViewPager pager = main.findViewById(com.daltaria.xiaoxin.R.id.main_fl_container);
        // Index 4 is the message tab in the order listed above.
        pager.setCurrentItem(4);
        // conversationList is a static field of MsgFragment, read through the class without a
        // fragment reference.
        assertTrue(ImTestSupport.waitFor(() -> MsgFragment.conversationList.size() == 3));
        assertEquals(3, MsgFragment.conversationList.size());

        RecyclerView list = main.findViewById(com.daltaria.xiaoxin.R.id.pie_study_correct_chart);
        list.measure(0, 0);
        // The RecyclerView is measured and laid out by hand so that it creates view holders;
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
        list.layout(0, 0, 1080, 1920);
        ImTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_search));
        // The tap only records the activity it asks to start. The search screen is built next from
        // that intent, so it gets the same extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchConversionActivity.class.getName(), next.getComponent().getClassName());

        // setup runs the activity from create to resume, so its views and listeners are in place
        // before text is typed.
        SearchConversionActivity search = Robolectric.buildActivity(SearchConversionActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.search_go_btn)).setText("三年级");
        ImTestSupport.idle();
        RecyclerView results = search.findViewById(com.daltaria.xiaoxin.R.id.account_type);
        assertEquals(View.VISIBLE, results.getVisibility());
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("三年级二班", ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());

        ((EditText) search.findViewById(R.id.search_go_btn)).setText("王校长");
        ImTestSupport.idle();
        // With no match, the iv_play view becomes visible and the result list is hidden.
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }
}
