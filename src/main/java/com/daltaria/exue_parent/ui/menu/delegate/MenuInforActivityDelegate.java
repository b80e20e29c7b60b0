/*
 * View side of the recipe screen: it inflates menu_activity_infor, binds its views with
 * ButterKnife and switches between the list and an empty-state layout when the activity tells it
 * to.
 */
package com.daltaria.exue_parent.ui.menu.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.exue_parent.ui.menu.adapter.MenuInforActivityAdapter;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class MenuInforActivityDelegate extends BaseAppDelegate {
    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_null)
    RelativeLayout rlNull;

    @Override
    public int getRootLayoutId() {
        return R.layout.menu_activity_infor;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The @BindView fields stay null until this bind runs, so setRecyclerViewData and
        // setNullData must only be called after initWidget.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {

    }

    /**
     * Builds a new vertical LinearLayoutManager and adapter on each call, so a second call
     * replaces the list instead of appending to it; this method and setNullData always leave
     * exactly one of the list and the empty panel visible.
     */
    public void setRecyclerViewData(List<String> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        MenuInforActivityAdapter adapter = new MenuInforActivityAdapter(getActivity(), list);
        recyclerview.setAdapter(adapter);
        recyclerview.setVisibility(View.VISIBLE);
        rlNull.setVisibility(View.GONE);
    }

    public void setNullData() {
        recyclerview.setVisibility(View.GONE);
        rlNull.setVisibility(View.VISIBLE);
    }
}
