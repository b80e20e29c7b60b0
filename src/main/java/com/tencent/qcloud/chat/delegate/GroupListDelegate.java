/*
 * Shows a vertical list of profile summaries separated by divider lines. initWidget must run first
 * to bind the list and give it a layout manager. setAdapterData then creates the adapter, and
 * deleteItem and addItem change that adapter and redraw the whole list.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.tencent.qcloud.chat.adapter.GroupListAdapter;
import com.tencent.qcloud.model.ProfileSummary;

import java.util.List;

public class GroupListDelegate extends BaseAppDelegate {
    private GroupListAdapter adapter;

    @BindView(R.id.recyclerlist)
    RecyclerView recyclerlist;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());

        recyclerlist .setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearItemDecoration itemDecoration = new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), R.color.common_ebebeb), DisplayUtils.dip2px(15));
        recyclerlist .addItemDecoration(itemDecoration);
    }

    /**
     * Replaces any earlier adapter. deleteItem and addItem need this call to have run first.
     */
    public void setAdapterData(List<ProfileSummary> profileSummaries){
        adapter = new GroupListAdapter(getActivity(),profileSummaries);
        recyclerlist.setAdapter(adapter);
    }

    public void deleteItem(ProfileSummary profileSummary){
        adapter.remove(profileSummary);
        // A full refresh follows each single change, so every row is bound again.
        adapter.notifyDataSetChanged();
    }

    public void addItem(ProfileSummary profileSummary){
        adapter.add(profileSummary);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_chooseatperson  ;
    }
}
