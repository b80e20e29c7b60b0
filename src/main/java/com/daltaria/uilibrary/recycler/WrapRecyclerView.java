package com.daltaria.uilibrary.recycler;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header views above the adapter's rows. Headers take positions 0 to
 * headers - 1 and the adapter's row i is at position headers + i; the adapter's change
 * notifications are moved by the header count.
 */
public class WrapRecyclerView extends RecyclerView {

    final List<View> mHeaderViews = new ArrayList<>();
    private WrapAdapter mWrapAdapter;

    public WrapRecyclerView(Context context) {
        this(context, null);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = adapter == null ? null : wrap(adapter);
        super.setAdapter(mWrapAdapter);
    }

    WrapAdapter wrap(Adapter adapter) {
        return new WrapAdapter(adapter, mHeaderViews, null, null, false, true);
    }
}
