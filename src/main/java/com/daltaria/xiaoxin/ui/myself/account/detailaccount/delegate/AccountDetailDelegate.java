/*
 * Drives a pull-to-refresh list of account cash detail entries, showing one of two row kinds
 * depending on which set method the caller uses. initWidget binds the views and turns off the
 * recycler's own pull features, so refresh and paging come only from the surrounding
 * PullRefreshLayout. Those gestures are forwarded to interactiveListener as the "refresh" or
 * "loadmore" action. The caller calls a set method once to create an adapter before using the
 * matching update method. It ends each gesture with completeRefreshOrLoadMore, and toggles paging
 * with removeLoadMore and resetLoadMore.
 */
package com.daltaria.xiaoxin.ui.myself.account.detailaccount.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.AccountDetailData;
import com.daltaria.xiaoxin.model.AccountDetailTeachData;
import com.daltaria.xiaoxin.ui.myself.account.detailaccount.adapter.AccountDetailAdapter;
import com.daltaria.xiaoxin.ui.myself.account.detailaccount.adapter.AccountTeachDetailAdapter;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class AccountDetailDelegate extends BaseAppDelegate {
    /**
     * Type codes for completeRefreshOrLoadMore; any other value falls to its default branch and
     * does nothing.
     */
    public static final int TYPE_REFRESH = 0;
    public static final int TYPE_LOADMORE = 1;

    /**
     * Action names sent through interactiveListener, always with a null payload.
     */
    public static final String ACTION_REFRESH = "refresh";
    public static final String ACTION_LOADMORE = "loadmore";

    @BindView(R.id.detailnull_content)
    LinearLayout nullContent;

    @BindView(R.id.rv_list)
    BaseWrapRecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;

    private FootView footheader;

    private AccountDetailAdapter adapter;
    private AccountTeachDetailAdapter teachadapter;

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must run before any @BindView field is read, and every later method here reads
        // those fields.
        ButterKnife.bind(this, getRootView());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The recycler's own pull-to-refresh and load-more stay off so they don't compete with
        // refreshLayout for the same gestures.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        // The divider inset is 15 dp converted to pixels, so its physical size is the same on any
        // screen density.
        recyclerView.addItemDecoration(new LinearItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(getActivity(), R.color.common_ebebeb),
                DisplayUtils.dip2px(15)));
        refreshLayout.setRefreshEnable(isRefreshEnable(true));
        refreshLayout.setLoadMoreEnable(isLoadMoreEnable(true));
        refreshLayout.setHeaderView(new Header(getActivity()));
        // The footer is kept in a field so removeLoadMore can detach it and resetLoadMore can
        // attach the same instance again.
        footheader = new FootView(getActivity());
        refreshLayout.setFooterView(footheader);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive(ACTION_REFRESH, null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive(ACTION_LOADMORE, null);
            }
        });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_base_recycleview_list;
    }

    public void showNoDataPage(boolean flag) {
        if (flag) {
            nullContent.setVisibility(View.VISIBLE);

        } else {
            nullContent.setVisibility(View.GONE);

        }
    }

    /**
     * Each call builds a new adapter and replaces the current one; the update methods change rows
     * in place instead.
     */
    public void setTeachDataForList(List<AccountDetailTeachData.UserCashDetailsBean> accountList) {
        teachadapter = new AccountTeachDetailAdapter(getActivity(), accountList);
        recyclerView.setAdapter(teachadapter);
    }

    public void setParentDataForList(List<AccountDetailData.UserCashDetailsBean> accountList) {
        adapter = new AccountDetailAdapter(getActivity(), accountList);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Needs setParentDataForList to have run first, since adapter is only created there; otherwise
     * this throws NullPointerException.
     */
    public void updateParentDataForList(List<AccountDetailData.UserCashDetailsBean> accountList) {
        adapter.replaceAll(accountList);
    }

    /**
     * Same rule as above: teachadapter exists only after setTeachDataForList.
     */
    public void updateTeachDataForList(List<AccountDetailTeachData.UserCashDetailsBean> accountList) {
        teachadapter.replaceAll(accountList);
    }

    /**
     * Turns paging off and detaches the footer, so no loading footer is shown while load-more is
     * disabled.
     */
    public void removeLoadMore() {
        refreshLayout.setLoadMoreEnable(isLoadMoreEnable(false));
        refreshLayout.removeView(footheader);
    }
    public void resetLoadMore(){
        refreshLayout.setLoadMoreEnable(isLoadMoreEnable(true));
        refreshLayout.setFooterView(footheader);
    }

    /**
     * Returns its argument unchanged; initWidget and the toggle methods route through these, so a
     * subclass can override them to keep refresh or load-more off.
     */
    public boolean isRefreshEnable(boolean flag) {
        return flag;
    }

    public boolean isLoadMoreEnable(boolean flag) {
        return flag;
    }

    /**
     * Ends the spinner of whichever gesture started the load.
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
