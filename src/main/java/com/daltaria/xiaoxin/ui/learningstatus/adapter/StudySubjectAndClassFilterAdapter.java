/*
 * Renders one list that mixes section labels, class entries and subject entries, and keeps one
 * selected class and one selected subject, each tracked by its index in the list. Labels show only
 * the label text. Classes and subjects show a selectable name. Tapping a name clears the old
 * selection in that group, marks the tapped item, posts a bus event and redraws every row.
 */
package com.daltaria.xiaoxin.ui.learningstatus.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.FixedSubjectInfo;

import java.util.List;

public class StudySubjectAndClassFilterAdapter extends CommonRecyclerAdapter<FixedSubjectInfo> {
    public StudySubjectAndClassFilterAdapter(Context context, List<FixedSubjectInfo> data) {
        super(context, R.layout.layout_study_filter_item, data);
    }

    /**
     * Indexes into mData of the selected class and the selected subject. The click handler clears
     * isSelected at these indexes, so each must point inside the list when a tap happens.
     */
    public int classPosition = 1;
    public int subjectPosition = 1;
    private int dp10 = DisplayUtils.dip2px(10);

    @Override
    public void onUpdate(BaseAdapterHelper helper, FixedSubjectInfo item, int position) {
        if (item.isLabel) {
            helper.setVisible(R.id.rl_name, false);
            helper.setVisible(R.id.label, true);
            helper.setText(R.id.label, item.className);
            // The first label gets 10dp top padding and later labels get 20dp, so sections after
            // the first are set further apart.
            if (position == 0) {
                helper.getView(R.id.label).setPadding(dp10, dp10, dp10, dp10);
            } else {
                helper.getView(R.id.label).setPadding(dp10, dp10 * 2, dp10, dp10);
            }
        } else if (item.isClass) {
            helper.setVisible(R.id.rl_name, true);
            helper.setVisible(R.id.label, false);
            helper.setText(R.id.name, item.className);
        } else {
            helper.setVisible(R.id.rl_name, true);
            helper.setVisible(R.id.label, false);
            helper.setText(R.id.name, item.subjectName);
        }
        helper.getView(R.id.name).setSelected(item.isSelected);
        RxUtils.click(helper.getView(R.id.name), o -> {
            // indexOf returns the first element equal to item, so two equal entries would both map
            // to the earlier index.
            int index = mData.indexOf(item);
            // Any item that is not a class counts as a subject. For example, tapping the subject
            // at index 5 while subjectPosition is 3 clears index 3 and sets subjectPosition to 5.
            if (item.isClass) {
                mData.get(classPosition).isSelected = false;
                classPosition = index;
            } else {
                mData.get(subjectPosition).isSelected = false;
                subjectPosition = index;
            }
            item.isSelected = true;
            Event event = new Event("ParentLearningStatusFragment.CHANGECLASS");
            RxBus.getDefault().post(event);
            // Two rows change (the old and the new selection), so the whole list is rebound.
            notifyDataSetChanged();
        });
    }
}
