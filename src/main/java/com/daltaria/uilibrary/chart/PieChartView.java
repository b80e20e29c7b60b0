/*
 * Draws a pie whose slices follow the list order clockwise from 12 o'clock. setData copies the
 * pieces and invalidates. onDraw gets every sweep from sweepAngles, then walks the pieces, adding
 * each sweep to a running start angle so that slices abut. Labels sit outside the circle, level
 * with each slice's middle.
 */
package com.daltaria.uilibrary.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart: each piece gets a slice of the circle in proportion to its value, in its colour,
 * with its label drawn beside the slice.
 */
public class PieChartView extends View {

    public static class PieceDataHolder {
        public int value;
        public int color;
        public String label;

        public PieceDataHolder(int value, int color, String label) {
            this.value = value;
            this.color = color;
            this.label = label;
        }
    }

    private final List<PieceDataHolder> pieces = new ArrayList<>();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<PieceDataHolder> data) {
        pieces.clear();
        if (data != null) {
            pieces.addAll(data);
        }
        invalidate();
    }

    /**
     * The sweep of each piece in degrees, in order; they add up to 360 unless every value is 0.
     */
    float[] sweepAngles() {
        float total = 0;
        for (PieceDataHolder piece : pieces) {
            // Negative values count as 0, so they neither shrink the total nor get a slice.
            total += Math.max(0, piece.value);
        }
        float[] sweeps = new float[pieces.size()];
        for (int i = 0; i < pieces.size(); i++) {
            // For example, values 1 and 3 give a total of 4 and sweeps of 90 and 270. When the
            // total is 0, the check avoids dividing by zero and every sweep is 0.
            sweeps[i] = total > 0 ? 360f * Math.max(0, pieces.get(i).value) / total : 0;
        }
        return sweeps;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The pie uses only 60% of the half-size, leaving a margin around it for the labels drawn
        // at 1.3 radii.
        float radius = size / 2 * 0.6f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float[] sweeps = sweepAngles();
        float start = -90;
        for (int i = 0; i < pieces.size(); i++) {
            PieceDataHolder piece = pieces.get(i);
            slicePaint.setColor(piece.color);
            // useCenter true closes each arc to the centre, making a filled wedge.
            canvas.drawArc(oval, start, sweeps[i], true, slicePaint);
            // Slices with a zero sweep are drawn as nothing and get no label.
            if (sweeps[i] > 0 && piece.label != null) {
                // The label goes at the slice's mid-angle. For example, a first slice of 90
                // degrees starting at -90 has its middle at -45 degrees, so its label is up and to
                // the right.
                double middle = Math.toRadians(start + sweeps[i] / 2);
                float lx = cx + (float) Math.cos(middle) * radius * 1.3f;
                float ly = cy + (float) Math.sin(middle) * radius * 1.3f;
                // Labels left of the centre are right-aligned, so their text grows away from the
                // pie instead of over it.
                textPaint.setTextAlign(lx < cx ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(piece.label, lx, ly, textPaint);
            }
            // Advancing by each sweep makes the next slice start where this one ended.
            start += sweeps[i];
        }
    }
}
