package com.daltaria.uilibrary.easycommonadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, one layout per item. The view type of a row is the
 * layout id returned by getLayoutResId(item, position), so subclasses that override
 * getItemViewType may also return a layout id of their own.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseAdapterHelper> {

    public Context mContext;
    public List<T> mData;
    protected int mLayoutResId;
    protected OnItemClickListener mOnItemClickListener;

    /**
     * The adapter keeps its own copy of data (the items themselves are shared): callers that keep
     * the list change the adapter through add/addAll/remove/replaceAll/clear.
     */
    public CommonRecyclerAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
    }

    public abstract void onUpdate(BaseAdapterHelper helper, T item, int position);

    /**
     * Layout of the row at position; multi-layout adapters override it.
     */
    public int getLayoutResId(T item, int position) {
        return mLayoutResId;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutResId(getItem(position), position);
    }

    @Override
    public BaseAdapterHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final BaseAdapterHelper helper = new BaseAdapterHelper(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position bound last, which is the data index even inside a wrapping list.
                    mOnItemClickListener.onItemClick(helper, v, helper.position);
                }
            }
        });
        return helper;
    }

    @Override
    public void onBindViewHolder(BaseAdapterHelper holder, int position) {
        holder.position = position;
        onUpdate(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    public void add(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addAll(int index, List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        mData.addAll(index, items);
        notifyItemRangeInserted(index, items.size());
        notifyItemRangeChanged(index + items.size(), mData.size() - index - items.size());
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void remove(T item) {
        int index = mData.indexOf(item);
        if (index >= 0) {
            remove(index);
        }
    }

    /**
     * Shows the given items instead of the current ones; the adapter's own list is kept.
     */
    public void replaceAll(List<T> items) {
        if (items != mData) {
            mData.clear();
            if (items != null) {
                mData.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }
}
