/*
 * initWidget looks up the list and the placeholder and gives the list a vertical
 * LinearLayoutManager. After that, setDataForList and setNodata switch which of the two is
 * visible.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter.LiveServiceAdapter;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;

import java.util.List;

/**
 * List of the services the user can open or renew ("elive" live video or "heaven" sky classroom).
 */
public class EliveServiceActivityDelegate extends BaseAppDelegate {

    private RecyclerView recyclerview;
    private View nodata;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_live_service;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Both views must be fetched here before either setter runs, or the setters hit null
        // fields.
        recyclerview = (RecyclerView) get(R.id.recyclerview);
        nodata = get(R.id.nodata);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void setDataForList(List<ServiceItem> items, String type) {
        recyclerview.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
        // A new adapter is built on each call, so the list is replaced rather than appended to.
        // type is passed to the adapter unchanged.
        LiveServiceAdapter adapter = new LiveServiceAdapter(getActivity(), items);
        adapter.setCurrentType(type);
        recyclerview.setAdapter(adapter);
    }

    public void setNodata() {
        recyclerview.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }
}
