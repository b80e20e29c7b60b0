/*
 * Binds rows of the daily pager list to the ask_and_answer_daily_pager_list_item layout through
 * CommonRecyclerAdapter, with items typed as plain Object.
 */
package com.daltaria.xiaoxin.ui.askandanswer.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class AskAndAnswerDailyPagerAdapter extends CommonRecyclerAdapter<Object> {
    /**
     * Width for four pictures in a row: the screen width minus 54dp, split four ways, computed
     * once per adapter instance. For example, on a 1080px screen where dip2px(54) is 162, (1080 -
     * 162) / 4 = 229 after integer division.
     */
    int picWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(54)) / 4;

    public AskAndAnswerDailyPagerAdapter(Context mContext, List<Object> items) {
        super(mContext, R.layout.ask_and_answer_daily_pager_list_item, items);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, Object item, int position) {
    }
}
