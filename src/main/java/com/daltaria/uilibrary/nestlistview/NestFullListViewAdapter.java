/*
 * Holds the row layout id and the data list. NestFullListView calls the package-private
 * onBind(position, holder), which looks up the item and passes it to the subclass's onBind.
 */
package com.daltaria.uilibrary.nestlistview;

import java.util.List;

/**
 * Adapter of a NestFullListView: one item layout, bound per item in onBind.
 */
public abstract class NestFullListViewAdapter<T> {

    private int mItemLayoutId;
    /**
     * Keeps the list as given; changes to it appear only when the list view's updateUI runs again.
     */
    private List<T> mDatas;

    public NestFullListViewAdapter(int mItemLayoutId, List<T> mDatas) {
        this.mItemLayoutId = mItemLayoutId;
        this.mDatas = mDatas;
    }

    public int getItemLayoutId() {
        return mItemLayoutId;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public abstract void onBind(int position, T item, NestFullViewHolder holder);

    void onBind(int position, NestFullViewHolder holder) {
        // The position must be a valid index into mDatas; otherwise the list's get throws.
        onBind(position, mDatas.get(position), holder);
    }
}
