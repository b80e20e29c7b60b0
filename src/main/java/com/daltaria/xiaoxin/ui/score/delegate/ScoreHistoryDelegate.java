/*
 * Shows one class's exam history as a divider-separated list that pages by load-more only. Pulling
 * up triggers onLoading, which sends "action_ScoreHistoryFragment_loadmore" through
 * interactiveListener with no payload. setData creates the adapter on its first call and passes
 * later pages to it. onLoadMoreComplete ends a loading cycle, and cancelLoadMore turns paging off
 * and takes the footer away.
 */
package com.daltaria.xiaoxin.ui.score.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ExamListData;
import com.daltaria.xiaoxin.ui.score.adapter.ScoreHistoryDetailAdapter;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class ScoreHistoryDelegate extends BaseAppDelegate {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    @BindView(R.id.null_content)
    View nullContent;

    private ScoreHistoryDetailAdapter adapter = null;
    private FootView footer;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_score_history;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());

        // Pull-to-refresh is off and load-more is on, which is why onRefresh below can stay empty.
        pullrefresh.setRefreshEnable(false);
        pullrefresh.setLoadMoreEnable(true);
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        /*添加分割线*/
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(getActivity(), R.color.common_ebebeb), DisplayUtils.dip2px(15));
        recyclerView.addItemDecoration(linearItemDecoration);

        /*设置父布局刷新控件及其监听*/
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoading() {

                // The delegate loads nothing itself. It only forwards the request through the
                // listener.
                interactiveListener.onInteractive("action_ScoreHistoryFragment_loadmore", null);
            }
        });
    }

    public void setData(List<ExamListData.ListBean> list,int fragmentPosition){
        // The adapter is created on the first call even if that list is empty. Only that first
        // call's fragmentPosition is kept; later values are ignored and their lists go to addAll.
        if (adapter == null){
            adapter = new ScoreHistoryDetailAdapter(getActivity(),list,fragmentPosition);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.addAll(list);
        }
    }

    public void showNoDataView(boolean showOrNo) {
        nullContent.setVisibility(showOrNo ? View.VISIBLE : View.GONE);
    }

    public void cancelLoadMore(){
        // Disables load-more before removing the footer view, so no further onLoading calls
        // arrive.
        pullrefresh.setLoadMoreEnable(false);
        pullrefresh.removeView(footer);
    }

    public void onLoadMoreComplete(){
        pullrefresh.loadMoreComplete();
    }
}
