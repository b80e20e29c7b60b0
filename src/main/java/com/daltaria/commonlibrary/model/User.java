/*
 * A greenDAO entity with plain getters and setters over its public fields; UserManager filters
 * these rows by userId to leave out the signed-in IM user.
 */
package com.daltaria.commonlibrary.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A cached IM friend.
 */
@Entity
public class User {
    /**
     * The local row key, assigned by greenDAO on insert while it is null; it is separate from
     * userId.
     */
    @Id(autoincrement = true)
    public Long id;
    /**
     * The column the friend query compares with notEq, so it must hold the same form of id as the
     * signed-in IM user for that user to be left out.
     */
    public String userId;
    public String userName;
    public String userImageUrl;
    public String xxCode;
    public String districtName;
    public String pinyin;

    public User() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImageUrl() {
        return this.userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getXxCode() {
        return this.xxCode;
    }

    public void setXxCode(String xxCode) {
        this.xxCode = xxCode;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
