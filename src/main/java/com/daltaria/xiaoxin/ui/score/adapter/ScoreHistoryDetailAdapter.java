/*
 * Fills each row of an exam-history list with the exam name and its subjects, and turns a tap on a
 * row into a bus event. When an item has no exam name, onUpdate builds one from the start time,
 * reformatted between two TimeUtils patterns, plus the exam type name. It writes that name back
 * into the item, so later rebinds of the same item skip the rebuild.
 */
package com.daltaria.xiaoxin.ui.score.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ExamListData;

import java.util.List;
import java.util.Locale;

public class ScoreHistoryDetailAdapter extends CommonRecyclerAdapter<ExamListData.ListBean> {

    /**
     * The constructor always overwrites this -1. The value is then copied unchanged into every
     * click event.
     */
    private int fragmentPosition = -1;

    public ScoreHistoryDetailAdapter(Context context, List<ExamListData.ListBean> data, int fragmentPosition) {
        super(context, R.layout.score_history_detail_listview, data);
        this.fragmentPosition = fragmentPosition;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, ExamListData.ListBean item, int position) {

        if (StringUtils.isEmpty(item.examName)){
            String time = TimeUtils.stringDateToStringDate(item.startTime,TimeUtils.YYYYMMDDHHMMSS,TimeUtils.YYYYMMDD_CH);
            item.examName = String.format(Locale.getDefault(),"%s%s", time,item.examTypeName);
            if (item.subjectNames != null){
                // Swaps commas for the enumeration mark, so "A,B,C" becomes "A、B、C". A null value
                // becomes empty, so this branch never shows "null" in the label.
                item.subjectNames = item.subjectNames.replaceAll(",", "、");
            }else item.subjectNames = "";
        }

        helper.setText(R.id.name, item.examName + "(" + item.subjectNames + ")");

        RxUtils.click(helper.getView(), o -> {
            // The event carries the tapped item and this adapter's page index, keyed by a fixed
            // string that a bus subscriber must match.
            Event event = new Event("com.daltaria.xiaoxin.ui.score.fragment.ScoreHistoryFragment.gotoexamdetail",item,fragmentPosition);
            RxBus.getDefault().post(event);
        });

    }
}
