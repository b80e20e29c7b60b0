/*
 * Lists classes with a selection mark and flips each class's isSelected on tap, redrawing only
 * that row.
 */
package com.daltaria.xiaoxin.ui.notice.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

/**
 * Classes a notice can go to; a tap toggles Clazz.isSelected, which SelectClassActivity reads.
 */
public class SelectClassNoticeAdapter extends CommonRecyclerAdapter<Clazz> {

    public SelectClassNoticeAdapter(Context context, List<Clazz> data) {
        super(context, R.layout.item_select_class_notice, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, Clazz item, int position) {
        helper.setText(R.id.tv_name, item.className);
        // The mark follows the model flag, so a recycled row shows the current choice when it is
        // bound again.
        helper.setSelected(R.id.iv_is_select, item.isSelected);
        helper.getView().setOnClickListener(v -> {
            item.isSelected = !item.isSelected;
            // The row index is looked up when the click happens instead of using the bound
            // position, which can be out of date after inserts or removals. indexOf matches by
            // Clazz.equals.
            notifyItemChanged(mData.indexOf(item));
        });
    }
}
