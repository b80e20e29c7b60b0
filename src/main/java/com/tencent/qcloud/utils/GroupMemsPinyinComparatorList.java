/*
 * Orders group members by pinyin, with letter initials first, then non-letter initials, and
 * members with an empty first character ahead of both.
 */
package com.tencent.qcloud.utils;

import android.text.TextUtils;

import com.tencent.qcloud.model.ClazzMem;

import java.util.Comparator;

/**
 * 群成员排序
 *
 */
public class GroupMemsPinyinComparatorList implements Comparator<ClazzMem> {

    @Override
    public int compare(ClazzMem user1, ClazzMem user2) {
        try {
            String pinyin1 = "";
            String pinyin2 = "";
            // Prefixing "{" puts non-letter initials after every letter, because '{' comes right
            // after 'z' and 'Z' in character order, so "{123" sorts after "ZHANG". If the
            // comparison throws, the two members compare as equal (0).
            if (!TextUtils.isEmpty(user1.firstChar)) {
                if (user1.firstChar.matches("[A-Z]|[a-z]"))
                    pinyin1 = user1.pinyin;
                else
                    pinyin1 = "{" + user1.pinyin;
            }
            if (!TextUtils.isEmpty(user2.firstChar)) {
                if (user2.firstChar.matches("[A-Z]|[a-z]"))
                    pinyin2 = user2.pinyin;
                else
                    pinyin2 = "{" + user2.pinyin;
            }
            return pinyin1.compareTo(pinyin2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
