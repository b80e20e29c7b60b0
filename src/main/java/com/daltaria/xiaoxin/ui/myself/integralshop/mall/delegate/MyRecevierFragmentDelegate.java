/*
 * Shows the received-gifts list with pull-to-refresh and load-more, or an empty-state layout.
 * Gestures are forwarded as "refresh" and "loadmore" through interactiveListener. The owner
 * replies with setRecyclrViewData, setRefreshData or setNOData, and then calls
 * completeRefrishOrLoadMore with the same string. Each setRecyclrViewData call rebuilds the
 * adapter and swaps in one new divider decoration.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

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
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.adapter.MyReceiveAdapter;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.MyChangeGiftData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class MyRecevierFragmentDelegate extends BaseAppDelegate {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no)
    LinearLayout llNo;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout pullrefresh;
    private MyReceiveAdapter myReceiveAdapter = null;

    /**
     * Held so setLoadMore can detach this same footer and reattach it later.
     */
    private FootView footer = null;

    /**
     * Remembered so the previous divider can be removed before a new one is added.
     */
    private LinearItemDecoration itemDecoration = null;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_my_recevie;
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

    public void setNOData() {
        pullrefresh.setVisibility(View.GONE);
        llNo.setVisibility(View.VISIBLE);
    }

    public void setRecyclrViewData(List<MyChangeGiftData.ListBean> data) {
        pullrefresh.setVisibility(View.VISIBLE);
        llNo.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        // Removing the previous decoration first keeps exactly one divider decoration on the list,
        // however many times this method runs.
        if (itemDecoration != null) {
            recyclerview.removeItemDecoration(itemDecoration);
        }
        // Vertical divider colored with color_ebebeb and sized from 15 dp converted to pixels.
        itemDecoration = new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), R.color.color_ebebeb), DisplayUtils.dip2px(15.0F));
        recyclerview.addItemDecoration(itemDecoration);
        myReceiveAdapter = new MyReceiveAdapter(getActivity(), data);
        recyclerview.setAdapter(myReceiveAdapter);

    }

    /**
     * Needs setRecyclrViewData to have run first, because that method creates myReceiveAdapter.
     */
    public void setRefreshData(List<MyChangeGiftData.ListBean> data) {
        myReceiveAdapter.replaceAll(data);
    }

    //根据type完成下拉刷新和上拉加载的动作
    public void completeRefrishOrLoadMore(String type) {
        // The strings match those sent from the refresh listener; any other value does nothing.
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
     * false disables load-more and removes the footer view; true re-enables load-more and sets the
     * same footer back.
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
