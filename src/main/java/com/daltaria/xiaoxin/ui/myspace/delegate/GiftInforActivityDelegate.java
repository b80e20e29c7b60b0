/*
 * Builds the received-gift list screen. It binds its views with ButterKnife and sets up a
 * PullRefreshLayout whose pull and load gestures are reported to interactiveListener as "refresh"
 * and "loadmore". The caller then uses its methods to show the first page, replace the data,
 * toggle paging, show the empty state and end the spinner. setRecyclerViewData must run before
 * setRefreshData, since only it creates the adapter.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.adapter.GiftInforAdapter;
import com.daltaria.xiaoxin.ui.myspace.model.SelfReceivedGiftInforData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class GiftInforActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.ll_no)
    LinearLayout llNo;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    private FootView footer;

    private GiftInforAdapter inforAdapter = null;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_gift_infor;
    }

    /**
     * type takes the same strings the listener sends, so the caller echoes back what it received;
     * any other string ends neither spinner.
     */
    public void completeRefrishOrLoadMore(String type) {
        switch (type) {
            case "refresh":
                pullrefresh.refreshComplete();
                break;
            case "loadmore":
                pullrefresh.loadMoreComplete();
                break;
        }

    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must come before the pullrefresh calls below, which would otherwise hit a null
        // field.
        ButterKnife.bind(this,getRootView());

        pullrefresh.setRefreshEnable(true);
        pullrefresh.setLoadMoreEnable(true);
        pullrefresh.setHeaderShowGravity(5);
        pullrefresh.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive("refresh",null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("loadmore", null);
            }
        });


    }

    /**
     * The divider is added only while inforAdapter is still null, that is on the first call, so
     * repeated calls do not stack decorations; the layout manager and adapter are recreated on
     * each call.
     */
    public void setRecyclerViewData(List<SelfReceivedGiftInforData.InfoBean> list) {
        llNo.setVisibility(View.GONE);
        pullrefresh.setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        if (inforAdapter == null) {
            recyclerview.addItemDecoration(new LinearItemDecoration(getActivity(), RecyclerView.VERTICAL,
                    ContextCompat.getColor(getActivity(), R.color.color_ebebeb)
                    , DisplayUtils.dip2px(15.0f)));
        }
        inforAdapter = new GiftInforAdapter(getActivity(), list);
        recyclerview.setAdapter(inforAdapter);
    }

    /**
     * Throws NullPointerException if called before setRecyclerViewData has created inforAdapter.
     */
    public void setRefreshData(List<SelfReceivedGiftInforData.InfoBean> list) {
        inforAdapter.replaceAll(list);
    }

    public void setNoData() {

        pullrefresh.setVisibility(View.GONE);
        llNo.setVisibility(View.VISIBLE);
    }

    /**
     * Disabling also removes the footer view so it is not left on screen; enabling sets the same
     * footer again.
     */
    public void setLoadMore(boolean isload) {
        pullrefresh.setLoadMoreEnable(isload);
        if (!isload) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }
}
