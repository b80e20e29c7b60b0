/*
 * Turns text into pinyin through HanziToPinyin. One method gives the upper-case index letter of
 * the first character, and the other gives the whole text as upper-case pinyin.
 */
package com.tencent.qcloud.utils;

import android.text.TextUtils;

import java.util.ArrayList;

public class PinYin {
    /**
     * 获取输入汉字的拼音首字母
     */
    public static String getFirstLetter(String chinese) {
        // Empty or null input goes under the "#" bucket.
        if (TextUtils.isEmpty(chinese))
            return "#";

        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(chinese);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            // When the first token has type 2, the first character of its pinyin target is used.
            // Otherwise, and also when there are no tokens, the raw first character is kept if it
            // is an ASCII letter, else "#". For example "abc" gives "A" and "1x" gives "#".
            if (2 == tokens.get(0).type) {
                sb.append(tokens.get(0).target.substring(0, 1));
            } else {
                String str = chinese.substring(0, 1);
                if (!str.matches("[A-Z]|[a-z]"))
                    sb.append("#");
                else
                    sb.append(str);
            }
        }else {
            String str = chinese.substring(0, 1);
            if (!str.matches("[A-Z]|[a-z]"))
                sb.append("#");
            else
                sb.append(str);
        }
        return sb.toString().toUpperCase();
    }


    /**
     * 汉字转成拼音
     */
    public static String getPinyin(String sbCh){

        if (TextUtils.isEmpty(sbCh))
            return "";
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(sbCh);
        StringBuilder sb = new StringBuilder();
        // The pinyin of each token is joined with no separator and then upper-cased.
        for (HanziToPinyin.Token token : tokens) {
            sb.append(token.target);
        }
        return sb.toString().toUpperCase();
    }
}
