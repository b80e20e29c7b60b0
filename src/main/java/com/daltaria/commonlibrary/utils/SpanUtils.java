/*
 * Builds one SpannableStringBuilder by appending pieces and recording where the latest piece
 * starts and ends. Each styling call puts a span over that latest piece only, so a style must come
 * after the append it belongs to. Images and fixed gaps are single placeholder characters that
 * carry an ImageSpan or a ReplacementSpan. create returns the live builder, so later appends still
 * change text already handed out.
 */
package com.daltaria.commonlibrary.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

import com.daltaria.commonlibrary.config.Global;

/**
 * Builds a styled text piece by piece: each append starts a piece, the set… calls style the
 * last piece.
 */
public class SpanUtils {

    /**
     * appendImage maps only ALIGN_BASELINE to baseline alignment; the other three values all give
     * bottom alignment.
     */
    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Half-open range of the latest piece; both are 0 before any append, so styling then does
     * nothing.
     */
    private int pieceStart;
    private int pieceEnd;

    public SpanUtils append(CharSequence text) {
        pieceStart = builder.length();
        // Null text appends nothing, leaving an empty range that span skips.
        builder.append(text == null ? "" : text);
        pieceEnd = builder.length();
        return this;
    }

    /**
     * The text and a line break; styles cover the text.
     */
    public SpanUtils appendLine(CharSequence text) {
        append(text);
        // The break goes in after pieceEnd was recorded, so styles leave it out: appendLine("ab")
        // on an empty builder gives range 0..2 but length 3.
        builder.append("\n");
        return this;
    }

    public SpanUtils appendImage(@DrawableRes int resId, int align) {
        pieceStart = builder.length();
        // A zero-width space is the one character the image span replaces.
        builder.append("\u200b");
        pieceEnd = builder.length();
        // With no drawable, the placeholder stays in the text without an image.
        Drawable drawable = ContextCompat.getDrawable(Global.application, resId);
        if (drawable != null) {
            // Bounds set to the intrinsic size; an unbounded drawable measures as zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int spanAlign = align == ALIGN_BASELINE ? DynamicDrawableSpan.ALIGN_BASELINE : DynamicDrawableSpan.ALIGN_BOTTOM;
            builder.setSpan(new ImageSpan(drawable, spanAlign), pieceStart, pieceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * An empty gap of the given width in pixels.
     */
    public SpanUtils appendSpace(final int size) {
        pieceStart = builder.length();
        builder.append(" ");
        pieceEnd = builder.length();
        builder.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
                // Layout reserves exactly size pixels for the space, and draw paints nothing, so
                // the gap is empty.
                return size;
            }

            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            }
        }, pieceStart, pieceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        return span(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setStrikethrough() {
        return span(new StrikethroughSpan());
    }

    public SpanUtils setUnderline() {
        return span(new UnderlineSpan());
    }

    private SpanUtils span(Object span) {
        // Android rejects zero-length SPAN_EXCLUSIVE_EXCLUSIVE spans, so empty pieces such as
        // append(null) are skipped instead.
        if (pieceEnd > pieceStart) {
            builder.setSpan(span, pieceStart, pieceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
