/*
 * Draws each parent entry of a notice's read details in a recycler list, as a head image and a
 * name label with the relation in parentheses.
 */
package com.daltaria.xiaoxin.ui.notice.adapter;

import android.content.Context;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.notice.model.DetailsInforData;

import java.util.List;
import java.util.Locale;

/**
 * Parents who have read a notice: head, name and relation.
 */
public class ReadAdapter extends CommonRecyclerAdapter<DetailsInforData.ListUnReadBean> {

    public ReadAdapter(Context context, List<DetailsInforData.ListUnReadBean> data) {
        // Each row inflates item_notice_read, and data is the list the adapter draws from.
        super(context, R.layout.item_notice_read, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, DetailsInforData.ListUnReadBean item, int position) {
        helper.setImageHead(R.id.icon, item.pic);
        // For example, parentName "A" and relation "B" give "A(B)"; a null field prints as "null".
        helper.setText(R.id.tv_name, String.format(Locale.getDefault(), "%s(%s)", item.parentName, item.relation));
    }
}
