// Stand-in for the Tencent IM SDK 3.x, which is not served in this form: the IM service cannot be
// reached, so this plain replacement keeps everything in memory (see com.tencent.imsdk.IMStandInStore).
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.TIMUserProfile;

public class TIMFriendFutureItem {
    private final String identifier;
    private final TIMFutureFriendType type;
    private final long addTime;
    private final String addWording;
    private final TIMUserProfile profile;

    /** Built by the stand-in store. */
    public TIMFriendFutureItem(String identifier, TIMFutureFriendType type, long addTime, String addWording, TIMUserProfile profile) {
        this.identifier = identifier;
        this.type = type;
        this.addTime = addTime;
        this.addWording = addWording;
        this.profile = profile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public TIMFutureFriendType getType() {
        return type;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getAddWording() {
        return addWording;
    }

    /** May be null for a user the store does not know. */
    public TIMUserProfile getProfile() {
        return profile;
    }
}
