/*
 * Inflates a dialog layout once and hands out its child views by id. getView caches each lookup in
 * a SparseArray so that later calls skip findViewById. The setters go through getView and return
 * the holder, so they can be chained.
 */
package com.daltaria.uilibrary.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Views of an XXDialog's layout, found by id and cached.
 */
public class DialogViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public DialogViewHolder(Context context, int layoutId) {
        // Inflated with no parent, so the root is unattached until a dialog's setContentView takes
        // it.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // An id that is not in the layout caches null, which the next call treats as a miss
            // and searches again.
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // in the caller, not here.
        return (V) view;
    }

    public DialogViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public DialogViewHolder setOnClick(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public DialogViewHolder setViewGone(int viewId) {
        getView(viewId).setVisibility(View.GONE);
        return this;
    }
}
