/*
 * Robolectric tests of one-to-one chat in the IM screens, with IMStandInStore holding users,
 * friendships and messages. setUp seeds that store and signs in through ImTestSupport; each test
 * opens ChatActivity on the C2C conversation with t1 and keeps its controller so tearDown can
 * destroy a chat left open. The tests send a typed text and see it in the list, in the store and,
 * with the reply, in MsgFragment's conversation list; show an incoming custom video message that
 * carries no size; and mark a picked video as failed when the upload answer has no video address.
 */
package com.tencent.qcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltaria.im.R;
import com.daltaria.xiaoxin.config.App;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.chat.activity.ChatActivity;
import com.tencent.qcloud.chat.fragment.MsgFragment;
import com.tencent.qcloud.model.Conversation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import backend.SchoolServer;

/**
 * A text typed in a one-to-one chat shows in the chat, reaches the friend, and
 * leads the conversation list; a reply shows in the open chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ChatTest {

    /**
     * Kept in a field so tearDown can destroy whichever chat the test opened.
     */
    private ActivityController<ChatActivity> controller;

    @After
    public void tearDown() {
        // a chat left open keeps listening to the IM events of the next tests
        if (controller != null && !controller.get().isDestroyed()) {
            // Steps through pause, stop and destroy in lifecycle order so the chat stops
            // listening.
            controller.pause().stop().destroy();
        }
    }

    @Before
    public void setUp() {
        ImTestSupport.seed();
        ImTestSupport.signIn();
    }

    /**
     * Reads the first child of the message bubble at a position: the right bubble when rightPanel
     * is visible, else the left one. The row must already be laid out, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static String text(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        android.view.ViewGroup bubble = row.findViewById(R.id.rightPanel).getVisibility() == View.VISIBLE
                ? row.findViewById(R.id.rightMessage) : row.findViewById(R.id.leftMessage);
        return ((TextView) bubble.getChildAt(0)).getText().toString();
    }

    @Test
    public void typedMessageShowsInChatAndInConversationList() throws Exception {
        // identify names the peer t1, and TIM_TYPE makes it a C2C conversation.
        controller = Robolectric.buildActivity(ChatActivity.class,
                new android.content.Intent(ImTestSupport.app(), ChatActivity.class)
                        .putExtra("identify", "t1").putExtra(ChatActivity.TIM_TYPE, TIMConversationType.C2C)).setup();
        ChatActivity chat = controller.get();
        EditText input = chat.findViewById(R.id.chat_input_edit);
        input.setText("明天家长会几点？");
        // The send tap posts work, so idle runs it before the list and store are checked.
        ImTestSupport.tap(chat.findViewById(R.id.chat_input_send));
        ImTestSupport.idle();

        RecyclerView list = chat.findViewById(R.id.msg_list);
        // The list is measured and laid out at 1080 by 1920 so view holders exist for the rows to
        // be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("明天家长会几点？", text(list, 0));
        // The input is cleared once the text is sent.
        assertEquals("", input.getText().toString());
        // The message must be stored for conversation t1 of user p1, once, marked SendSucc, with
        // the typed text in its first element.
        List<TIMMessage> atTeacher = IMStandInStore.messagesOf("t1", TIMConversationType.C2C, "p1");
        assertEquals(1, atTeacher.size());
        assertEquals(TIMMessageStatus.SendSucc, atTeacher.get(0).status());
        assertEquals("明天家长会几点？", ((TIMTextElem) atTeacher.get(0).getElement(0)).getText());

        // the teacher answers while the chat is open
        IMStandInStore.deliverText("t1", TIMConversationType.C2C, "p1", "下午三点");
        ImTestSupport.idle();
        // Laid out again so the new second row gets a view holder.
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("下午三点", text(list, 1));
        // Destroyed here so the chat stops listening before the message tab is built; tearDown
        // then skips it because it is already destroyed.
        controller.pause().stop().destroy();

        // the message tab lists the conversation with the last message
        MsgHostActivity host = Robolectric.buildActivity(MsgHostActivity.class).setup().get();
        ImTestSupport.idle();
        assertEquals(2, MsgFragment.conversationList.size());
        // The chat with t1 is expected at index 1 of the two entries.
        Conversation conversation = (Conversation) MsgFragment.conversationList.get(1);
        assertEquals("李老师", conversation.getName());
        assertTrue(conversation.getLastMessageSummary("", null).toString().contains("下午三点"));
        // No unread count, since the reply arrived while the chat was open.
        assertEquals(0, conversation.getUnreadNum());
    }

    @Test
    public void videoWithoutSizeShowsInChat() throws Exception {
        controller = Robolectric.buildActivity(ChatActivity.class,
                new android.content.Intent(ImTestSupport.app(), ChatActivity.class)
                        .putExtra("identify", "t1").putExtra(ChatActivity.TIM_TYPE, TIMConversationType.C2C)).setup();
        ChatActivity chat = controller.get();
        TIMMessage video = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // A custom element of CustomTypeId 5 with a URL and a TimeLength of "8" but no width or
        // height.
        elem.setData("{\"Head\":{\"CustomTypeId\":5,\"CustomIMMsg\":\"[视频]\"},\"Body\":{\"kIMA_P_URL\":\"http://127.0.0.1:9/v.mp4\",\"kIMA_P_TimeLength\":\"8\"}}".getBytes("UTF-8"));
        video.addElement(elem);
        IMStandInStore.deliver("t1", TIMConversationType.C2C, "p1", video);
        ImTestSupport.idle();

        RecyclerView list = chat.findViewById(R.id.msg_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // TimeLength 8 seconds is shown as 00:08.
        assertEquals("00:08", ((TextView) row.findViewById(R.id.video_length)).getText().toString());
    }

    @Test
    public void videoIsMarkedFailedWhenUploadAnswerLacksTheVideo() throws Exception {
        // A local server, with pointApp directing the app's requests to it.
        SchoolServer school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        // the upload answers with the thumbnail's address only
        school.answer("cos/upload/batch", ImTestSupport.ok("[{\"accessUrl\":\"" + school.url() + "v.jpg\"}]"));
        // Camera and audio permissions are granted up front so the video action goes on without a
        // prompt.
        shadowOf(ImTestSupport.app()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        File clip = new File(ImTestSupport.app().getCacheDir(), "clip.mp4");
        // The clip only needs to exist; its frame and duration come from the media shadows
        // registered next.
        Files.write(clip.toPath(), new byte[16]);
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Registers an 8000 ms duration for the clip's path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
        controller = Robolectric.buildActivity(ChatActivity.class,
                new android.content.Intent(ImTestSupport.app(), ChatActivity.class)
                        .putExtra("identify", "t1").putExtra(ChatActivity.TIM_TYPE, TIMConversationType.C2C)).setup();
        ChatActivity chat = controller.get();
        ImTestSupport.tap(chat.findViewById(R.id.chat_input_more));
        ImTestSupport.tap(chat.findViewById(R.id.chat_input_video));
        Intent picker = shadowOf(chat).getNextStartedActivity();
        // The picker's result is built with PictureSelector.putIntentResult around one video
        // LocalMedia of 8000 ms, then delivered to the chat.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(
                Collections.singletonList(new LocalMedia(clip.getPath(), 8000, 2, "video/mp4"))));

        RecyclerView list = chat.findViewById(R.id.msg_list);
        // Exactly one batch upload must be sent for the picked clip.
        assertTrue(ImTestSupport.waitFor(() -> school.requests("cos/upload/batch").size() == 1));
        assertTrue(ImTestSupport.waitFor(() -> {
            // Laid out on every poll so the first row gets a view holder once it is added.
            ImTestSupport.layout(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && row.itemView.findViewById(R.id.sendError).getVisibility() == View.VISIBLE;
        }));
        school.shutdown();
    }
}
