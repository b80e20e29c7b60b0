package com.daltaria.uilibrary.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space of space px to the right of every item (horizontal lists).
 */
public class RightSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RightSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
    }
}
