/*
 * One-column GridLayoutManager whose vertical scrolling can be switched off with setScrollEnabled.
 */
package com.daltaria.xiaoxin.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 单列网格布局，可关闭竖向滚动
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomGridLayoutManager(Context context) {
        super(context, 1);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the base class must allow scrolling, so the flag cannot turn on
        // scrolling the base rules out.
        return isScrollEnabled && super.canScrollVertically();
    }
}
