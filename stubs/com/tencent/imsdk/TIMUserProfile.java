// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), which is not served in this form: the IM
// service cannot be reached, so this plain replacement keeps everything in memory (see IMStandInStore).
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * com.tencent.imsdk.JzGetFriends fills instances by reflection: it needs the public no-arg
 * constructor and the declared fields identifier, nickName, faceUrl and customInfo by these names.
 */
public class TIMUserProfile {
    private String identifier = "";
    private String nickName = "";
    private String faceUrl = "";
    private String remark = "";
    private Map<String, byte[]> customInfo = new HashMap<>();

    public TIMUserProfile() {
    }

    TIMUserProfile(String identifier, String nickName, String faceUrl, String remark) {
        this.identifier = identifier;
        this.nickName = nickName == null ? "" : nickName;
        this.faceUrl = faceUrl == null ? "" : faceUrl;
        this.remark = remark == null ? "" : remark;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getRemark() {
        return remark;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }
}
