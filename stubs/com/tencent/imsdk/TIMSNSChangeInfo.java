// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), which is not served in this form: the IM
// service cannot be reached, so this plain replacement keeps everything in memory (see IMStandInStore).
package com.tencent.imsdk;

public class TIMSNSChangeInfo {
    private final String identifier;
    private final String nickName;
    private final String wording;

    public TIMSNSChangeInfo(String identifier, String nickName, String wording) {
        this.identifier = identifier;
        this.nickName = nickName;
        this.wording = wording;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getWording() {
        return wording;
    }
}
