package com.daltaria.commonlibrary.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * Pinyin of Chinese names, for sorting and index letters.
 */
public class PingYinUtil {

    private static Transliterator transliterator;

    /**
     * The lower-case pinyin without tones or spaces ("张三" gives "zhangsan"); other characters
     * stay as they are. Before Android 10 the name is only lower-cased.
     */
    public static String getPingYin(String name) {
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return name.toLowerCase(Locale.ROOT);
        }
        synchronized (PingYinUtil.class) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            }
            return transliterator.transliterate(name).replace(" ", "");
        }
    }
}
