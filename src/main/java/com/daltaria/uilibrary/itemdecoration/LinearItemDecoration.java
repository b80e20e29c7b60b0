/*
 * Reserves dividerHeight px below every child in getItemOffsets. onDraw then fills that gap with a
 * rectangle for each attached child, before the children are drawn, so the last row also gets a
 * line.
 */
package com.daltaria.uilibrary.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of dividerHeight px under each row of a vertical list, drawn in color and indented on
 * the left by marginLeft px.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final int marginLeft;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinearItemDecoration(Context context, int dividerHeight, int color) {
        this(context, dividerHeight, color, 0);
    }

    public LinearItemDecoration(Context context, int dividerHeight, int color, int marginLeft) {
        // The height is clamped to at least 1 px, so zero or a negative height still draws a
        // visible line.
        this.dividerHeight = Math.max(dividerHeight, 1);
        this.marginLeft = marginLeft;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Lines run from the left padding plus marginLeft to the right padding edge.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and translationY keeps the line under its row while item
            // animations move it.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
