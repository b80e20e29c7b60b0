// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupAssistantListener;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;

public class TIMUserConfig {
    TIMUserStatusListener userStatusListener;
    TIMConnListener connectionListener;
    TIMRefreshListener refreshListener;
    /** Set through the ext config wrappers (TIMUserConfigMsgExt, TIMUserConfigSnsExt, TIMUserConfigGroupExt). */
    public TIMMessageRevokedListener messageRevokedListener;
    public TIMFriendshipProxyListener friendshipProxyListener;
    public TIMGroupAssistantListener groupAssistantListener;
    public boolean recentContact = true;
    public boolean autoReport = true;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        this.connectionListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }
}
