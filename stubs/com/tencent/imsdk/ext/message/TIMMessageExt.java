// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

public class TIMMessageExt {
    private final TIMMessage message;

    public TIMMessageExt(TIMMessage message) {
        this.message = message;
    }

    /** Deletes the message from its conversation. */
    public boolean remove() {
        return IMStandInStore.removeMessage(message);
    }

    public TIMMessageLocator getMessageLocator() {
        TIMConversation c = message.getConversation();
        return new TIMMessageLocator(c == null ? null : c.getType(), c == null ? "" : c.getPeer(), message.getMsgUniqueId());
    }

    public boolean checkEquals(TIMMessageLocator locator) {
        return locator != null && locator.getUniqueId() == message.getMsgUniqueId();
    }
}
