package com.tencent.qcloud.model;

/**
 * 用户数据: the signed-in user's IM identity (IM id and sig) and app user id.
 */
public class UserInfo {

    private String id;
    private String userSig;
    private String userId;

    private static final UserInfo ourInstance = new UserInfo();

    public static UserInfo getInstance() {
        return ourInstance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
