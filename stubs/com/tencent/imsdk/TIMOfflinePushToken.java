// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), which is not served in this form: the IM
// service cannot be reached, so this plain replacement keeps everything in memory (see IMStandInStore).
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    private final long busiId;
    private final String token;

    public TIMOfflinePushToken(long busiId, String token) {
        this.busiId = busiId;
        this.token = token;
    }

    public long getBusiId() {
        return busiId;
    }

    public String getToken() {
        return token;
    }
}
