/*
 * Draws a horizontal divider under each row of a RecyclerView except the row at the last adapter
 * position. The Builder reads the thickness and color from resources, and the private constructor
 * copies them into final fields, so a built decoration cannot be changed. getItemOffsets reserves
 * a gap of size pixels under each row, and onDraw paints a rectangle of that height into the gap,
 * across the list's width inside its left and right padding.
 */
package com.daltaria.uilibrary.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal line between the rows of a vertical list (none after the last row).
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness in pixels, used both as the reserved gap and as the drawn height, so the line
     * fills the gap exactly; the Builder defaults it to 1.
     */
    private final int size;
    private final Paint paint = new Paint();

    private HorizontalDividerItemDecoration(Builder builder) {
        size = builder.size;
        paint.setColor(builder.color);
    }

    /**
     * With no adapter this returns false; with 5 items only the view at adapter position 4 counts
     * as last.
     */
    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge gets an offset, so rows are pushed apart vertically and the last
        // row keeps no trailing gap.
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // Adding the row's translation keeps the line with a row while it animates: bottom 120
            // with translationY -10.4 draws from 110 to 110 + size.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int size = 1;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder sizeResId(int sizeRes) {
            size = context.getResources().getDimensionPixelSize(sizeRes);
            return this;
        }

        public Builder colorResId(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
