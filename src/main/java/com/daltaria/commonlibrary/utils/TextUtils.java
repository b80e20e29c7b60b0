package com.daltaria.commonlibrary.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Coloured parts of a text.
 */
public class TextUtils {

    /**
     * The text with the first occurrence of the part in the colour.
     */
    public static SpannableString setTextStyle(String text, String part, int color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (text != null && part != null && !part.isEmpty()) {
            int start = text.indexOf(part);
            if (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
