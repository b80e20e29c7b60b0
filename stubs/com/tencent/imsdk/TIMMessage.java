// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk;

import com.tencent.imcore.Msg;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    final List<TIMElem> elems = new ArrayList<>();
    String sender = "";
    TIMConversation conversation;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    long timestamp = System.currentTimeMillis() / 1000;
    long uniqueId = IMStandInStore.nextId();
    String customStr = "";
    private TIMMessageOfflinePushSettings offlinePushSettings;
    private final Msg msg = new Msg();

    public TIMMessage() {
    }

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    /** Null until the message is sent or received. */
    public TIMConversation getConversation() {
        return conversation;
    }

    public TIMMessageStatus status() {
        return status;
    }

    public String getSender() {
        return sender;
    }

    /** A message not sent yet counts as the user's own. */
    public boolean isSelf() {
        return sender.isEmpty() || sender.equals(TIMManager.getInstance().getLoginUser());
    }

    /** Seconds. */
    public long timestamp() {
        return timestamp;
    }

    public TIMUserProfile getSenderProfile() {
        return IMStandInStore.profile(sender);
    }

    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        if (conversation == null || conversation.getType() != TIMConversationType.Group) {
            return null;
        }
        return IMStandInStore.memberInfo(conversation.getPeer(), sender);
    }

    public TIMMessageOfflinePushSettings getOfflinePushSettings() {
        return offlinePushSettings;
    }

    public void setOfflinePushSettings(TIMMessageOfflinePushSettings settings) {
        this.offlinePushSettings = settings;
    }

    /** Copies the content (elements, custom string, push settings), not the identity or state. */
    public boolean copyFrom(TIMMessage other) {
        if (other == null) {
            return false;
        }
        elems.clear();
        elems.addAll(other.elems);
        customStr = other.customStr;
        if (other.offlinePushSettings != null) {
            offlinePushSettings = new TIMMessageOfflinePushSettings();
            offlinePushSettings.setDescr(other.offlinePushSettings.getDescr());
            offlinePushSettings.setExt(other.offlinePushSettings.getExt());
        }
        return true;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setCustomStr(String customStr) {
        this.customStr = customStr == null ? "" : customStr;
    }

    public String getCustomStr() {
        return customStr;
    }

    /** The copy another user's conversation keeps of a sent message. */
    TIMMessage copyFor(TIMConversation target) {
        TIMMessage copy = new TIMMessage();
        copy.copyFrom(this);
        copy.sender = sender;
        copy.conversation = target;
        copy.status = status;
        copy.timestamp = timestamp;
        copy.uniqueId = uniqueId;
        return copy;
    }
}
