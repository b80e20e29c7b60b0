/*
 * Manages a pull-to-refresh list of exchanged-gift rows and an empty-state panel, showing one or
 * the other. Pulls go out as "refresh" or "loadmore" through interactiveListener. The owner
 * replies with setRecyclerViewData, setRefrshData, setNOData or setLoadMore, then calls
 * completeRefrishOrLoadMore with the same tag. setRefrshData and setNotifyDataChanged both need
 * setRecyclerViewData to have created the adapter first, or they throw a NullPointerException.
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
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.adapter.MyExChangeAdapter;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.MyChangeGiftData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class MyExChangeFragmentDelegate extends BaseAppDelegate {


    @BindView(R.id.refreshLayout)
    PullRefreshLayout pullrefresh;
    @BindView(R.id.ll_no)
    LinearLayout llNo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Besides holding the adapter, this field works as the first-load flag: the divider is added
     * only while it is still null.
     */
    private MyExChangeAdapter myExChangeAdapter = null;
    /**
     * Kept so that setLoadMore can detach and re-attach this same footer instance.
     */
    private FootView footer;


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_my_exchange;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        initView();
    }
    public void setRecyclerViewData(final List<MyChangeGiftData.ListBean> list){
        pullrefresh.setVisibility(View.VISIBLE);
        llNo.setVisibility(View.GONE);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        // The field is null only before the first call, so the 15dp divider is added exactly once.
        // The adapter itself is still rebuilt below on every call.
        if (myExChangeAdapter == null) {
            recyclerview.addItemDecoration(new LinearItemDecoration(getActivity(),LinearLayoutManager.VERTICAL,
                    ContextCompat.getColor(getActivity(),R.color.color_ebebeb),DisplayUtils.dip2px(15)));
        }
        // A new adapter replaces the old one on every call, so rows from earlier loads are
        // dropped. setRefrshData instead replaces the rows inside the existing adapter.
        myExChangeAdapter =new MyExChangeAdapter(getActivity(),list);
        recyclerview.setAdapter(myExChangeAdapter);
    }

    /**
     * This hides the refresh layout too, so pulls stay unavailable until setRecyclerViewData shows
     * it again.
     */
    public void setNOData(){
        pullrefresh.setVisibility(View.GONE);
        llNo.setVisibility(View.VISIBLE);
    }
    public void setRefrshData(List<MyChangeGiftData.ListBean> list){
        // This throws a NullPointerException if setRecyclerViewData has not yet created the
        // adapter.
        myExChangeAdapter.replaceAll(list);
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
                // Only the tag reaches the owner; the payload is always null.
                interactiveListener.onInteractive("refresh",null);
            }
            @Override
            public void onLoading() {
                interactiveListener.onInteractive("loadmore",null);
            }
        });
    }

    public void setLoadMore(boolean isload){
        pullrefresh.setLoadMoreEnable(isload);
        // false disables load-more and removes the footer from the layout. true enables it and
        // re-attaches the same footer.
        if (!isload){
            pullrefresh.removeView(footer);
        }else{
            pullrefresh.setFooterView(footer);
        }
    }

    public void completeRefrishOrLoadMore(String type){
        // A null tag throws a NullPointerException in the string switch. Any tag other than the
        // two listed cases is ignored.
        switch (type){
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
     * Asks the current adapter to rebind every row. It has the same precondition as setRefrshData:
     * setRecyclerViewData must have run first.
     */
    public void setNotifyDataChanged(){
        myExChangeAdapter.notifyDataSetChanged();
    }
}
