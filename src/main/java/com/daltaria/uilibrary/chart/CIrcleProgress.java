/*
 * Draws a ring from the smaller side of the view, with a percentage in the middle and a caption
 * under it. setProgress and setBottomText store their value and call invalidate, so onDraw
 * repaints from that state. Only the progress colour can come from XML attributes. The background
 * and text colours keep their initial values.
 */
package com.daltaria.uilibrary.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.daltaria.uilibrary.R;

/**
 * A ring showing a percentage: the arc from the top covers progress/100 of the ring, the number
 * is written in the middle and the bottom text under it.
 */
public class CIrcleProgress extends View {

    private int progress;
    private String bottomText = "";
    private int progressColor = Color.parseColor("#FF6F26");
    private int backgroundColor = Color.parseColor("#EEEEEE");
    private int textColor = Color.parseColor("#333333");
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CIrcleProgress(Context context) {
        this(context, null);
    }

    public CIrcleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Only read when the view is inflated from XML; the code-only constructor passes null
            // and keeps the default orange.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CIrcleProgress);
            progressColor = a.getColor(R.styleable.CIrcleProgress_uib_progress_color, progressColor);
            // The TypedArray must be recycled once its values are copied out; after this it must
            // not be read.
            a.recycle();
        }
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
    }

    /**
     * percent is clamped to 0..100.
     */
    public void setProgress(int percent) {
        // For example, 150 becomes 100 and -5 becomes 0, so the arc sweep in onDraw stays within
        // 0..360 degrees.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setBottomText(String bottomText) {
        // Null becomes an empty string, so onDraw never passes null to drawText.
        this.bottomText = bottomText == null ? "" : bottomText;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 100dp square. resolveSize keeps an EXACTLY size from the parent and caps the
        // 100dp at an AT_MOST limit.
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Before layout the width or height can be 0, and there is nothing to draw.
        if (size <= 0) {
            return;
        }
        // The stroke is centred on the oval, so a radius of size/2 - stroke leaves half a stroke
        // of margin. For size 300: stroke 25, radius 125, outer edge 137.5 from the centre, inside
        // the 150 half-size.
        float stroke = size / 12;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2 - stroke;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(backgroundColor);
        // The full grey ring goes first, so the progress arc is painted over it.
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(progressColor);
        // -90 degrees is 12 o'clock and the sweep runs clockwise. For example, progress 25 gives
        // 360 * 25 / 100 = 90 degrees, ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);

        textPaint.setTextSize(size / 5);
        // The baseline is at the centre, so the number sits just above it. The caption's baseline
        // is size/5 lower at half the text size.
        canvas.drawText(progress + "%", cx, cy, textPaint);
        textPaint.setTextSize(size / 10);
        canvas.drawText(bottomText, cx, cy + size / 5, textPaint);
    }
}
