/*
 * Shows the list entries from a notice's details, or a no-data view when there are none.
 * initWidget binds the views and sets a vertical layout with a divider. setRecyclerViewData then
 * swaps which of the two views is visible and installs a fresh ReadAdapter on each call.
 */
package com.daltaria.xiaoxin.ui.notice.delegate;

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
import com.daltaria.xiaoxin.ui.notice.adapter.ReadAdapter;
import com.daltaria.xiaoxin.ui.notice.model.DetailsInforData;

import java.util.List;

public class ReadyReadFragmentDelegate extends BaseAppDelegate {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nodata)
    View nodata;


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_ready_read;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        ButterKnife.bind(this, getRootView());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        // The divider is added here, once, so repeated data loads don't stack decorations.
        recyclerview.addItemDecoration(new LinearItemDecoration(getActivity(),
                1, ContextCompat.getColor(getActivity(), R.color.color_ebebeb), DisplayUtils.dip2px(15)));
    }

    public void setRecyclerViewData(List<DetailsInforData.ListUnReadBean> list){
        // Null is treated like an empty list: the empty view replaces the list.
        if(list == null || list.isEmpty()){
            nodata.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }else {
            nodata.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            // A new adapter per call replaces the old one rather than updating it.
            ReadAdapter readAdapter = new ReadAdapter(getActivity(),list);
            recyclerview.setAdapter(readAdapter);
        }
    }
}
