/*
 * Provides the view half of a pull-to-refresh list screen. initWidget binds the refresh layout and
 * recycler view, then maps pull gestures to the REFRISH and LOADMORE tags passed through
 * interactiveListener, which BaseRecycleViewListActivity uses to start requests. Data comes back
 * through setDataForList, load-more availability through setLoadMoreEnable, and the end of each
 * request through completeRefrishOrLoadMore. Subclasses must give an item layout id and a convert
 * binding, and may override the header, layout manager, refresh and load-more hooks. A single
 * adapter is made on first delivery and refilled afterwards.
 */
package com.daltaria.xiaoxin.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public abstract class BaseRecycleListDelegate<T> extends BaseAppDelegate {
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    BaseWrapRecyclerView rvList;

    Header header;
    FootView footer;

    /**
     * 适配器数据的adapter
     */
    public CommonRecyclerAdapter<T> recyclerAdapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_base_recycleview_list;
    }

    @Override
    public void initWidget() {
        // Must run before anything else here, since refreshLayout and rvList are injected by this
        // call.
        ButterKnife.bind(this, getRootView());
        if (isNeedHeard()) {
            // Runs only if isNeedHeard is overridden to true. getHeardView returns null unless it
            // is overridden too, so both belong together.
            rvList.addHeaderView(getHeardView());
        }
        rvList.setLayoutManager(setLayoutManager());
        //刷新样式初始化
        refreshLayout.setHeaderShowGravity(Gravity.RIGHT);
        //刷新样式初始化
        if (isRefrishEnable()) {
            refreshLayout.setRefreshEnable(isRefrishEnable());
            // The refresh header exists only when refresh is enabled; otherwise header remains
            // null.
            header = new Header(getActivity());
            refreshLayout.setHeaderView(header);
        } else {
            refreshLayout.setRefreshEnable(false);
        }
        //是否需要加载更多
        if (isLoadMoreEnable()) {
            refreshLayout.setLoadMoreEnable(isLoadMoreEnable());
            // When isLoadMoreEnable returns false no footer is made, and setLoadMoreEnable later
            // refuses to turn load-more on.
            footer = new FootView(getActivity());
            refreshLayout.setFooterView(footer);
        }
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down raises REFRISH with a null bundle, which the activity answers by
                // reloading from page 1.
                interactiveListener.onInteractive(BaseRecycleViewListActivity.REFRISH, null);
            }

            @Override
            public void onLoading() {
                // A pull-up raises LOADMORE; the activity advances its page before requesting.
                interactiveListener.onInteractive(BaseRecycleViewListActivity.LOADMORE, null);

            }
        });
    }

    /**
     * 返回一个headerview 以便继承使用
     *
     * @return view
     */
    public View getHeardView() {
        return null;
    }

    /**
     * 返回一个布局管理器，默认是线性管理器，需要设置可以覆写重新赋值
     *
     * @return 布局管理器
     */
    public RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * 数据列表赋值
     *
     * @param list
     */
    public void setDataForList(List<T> list) {
        // setNodata runs for null or empty input, and setHasData for at least one item, before the
        // adapter is created or refilled.
        if (list != null && list.size() > 0) {
            setHasData();
        } else {
            setNodata();
        }
        if (recyclerAdapter == null) {
            // Only the first call creates the adapter, using getAdapterLayoutId as its default
            // layout. Per-item layout ids come from getMulutlAdapterLayoutId and item binding from
            // convert.
            recyclerAdapter = new CommonRecyclerAdapter<T>(getActivity(), getAdapterLayoutId(), list) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, T item, int position) {
                    convert(helper, item, position);
                }

                @Override
                public int getLayoutResId(T item, int position) {
                    return getMulutlAdapterLayoutId(item, position);
                }
            };
            rvList.setAdapter(recyclerAdapter);

        } else {
            // Subsequent calls reuse the existing adapter and replace all of its items with the
            // given list.
            recyclerAdapter.replaceAll(list);
        }
    }

    /**
     * 数据绑定函数
     *
     * @param helper
     * @param item   实体
     */
    public abstract void convert(BaseAdapterHelper helper, T item, int position);

    /**
     * 重写返回item的布局id
     *
     * @return
     */
    public abstract int getAdapterLayoutId();

    /**
     * 如果是多布局的，重写返回对应的id-p
     *
     * @return
     */
    public int getMulutlAdapterLayoutId(T item, int position) {
        return getAdapterLayoutId();
    }

    /**
     * 无数据时显示/因为无数据时可能设置一些自定义属性，故以虚方法提供
     */
    public void setNodata() {

    }

    /**
     * 携带数据，需要重写唤醒数据展示区域
     */
    public void setHasData() {

    }

    /**
     * 是否需要headerView，不用的好直接重写该方法让其true
     *
     * @return
     */
    public boolean isNeedHeard() {
        return false;
    }

    /**
     * 是否支持 加载 整个view来自 另一个开源控件
     *
     * @return
     */
    public boolean isRefrishEnable() {
        return true;
    }

    /**
     * 是否支持加载更多
     *
     * @return
     */
    public boolean isLoadMoreEnable() {
        return true;
    }

    public void setLoadMoreEnable(boolean bol) {

        // A missing footer forces this to false. For example, if isLoadMoreEnable returned false
        // at setup, calling setLoadMoreEnable(true) disables load-more and removes the footer
        // view.
        bol = bol && footer != null;
        refreshLayout.setLoadMoreEnable(bol);
        if (!bol) {
            refreshLayout.removeView(footer);
        } else {
            refreshLayout.setFooterView(footer);
        }
    }

    /**
     * 刷新成功或者加载完毕收尾工作
     *
     * @param action
     */
    public void completeRefrishOrLoadMore(String action) {
        // Expects a non-null action; any value other than the two tags leaves both animations
        // running.
        if (action.equals(BaseRecycleViewListActivity.REFRISH)) {
            refreshLayout.refreshComplete();
        }
        if (action.equals(BaseRecycleViewListActivity.LOADMORE)) {
            refreshLayout.loadMoreComplete();
        }
    }

    /**
     * 返回list的数据，用于其他操作
     *
     * @return
     */
    public List<T> getData() {
        // Takes the list straight from the adapter, which only exists after the first
        // setDataForList call.
        return recyclerAdapter.mData;
    }
}
