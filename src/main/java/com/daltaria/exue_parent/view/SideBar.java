/*
 * Draws the 27 index letters evenly down the view's height and maps each touch's vertical position
 * to a letter index. The choose field holds the highlighted letter for onDraw. Every touch event
 * ends in invalidate, so the highlight follows the finger. The listener and the overlay view are
 * optional; each is skipped when not set.
 */
package com.daltaria.exue_parent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Alphabet index bar: touching a letter reports it to the LetterChangeListener and shows it in the
 * overlay TextView until the finger is lifted.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private LetterChangeListener letterChangeListener;
    private TextView textView;
    /**
     * Index of the highlighted letter, or -1 when no finger is down.
     */
    private int choose = -1;
    private Paint paint = new Paint();

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        // The text is 11sp; scaledDensity follows the user's font-size setting.
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 11);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setLetterChangeListener(LetterChangeListener letterChangeListener) {
        this.letterChangeListener = letterChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        float single = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#00c063") : Color.parseColor("#666666"));
            float x = width / 2f - paint.measureText(LETTERS[i]) / 2;
            // The baseline of letter i is the bottom of its slot. At height 540, each slot is
            // 20px, so A sits at 20 and # at 540.
            canvas.drawText(LETTERS[i], x, single * i + single, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Uses the same slot split as onDraw. For example, y=45 on a 540px bar gives
        // 45/540*27=2.25, which is index 2 (C). A y past the bottom gives 27 or more and is
        // ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (letterChangeListener != null) {
                letterChangeListener.onLetterChange(LETTERS[index]);
            }
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Returning true claims the whole gesture, so MOVE and UP events keep arriving here.
        return true;
    }

    public interface LetterChangeListener {
        void onLetterChange(String letter);
    }
}
