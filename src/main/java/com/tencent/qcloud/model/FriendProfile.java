package com.tencent.qcloud.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.utils.ImService;
import com.tencent.qcloud.utils.PinYin;

import java.util.Map;

/**
 * 好友资料: wraps a TIMUserProfile. The shown name is the remark, else the nickname, else the id.
 */
public class FriendProfile implements ProfileSummary {

    private final TIMUserProfile profile;
    private String pinyin;
    private String firstLetter;

    public FriendProfile(TIMUserProfile profile) {
        this.profile = profile;
    }

    public TIMUserProfile getProfile() {
        return profile;
    }

    @Override
    public int getAvatarRes() {
        return 0;
    }

    @Override
    public String getAvatarUrl() {
        return profile.getFaceUrl();
    }

    @Override
    public String getName() {
        if (!TextUtils.isEmpty(profile.getRemark())) {
            return profile.getRemark();
        } else if (!TextUtils.isEmpty(profile.getNickName())) {
            return profile.getNickName();
        }
        return profile.getIdentifier();
    }

    /** The site (area) of the user from the custom profile, or "". */
    @Override
    public String getDescription() {
        return custom("Tag_Profile_Custom_Site");
    }

    @Override
    public String getIdentify() {
        return profile.getIdentifier();
    }

    @Override
    public Map<String, byte[]> getCustom() {
        return profile.getCustomInfo();
    }

    /** Opens the user's profile (the context must be an Activity). */
    @Override
    public void onClick(Context context) {
        ImService.gotoUserDetailByImId((Activity) context, getIdentify());
    }

    @Override
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /** Computed from the name when not set. */
    @Override
    public String getPinyin() {
        if (pinyin == null) {
            pinyin = PinYin.getPinyin(getName());
        }
        return pinyin;
    }

    @Override
    public void setFirstLetter(String letter) {
        this.firstLetter = letter;
    }

    /** "A".."Z" or "#", computed from the name when not set. */
    @Override
    public String getFirstLetter() {
        if (firstLetter == null) {
            firstLetter = PinYin.getFirstLetter(getName());
        }
        return firstLetter;
    }

    /** The user's code from the custom profile, or "". */
    @Override
    public String getExtraInfo() {
        return custom("Tag_Profile_Custom_Code");
    }

    @Override
    public String getPhone() {
        return "";
    }

    private String custom(String key) {
        Map<String, byte[]> custom = profile.getCustomInfo();
        byte[] value = custom == null ? null : custom.get(key);
        return value == null ? "" : new String(value);
    }
}
