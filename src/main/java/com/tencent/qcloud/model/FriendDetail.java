/*
 * Holds one contact's profile as public string fields, each initialised to "", and exposes them
 * through ProfileSummary. The name comes from username, the avatar from pic, the description from
 * type, the identity from imId and the extra info from contactName. Pinyin and first-letter values
 * are stored exactly as callers set them, and a tap opens the friend detail screen for this
 * object.
 */
package com.tencent.qcloud.model;

import android.app.Activity;
import android.content.Context;

import com.tencent.qcloud.chat.activity.FriendDetailActivity;

import java.io.Serializable;
import java.util.Map;

public class FriendDetail implements Serializable, ProfileSummary{

    public String pId = "";
    public String imId = "";
    public String exueCode = "";
    public String phone = "";
    public String username = "";
    public String pic = "";
    public String type = "";
    public String areaName = "";
    public String cityName = "";
    public String provinceName = "";
    public String pinyin = "";
    public String letter = "";

    @Override
    public int getAvatarRes() {
        // Returns 0; the avatar comes from pic through getAvatarUrl.
        return 0;
    }

    @Override
    public String getAvatarUrl() {
        return pic;
    }

    @Override
    public String getName() {
        return username;
    }

    @Override
    public String getDescription() {
        return type;
    }

    @Override
    public String getIdentify() {
        return imId;
    }

    @Override
    public Map<String, byte[]> getCustom() {
        // No custom fields exist, so callers receive null.
        return null;
    }

    @Override
    public void onClick(Context context) {
        // The context must be an Activity, otherwise the cast throws ClassCastException.
        FriendDetailActivity.navToProfile((Activity) context,this);
    }

    @Override
    public void setPinyin(String pinyin) {
        this.pinyin=pinyin;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public void setFirstLetter(String letter) {
        this.letter=letter;
    }

    @Override
    public String getFirstLetter() {
        return letter;
    }

    @Override
    public String getExtraInfo() {
        return contactName;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    public String contactName = "";
}
