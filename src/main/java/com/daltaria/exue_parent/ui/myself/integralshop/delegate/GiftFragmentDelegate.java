/*
 * Shows gifts in a two-column grid and forwards pull-up loading and the back-to-top button to
 * interactiveListener as "loadmore" and "top". Pull refresh starts disabled, though its "refresh"
 * event is wired too. The owner fills the grid with setDataForGift, whose totalSize goes to
 * GiftFragmentAdapter, and replaces the list through updateDataForCommodity. It ends spinners
 * through completeRefrishOrLoadMore and toggles the footer with setLoadMore.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.delegate;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.exue_parent.ui.myself.integralshop.adapter.GiftFragmentAdapter;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.FragmentItemDecoration;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.CommodityandGiftData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GiftFragmentDelegate extends BaseAppDelegate {
    //礼品list
    private List<CommodityandGiftData.ListBean> giftList=new ArrayList<>();
    @BindView(R.id.recycle)
    WrapRecyclerView recycle;
    @BindView(com.daltaria.im.R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    private GiftFragmentAdapter giftFragmentAdapter;
    //尾巴
    private FootView footer=null;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_gift;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initview();
    }

    private void initview() {
        // Fields are null until bind runs, so every other method needs initWidget to have run
        // first.
        ButterKnife.bind(this, getRootView());
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setLoadMoreEnable(true);
        footer=new FootView(getActivity());
        refreshLayout.setFooterView(footer);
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
    //设置礼品数据
    public void setDataForGift(List<CommodityandGiftData.ListBean> list,int totalSize) {
        // Builds the grid and the adapter from scratch, and each call adds one more decoration.
        // Later lists therefore go through updateDataForCommodity, which only swaps the items.
        giftList=list;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recycle.setLayoutManager(gridLayoutManager);
        recycle.addItemDecoration(new FragmentItemDecoration(2, DisplayUtils.dip2px(10),false));
        giftFragmentAdapter = new GiftFragmentAdapter(getActivity(),R.layout.fragment_gift_item, list,totalSize);
        recycle.setAdapter(giftFragmentAdapter);
    }

    public void updateDataForCommodity(List<CommodityandGiftData.ListBean> updateList) {
        giftList=updateList;
        // Throws if setDataForGift has not created the adapter yet.
        giftFragmentAdapter.replaceAll(updateList);
    }

    /**
     * 最后一行设置成两个
     * @param postion
     * @param totalSize
     * @return
     */
    private int setSpanSize(int postion,int totalSize) {
        // With totalSize 5, position 5 gets span 2, a full row of the two-column grid, and
        // positions 0 to 4 get 1.
        if (postion==totalSize){
            return 2;
        }else {
            return 1;
        }
    }
    /**
     * 判断刷新或者加载更多 并将状态赋值
     *
     * @param type
     */
    public void completeRefrishOrLoadMore(String type){
        // Matches the strings sent to the listener. Unknown types do nothing, and a null type
        // throws.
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
        // false also detaches the footer view, so no footer shows after the last page; true
        // re-attaches the same FootView.
        if (!isload){
            refreshLayout.removeView(footer);
        }else {
            refreshLayout.setFooterView(footer);
        }
    }

    /**
     * 点击返回顶部
     */
    public void setGotoTop() {
        // For an empty or null list there is no broadcast and no scroll. Otherwise "gotoshoptop"
        // goes out on the local broadcast manager and the grid smooth-scrolls to item 0.
        if (giftList!=null &&giftList.size()>0){
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("gotoshoptop"));
            recycle.smoothScrollToPosition(0);
        }
    }
}
