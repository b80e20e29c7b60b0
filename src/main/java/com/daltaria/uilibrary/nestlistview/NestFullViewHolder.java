/*
 * Wraps one row view and caches findViewById results by id, so repeated binds skip the view-tree
 * search. Each setter looks up its view through getView and returns this, so calls can be chained.
 */
package com.daltaria.uilibrary.nestlistview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holder of one row of a NestFullListView.
 */
public class NestFullViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;

    public NestFullViewHolder(Context context, View view) {
        mContext = context;
        mConvertView = view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // An id missing from the row is stored as null, so it is searched again on every call.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked here; a wrong target type fails with ClassCastException at the
        // caller's assignment.
        return (V) view;
    }

    public NestFullViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public NestFullViewHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public NestFullViewHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, so the view also gives up its layout space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public NestFullViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public NestFullViewHolder setTextColorStateListRes(int viewId, int colorStateListRes) {
        TextView tv = getView(viewId);
        // Resolves the colour state list with the context passed in by the list view.
        tv.setTextColor(ContextCompat.getColorStateList(mContext, colorStateListRes));
        return this;
    }
}
