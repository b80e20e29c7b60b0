/*
 * Drives a list screen made of a BaseWrapRecyclerView inside a PullRefreshLayout, with a top bar
 * (rlTop) and an empty-state view (llQsy). Pull-to-refresh and load-more gestures reach
 * interactiveListener as "refresh" and "loadmore". The caller answers with setRecyclerViewData for
 * the first page, setRefrshData for reloads, setLoadmore to toggle paging and
 * completeRefrishOrLoadMore to stop the spinner.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.adapter.GovermentAdapter;
import com.daltaria.xiaoxin.ui.myspace.model.GoverHeadData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class GovermentActivityDelegate extends BaseAppDelegate {
    private FootView footer;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.ll_qsy)
    LinearLayout llQsy;

    @BindView(R.id.recyclerview)
    BaseWrapRecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;


    private GovermentAdapter adapter = null;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // The recycler's own pull-refresh and load-more are turned off so only refreshLayout
        // handles those gestures.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        refreshLayout.setRefreshEnable(isRefreshEnable());
        refreshLayout.setLoadMoreEnable(isLoadMoreEnable());
        refreshLayout.setHeaderShowGravity(5);
        refreshLayout.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        refreshLayout.setFooterView(footer);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive("refresh", null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("loadmore", null);
            }
        });

    }

    /**
     * Always returns true, so load-more starts enabled; setLoadmore can switch it off later.
     */
    private boolean isLoadMoreEnable() {
        return true;
    }

    private boolean isRefreshEnable() {
        return true;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_gover;
    }

    /**
     * list must be non-null. An empty list hides rlTop and shows llQsy, and any other size does
     * the opposite. A new layout manager and adapter are set on each call.
     */
    public void setRecyclerViewData(List<GoverHeadData.InfoBean> list) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        adapter = new GovermentAdapter(getActivity(), list);
        if (list.size() > 0) {
            rlTop.setVisibility(View.VISIBLE);
            llQsy.setVisibility(View.GONE);
        } else {
            rlTop.setVisibility(View.GONE);
            llQsy.setVisibility(View.VISIBLE);
        }
        recyclerview.setAdapter(adapter);
    }

    /**
     * Removes the footer when paging is off and reattaches it when paging is on.
     */
    public void setLoadmore(boolean isload) {
        refreshLayout.setLoadMoreEnable(isload);
        if (!isload) {
            refreshLayout.removeView(footer);
        } else {
            refreshLayout.setFooterView(footer);
        }
    }

    /**
     * Needs the adapter from an earlier setRecyclerViewData call; the rlTop and llQsy visibility
     * is not re-checked here.
     */
    public void setRefrshData(List<GoverHeadData.InfoBean> info) {
        adapter.replaceAll(info);
    }

    /**
     * Strings other than "refresh" and "loadmore" stop neither spinner.
     */
    public void completeRefrishOrLoadMore(String type) {
        switch (type) {
            case "refresh":
                refreshLayout.refreshComplete();
                break;
            case "loadmore":
                refreshLayout.loadMoreComplete();
                break;
        }

    }

    /**
     * Only swaps rlTop for llQsy; refreshLayout stays visible.
     */
    public void setNoData() {
        rlTop.setVisibility(View.GONE);
        llQsy.setVisibility(View.VISIBLE);
    }
}
