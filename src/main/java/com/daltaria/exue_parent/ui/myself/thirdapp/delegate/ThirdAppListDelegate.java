/*
 * Shows the list screen for third-party apps. initWidget binds views, adds a 10dp top margin, a
 * vertical layout and a divider between rows. setData then wraps the given list in a
 * ThirdAppAdapter and shows it, and showNoData switches between the list and the empty
 * placeholder. notifyItemChanged redraws one row after a caller changes a record, such as its
 * downloading flag, and needs setData to have run first.
 */
package com.daltaria.exue_parent.ui.myself.thirdapp.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.exue_parent.model.ThirdAppData;
import com.daltaria.exue_parent.ui.myself.thirdapp.adapter.ThirdAppAdapter;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.xiaoxin.R;

import java.util.List;

/**
 * @Description 第三方应用列表
 */
public class ThirdAppListDelegate extends BaseAppDelegate {
    @BindView(R.id.recyclerlist)
    RecyclerView recyclerlist;
    @BindView(R.id.null_content)
    View nullContent;
    private ThirdAppAdapter thirdAppAdapter;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) recyclerlist.getLayoutParams();
        // The cast requires the list's parent in this layout to be a RelativeLayout, otherwise it
        // throws ClassCastException.
        lp.setMargins(0, DisplayUtils.dip2px(10),0,0);
        recyclerlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerlist.addItemDecoration(new LinearItemDecoration(getActivity(), 1, ContextCompat.getColor(getActivity(), R.color.common_ebebeb)));
    }

    public void setData(List<ThirdAppData> strings) {
        thirdAppAdapter = new ThirdAppAdapter(getActivity(), strings);
        recyclerlist.setAdapter(thirdAppAdapter);
        // The list is shown even when the given list is empty; callers must call showNoData(true)
        // themselves for that case.
        showNoData(false);
    }

    public void showNoData(boolean isShowNoData) {
        nullContent.setVisibility(isShowNoData ? View.VISIBLE : View.GONE);
        recyclerlist.setVisibility(isShowNoData ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_chooseatperson;
    }


    public void notifyItemChanged(ThirdAppData thirdAppData) {
        // indexOf matches by equals, so the record must equal one held in the adapter's data. A
        // result of -1 means it is absent, and no row is refreshed.
        int index = thirdAppAdapter.mData.indexOf(thirdAppData);
        if(index != -1){
            thirdAppAdapter.notifyItemChanged(index);
        }
    }
}
