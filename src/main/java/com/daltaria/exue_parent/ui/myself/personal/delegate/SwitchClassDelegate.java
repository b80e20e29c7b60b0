/*
 * Shows a list of classes in a vertical RecyclerView. initWidget binds the list view, setAdapter
 * builds a SchoolWithClassAdapter over the given data, and notifyDataSetChanged redraws it.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.personal.adapter.SchoolWithClassAdapter;

import java.util.List;

public class SwitchClassDelegate extends BaseAppDelegate {
    @BindView(R.id.schoolList)
    RecyclerView schoolList;

    private SchoolWithClassAdapter adapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_switch_class;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
    }

    /**
     * Replaces both the layout manager and the adapter on each call.
     */
    public void setAdapter(List<Clazz> listData) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        schoolList.setLayoutManager(layoutManager);
        adapter = new SchoolWithClassAdapter(getActivity(), listData);
        schoolList.setAdapter(adapter);
    }

    /**
     * Only valid after setAdapter, which is the one place adapter is assigned.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
