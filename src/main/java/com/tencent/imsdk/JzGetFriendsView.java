/*
 * Receives the friend profiles built by JzGetFriends on the main thread.
 */
package com.tencent.imsdk;

import com.tencent.qcloud.model.FriendProfile;

import java.util.List;

public interface JzGetFriendsView {
    void initView(List<FriendProfile> friendProfiles);
}
