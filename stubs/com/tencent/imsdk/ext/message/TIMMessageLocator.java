// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversationType;

public class TIMMessageLocator {
    private final TIMConversationType conversationType;
    private final String conversationId;
    private final long uniqueId;

    public TIMMessageLocator(TIMConversationType conversationType, String conversationId, long uniqueId) {
        this.conversationType = conversationType;
        this.conversationId = conversationId;
        this.uniqueId = uniqueId;
    }

    public TIMConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getUniqueId() {
        return uniqueId;
    }
}
