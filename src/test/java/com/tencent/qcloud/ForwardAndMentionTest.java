/*
 * Drives two chat flows through Robolectric-built activities, checking results in the
 * IMStandInStore and replying from a local SchoolServer. setUp seeds the store so that p1 is
 * signed in, t1 is a friend and g1 holds p1, t1 and t2. It then points the app at the server and
 * signs in. Each test opens ChatActivity through openChat, which keeps the controller so tearDown
 * can destroy it. The first test forwards a one-to-one text into g1 through
 * ChooseClassContactActivity. The second types "@" in g1, picks a member in
 * ChooseAtPersonActivity, hands that result back by hand and checks the sent message.
 */
package com.tencent.qcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.daltaria.im.R;
import com.daltaria.xiaoxin.config.App;
import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.chat.activity.ChatActivity;
import com.tencent.qcloud.chat.activity.ChooseAtPersonActivity;
import com.tencent.qcloud.chat.activity.ChooseClassContactActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.SchoolServer;

/**
 * A message of a chat is forwarded to the class group from its long-press menu; typing "@" in
 * the class group chat picks a member, and the sent message names that member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForwardAndMentionTest {

    /**
     * A new server is started for each test and shut down in tearDown, so canned answers never
     * carry over between tests.
     */
    private SchoolServer school;
    /**
     * Only openChat sets this, so it stays null in a test that never opens a chat; tearDown checks
     * for that.
     */
    private ActivityController<ChatActivity> controller;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.seed();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // Canned success reply for the class-name path: any request there gets status 200 with
        // empty content.
        school.answer("family/class/updateClassName", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":\"\"}");
        ImTestSupport.signIn();
    }

    @After
    public void tearDown() throws Exception {
        // Only a chat that is still alive is taken through pause, stop and destroy, in that
        // lifecycle order.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        school.shutdown();
    }

    /**
     * setup() takes the activity through its launch lifecycle up to visible; the "identify" and
     * TIM_TYPE extras name the conversation it opens.
     */
    private ChatActivity openChat(String identify, TIMConversationType type) {
        controller = Robolectric.buildActivity(ChatActivity.class, new Intent(ImTestSupport.app(), ChatActivity.class)
                .putExtra("identify", identify).putExtra(ChatActivity.TIM_TYPE, type)).setup();
        return controller.get();
    }

    /**
     * The lookup comes first and the idle after it, so that the adapter rows are laid out before
     * callers ask for view holders; findViewHolderForAdapterPosition gives null for a row not laid
     * out.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        ImTestSupport.idle();
        return list;
    }

    @Test
    public void messageIsForwardedToClassGroup() throws Exception {
        // The text from t1 is in p1's one-to-one conversation before the chat opens, so it is row
        // 0 of msg_list.
        IMStandInStore.deliverText("t1", TIMConversationType.C2C, "p1", "下午三点开家长会");
        ChatActivity chat = openChat("t1", TIMConversationType.C2C);
        ImTestSupport.idle();
        // leftMessage is the bubble of a received message; its long press opens the menu dialog
        // whose forward item is tapped next.
        laidOut(chat, R.id.msg_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.leftMessage).performLongClick();
        ImTestSupport.idle();
        ImTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.forward));
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChooseClassContactActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records started intents, so the chooser is built from the captured
        // intent.
        Activity choose = Robolectric.buildActivity(ChooseClassContactActivity.class, next).setup().get();
        // the class group first, then the friends
        android.view.View group = laidOut(choose, com.daltaria.xiaoxin.R.id.account_type).findViewHolderForAdapterPosition(0).itemView;
        // The group row must end at or before the left edge of the letter index bar.
        ImTestSupport.assertLeftOfBar(group, choose.findViewById(R.id.account_time));
        ImTestSupport.tap(group);
        ImTestSupport.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ImTestSupport.tap(confirm.findViewById(R.id.btnConfirm));
        ImTestSupport.idle();

        assertTrue(choose.isFinishing());
        // Exactly one message must reach g1 as listed for t2, and its first element must carry the
        // forwarded text unchanged.
        List<TIMMessage> inGroup = IMStandInStore.messagesOf("t2", TIMConversationType.Group, "g1");
        assertEquals(1, inGroup.size());
        assertEquals("下午三点开家长会", ((TIMTextElem) inGroup.get(0).getElement(0)).getText());
    }

    @Test
    public void mentionedMemberIsNamedInGroupMessage() throws Exception {
        ChatActivity chat = openChat("g1", TIMConversationType.Group);
        EditText input = chat.findViewById(R.id.chat_input_edit);
        // Appending "@" alone starts the member picker for a result, which is read from the shadow
        // instead of a started activity.
        input.getText().append("@");
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ChooseAtPersonActivity.class.getName(), pick.getComponent().getClassName());

        Activity members = Robolectric.buildActivity(ChooseAtPersonActivity.class, pick).setup().get();
        // Two rows are the three members of g1 less the signed-in p1.
        assertTrue(ImTestSupport.waitFor(() -> ((RecyclerView) members.findViewById(R.id.recyclerlist)).getAdapter().getItemCount() == 2));
        // members but me, by pinyin: 李老师, 张老师
        ImTestSupport.tap(laidOut(members, R.id.recyclerlist).findViewHolderForAdapterPosition(0).itemView);
        ImTestSupport.idle();
        assertTrue(members.isFinishing());
        // Results are not routed between built activities, so the picker's code and intent are
        // handed to the chat by hand.
        shadowOf(chat).receiveResult(pick, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        // The mention is the name followed by U+2005, a four-per-em space, which closes the
        // mention token.
        assertEquals("@李老师\u2005", input.getText().toString());

        input.getText().append("明天见");
        ImTestSupport.tap(chat.findViewById(R.id.chat_input_send));
        ImTestSupport.idle();
        List<TIMMessage> atTeacher = IMStandInStore.messagesOf("t1", TIMConversationType.Group, "g1");
        assertEquals(1, atTeacher.size());
        // The message's custom string holds the mentioned member's id, t1.
        assertEquals("t1", atTeacher.get(0).getCustomStr());
    }
}
