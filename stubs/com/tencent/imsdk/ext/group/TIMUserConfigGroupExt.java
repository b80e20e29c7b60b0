// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMUserConfig;

public class TIMUserConfigGroupExt {
    private final TIMUserConfig config;

    public TIMUserConfigGroupExt(TIMUserConfig config) {
        this.config = config;
    }

    public TIMUserConfigGroupExt setGroupAssistantListener(TIMGroupAssistantListener listener) {
        config.groupAssistantListener = listener;
        return this;
    }

    public TIMUserConfig getConfig() {
        return config;
    }
}
