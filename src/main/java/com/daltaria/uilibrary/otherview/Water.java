/*
 * Draws a round bubble behind centered white text: the bubble is a filled circle painted before
 * the text, and the view sizes itself to 56dp square unless the parent's measure spec limits it.
 */
package com.daltaria.uilibrary.otherview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * The round bubble beside a contact list's letter bar that shows the letter being touched.
 */
public class Water extends AppCompatTextView {

    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Water(Context context) {
        this(context, null);
    }

    public Water(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubblePaint.setColor(Color.parseColor("#992FA8F5"));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(24);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 56dp in pixels, e.g. 112 px at density 2; resolveSize keeps it unless the spec is
        // EXACTLY or a smaller AT_MOST.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn before super.onDraw so the text lands on top of the circle.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, bubblePaint);
        super.onDraw(canvas);
    }
}
