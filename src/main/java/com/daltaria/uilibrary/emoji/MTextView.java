package com.daltaria.uilibrary.emoji;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/**
 * TextView for user text: smiley codes are shown as their pictures, and up to two ranges can be
 * coloured (e.g. the names in a reply line). With setUseDefault(true) the text is shown as it is.
 */
public class MTextView extends AppCompatTextView {

    private boolean useDefault;

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUseDefault(boolean useDefault) {
        this.useDefault = useDefault;
    }

    public void setLineSpacingDP(float dp) {
        setLineSpacing(dp * getResources().getDisplayMetrics().density, 1.0f);
    }

    public void setMText(String text) {
        setMText(text, 0, 0, -1, 0, -1, -1, 0);
    }

    /**
     * Colours text[start, end) with color.
     */
    public void setMText(String text, int start, int unused, int end, int color) {
        setMText(text, start, unused, end, color, -1, -1, 0);
    }

    /**
     * Colours text[start1, end1) with color1 and text[start2, end2) with color2; a negative
     * start leaves that range out.
     */
    public void setMText(String text, int start1, int unused, int end1, int color1, int start2, int end2, int color2) {
        String content = text == null ? "" : text;
        if (useDefault) {
            setText(content);
            return;
        }
        SpannableStringBuilder builder = SmileyParser.getInstance().addSmileySpans(content, this);
        colour(builder, start1, end1, color1);
        colour(builder, start2, end2, color2);
        setText(builder);
    }

    private static void colour(SpannableStringBuilder builder, int start, int end, int color) {
        if (start < 0) {
            return;
        }
        int to = Math.min(end, builder.length());
        if (start < to) {
            builder.setSpan(new ForegroundColorSpan(color), start, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
