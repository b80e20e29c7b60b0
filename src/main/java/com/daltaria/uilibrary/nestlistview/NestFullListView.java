package com.daltaria.uilibrary.nestlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that does not scroll (for use inside scrolling parents): one child view per item of its
 * adapter, laid out vertically. Rows are reused when updateUI runs again.
 */
public class NestFullListView extends LinearLayout {

    private LayoutInflater mInflater;
    private NestFullListViewAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private final List<NestFullViewHolder> mHolders = new ArrayList<>();

    public NestFullListView(Context context) {
        this(context, null);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
    }

    public void setAdapter(NestFullListViewAdapter adapter) {
        mAdapter = adapter;
        updateUI();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        mHolders.clear();
    }

    /**
     * Binds every item again, adding rows that are missing and removing rows left over.
     */
    @SuppressWarnings("unchecked")
    public void updateUI() {
        if (mAdapter == null) {
            return;
        }
        List datas = mAdapter.getDatas();
        int count = datas == null ? 0 : datas.size();
        if (count == 0 || getChildCount() != mHolders.size()) {
            removeAllViews();
        }
        while (mHolders.size() > count) {
            mHolders.remove(mHolders.size() - 1);
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            NestFullViewHolder holder;
            if (i < mHolders.size()) {
                holder = mHolders.get(i);
            } else {
                View view = mInflater.inflate(mAdapter.getItemLayoutId(), this, false);
                holder = new NestFullViewHolder(getContext(), view);
                mHolders.add(holder);
                addView(view);
            }
            final int position = i;
            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(NestFullListView.this, v, position);
                    }
                }
            });
            // Bound after the row click is set, so a click the adapter sets on the row wins.
            mAdapter.onBind(i, holder);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(NestFullListView parent, View view, int position);
    }
}
