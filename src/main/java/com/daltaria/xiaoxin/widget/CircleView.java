/*
 * Fills a circle centred in the view. Its radius is fraction times half the smaller side.
 * startAnimation runs fraction from 0.2 to 1 over 600 ms and redraws on each step; otherwise the
 * circle is drawn full size.
 */
package com.daltaria.xiaoxin.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 学校页顶部的动画圆圈：startAnimation 让圆从小到大展开一次
 */
public class CircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 1, so the circle is full size before any animation runs.
     */
    private float fraction = 1f;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFFF6F26"));
        // At least 120 dp tall; for example, 360 px at density 3.
        setMinimumHeight((int) (120 * getResources().getDisplayMetrics().density));
    }

    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.2f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 300 by 200 view at fraction 0.5, the radius is 200 / 2 * 0.5 = 50.
        float radius = Math.min(getWidth(), getHeight()) / 2f * fraction;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
