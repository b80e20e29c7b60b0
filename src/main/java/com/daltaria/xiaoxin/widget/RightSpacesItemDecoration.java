/*
 * Item decoration that gives every item, the last one included, a fixed right offset of space
 * pixels.
 */
package com.daltaria.xiaoxin.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向列表每项右侧留出 space 像素
 */
public class RightSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RightSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only right is set here; left, top and bottom are left untouched.
        outRect.right = space;
    }
}
