/*
 * Recycler adapter that gives each XueBaAndSubjectCoachData item a row inflated from
 * fragment_coursestudy_subject_item through CommonRecyclerAdapter. onUpdate is empty, so no data
 * from the item reaches the row's views.
 */
package com.daltaria.exue_parent.ui.coach.adapter;

import android.content.Context;

import com.daltaria.exue_parent.model.XueBaAndSubjectCoachData;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class SubjectCoachAdapter extends CommonRecyclerAdapter<XueBaAndSubjectCoachData> {

    public SubjectCoachAdapter(Context context, List<XueBaAndSubjectCoachData> data) {
        super(context, R.layout.fragment_coursestudy_subject_item, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, XueBaAndSubjectCoachData item, int position) {
    }

}
