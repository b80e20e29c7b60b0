// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMUserConfig;

public class TIMUserConfigMsgExt {
    private final TIMUserConfig config;

    public TIMUserConfigMsgExt(TIMUserConfig config) {
        this.config = config;
    }

    public TIMUserConfigMsgExt enableRecentContact(boolean enable) {
        config.recentContact = enable;
        return this;
    }

    public TIMUserConfigMsgExt enableAutoReport(boolean enable) {
        config.autoReport = enable;
        return this;
    }

    public TIMUserConfigMsgExt setMessageRevokedListener(TIMMessageRevokedListener listener) {
        config.messageRevokedListener = listener;
        return this;
    }

    public TIMUserConfig getConfig() {
        return config;
    }
}
