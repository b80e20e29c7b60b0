/*
 * Subclasses supply only newView. The adapter caches each created page by position, reuses it on
 * the next instantiateItem and drops it from the cache when the pager destroys it.
 */
package com.daltaria.uilibrary.viewpage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * PagerAdapter over a list: newView(position) makes each page's view; the pages currently made are
 * kept in mViews by position.
 */
public abstract class AbstractViewPagerAdapter<T> extends PagerAdapter {

    protected List<T> mData;
    /** Context of the pager, set before newView is called. */
    protected Context context;
    public SparseArray<View> mViews;

    public AbstractViewPagerAdapter(List<T> data) {
        mData = data;
        mViews = new SparseArray<>(data == null ? 0 : data.size());
    }

    public abstract View newView(int position);

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Set on every call, so context is valid inside newView but null before the first page is
        // made.
        context = container.getContext();
        View view = mViews.get(position);
        if (view == null) {
            view = newView(position);
            mViews.put(position, view);
        }
        // A cached view may still have a parent; it is detached first because addView throws for a
        // view that already has one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Removes the cache entry only when it holds this exact view.
        if (mViews.get(position) == object) {
            mViews.remove(position);
        }
    }
}
