// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.TIMUserConfig;

public class TIMUserConfigSnsExt {
    private final TIMUserConfig config;

    public TIMUserConfigSnsExt(TIMUserConfig config) {
        this.config = config;
    }

    public TIMUserConfigSnsExt setFriendshipProxyListener(TIMFriendshipProxyListener listener) {
        config.friendshipProxyListener = listener;
        return this;
    }

    public TIMUserConfig getConfig() {
        return config;
    }
}
