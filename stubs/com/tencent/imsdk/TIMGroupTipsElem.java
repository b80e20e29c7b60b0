// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), which is not served in this form: the IM
// service cannot be reached, so this plain replacement keeps everything in memory (see IMStandInStore).
package com.tencent.imsdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final String opUser;
    private final String groupName;
    private final Map<String, TIMUserProfile> changedUserInfo = new LinkedHashMap<>();

    /** Built by the stand-in store when group membership or the group name changes. */
    public TIMGroupTipsElem(TIMGroupTipsType tipsType, String opUser, String groupName, Map<String, TIMUserProfile> changed) {
        type = TIMElemType.GroupTips;
        this.tipsType = tipsType;
        this.opUser = opUser;
        this.groupName = groupName;
        if (changed != null) {
            changedUserInfo.putAll(changed);
        }
    }

    public Map<String, TIMUserProfile> getChangedUserInfo() {
        return changedUserInfo;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public String getOpUser() {
        return opUser;
    }

    public String getGroupName() {
        return groupName;
    }
}
