/*
 * Shows a pull-to-refresh list of orders, or an empty-state layout when there are none. Gestures
 * are not handled here: onRefresh and onLoading send "refresh" or "loadmore" through
 * interactiveListener. The owner answers with setRecyclerViewData, setRefreshData or setNoData,
 * and then calls completeRefrishOrLoadMore with the same string to stop the indicator. setLoadMore
 * turns paging off or back on by detaching or reattaching the footer.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.adapter.MyOrderAdapter;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.OrderInforData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class MyOrderActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no)
    LinearLayout llNo;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout pullrefresh;

    /**
     * Kept in a field so setLoadMore can remove this footer instance and later reattach the same
     * one.
     */
    private FootView footer;

    private MyOrderAdapter myOrderAdapter = null;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());

        initView();
    }

    private void initView() {
        pullrefresh.setRefreshEnable(true);
        pullrefresh.setLoadMoreEnable(true);
        pullrefresh.setHeaderShowGravity(Gravity.RIGHT);
        pullrefresh.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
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
     * Creates a fresh layout manager and adapter on every call, so it sets up the list from
     * scratch; setRefreshData instead reuses the adapter made here.
     */
    public void setRecyclerViewData(List<OrderInforData.ListBean> list) {
        llNo.setVisibility(View.GONE);
        pullrefresh.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        myOrderAdapter = new MyOrderAdapter(getActivity(), list);
        recyclerview.setAdapter(myOrderAdapter);


    }

    public void setNoData() {
        llNo.setVisibility(View.VISIBLE);
        pullrefresh.setVisibility(View.GONE);
    }

    /**
     * Relies on the adapter created by setRecyclerViewData; before that call myOrderAdapter is
     * still null.
     */
    public void setRefreshData(List<OrderInforData.ListBean> list) {
        myOrderAdapter.replaceAll(list);
    }

    //根据type完成下拉刷新和上拉加载的动作
    public void completeRefrishOrLoadMore(String type) {
        // The strings match those sent by the refresh listener; any other string is ignored and
        // leaves both indicators running.
        switch (type) {
            case "refresh":
                pullrefresh.refreshComplete();
                break;

            case "loadmore":
                pullrefresh.loadMoreComplete();
                break;

            default:
                break;

        }
    }

    /**
     * Passing false disables load-more and also takes the footer view off the layout; passing true
     * re-enables it and sets the same footer back.
     */
    public void setLoadMore(boolean b) {
        pullrefresh.setLoadMoreEnable(b);
        if (!b) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }
}
