/*
 * Shows one red-packet list inside a PullRefreshLayout and swaps to a separate empty view when
 * there is nothing to show. The recycler's own pull and load-more are switched off, so paging runs
 * only through the layout's footer. Reaching the footer sends a "loadmore" action through
 * interactiveListener. The owning fragment answers by passing the merged list to a set or update
 * method, then calls completeRefreshOrLoadMore or removeLoadMore. The unused and used lists keep
 * separate adapter fields, and both attach to the same recycler.
 */
package com.daltaria.xiaoxin.ui.myself.account.redpacket.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.RedPacketTeachData;
import com.daltaria.xiaoxin.ui.myself.account.redpacket.adapter.RedPacketTeachUnuseFragmentAdapter;
import com.daltaria.xiaoxin.ui.myself.account.redpacket.adapter.RedPacketTeachUsedFragmentAdapter;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class RedPacketFragmentDelegate extends BaseAppDelegate {

    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    BaseWrapRecyclerView recyclerView;

    @BindView(R.id.null_content)
    LinearLayout nullContent;

    private RedPacketTeachUnuseFragmentAdapter teachunuseadapter;

    private RedPacketTeachUsedFragmentAdapter teachusedadapter;

    private FootView footHeader;

    private static final String ACTION_LOADMORE = "loadmore";

    public static final int TYPE_REFRESH = 0;

    public static final int TYPE_LOADMORE = 1;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_base_recycleview_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initview();
    }

    private void initview() {
        ButterKnife.bind(this, getRootView());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only refreshLayout's load-more is enabled and its pull-to-refresh is off, so the footer
        // is the only paging path.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setRefreshEnable(false);
        footHeader = new FootView(getActivity());
        refreshLayout.setFooterView(footHeader);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            // Sends ACTION_LOADMORE to the owning fragment, which fetches the next page and then
            // calls completeRefreshOrLoadMore(TYPE_LOADMORE) to end the footer's loading state.
            @Override
            public void onLoading() {
                //加载更多
                interactiveListener.onInteractive(ACTION_LOADMORE, null);
            }
        });
    }


    /**
     * 空页面
     */
    public void showNoDataPage(boolean flag){
        // true hides the whole refresh layout, footer included, and shows null_content; false
        // reverses both.
        if (flag) {
            refreshLayout.setVisibility(View.GONE);
            nullContent.setVisibility(View.VISIBLE);
        }else {
            refreshLayout.setVisibility(View.VISIBLE);
            nullContent.setVisibility(View.GONE);
        }
    }

    /**
     * Disables load-more and detaches the footer kept in footHeader; no method in this class turns
     * it back on.
     */
    public void removeLoadMore() {
        refreshLayout.setLoadMoreEnable(false);
        refreshLayout.removeView(footHeader);
    }

    /**
     * Always builds a fresh adapter that replaces whatever the recycler showed; an empty list
     * still gets an adapter but stays hidden behind the empty view.
     */
    public void setDataForTeachUnuseList(List<RedPacketTeachData.InfoBean> redpacketList) {
        if (redpacketList.size() == 0) {
            showNoDataPage(true);
        }else {
            showNoDataPage(false);
        }

        teachunuseadapter = new RedPacketTeachUnuseFragmentAdapter(getActivity(),redpacketList);
        recyclerView.setAdapter(teachunuseadapter);
    }
    

    /**
     * Reuses an existing adapter through replaceAll instead of rebuilding it; the first call
     * behaves like setDataForTeachUnuseList.
     */
    public void updateDataForTeachUnuseList(List<RedPacketTeachData.InfoBean> redpacketList) {
        if (redpacketList.size() == 0) {
            showNoDataPage(true);
        }else {
            showNoDataPage(false);
        }

        if (teachunuseadapter == null) {
            teachunuseadapter = new RedPacketTeachUnuseFragmentAdapter(getActivity(),redpacketList);
            recyclerView.setAdapter(teachunuseadapter);
        }else {
            teachunuseadapter.replaceAll(redpacketList);
        }
    }

    /**
     * Unlike the unused variants, neither used-list method touches the empty view; the caller
     * toggles it.
     */
    public void setDataForTeachUsedList(List<RedPacketTeachData.InfoBean> redpacketList) {
        teachusedadapter = new RedPacketTeachUsedFragmentAdapter(getActivity(),redpacketList);
        recyclerView.setAdapter(teachusedadapter);
    }

    public void updateDataForTeachUsedList(List<RedPacketTeachData.InfoBean> redpacketList) {
        if (teachusedadapter == null){
            teachusedadapter = new RedPacketTeachUsedFragmentAdapter(getActivity(),redpacketList);
            recyclerView.setAdapter(teachusedadapter);
        }else {
            teachusedadapter.replaceAll(redpacketList);
        }
    }

    /**
     * Ends the spinner that matches the finished request; values other than TYPE_REFRESH and
     * TYPE_LOADMORE are ignored.
     */
    public void completeRefreshOrLoadMore(int type) {
        switch (type) {
            case TYPE_REFRESH:
                refreshLayout.refreshComplete();
                break;
            case TYPE_LOADMORE:
                refreshLayout.loadMoreComplete();
                break;
            default:
                break;
        }
    }
}
