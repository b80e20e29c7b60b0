package com.daltaria.uilibrary.recycler.LayoutManager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for the score table, whose rows sit in a scrolling parent: the
 * list itself does not scroll vertically.
 */
public class ScoreLinearLayoutManager extends LinearLayoutManager {

    public ScoreLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
