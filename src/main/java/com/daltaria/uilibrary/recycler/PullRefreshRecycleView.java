/*
 * Connects a PullRefreshLayout's refresh and load callbacks to a RecyclerView of
 * CommonRecyclerAdapter rows. The page counter set in those callbacks is shared with
 * setRecycleViewData, which uses it to choose between replacing and appending, so data must be
 * delivered for the request made last. setAdaper must come first: it stores the listener used for
 * both the page requests and row binding.
 */
package com.daltaria.uilibrary.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

/**
 * A vertical list inside a PullRefreshLayout that pages by itself: pulling down asks the listener
 * for page 1, pulling up for the next page, each of ROW rows. setRecycleViewData shows the page
 * that came back (page 1 replaces the rows, later pages are appended) and ends the refresh or load.
 */
public class PullRefreshRecycleView extends PullRefreshLayout {

    /**
     * Page size passed with every request.
     */
    public static final int ROW = 10;

    private final RecyclerView recyclerView;
    private CommonRecyclerAdapter adapter;
    private PullRefreshListener listener;
    /**
     * Set to 1 by a pull down; each pull up adds one before asking, e.g. the second pull up after
     * a refresh asks for page 3.
     */
    private int page = 1;

    public PullRefreshRecycleView(Context context) {
        this(context, null);
    }

    public PullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list fills the layout, which pulls it with the Header above and the FootView below.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setHeaderView(new Header(context));
        setFooterView(new FootView(context));
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (listener != null) {
                    listener.OnRefreshListener(page, ROW);
                }
            }

            @Override
            public void onLoading() {
                page++;
                if (listener != null) {
                    listener.OnLoadingListener(page, ROW);
                }
            }
        });
    }

    public <T> void setAdaper(int itemLayoutRes, List<T> data, final PullRefreshListener<T> listener) {
        this.listener = listener;
        adapter = new CommonRecyclerAdapter<T>(getContext(), itemLayoutRes, data) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, T item, int position) {
                // Rows are bound by the same listener that receives the page requests.
                listener.convert(helper, item, position);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public <T> void setRecycleViewData(List<T> data) {
        if (adapter == null) {
            // Data arriving before setAdaper is dropped.
            return;
        }
        if (page <= 1) {
            adapter.replaceAll(data);
        } else {
            adapter.addAll(data);
        }
        // Both are ended since one call serves either kind of request.
        refreshComplete();
        loadMoreComplete();
    }

    public interface PullRefreshListener<T> {
        void convert(BaseAdapterHelper helper, T item, int position);

        void OnRefreshListener(int page, int row);

        void OnLoadingListener(int page, int row);
    }
}
