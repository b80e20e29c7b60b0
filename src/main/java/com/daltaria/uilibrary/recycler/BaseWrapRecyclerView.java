package com.daltaria.uilibrary.recycler;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * RecyclerView with a refresh slot, header views and a load-more footer around the adapter's rows.
 * Position 0 is always the refresh slot (empty unless pull refresh is on), positions 1 to headers
 * are the header views, the adapter's row i is at 1 + headers + i, and while loading more is on the
 * footer is the last position. The adapter's change notifications are passed on unmoved: callers
 * give list positions themselves (e.g. data index + 2 with one header). A WrapRecyclerView too, so
 * a layout naming this class serves bindings of either.
 */
public class BaseWrapRecyclerView extends WrapRecyclerView {

    private final View mRefreshHeader;
    private final View mFootView;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;

    public BaseWrapRecyclerView(Context context) {
        this(context, null);
    }

    public BaseWrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeader = new FrameLayout(context);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFootView = new FrameLayout(context);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (getAdapter() != null) {
            ((WrapAdapter) getAdapter()).setFooterShown(enabled);
        }
    }

    @Override
    WrapAdapter wrap(Adapter adapter) {
        return new WrapAdapter(adapter, mHeaderViews, mRefreshHeader, mFootView, loadingMoreEnabled, false);
    }
}
