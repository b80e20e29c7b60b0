package com.daltaria.uilibrary.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-series line chart (the child's values and the class's) over the given x labels. The y axis
 * runs from 0 to maxY: the given one, or else the largest value rounded up to a multiple of 5.
 * playAnim draws the lines in from left to right.
 */
public class LineChartView extends View {

    public static class Data {
        public int value;

        public Data(int value) {
            this.value = value;
        }
    }

    private static final int Y_STEPS = 5;
    private static final int CHILD_COLOR = Color.parseColor("#FF6F26");
    private static final int CLASS_COLOR = Color.parseColor("#2FA8F5");

    private final List<Data> childData = new ArrayList<>();
    private final List<Data> classData = new ArrayList<>();
    private final List<String> xLabels = new ArrayList<>();
    private int maxY = Y_STEPS;
    private float animProgress = 1f;
    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(Color.parseColor("#EEEEEE"));
        gridPaint.setStrokeWidth(1);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The y axis ends at the largest value rounded up to a multiple of 5.
     */
    public void setData(List<Data> child, List<Data> clazz, List<String> xLabels) {
        setData(child, clazz, xLabels, 0);
    }

    /**
     * The y axis ends at maxY; 0 or less picks it from the data.
     */
    public void setData(List<Data> child, List<Data> clazz, List<String> xLabels, int maxY) {
        childData.clear();
        classData.clear();
        this.xLabels.clear();
        if (child != null) {
            childData.addAll(child);
        }
        if (clazz != null) {
            classData.addAll(clazz);
        }
        if (xLabels != null) {
            this.xLabels.addAll(xLabels);
        }
        this.maxY = maxY > 0 ? maxY : niceMax();
        invalidate();
    }

    private int niceMax() {
        int max = 0;
        for (Data d : childData) {
            max = Math.max(max, d.value);
        }
        for (Data d : classData) {
            max = Math.max(max, d.value);
        }
        return Math.max(Y_STEPS, (max + Y_STEPS - 1) / Y_STEPS * Y_STEPS);
    }

    public int getMaxY() {
        return maxY;
    }

    /**
     * Draws the lines in from the left over one second.
     */
    public void playAnim() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float plotLeft() {
        return 30 * density;
    }

    private float plotRight() {
        return getWidth() - 12 * density;
    }

    private float plotTop() {
        return 12 * density;
    }

    private float plotBottom() {
        return getHeight() - 24 * density;
    }

    /**
     * The y position of a value: 0 on the x axis, maxY at the top of the plot (values outside
     * 0..maxY are clamped).
     */
    float yOf(int value) {
        float v = Math.max(0, Math.min(maxY, value));
        return plotBottom() - v / maxY * (plotBottom() - plotTop());
    }

    /**
     * The x position of point index out of count points, spread evenly across the plot.
     */
    float xOf(int index, int count) {
        if (count <= 1) {
            return (plotLeft() + plotRight()) / 2;
        }
        return plotLeft() + index * (plotRight() - plotLeft()) / (count - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= Y_STEPS; i++) {
            int value = maxY * i / Y_STEPS;
            float y = yOf(value);
            canvas.drawLine(plotLeft(), y, plotRight(), y, gridPaint);
            canvas.drawText(String.valueOf(value), plotLeft() - 4 * density, y + 4 * density, textPaint);
        }
        int count = Math.max(xLabels.size(), Math.max(childData.size(), classData.size()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xLabels.size(); i++) {
            canvas.drawText(xLabels.get(i), xOf(i, count), getHeight() - 8 * density, textPaint);
        }
        drawSeries(canvas, classData, count, CLASS_COLOR);
        drawSeries(canvas, childData, count, CHILD_COLOR);
    }

    private void drawSeries(Canvas canvas, List<Data> data, int count, int color) {
        if (data.isEmpty()) {
            return;
        }
        float clipRight = plotLeft() + (plotRight() - plotLeft()) * animProgress + 1;
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            float x = xOf(i, count);
            float y = yOf(data.get(i).value);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.save();
        canvas.clipRect(0, 0, clipRight, getHeight());
        canvas.drawPath(path, linePaint);
        linePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.size(); i++) {
            canvas.drawCircle(xOf(i, count), yOf(data.get(i).value), 3 * density, linePaint);
        }
        canvas.restore();
    }
}
