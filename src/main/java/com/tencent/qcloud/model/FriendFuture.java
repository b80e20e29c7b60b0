package com.tencent.qcloud.model;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;

/**
 * 好友请求: an incoming or outgoing request, or a decided one. The type changes when the user
 * accepts an incoming request.
 */
public class FriendFuture {

    private final TIMFriendFutureItem future;
    private TIMFutureFriendType type;

    public FriendFuture(TIMFriendFutureItem future) {
        this.future = future;
        this.type = future.getType();
    }

    public String getIdentify() {
        return future.getIdentifier();
    }

    /** The nickname, or the id when there is none. */
    public String getName() {
        TIMUserProfile profile = future.getProfile();
        if (profile == null || profile.getNickName() == null || profile.getNickName().isEmpty()) {
            return future.getIdentifier();
        }
        return profile.getNickName();
    }

    public String getFace() {
        TIMUserProfile profile = future.getProfile();
        return profile == null ? "" : profile.getFaceUrl();
    }

    /** The request's words. */
    public String getMessage() {
        return future.getAddWording() == null ? "" : future.getAddWording();
    }

    public TIMFutureFriendType getType() {
        return type;
    }

    public void setType(TIMFutureFriendType type) {
        this.type = type;
    }
}
