/*
 * Same pull-to-refresh list as the interactive delegate, backed by SystemMsgAdapter. initWidget
 * binds the views and reports pulls as "refresh" or "loadmore" to the inherited
 * interactiveListener. setAdapterData creates the adapter, and setRefrshData reuses it, so
 * setAdapterData must run first. Unlike the interactive version, the data setters treat a null
 * list like an empty one when choosing which view to show.
 */
package com.daltaria.xiaoxin.ui.msg.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.msg.adapter.SystemMsgAdapter;
import com.daltaria.xiaoxin.ui.msg.model.SystemMsg;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class SystemMsgDelegate extends BaseAppDelegate {
    @BindView(R.id.recyclerviewsys)
    RecyclerView recyclerlist;
    @BindView(R.id.pullrefreshsys)
    PullRefreshLayout pullrefresh;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNoData;

    private FootView footer;//底部视图

    private SystemMsgAdapter adapter;//适配器

    @Override
    public void initWidget() {
        // Binding must happen before the layout manager and refresh setup below, since the fields
        // are null until then.
        ButterKnife.bind(this, getRootView());

        recyclerlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        pullrefresh.setRefreshEnable(true);
        pullrefresh.setLoadMoreEnable(true);
        pullrefresh.setHeaderShowGravity(Gravity.RIGHT);
        pullrefresh.setHeaderView(new Header(getActivity()));

        footer=new FootView(getActivity());

        pullrefresh.setFooterView(footer);

        // The owner receives these event keys and later passes the same string to
        // completeRefrishOrLoadMore.
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive("refresh",null);
            }
            @Override
            public void onLoading() {
                interactiveListener.onInteractive("loadmore",null);
            }
        });
    }

    /**
     * A null or empty list shows the empty view. The list is still passed to the new adapter
     * unchanged, null included.
     */
    public void setAdapterData(List<SystemMsg.ListBean> systemMsgs){
        if(systemMsgs==null||systemMsgs.size()==0){
            setNodata();
        }else{
            setHasdata();
        }
        adapter = new SystemMsgAdapter( systemMsgs);
        recyclerlist.setAdapter( adapter);
    }
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_systemmsg;
    }

    /**
     * Depends on adapter having been created by setAdapterData; otherwise adapter is null here.
     */
    public void setRefrshData(List<SystemMsg.ListBean> listBeen) {

        if(listBeen==null||listBeen.size()==0){
            setNodata();
        }else{
            setHasdata();
        }
        adapter.setAllList(listBeen);
    }

    /**
     * Only "refresh" and "loadmore" stop a spinner; other values do nothing, and null throws.
     */
    public void completeRefrishOrLoadMore(String type) {
        switch (type){
            case "refresh":
                pullrefresh.refreshComplete();
                break;
            case "loadmore":
                pullrefresh.loadMoreComplete();
                break;
        }
    }

    /**
     * Reattaching uses the same footer object, so it is never recreated.
     */
    public void setLoadmore(boolean isload) {
        pullrefresh.setLoadMoreEnable(isload);
        if (!isload){
            pullrefresh.removeView(footer);
        }else{
            pullrefresh.setFooterView(footer);
        }
    }

    public void setNotfyItem() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the whole refresh layout, not just the list, so pulling is impossible while the empty
     * view is up.
     */
    public void setNodata() {
        pullrefresh.setVisibility(View.GONE);
        rlNoData.setVisibility(View.VISIBLE);
    }

    public void setHasdata(){
        pullrefresh.setVisibility(View.VISIBLE);
        rlNoData.setVisibility(View.GONE);
    }
}
