/*
 * Runs the space-shop screen, a two-column grid of SpaceShopData items inside a PullRefreshLayout.
 * Its pull gestures are reported to interactiveListener as "refresh" and "loadmore". The screen
 * switches between the list and the nullContent placeholder: setRecyclerViewData shows the list,
 * setNoData shows the placeholder. After the first fill, setRefreshData replaces the adapter's
 * contents, and completeRefrishOrLoadMore closes whichever gesture the given name denotes.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.FragmentItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.adapter.SpaceShopAdapter;
import com.daltaria.xiaoxin.ui.myspace.model.SpaceShopData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class SpaceShopActivityDelegate extends BaseAppDelegate {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    @BindView(R.id.null_content)
    LinearLayout nullContent;

    private FootView footer;
    /**
     * Null until setRecyclerViewData runs; setRefreshData dereferences it, so the first fill has
     * to come first.
     */
    private SpaceShopAdapter shopAdapter = null;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_space_shop;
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
        // The listener only announces the gesture; the loading happens elsewhere and ends with
        // completeRefrishOrLoadMore, which calls refreshComplete or loadMoreComplete.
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

    public void setRecyclerViewData(List<SpaceShopData.InfoBean> dataList) {
        // Showing the list also hides the placeholder, undoing any earlier setNoData.
        nullContent.setVisibility(View.GONE);
        pullrefresh.setVisibility(View.VISIBLE);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerview.setLayoutManager(gridLayoutManager);
        // The first argument 2 equals the grid's span count of 2 set just above; the gap is 10dp
        // converted to pixels.
        recyclerview.addItemDecoration(new FragmentItemDecoration(2, DisplayUtils.dip2px(10), false));
        shopAdapter = new SpaceShopAdapter(getActivity(), dataList);
        recyclerview.setAdapter(shopAdapter);
    }

    public void setRefreshData(List<SpaceShopData.InfoBean> data) {
        shopAdapter.replaceAll(data);
    }

    public void setNoData() {
        pullrefresh.setVisibility(View.GONE);
        nullContent.setVisibility(View.VISIBLE);
    }

    public void completeRefrishOrLoadMore(String strStatus) {
        // Only "refresh" and "loadmore" have an effect; other names fall through silently.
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
        // Turning paging off also detaches the footer; turning it on reattaches the instance
        // created in initWidget.
        if (!enable) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }
}
