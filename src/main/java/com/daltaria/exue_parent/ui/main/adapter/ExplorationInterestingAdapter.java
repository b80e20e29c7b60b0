/*
 * Binds each entry of the horizontal "interesting" list. Spacer views are toggled by position so
 * that only the first entry has a left spacer and only the last has a right one. For String items
 * the head picture, name and count are hidden and the circle view is shown. The raw
 * CommonRecyclerAdapter type lets callers pass any item list.
 */
package com.daltaria.exue_parent.ui.main.adapter;

import android.content.Context;
import android.view.View;

import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class ExplorationInterestingAdapter extends CommonRecyclerAdapter {

	public ExplorationInterestingAdapter(Context context, List<?> lists) {
		super(context, R.layout.main_linteresting_list_item, lists);
	}

	@Override
	public void onUpdate(BaseAdapterHelper helper, Object item, int position) {
		// Four items give: 0 left spacer shown, 1 and 2 no spacers, 3 right spacer. With a single
		// item only the first branch runs, so it gets no right spacer.
		if (position == 0) {
			helper.getView(R.id.left_space).setVisibility(View.VISIBLE);
			helper.getView(R.id.right_space).setVisibility(View.GONE);
		} else if (position == mData.size() - 1) {
			helper.getView(R.id.left_space).setVisibility(View.GONE);
			// INVISIBLE keeps the right spacer's room in the layout without drawing it, while GONE
			// on the left spacer removes its space.
			helper.getView(R.id.right_space).setVisibility(View.INVISIBLE);
		} else {
			helper.getView(R.id.left_space).setVisibility(View.GONE);
			helper.getView(R.id.right_space).setVisibility(View.GONE);
		}
		// Items that are not Strings keep whatever visibility the layout or an earlier bind left.
		if (item instanceof String) {
			helper.getView(R.id.iv_head_pic).setVisibility(View.INVISIBLE);
			helper.getView(com.daltaria.im.R.id.circle).setVisibility(View.VISIBLE);
			helper.getView(com.daltaria.im.R.id.tv_name).setVisibility(View.INVISIBLE);
			helper.getView(R.id.tv_attention_num).setVisibility(View.INVISIBLE);
			// This second call leaves the count GONE, so it takes no space at all.
			helper.getView(R.id.tv_attention_num).setVisibility(View.GONE);
		}
	}
}
