/*
 * Manages a pull-to-refresh list of MyChangeGiftData.ListBean rows and an empty-state panel,
 * showing one or the other. Pull gestures are only forwarded, as "refresh" or "loadmore", through
 * interactiveListener. The owner answers through setRecyclrViewData, setRefreshData, setNOData or
 * setLoadMore, then calls completeRefrishOrLoadMore with the same tag. setRefreshData needs an
 * earlier setRecyclrViewData call, because that call creates the adapter.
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
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.adapter.MyDonateAdapter;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.MyChangeGiftData;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class MyDonateFragmentDelegate extends BaseAppDelegate {

    @BindView(R.id.refreshLayout)
    PullRefreshLayout pullrefresh;
    @BindView(R.id.ll_no)
    LinearLayout llNo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private MyDonateAdapter myDonateAdapter =null;

    /**
     * Kept so that setLoadMore can detach and later re-attach the same footer instance.
     */
    private FootView footer=null;

    /**
     * Held so the divider is added only once. Without this check, every call to setRecyclrViewData
     * would stack another 15dp divider decoration.
     */
    private LinearItemDecoration itemDecoration=null;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_my_donate;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        initView();

    }

    /**
     * This hides the refresh layout as well, so no pulls are possible until setRecyclrViewData
     * makes it visible again.
     */
    public void setNOData(){
        pullrefresh.setVisibility(View.GONE);
        llNo.setVisibility(View.VISIBLE);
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

    public void setRecyclrViewData(List<MyChangeGiftData.ListBean> list){
        pullrefresh.setVisibility(View.VISIBLE);
        llNo.setVisibility(View.GONE);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        if (itemDecoration == null) {
            itemDecoration = new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                    ContextCompat.getColor(getActivity(),R.color.color_ebebeb), DisplayUtils.dip2px(15));
            recyclerview.addItemDecoration(itemDecoration);
        }
        // Each call builds a new adapter over the given list and drops the earlier rows.
        // setRefreshData instead swaps the rows inside the existing adapter.
        myDonateAdapter =new MyDonateAdapter(getActivity(),list);
        recyclerview.setAdapter(myDonateAdapter);
    }
    public void setRefreshData(List<MyChangeGiftData.ListBean> list){
        // myDonateAdapter starts as null, so calling this before setRecyclrViewData throws a
        // NullPointerException.
        myDonateAdapter.replaceAll(list);

    }

    public void completeRefrishOrLoadMore(String type){
        // Switching on a null string throws a NullPointerException. Any tag other than the two
        // listed cases is ignored.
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

    public void setLoadMore(boolean isload){
        pullrefresh.setLoadMoreEnable(isload);
        // false turns off load-more and takes the footer out of the layout. true turns it back on
        // and re-attaches the same footer.
        if (!isload){
            pullrefresh.removeView(footer);
        }else {
            pullrefresh.setFooterView(footer);
        }
    }

}
