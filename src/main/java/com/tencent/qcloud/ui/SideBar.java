/*
 * Draws the 27 labels of LETTERS in equal rows over its height and maps touch y to a row by the
 * same division. choose holds the highlighted row and is shared by drawing and touch handling. The
 * listener hears a letter only when the row under the finger changes.
 */
package com.tencent.qcloud.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引栏: A to Z and #. Touching or sliding reports the letter under the finger with the touch
 * y; lifting reports that no letter is chosen.
 */
public class SideBar extends View {

    /**
     * Array order sets the row of each letter; the touch index is used directly as an array index.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnChooseLetterChangedListener listener;
    /**
     * The chosen row index, or -1 for none. Only the chosen row gets the circle.
     */
    private int choose = -1;
    private int circleColor = Color.parseColor("#ff6f26");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchingLetterChangedListener(OnChooseLetterChangedListener listener) {
        this.listener = listener;
    }

    /** Colour of the circle behind the chosen letter. */
    public void setCircleColor(int color) {
        this.circleColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (height == 0) {
            return;
        }
        // Row height. For example, a height of 540 px gives 20 px per row.
        float single = height * 1f / LETTERS.length;
        // Text takes 70% of the smaller of row height and width, so letters fit narrow bars.
        paint.setTextSize(Math.min(single * 0.7f, width * 0.7f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits at 80% of the row, which places letter bodies roughly centred on
            // the circle.
            float y = single * i + single * 0.8f;
            if (i == choose) {
                paint.setColor(circleColor);
                canvas.drawCircle(width / 2f, single * i + single / 2f, Math.min(single, width) / 2f, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.parseColor("#666666"));
            }
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        // For example, y = 270 with height 540 gives 13, which is "N". A y just above the top,
        // such as -5, truncates to 0 and chooses "A". A y at or below the bottom gives 27 and is
        // rejected below.
        int index = getHeight() == 0 ? -1 : (int) (y / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (listener != null) {
                    listener.onNoChooseLetter();
                }
                invalidate();
                break;
            default:
                // Sliding within one row does not repeat the callback.
                if (index >= 0 && index < LETTERS.length && index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onChooseLetter(LETTERS[index], (int) y);
                    }
                    invalidate();
                }
                break;
        }
        // Every touch is consumed, including those outside the letter rows.
        return true;
    }
}
