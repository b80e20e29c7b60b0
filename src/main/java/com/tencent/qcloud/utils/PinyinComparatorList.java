/*
 * Sorts friend profiles by pinyin for the contact list. Profiles with letter initials come first,
 * then non-letter initials, and profiles with empty pinyin go ahead of both.
 */
package com.tencent.qcloud.utils;

import android.text.TextUtils;

import com.tencent.qcloud.model.ProfileSummary;

import java.util.Comparator;

/**
 * 好友列表中的排序比较类
 *
 */
public class PinyinComparatorList implements Comparator<ProfileSummary> {

    @Override
    public int compare(ProfileSummary user1, ProfileSummary user2) {
        try {
            String pinyin1 = "";
            String pinyin2 = "";
            // The emptiness check is on getPinyin, but the letter test is on getFirstLetter. A "{"
            // prefix sends non-letter initials after 'Z' and 'z'. Any exception, such as a null
            // first letter, makes the pair compare as 0.
            if(!TextUtils.isEmpty(user1.getPinyin())){
                if(user1.getFirstLetter().matches("[A-Z]|[a-z]"))
                    pinyin1 = user1.getPinyin();
                else
                    pinyin1 = "{" + user1.getPinyin();
            }
            if(!TextUtils.isEmpty(user2.getPinyin())) {
                if (user2.getFirstLetter().matches("[A-Z]|[a-z]"))
                    pinyin2 = user2.getPinyin();
                else
                    pinyin2 = "{" + user2.getPinyin();
            }
            return pinyin1.compareTo(pinyin2);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
}
