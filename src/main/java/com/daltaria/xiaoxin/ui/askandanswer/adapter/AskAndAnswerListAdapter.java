/*
 * Adapter for the question list: every row inflates ask_and_answer_list_item, and onUpdate binds
 * nothing, so rows show the layout as inflated. picWidth splits the screen width minus 54dp into
 * four columns, and is computed once when the adapter is built.
 */
package com.daltaria.xiaoxin.ui.askandanswer.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class AskAndAnswerListAdapter extends CommonRecyclerAdapter<Object> {
    int picWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(54.0F)) / 4;

    public AskAndAnswerListAdapter(Context context, List<Object> list) {
        super(context, R.layout.ask_and_answer_list_item, list);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, Object item, int position) {
    }
}
