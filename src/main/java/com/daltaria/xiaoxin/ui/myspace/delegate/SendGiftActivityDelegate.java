/*
 * Backs the sent-gift list screen, a RecyclerView inside a PullRefreshLayout. Pull-down and
 * pull-up gestures are reported as "refresh" and "loadmore" on interactiveListener, which does the
 * fetching. The listener answers with setRecyclerViewData for the first page and setRefreshData
 * afterwards. It then calls completeRefrishOrLoadMore with the same event name to close the
 * gesture. setLoadMore toggles paging and the footer view together.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.adapter.MySelfGiftAdapter;
import com.daltaria.xiaoxin.ui.myspace.model.MySelfGiftData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class SendGiftActivityDelegate extends BaseAppDelegate {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;

    /**
     * Kept in a field so setLoadMore can detach and reattach the same footer view.
     */
    private FootView footer;
    private MySelfGiftAdapter selfGiftAdapter = null;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_myspace_send_gift;
    }

    @Override
    public void initWidget() {
        super.initWidget();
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
                // Both callbacks send no payload; the event name alone tells the listener which
                // gesture fired.
                interactiveListener.onInteractive("refresh", null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("loadmore", null);
            }
        });
    }

    public void setRecyclerViewData(List<MySelfGiftData.InfoBean> dataList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new LinearItemDecoration(getActivity(), 1,
                ContextCompat.getColor(getActivity(), R.color.color_ebebeb), DisplayUtils.dip2px(15)));
        // setRefreshData uses this adapter, so it must not be called before this method has run.
        selfGiftAdapter = new MySelfGiftAdapter(getActivity(), dataList);
        recyclerview.setAdapter(selfGiftAdapter);
    }

    public void setRefreshData(List<MySelfGiftData.InfoBean> dataList) {
        selfGiftAdapter.replaceAll(dataList);
    }

    public void completeRefrishOrLoadMore(String strStatus) {
        // The names match those sent by the listener above; any other name does nothing, and a
        // null name throws because a switch on a String dereferences it.
        switch (strStatus) {
            case "refresh":
                pullrefresh.refreshComplete();
                break;
            case "loadmore":
                pullrefresh.loadMoreComplete();
                break;
        }
    }

    public void setLoadMore(boolean enable) {
        pullrefresh.setLoadMoreEnable(enable);
        if (!enable) {
            // With paging off, the footer is also removed from the layout; enabling again
            // reinstalls the same footer instance.
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }
}
