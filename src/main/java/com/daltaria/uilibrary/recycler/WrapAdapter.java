/*
 * Maps list positions onto the wrapped adapter by subtracting the leading count (top slot plus
 * header views) and answers the other positions from fixed views. getItemViewType gives the top
 * slot, each header and the footer view types of their own, which onCreateViewHolder turns back
 * into holders around those views; only data positions are bound by the wrapped adapter. The
 * header list is read live, so views its owner adds later count once the adapter is notified. Data
 * change notifications are relayed, shifted or not according to shiftNotifications.
 */
package com.daltaria.uilibrary.recycler;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter that shows, in this order: an optional top slot (the refresh header), the header views,
 * the rows of the wrapped adapter and an optional footer. Used by WrapRecyclerView and
 * BaseWrapRecyclerView.
 */
class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved view types: the wrapped adapter's own types must not equal TYPE_TOP, TYPE_FOOTER or
     * TYPE_HEADER_BASE plus a header index, or onCreateViewHolder would hand them a fixed view
     * instead.
     */
    static final int TYPE_TOP = 20000;
    static final int TYPE_FOOTER = 20001;
    static final int TYPE_HEADER_BASE = 20002;

    private final RecyclerView.Adapter mAdapter;
    private final List<View> mHeaders;
    private final View mTop;
    private final View mFooter;
    private boolean mFooterShown;

    /**
     * @param top            view of the top slot, or null for none
     * @param footer         footer view, or null for none
     * @param shiftNotifications whether the wrapped adapter's change positions are moved by the
     *                       rows in front of it; when false they are passed on as they are and the
     *                       caller gives list positions itself
     */
    WrapAdapter(RecyclerView.Adapter adapter, List<View> headers, View top, View footer, boolean footerShown,
                final boolean shiftNotifications) {
        mAdapter = adapter;
        mHeaders = headers;
        mTop = top;
        mFooter = footer;
        mFooterShown = footerShown;
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            private int shift() {
                // With shifting on and two headers, an insert at wrapped position 0 is announced
                // at list position 2.
                return shiftNotifications ? getLeadingCount() : 0;
            }

            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + shift(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + shift(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + shift(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + shift(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves are not shifted; the whole list is refreshed instead.
                notifyDataSetChanged();
            }
        });
    }

    RecyclerView.Adapter getOriginalAdapter() {
        return mAdapter;
    }

    void setFooterShown(boolean shown) {
        // Does nothing without a footer view or when the state is unchanged.
        if (mFooter != null && mFooterShown != shown) {
            mFooterShown = shown;
            notifyDataSetChanged();
        }
    }

    /** Rows in front of the wrapped adapter's first row. */
    int getLeadingCount() {
        return (mTop == null ? 0 : 1) + mHeaders.size();
    }

    private int getTrailingCount() {
        return mFooter != null && mFooterShown ? 1 : 0;
    }

    boolean isSpecial(int position) {
        // True for the leading positions and for any position past the data, which is the footer
        // when it is shown.
        return position < getLeadingCount() || position >= getLeadingCount() + mAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (mTop != null && position == 0) {
            return TYPE_TOP;
        }
        if (position < getLeadingCount()) {
            // Example with a top slot and two headers: position 0 is TYPE_TOP, 1 is 20002, 2 is
            // 20003 and data starts at 3.
            return TYPE_HEADER_BASE + position - (mTop == null ? 0 : 1);
        }
        int dataPosition = position - getLeadingCount();
        if (dataPosition >= mAdapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return mAdapter.getItemViewType(dataPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new FixedHolder(prepare(mTop));
        }
        if (viewType == TYPE_FOOTER) {
            return new FixedHolder(prepare(mFooter));
        }
        int index = viewType - TYPE_HEADER_BASE;
        if (index >= 0 && index < mHeaders.size()) {
            return new FixedHolder(prepare(mHeaders.get(index)));
        }
        // Any other type comes from the wrapped adapter.
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fixed views need no binding; data positions are shifted back, e.g. position 5 with three
        // leading rows binds row 2.
        if (!isSpecial(position)) {
            mAdapter.onBindViewHolder(holder, position - getLeadingCount());
        }
    }

    @Override
    public int getItemCount() {
        return getLeadingCount() + mAdapter.getItemCount() + getTrailingCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Header, top slot and footer take a whole row of a grid.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // The earlier lookup is kept and asked with data positions, so a span lookup set
            // before attaching still applies to rows. The grid manager must already be set when
            // the adapter is attached, or no lookup is installed.
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isSpecial(position)) {
                        return grid.getSpanCount();
                    }
                    return old == null ? 1 : old.getSpanSize(position - getLeadingCount());
                }
            });
        }
    }

    private static View prepare(View view) {
        // Each fixed view is a single instance, so it is detached from any previous parent before
        // a new holder wraps it.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    private static class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
            // Not recyclable, so a fixed view's holder never goes to the pool to be reused for a
            // data row.
            setIsRecyclable(false);
        }
    }
}
