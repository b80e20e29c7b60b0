package com.daltaria.uilibrary;

import android.text.TextUtils;

import com.daltaria.commonlibrary.model.User;

import java.util.Comparator;

/**
 * Sorts users by pinyin for lists in alphabetical sections. A pinyin not starting with a Latin
 * letter sorts after all letters ("#" section); a user without pinyin sorts first.
 */
public class PinyinComparatorList implements Comparator<User> {

    @Override
    public int compare(User user1, User user2) {
        return key(user1).compareTo(key(user2));
    }

    private static String key(User user) {
        if (user == null || TextUtils.isEmpty(user.pinyin)) {
            return "";
        }
        String pinyin = user.pinyin.toUpperCase();
        char first = pinyin.charAt(0);
        if (first >= 'A' && first <= 'Z') {
            return pinyin;
        }
        return "{" + pinyin;
    }
}
