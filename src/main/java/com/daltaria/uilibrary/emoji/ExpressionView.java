/*
 * Builds its key grid in code at construction, five keys to a 48dp row: one image key per smiley
 * code, then a delete key. The keys do nothing until initEmojiView attaches the target box. insert
 * replaces the selection with the code, turned into picture spans by SmileyParser.
 * deleteBeforeCursor removes a whole code when the text before the cursor ends with one; otherwise
 * it removes one character, treating a surrogate pair as one character.
 */
package com.daltaria.uilibrary.emoji;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Smiley panel under an input box: a tap on a smiley inserts its code at the cursor (shown as the
 * picture), as long as the text stays within the length limit; the last key deletes the smiley or
 * character before the cursor.
 */
public class ExpressionView extends LinearLayout {

    private static final int COLUMNS = 5;

    private EditText target;
    /**
     * Until initEmojiView sets it, no length limit applies.
     */
    private int maxLength = Integer.MAX_VALUE;

    public ExpressionView(Context context) {
        this(context, null);
    }

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        buildKeys();
    }

    /**
     * Connects the panel to the input box; maxLength is the box's character limit.
     */
    public void initEmojiView(Activity activity, EditText target, int maxLength) {
        this.target = target;
        this.maxLength = maxLength;
    }

    private void buildKeys() {
        int pad = dp(8);
        // The extra key is the delete key, always last. With 12 codes there are 13 keys: two full
        // rows, then a row of three keys and two blank fillers.
        int keys = SmileyParser.SMILEY_CODES.length + 1;
        LinearLayout row = null;
        for (int i = 0; i < keys; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
            }
            View key;
            if (i < SmileyParser.SMILEY_CODES.length) {
                ImageView image = new ImageView(getContext());
                // Images are read at the code's index, so SMILEY_RES must be at least as long as
                // SMILEY_CODES.
                image.setImageResource(SmileyParser.SMILEY_RES[i]);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setPadding(pad, pad, pad, pad);
                image.setContentDescription(SmileyParser.SMILEY_CODES[i]);
                final int smiley = i;
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        insert(SmileyParser.SMILEY_CODES[smiley]);
                    }
                });
                key = image;
            } else {
                TextView delete = new TextView(getContext());
                delete.setText("⌫");
                delete.setGravity(Gravity.CENTER);
                delete.setTextSize(20);
                delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteBeforeCursor();
                    }
                });
                key = delete;
            }
            // Zero width with weight 1 gives each key an equal share of the row.
            row.addView(key, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // keep the last row's keys the same width as the others
        while (row != null && row.getChildCount() < COLUMNS) {
            row.addView(new View(getContext()), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    void insert(String code) {
        if (target == null) {
            return;
        }
        Editable text = target.getText();
        // The check adds the code's length to the current length and does not subtract any
        // selected text the insert would replace. For example, with a limit of 100, a length of 97
        // and a 4-character code, only the toast is shown.
        if (text.length() + code.length() > maxLength) {
            Toast.makeText(getContext(), "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
            return;
        }
        // getSelectionStart is -1 when there is no cursor, so it is clamped to 0, and end is kept
        // from falling before start.
        int start = Math.max(0, target.getSelectionStart());
        int end = Math.max(start, target.getSelectionEnd());
        text.replace(start, end, SmileyParser.getInstance().addSmileySpans(code, target));
        // The cursor is placed after the inserted code, clamped to the new text length.
        target.setSelection(Math.min(start + code.length(), target.getText().length()));
    }

    void deleteBeforeCursor() {
        if (target == null) {
            return;
        }
        Editable text = target.getText();
        // Deletion works from the selection start only; a selected range is not removed as a
        // whole.
        int end = target.getSelectionStart();
        if (end <= 0) {
            return;
        }
        int start = end - 1;
        // The first code in array order whose text ends exactly at the cursor wins, so when codes
        // share an ending their order in SMILEY_CODES decides which one is removed.
        for (String code : SmileyParser.SMILEY_CODES) {
            if (end >= code.length() && code.contentEquals(text.subSequence(end - code.length(), end))) {
                start = end - code.length();
                break;
            }
        }
        // This applies only in the one-character case. If that character is the low half of a
        // surrogate pair, the high half goes too, so no half character is left behind.
        if (start == end - 1 && Character.isLowSurrogate(text.charAt(start)) && start > 0) {
            start--;
        }
        text.delete(start, end);
    }

    private int dp(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
