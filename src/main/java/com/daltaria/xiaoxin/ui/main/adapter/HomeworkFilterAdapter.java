/*
 * Renders a filter list that mixes label headers, class entries and subject entries. Tapping a
 * class or subject makes it the only selected entry in its group: class entries form one group,
 * and all non-class entries form the other. The tapped entry's ids are copied into public fields
 * that hold the current filter, and then the whole list is redrawn.
 */
package com.daltaria.xiaoxin.ui.main.adapter;

import android.content.Context;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.FixedSubjectInfo;

import java.util.List;

/**
 * 功能：教师作业筛选适配器
 */

public class HomeworkFilterAdapter extends CommonRecyclerAdapter<FixedSubjectInfo> {

    private int dp10;
    /**
     * These hold the current filter: empty ids and "所有科目" until the user taps an entry.
     */
    public String classId = "";
    public String subjectName = "所有科目";
    public String subjectId = "";
    public String questionBankStatus = "";

    public HomeworkFilterAdapter(Context context, List<FixedSubjectInfo> data) {
        super(context, R.layout.layout_homework_filter_item, data);
        dp10 = DisplayUtils.dip2px(10);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, FixedSubjectInfo item, int position) {
        // Label rows hide the name row. The first label gets dp10 top padding, and later labels
        // get twice that to separate the groups.
        if (item.isLabel) {
            helper.setVisible(R.id.rl_name, false);
            helper.setVisible(R.id.label, true);
            helper.setText(R.id.label, item.className);
            if (position == 0) {
                helper.getView(R.id.label).setPadding(dp10, dp10, dp10, dp10);
            } else {
                helper.getView(R.id.label).setPadding(dp10, 2 * dp10, dp10, dp10);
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

        // Each entry's isSelected flag drives the selected look of its name view.
        helper.getView(R.id.name).setSelected(item.isSelected);

        RxUtils.click(helper.getView(R.id.name), o -> {
            if (item.isClass) {
                // Tapping an entry that is already selected changes nothing. Otherwise every other
                // class entry is cleared, the tapped one is marked, and its classId becomes the
                // filter.
                if (!item.isSelected) {
                    for (FixedSubjectInfo fixedSubjectInfo : mData) {
                        if (fixedSubjectInfo.isClass) {
                            fixedSubjectInfo.isSelected = false;
                        }
                    }

                    item.isSelected = true;

                    classId = item.classId;
                }
            } else {
                if (!item.isSelected) {
                    // Non-class entries, including labels, are cleared together, and the tapped
                    // subject's name, id and questionBankStatus become the filter.
                    for (FixedSubjectInfo fixedSubjectInfo : mData) {
                        if (!fixedSubjectInfo.isClass) {
                            fixedSubjectInfo.isSelected = false;
                        }
                    }

                    item.isSelected = true;

                    subjectName = item.subjectName;
                    subjectId = item.subjectId;
                    questionBankStatus = item.questionBankStatus;
                }
            }

            // The full refresh redraws every row, so the previously selected entry loses its
            // highlight.
            notifyDataSetChanged();

        });
    }

}
