// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    /** Up to count messages older than lastMsg (the newest when null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        callBack.onSuccess(IMStandInStore.history(conversation, count, lastMsg));
    }

    public List<TIMMessage> getLastMsgs(long count) {
        return IMStandInStore.history(conversation, (int) count, null);
    }

    public long getUnreadMessageNum() {
        return IMStandInStore.unread(conversation);
    }

    /** Marks everything up to the message (all when null) as read. */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        IMStandInStore.markRead(conversation);
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void setDraft(TIMMessageDraft draft) {
        IMStandInStore.setDraft(conversation, draft);
    }

    public TIMMessageDraft getDraft() {
        return IMStandInStore.getDraft(conversation);
    }

    public boolean hasDraft() {
        return IMStandInStore.getDraft(conversation) != null;
    }

    /**
     * Errors: 10030 already revoked, 10031 sent more than two minutes ago, 10032 not the user's
     * own sent message.
     */
    public void revokeMessage(TIMMessage msg, TIMCallBack callBack) {
        int code = IMStandInStore.revoke(msg);
        if (code == 0) {
            callBack.onSuccess();
        } else {
            callBack.onError(code, "revoke failed");
        }
    }
}
