/*
 * Lists classes by nickname and, when a row is tapped, broadcasts that class's id and name on the
 * shared RxBus so a subscriber can apply the selection; the adapter keeps no selection state
 * itself.
 */
package com.daltaria.xiaoxin.ui.myspace.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myspace.model.ClassListData;

import java.util.List;

public class SelectClassAdapter extends CommonRecyclerAdapter<ClassListData.ClazzData> {
    public SelectClassAdapter(Context context, List<ClassListData.ClazzData> lists) {
        super(context, R.layout.layout_select_class_item, lists);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, ClassListData.ClazzData item, int position) {
        TextView tv = (TextView) helper.getView(R.id.tv_name);

        tv.setText(item.sNickName);

        View view = helper.getView(R.id.rl_content);

        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a tap always posts the item currently shown; subscribers read "classId" and "classname"
        // from the Bundle of the "selectclass" event.
        view.setOnClickListener(c -> {
                    Bundle bundle = new Bundle();

                    bundle.putString("classId", item.pId);
                    bundle.putString("classname", item.sNickName);
                    Event event = new Event("selectclass", bundle);
                    RxBus.getDefault().post(event);
                }
        );


    }
}
