/*
 * Recycler adapter for RepliesBean items, inflated from the e_live_area layout. onUpdate binds
 * nothing, so each row shows the layout as inflated, whatever the item holds.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter;

import android.content.Context;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.RepliesBean;

import java.util.List;

public class MoreReplyAdapter extends CommonRecyclerAdapter<RepliesBean> {

    public MoreReplyAdapter(Context context, List<RepliesBean> datas) {
        super(context, R.layout.e_live_area, datas);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, RepliesBean item, int position) {
    }
}
