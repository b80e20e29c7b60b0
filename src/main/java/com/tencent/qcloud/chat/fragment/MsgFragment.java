/*
 * Keeps the message tab's list in step with the IM SDK. commonLoad attaches the fragment to four
 * event singletons and builds the list. After that, each event, broadcast, row deletion and resume
 * rebuilds it through loadConversations. The shared static list holds the header data first, then
 * the sorted one-to-one and group conversations. It goes to the view delegate with atMsgMap, which
 * records mentions of the signed-in user until the row is clicked, deleted or reset. After each
 * rebuild the unread total goes to the host activity, and the friend request count arrives
 * separately through the presenter callback.
 */
package com.tencent.qcloud.chat.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.qcloud.chat.delegate.MsgDeleagate;
import com.tencent.qcloud.inject.MainBaseFragment;
import com.tencent.qcloud.interfaces.OnActivityShowMsgCountListener;
import com.tencent.qcloud.model.Conversation;
import com.tencent.qcloud.model.GroupInfo;
import com.tencent.qcloud.model.MsgHeaderData;
import com.tencent.qcloud.model.NormalConversation;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.GroupEvent;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.FriendshipMessageView;
import com.tencent.qcloud.service.MessageService;
import com.tencent.qcloud.utils.PushUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * 会话列表 (the message tab): the header row (system, interactive and notice messages, search)
 * followed by the one-to-one and class group conversations, newest first, with unread counts.
 * The list is rebuilt from the IM SDK whenever a message, friend or group event arrives.
 */
public class MsgFragment extends MainBaseFragment<MsgDeleagate> implements Observer, FriendshipMessageView {

    /**
     * ACTION_ITEM_CLICK and ACTION_DELETE_CONVERSATION arrive as Rx events in dealWithRxEvent. The
     * other two actions arrive as local broadcasts listed in getLocalBroadcastAction.
     */
    public static final String ACTION_ITEM_CLICK = "com.tencent.qcloud.chat.fragment.MsgFragment.action_item_click";
    public static final String ACTION_DELETE_CONVERSATION = "MsgFragment_action_delete_conversation";
    public static final String ACTION_DELETE_C2C_CONVERSATION = "MsgFragment_action_delete_c2c_conversation";
    public static final String ACTION_INIT_MSG = "MsgFragment_action_init_msg";
    /**
     * Value stored in atMsgMap for a group with a mention and handed to the adapter.
     */
    public static final String AT_ME = "[有人@我]";

    @Inject
    DaoSession daoSession;
    @Inject
    PublicPreference publicPreference;

    /**
     * Header row first, then the conversations. Shared with SearchConversionActivity, so it is
     * refilled in place and never replaced.
     */
    public static List<Object> conversationList = new ArrayList<>();

    /**
     * One instance is placed at index 0 on every rebuild. onGetFriendshipLastMessage updates its
     * contactMsgCount in place, so the header row picks up the new count when the adapter next
     * draws it.
     */
    private final MsgHeaderData msgHeaderData = new MsgHeaderData();
    /**
     * Group id to the "[有人@我]" tip, for groups with an unread message that mentions the user.
     */
    private final HashMap<String, String> atMsgMap = new HashMap<>();
    /**
     * Created in commonLoad; update and loadConversations call it, so they assume commonLoad has
     * already run.
     */
    private FriendshipManagerPresenter friendshipPresenter;
    /**
     * Null unless the host activity implements the listener, in which case unread counts are not
     * reported.
     */
    private OnActivityShowMsgCountListener onActivityShowMsgCountListener;

    @Override
    protected Class<MsgDeleagate> getDelegateClass() {
        return MsgDeleagate.class;
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnActivityShowMsgCountListener) {
            onActivityShowMsgCountListener = (OnActivityShowMsgCountListener) context;
        }
    }

    @Override
    public void commonLoad(View view) {
        friendshipPresenter = new FriendshipManagerPresenter(this);
        // Observers are attached before the first load, so every later event triggers a rebuild.
        observe();
        loadConversations();
    }

    private void observe() {
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        FriendshipEvent.getInstance().addObserver(this);
        GroupEvent.getInstance().addObserver(this);
    }

    /**
     * Rebuilds the list from the SDK's conversations (one-to-one and group only).
     */
    public void loadConversations() {
        // With no delegate there is no view to fill yet, so the method returns and leaves the
        // earlier list contents untouched.
        if (viewDelegate == null) {
            return;
        }
        List<Conversation> conversations = new ArrayList<>();
        for (TIMConversation conversation : TIMManagerExt.getInstance().getConversationList()) {
            // System and other conversation types are left out; system messages only feed the
            // friend request count in update.
            if (conversation.getType() == TIMConversationType.C2C || conversation.getType() == TIMConversationType.Group) {
                conversations.add(new NormalConversation(conversation));
            }
        }
        // Ordering comes from Conversation's own natural order.
        Collections.sort(conversations);
        // Cleared and refilled rather than reassigned, so other holders of this static list see
        // the new rows.
        conversationList.clear();
        conversationList.add(msgHeaderData);
        conversationList.addAll(conversations);
        viewDelegate.setAdapter(conversationList, atMsgMap, userPreference);
        // Asks again for the friend request count on every rebuild; the answer arrives later in
        // onGetFriendshipLastMessage.
        friendshipPresenter.getFriendshipLastMessage();
        // Counts from the list just built, so it must run after the rebuild.
        showTotalUnread();
    }

    /**
     * Tells the host the unread count: groups that notify and one-to-one chats count; muted groups
     * with unread messages only light the dot.
     */
    private void showTotalUnread() {
        // Example: a notifying group with 3 unread, a one-to-one chat with 2 and a muted group
        // with 5 give count 5 and a dot flag of false. With only the muted group, count is 0 and
        // the flag is true. A group unknown to GroupInfo reports ReceiveAndNotify, so its unread
        // messages are counted.
        long count = 0;
        boolean mutedUnread = false;
        for (Object item : conversationList) {
            if (item instanceof Conversation) {
                Conversation conversation = (Conversation) item;
                long unread = conversation.getUnreadNum();
                if (conversation.getType() == TIMConversationType.Group
                        && GroupInfo.getInstance().getMessageOpt(conversation.getIdentify()) != TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
                    mutedUnread |= unread > 0;
                } else {
                    count += unread;
                }
            }
        }
        if (onActivityShowMsgCountListener != null) {
            // The long total is narrowed to int for the listener.
            onActivityShowMsgCountListener.showMsgCount((int) count, count == 0 && mutedUnread);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent && data instanceof TIMMessage) {
            TIMMessage message = (TIMMessage) data;
            // A message without a conversation causes no rebuild at all.
            if (message.getConversation() == null) {
                return;
            }
            if (message.getConversation().getType() == TIMConversationType.System) {
                // Returns before loadConversations, so a system message refreshes only the friend
                // request count.
                friendshipPresenter.getFriendshipLastMessage();
                return;
            }
            String loginUser = TIMManager.getInstance().getLoginUser();
            // A mention is found when the comma-separated custom string contains the login id; own
            // messages and an empty login id are skipped. Example: a custom string of "u1,u2" with
            // login user "u2" marks the group.
            if (message.getConversation().getType() == TIMConversationType.Group && !message.isSelf()
                    && !loginUser.isEmpty() && Arrays.asList(message.getCustomStr().split(",")).contains(loginUser)) {
                // Keyed by the group id (peer), the same identify that row clicks and deletions
                // remove.
                atMsgMap.put(message.getConversation().getPeer(), AT_ME);
            }
        } else if (observable instanceof FriendshipEvent) {
            friendshipPresenter.getFriendshipLastMessage();
        }
        // Also reached for RefreshEvent, GroupEvent and any other data, so every such event
        // rebuilds the list.
        loadConversations();
    }

    @Override
    public void onGetFriendshipLastMessage(TIMFriendFutureItem message, long unreadCount) {
        // Stored in the global field as well, narrowed from long to int.
        Global.newFriendMsgCount = (int) unreadCount;
        msgHeaderData.contactMsgCount = (int) unreadCount;
        if (viewDelegate != null) {
            viewDelegate.setRightMsgCount((int) unreadCount);
        }
    }

    @Override
    public void onGetFriendshipMessage(List<TIMFriendFutureItem> message) {
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if (ACTION_ITEM_CLICK.equals(action)) {
            Conversation conversation = (Conversation) event.object;
            // Opening a row clears its mention tip without rebuilding the list.
            atMsgMap.remove(conversation.getIdentify());
            PushUtil.getInstance().reset(conversation.getType());
        } else if (ACTION_DELETE_CONVERSATION.equals(action)) {
            Conversation conversation = (Conversation) event.object;
            // Deletes the conversation in the SDK first so the rebuild below no longer sees it.
            TIMManagerExt.getInstance().deleteConversation(conversation.getType(), conversation.getIdentify());
            atMsgMap.remove(conversation.getIdentify());
            loadConversations();
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        return Arrays.asList(ACTION_DELETE_C2C_CONVERSATION, ACTION_INIT_MSG, MessageService.ACTION_CONNECTED,
                MessageService.ACTION_DISCONNECTED, MessageService.ACTION_LOGINSUCCESS);
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_DELETE_C2C_CONVERSATION.equals(action)) {
            // The peer id of the one-to-one chat comes from the "identify" extra.
            TIMManagerExt.getInstance().deleteConversation(TIMConversationType.C2C, intent.getStringExtra("identify"));
            loadConversations();
        } else if (ACTION_INIT_MSG.equals(action)) {
            // Drops every mention tip before rebuilding.
            atMsgMap.clear();
            loadConversations();
        } else if (MessageService.ACTION_CONNECTED.equals(action)) {
            if (viewDelegate != null) {
                viewDelegate.setTitle(getString(com.daltaria.commonlibrary.R.string.common_msg));
            }
        } else if (MessageService.ACTION_DISCONNECTED.equals(action)) {
            if (viewDelegate != null) {
                // The not-connected suffix stays until ACTION_CONNECTED or ACTION_LOGINSUCCESS
                // sets the plain title again.
                viewDelegate.setTitle(getString(com.daltaria.commonlibrary.R.string.common_msg) + "(未连接)");
            }
        } else if (MessageService.ACTION_LOGINSUCCESS.equals(action)) {
            // After a sign-in the observers are attached again and the list is rebuilt.
            observe();
            if (viewDelegate != null) {
                viewDelegate.setTitle(getString(com.daltaria.commonlibrary.R.string.common_msg));
            }
            loadConversations();
        }
    }

    /**
     * The publish button (teachers only) opens the notice publishing screen.
     */
    @Override
    public void onInteractive(String action, Bundle bundle) {
        if ("action_publish".equals(action)) {
            try {
                // The screen is looked up by class name at run time; if the class is absent the
                // exception is only printed and nothing opens.
                CommonTools.startActivity(mContent, Class.forName("com.daltaria.xiaoxin.ui.notice.activitiy.PublishNoticeActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds on every return to the fragment, so counts changed on other screens show up.
        loadConversations();
    }

    @Override
    public void onDestroy() {
        // Detaches from the same four events that observe attached, so they stop calling a
        // destroyed fragment.
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        FriendshipEvent.getInstance().deleteObserver(this);
        GroupEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
