/*
 * Builds the notification list view by binding a recycler and a pull-refresh layout, then handing
 * the adapter the shared totalList. Pull-down and pull-up gestures are routed to the activity as
 * the REFRESH and LOADMORE tags. After changing the data, the activity is expected to call
 * notifyDataSetChanged and then completeRefrishOrLoadMore with the same tag so the matching
 * indicator stops.
 */
package com.daltaria.exue_parent.ui.notification.delegate;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.exue_parent.ui.notification.activity.NotificationActivity;
import com.daltaria.exue_parent.ui.notification.adapter.NotificationAdapter;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NotificationDelegate extends BaseAppDelegate {

    @BindView(R.id.rv_list)
    BaseWrapRecyclerView notice_list;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout notice_refreshLayout;
    private NotificationAdapter adapter;
    /**
     * This is a raw list shared by reference with the adapter; fill it and call
     * notifyDataSetChanged to redraw.
     */
    private List totalList = new ArrayList();

    @Override
    public int getRootLayoutId() {
        // The layout comes from the xiaoxin R class, while the bound view ids come from the im R
        // class, so both resource sets must match.
        return com.daltaria.xiaoxin.R.layout.activity_base_recycleview_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must happen before the lines below touch notice_list or notice_refreshLayout,
        // which are null until then.
        ButterKnife.bind(this, getRootView());
        notice_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The recycler's own refresh and load-more are switched off, so only PullRefreshLayout
        // reacts to pull gestures.
        notice_list.setPullRefreshEnabled(false);
        notice_list.setLoadingMoreEnabled(false);
        adapter = new NotificationAdapter(getActivity(), totalList);
        notice_list.setAdapter(adapter);
        notice_refreshLayout.setRefreshEnable(isRefreshEnable());
        notice_refreshLayout.setLoadMoreEnable(isLoadMoreEnable());
        notice_refreshLayout.setHeaderView(new Header(getActivity()));
        notice_refreshLayout.setFooterView(new FootView(getActivity()));
        notice_refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both callbacks send a null bundle, so the handler must not read from it.
                interactiveListener.onInteractive(NotificationActivity.REFRESH, null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive(NotificationActivity.LOADMORE, null);
            }
        });

    }

    public boolean isRefreshEnable() {
        return true;
    }

    public boolean isTwinkEnable() {
        return true;
    }

    public boolean isLoadMoreEnable() {
        return true;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * A tag other than the two constants does nothing, and a null tag throws NullPointerException
     * from the string switch.
     */
    public void completeRefrishOrLoadMore(String type) {
        switch (type) {
            case NotificationActivity.REFRESH:
                notice_refreshLayout.refreshComplete();
                break;
            case NotificationActivity.LOADMORE:
                notice_refreshLayout.loadMoreComplete();
                break;
        }
    }
}
