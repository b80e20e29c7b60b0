package com.tencent.qcloud.model;

import android.content.Context;

import java.util.Map;

/**
 * 资料摘要: a row of a contact or group list.
 */
public interface ProfileSummary {

    /** 0 when the avatar comes from getAvatarUrl(). */
    int getAvatarRes();

    String getAvatarUrl();

    String getName();

    String getDescription();

    String getIdentify();

    Map<String, byte[]> getCustom();

    /** Opens the detail of this row. */
    void onClick(Context context);

    void setPinyin(String pinyin);

    String getPinyin();

    void setFirstLetter(String letter);

    String getFirstLetter();

    String getExtraInfo();

    String getPhone();
}
