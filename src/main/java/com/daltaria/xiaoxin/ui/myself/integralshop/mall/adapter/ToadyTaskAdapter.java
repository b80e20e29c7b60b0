/*
 * Recycler adapter that inflates one task-row layout per string in its list. Its bind step leaves
 * each row's views exactly as the layout defines them.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.adapter;

import android.content.Context;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class ToadyTaskAdapter extends CommonRecyclerAdapter<String> {

    public ToadyTaskAdapter(Context context, List<String> data) {
        super(context, R.layout.layout_toady_task_item, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, String item, int position) {

    }
}
