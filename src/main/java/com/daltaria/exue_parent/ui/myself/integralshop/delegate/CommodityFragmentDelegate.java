/*
 * Shows the points-shop goods in a two-column grid and reports user actions upward as strings.
 * initWidget binds the views and wires the PullRefreshLayout and the back-to-top button to
 * interactiveListener with "refresh", "loadmore" or "top". The owner answers with
 * setDataForCommodity for the first data and updateDataForCommodity for later lists. It then calls
 * completeRefrishOrLoadMore to end the spinner and setLoadMore to show or drop the footer.
 * commodityList tracks the latest list so setGotoTop can skip an empty grid.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.delegate;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.exue_parent.ui.myself.integralshop.adapter.CommodityFragmentAdapter;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.FragmentItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.CommodityandGiftData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
    * 商品fragment;
*/

public class CommodityFragmentDelegate extends BaseAppDelegate{
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(com.daltaria.im.R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    //尾巴
    private FootView footer = null;
    //adapter
    private CommodityFragmentAdapter commodityFragmentAdapter = null;
    //商品集合
    private List<CommodityandGiftData.ListBean> commodityList = new ArrayList<>();

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_commodity;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initview();
    }
    private void initview() {
        ButterKnife.bind(this, getRootView());
        // Only load-more is offered, using this FootView, which setLoadMore later removes and
        // re-adds.
        refreshLayout.setRefreshEnable(false);
        footer = new FootView(getActivity());
        refreshLayout.setFooterView(footer);
        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive("refresh",null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("loadmore",null);
            }
        });
        RxUtils.click(ivTop,o->{
            interactiveListener.onInteractive("top",null);
        });
    }

    public void setDataForCommodity(CommodityandGiftData data) {
        commodityList = data.list;
        // The layout manager, decoration and adapter are created anew on each call, and each call
        // adds one more decoration. Later lists therefore go through updateDataForCommodity, which
        // only swaps the items.
        recycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycle.addItemDecoration(new FragmentItemDecoration(2, DisplayUtils.dip2px(10),false));
        commodityFragmentAdapter = new CommodityFragmentAdapter(getActivity(), commodityList);
        recycle.setAdapter(commodityFragmentAdapter);
    }

    public void updateDataForCommodity(List<CommodityandGiftData.ListBean> updateData) {
        commodityList = updateData;
        // Needs setDataForCommodity to have run first; until then the adapter is null.
        commodityFragmentAdapter.replaceAll(updateData);
    }

    /**
     * 判断刷新或者加载更多 并将状态赋值
     *
     * @param type
     */
    public void completeRefrishOrLoadMore(String type){
        // The type matches the strings sent to interactiveListener. Other values are ignored, and
        // a null type throws in the String switch.
        switch (type){
            case "refresh":
                refreshLayout.refreshComplete();
                break;
            case "loadmore":
                refreshLayout.loadMoreComplete();
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否还有数据
     * @param isload
     */
    public void setLoadMore(boolean isload) {
        refreshLayout.setLoadMoreEnable(isload);
        // false also detaches the footer view, so no footer shows after the last page; true puts
        // the same FootView back.
        if (!isload) {
            refreshLayout.removeView(footer);
        } else {
            refreshLayout.setFooterView(footer);
        }
    }

    public void setGotoTop() {
        // Nothing happens for a null or empty list. Otherwise a local "gotoshoptop" broadcast goes
        // out before the grid scrolls to its first item.
        if (commodityList!=null &&commodityList.size()>0){
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("gotoshoptop"));
            recycle.smoothScrollToPosition(0);
        }
    }
}
