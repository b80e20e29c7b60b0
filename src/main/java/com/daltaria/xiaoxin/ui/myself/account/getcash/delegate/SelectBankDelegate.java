/*
 * Shows a list of bank cards in a recycler view with both pull-to-refresh and load-more turned
 * off. The host fills it in one of two ways: setDataForList wraps SelectBankCardData in
 * SelectBankAdapter, and setDataForOwnList wraps UserBankCardData in SelectOwnBankAdapter. Each
 * call builds a new adapter that replaces the previous one, and setNoData hides the list.
 */
package com.daltaria.xiaoxin.ui.myself.account.getcash.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.SelectBankCardData;
import com.daltaria.xiaoxin.model.UserBankCardData;
import com.daltaria.xiaoxin.ui.myself.account.getcash.adapter.SelectBankAdapter;
import com.daltaria.xiaoxin.ui.myself.account.getcash.adapter.SelectOwnBankAdapter;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class SelectBankDelegate extends BaseAppDelegate {
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    BaseWrapRecyclerView recyclerView;

    private SelectBankAdapter adapter;
    private SelectOwnBankAdapter ownAdapter;
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_selectbank;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        //注入
        initview();
    }

    private void initview() {
        // Binding happens here, after super.initWidget, and must come before any use of
        // recyclerView or refreshLayout.
        ButterKnife.bind(this, getRootView());
        //初始化列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The recycler view's own refresh and load-more are disabled, so the list only changes
        // when the host supplies data.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        // Adds an item decoration drawn in common_ebebeb, with a 15dp value converted through
        // DisplayUtils.
        recyclerView.addItemDecoration(new LinearItemDecoration(getActivity(), 1, ContextCompat.getColor(getActivity(), R.color.common_ebebeb), DisplayUtils.dip2px(15.0F)));

        //设置刷新控制器
        refreshLayout.setRefreshEnable(isRefreshEnable());
        // Both flags come from helpers that always return false, so the outer layout neither
        // refreshes nor loads more.
        refreshLayout.setLoadMoreEnable(isLoadMoreEnable());
    }

    public void setNoData(){
        // INVISIBLE hides the list but keeps its layout space. The setDataFor methods make it
        // visible again.
        recyclerView.setVisibility(View.INVISIBLE);
    }



    public void setDataForList(List<SelectBankCardData> bankCardList){
        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built on every call instead of updating the existing one.
        adapter = new SelectBankAdapter(getActivity(),bankCardList);
        recyclerView.setAdapter(adapter);

    }

    public void setDataForOwnList(List<UserBankCardData> bankCardList){
        recyclerView.setVisibility(View.VISIBLE);
        // Same as the list above, but for the user's own cards through a separate adapter field.
        ownAdapter = new SelectOwnBankAdapter(getActivity(),bankCardList);
        recyclerView.setAdapter(ownAdapter);
    }

    private boolean isRefreshEnable() {
        return false;
    }

    private boolean isLoadMoreEnable() {
        return false;
    }
}
