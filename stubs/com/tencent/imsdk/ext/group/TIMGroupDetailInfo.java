// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
    private final String groupId;
    private final String groupName;
    private final String groupType;
    private final String faceUrl;
    private final long memberNum;

    /** Built by the stand-in store. */
    public TIMGroupDetailInfo(String groupId, String groupName, String groupType, String faceUrl, long memberNum) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupType = groupType;
        this.faceUrl = faceUrl;
        this.memberNum = memberNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /** "Public", "Private" or "ChatRoom". */
    public String getGroupType() {
        return groupType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
