// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.util.List;

public class TIMManagerExt {
    private static final TIMManagerExt instance = new TIMManagerExt();

    public static TIMManagerExt getInstance() {
        return instance;
    }

    /** The signed-in user's conversations that hold messages, in the order they began. */
    public List<TIMConversation> getConversationList() {
        return IMStandInStore.conversations(TIMManager.getInstance().getLoginUser());
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        return IMStandInStore.deleteConversation(TIMManager.getInstance().getLoginUser(), type, peer);
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return IMStandInStore.deleteConversation(TIMManager.getInstance().getLoginUser(), type, peer);
    }
}
