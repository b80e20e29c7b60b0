/*
 * Each constructor puts an EmojiFilter in front of the filters already set from layout attributes,
 * such as maxLength.
 */
package com.daltaria.uilibrary.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.daltaria.uilibrary.utils.EmojiFilter;

/**
 * EditText that does not accept emoji (see {@link EmojiFilter}); filters from the layout, such as
 * maxLength, are kept.
 */
public class EmojiFilterEditText extends AppCompatEditText {

    public EmojiFilterEditText(Context context) {
        super(context);
        addEmojiFilter();
    }

    public EmojiFilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmojiFilter();
    }

    public EmojiFilterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addEmojiFilter();
    }

    private void addEmojiFilter() {
        // setFilters replaces the whole set, so a new array one slot longer is built to keep the
        // existing filters.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        // Filters run in array order, so later filters such as a length limit see input the emoji
        // filter has already processed.
        filters[0] = new EmojiFilter(getContext());
        System.arraycopy(old, 0, filters, 1, old.length);
        setFilters(filters);
    }
}
