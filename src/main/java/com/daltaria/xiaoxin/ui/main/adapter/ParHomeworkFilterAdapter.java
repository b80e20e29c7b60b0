/*
 * Binds the subject filter list. Each entry is either a group label row or a selectable subject
 * name, and the selected entry is coloured through a selector.
 */
package com.daltaria.xiaoxin.ui.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ParSubjectBean;

import java.util.List;

public class ParHomeworkFilterAdapter extends CommonRecyclerAdapter<ParSubjectBean.SubjectDataBean> {

    public String subjectId;
    private int dp10;

    public ParHomeworkFilterAdapter(Context context, List<ParSubjectBean.SubjectDataBean> data) {
        super(context, R.layout.layout_homework_filter_item, data);
        dp10 = DisplayUtils.dip2px(10);
        subjectId = "";
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, ParSubjectBean.SubjectDataBean item, int position) {
        // Label rows hide the name block and show summaryName as a header. The first label gets
        // dp10 top padding, and every later label gets double that to separate the groups.
        if (item.isLabel) {
            helper.setVisible(R.id.rl_name, false);
            helper.setVisible(R.id.label, true);
            helper.setText(R.id.label, item.summaryName);
            if (position == 0) {
                helper.getView(R.id.label).setPadding(dp10, dp10, dp10, dp10);
            } else {
                helper.getView(R.id.label).setPadding(dp10, dp10 * 2, dp10, dp10);
            }
        } else {
            helper.setVisible(R.id.rl_name, true);
            helper.setVisible(R.id.label, false);
            helper.setText(R.id.name, item.summaryName);
        }
        ((TextView)helper.getView(R.id.name)).setTextColor(ContextCompat.getColorStateList(mContext, R.color.selector_textcolor_ff6f26_333333));
        helper.getView(R.id.name).setSelected(item.isSelected);
    }
}
