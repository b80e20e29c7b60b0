/*
 * Adapts one SDK conversation, a friend chat or a group, to the conversation-list row that the
 * base Conversation class describes. The constructor copies the type and peer id and reads the
 * newest stored message once. After that, setLastMessage replaces that message. Name and avatar
 * are looked up on every call in the shared group and friend caches, and fall back to the peer id.
 * Both the sort time and the summary weigh the saved draft against the last message, so a newer
 * draft lifts the row and is shown instead of the message.
 */
package com.tencent.qcloud.model;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.qcloud.chat.activity.ChatActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 好友或群聊的会话: one row of the conversation list, backed by the SDK conversation.
 */
public class NormalConversation extends Conversation {

    /**
     * The SDK handle; the unread, draft and read calls here each wrap it in a fresh
     * TIMConversationExt.
     */
    private final TIMConversation conversation;

    /** 最后一条消息 (may be null) */
    private Message lastMessage;

    public NormalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        type = conversation.getType();
        identify = conversation.getPeer();
        // Asks for just one message. An empty list leaves lastMessage null, which the time and
        // summary methods treat as having no message.
        List<TIMMessage> last = new TIMConversationExt(conversation).getLastMsgs(1);
        if (!last.isEmpty()) {
            lastMessage = MessageFactory.getMessage(last.get(0));
        }
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    @Override
    public long getLastMessageTime() {
        TIMMessageDraft draft = new TIMConversationExt(conversation).getDraft();
        // Worked case: a last message at 100 and a draft at 120 give 120, so the row sorts by the
        // draft. With no message the draft time alone counts, and with neither the result is 0.
        long time = lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
        if (draft != null && draft.getTimestamp() > time) {
            time = draft.getTimestamp();
        }
        return time;
    }

    @Override
    public String getName() {
        // The name field is rewritten on each call. An empty or missing group name falls back to
        // the group id.
        if (type == TIMConversationType.Group) {
            String groupName = GroupInfo.getInstance().getGroupName(identify);
            name = TextUtils.isEmpty(groupName) ? identify : groupName;
        } else {
            // A friend profile's name wins every time. Without a profile, a name already held is
            // kept, and only an empty one falls back to the peer id.
            FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
            if (profile != null) {
                name = profile.getName();
            } else if (TextUtils.isEmpty(name)) {
                name = identify;
            }
        }
        return name;
    }

    /** "group" for a group (the list shows the class icon), else the friend's face url. */
    @Override
    public String getAvatar() {
        if (type == TIMConversationType.Group) {
            return "group";
        }
        FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
        if (profile != null) {
            return profile.getAvatarUrl();
        }
        // For a non-friend, the inherited face field is used, with null turned into an empty
        // string.
        return face == null ? "" : face;
    }

    @Override
    public void navToDetail(Context context) {
        ChatActivity.navToChat(context, identify, type);
    }

    /**
     * "[有人@我]" (red) when atMsgMap marks this conversation, then lastNickname (the caller's
     * count tip), then "[草稿]" and the draft, or the last message (with its sender in a group).
     */
    @Override
    public CharSequence getLastMessageSummary(String lastNickname, HashMap<String, String> atMsgMap) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // A key mapped to null still passes containsKey; appendRed then skips the null or empty
        // text.
        if (atMsgMap != null && atMsgMap.containsKey(identify)) {
            appendRed(sb, atMsgMap.get(identify));
        }
        if (lastNickname != null) {
            sb.append(lastNickname);
        }
        TIMConversationExt ext = new TIMConversationExt(conversation);
        TIMMessageDraft draft = ext.getDraft();
        // A draft is shown when its timestamp equals the last message's too (>=), while
        // getLastMessageTime needs a strictly newer draft. The early return keeps the last message
        // out of the summary.
        if (draft != null && (lastMessage == null || draft.getTimestamp() >= lastMessage.getMessage().timestamp())) {
            appendRed(sb, "[草稿]");
            // Draft elements are flattened to plain text, with faces shown as [表情].
            sb.append(TextMessage.getString(draft.getElems(), null));
            return sb;
        }
        if (lastMessage == null) {
            return sb;
        }
        // The sender prefix is added only to other people's ordinary group messages. Own messages,
        // group tips and revoked messages get just their summary.
        if (type == TIMConversationType.Group && !lastMessage.isSelf() && !(lastMessage instanceof GroupTipMessage)
                && lastMessage.getMessage().status() != com.tencent.imsdk.TIMMessageStatus.HasRevoked) {
            sb.append(lastMessage.getSender(false)).append(": ");
        }
        sb.append(lastMessage.getSummary());
        return sb;
    }

    private static void appendRed(SpannableStringBuilder sb, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The span covers only the newly appended text. With 5 characters already present and 4
        // appended, it runs from 5 to 9. EXCLUSIVE_EXCLUSIVE keeps text appended later from
        // turning red.
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new ForegroundColorSpan(Color.RED), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public long getUnreadNum() {
        return new TIMConversationExt(conversation).getUnreadMessageNum();
    }

    @Override
    public void readAllMessage(TIMMessage message) {
        // With a null callback, the outcome of the read report is not observed.
        new TIMConversationExt(conversation).setReadMessage(message, null);
    }
}
