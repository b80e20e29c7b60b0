/*
 * Shows a list of gift entries inside a pull-to-refresh layout and passes pull gestures on to the
 * screen's controller. initWidget binds the views and wires the layout, so pulling down or up
 * sends the "refresh" or "loadmore" key through interactiveListener. The caller answers by filling
 * the list with setRecyclerViewData or switching to the empty view with setNoData. It can then
 * swap rows with setRefreshData, turn paging on or off with setLoadMore, and stop the spinner by
 * passing the same key back to completeRefrishOrLoadMore.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.adapter.OthersGiftInforAdapter;
import com.daltaria.xiaoxin.ui.myspace.model.NoMySelfGiftData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class OthersGiftInforActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.null_content)
    LinearLayout nullContent;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    /**
     * Stays null until setRecyclerViewData runs, and setRefreshData dereferences it, so the
     * initial fill must come before any refresh.
     */
    private OthersGiftInforAdapter inforAdapter = null;
    /**
     * Kept so setLoadMore can detach this exact footer and later reattach it.
     */
    private FootView footer;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_gift_infor_other;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The @BindView fields are only populated by this call, so every view access below must
        // follow it.
        ButterKnife.bind(this, getRootView());

        pullrefresh.setRefreshEnable(true);
        pullrefresh.setLoadMoreEnable(true);
        pullrefresh.setHeaderShowGravity(Gravity.RIGHT);
        pullrefresh.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // These key strings must match the case labels in completeRefrishOrLoadMore, which
                // the caller uses to end the matching animation.
                interactiveListener.onInteractive("refresh", null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("loadmore", null);
            }
        });
    }

    public void setRecyclerViewData(List<NoMySelfGiftData.InfoBean> infoBeanList) {
        // Showing the list and hiding the empty placeholder is the inverse of setNoData.
        nullContent.setVisibility(View.GONE);
        pullrefresh.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        // Every call creates a new layout manager and adapter and adds one more divider decoration
        // to the same RecyclerView.
        recyclerview.addItemDecoration(new LinearItemDecoration(getActivity(), 1, ContextCompat.getColor(getActivity(),R.color.color_ebebeb), DisplayUtils.dip2px(15) ));
        inforAdapter = new OthersGiftInforAdapter(getActivity(), infoBeanList);
        recyclerview.setAdapter(inforAdapter);
    }

    public void setNoData() {
        pullrefresh.setVisibility(View.GONE);
        nullContent.setVisibility(View.VISIBLE);
    }

    public void setRefreshData(List<NoMySelfGiftData.InfoBean> infoBeanList) {
        inforAdapter.replaceAll(infoBeanList);
    }

    public void setLoadMore(boolean b) {
        // When paging is disabled the footer view is also removed from the layout, and enabling it
        // sets the same footer back.
        pullrefresh.setLoadMoreEnable(b);
        if (!b) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }

    /**
     * 刷新或加载更多结束
     */
    public void completeRefrishOrLoadMore(String s) {
        // Any other key is ignored, and a null key makes the string switch throw a
        // NullPointerException.
        switch (s) {
            case "refresh":
                pullrefresh.refreshComplete();
                break;
            case "loadmore":
                pullrefresh.loadMoreComplete();
                break;
        }
    }
}
