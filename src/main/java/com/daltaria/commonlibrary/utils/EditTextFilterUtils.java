package com.daltaria.commonlibrary.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input limits for edit texts.
 */
public class EditTextFilterUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * Drops emoji (surrogate pairs and other symbol characters) from the typed text.
     */
    private static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            boolean emoji = Character.isSurrogate(c) || type == Character.OTHER_SYMBOL;
            if (emoji) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept == null ? null : kept.toString();
    };

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * At most maxLength characters, no emoji.
     */
    public static void setEtFilter(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * No emoji, at most maxLength characters.
     */
    public static void setEtFilterNoEmoji(EditText editText, int maxLength) {
        setEtFilter(editText, maxLength);
    }
}
