/*
 * Binds each item into a recycler row, hides the divider view on the last row only, and posts a
 * bus event carrying the tapped item when a row is clicked.
 */
package com.daltaria.xiaoxin.ui.heavencourse.adapter;

import android.content.Context;
import android.view.View;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

/**
 * 全部课程adapter
 */

public class AllCourseAdapter  extends CommonRecyclerAdapter<Object>{
    public AllCourseAdapter(Context context, int layoutId, List<Object> dates) {
        super(context, layoutId, dates);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, Object item, int position) {

        // The last row sits at getItemCount()-1. The explicit VISIBLE branch matters because a
        // recycled row may have been hidden while it was last.
        if(position == getItemCount()-1){
            helper.getView(R.id.view).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        }
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Event event = new Event("AllCourseActivity.gotoheavencourseactivity");
                // The item is read from the list when the click happens, using the position
                // captured when the row was bound.
                event.object = mData.get(position);
                RxBus.getDefault().post(event);
            }
        });
    }
}
