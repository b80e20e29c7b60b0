/*
 * Recycler adapter that gives each XueBaAndSubjectCoachMoreData item a row inflated from
 * fragment_coursestudy_subject_item through CommonRecyclerAdapter. onUpdate is empty, so no field
 * of the item is written into the row's views.
 */
package com.daltaria.exue_parent.ui.coach.adapter;

import android.content.Context;

import com.daltaria.exue_parent.model.XueBaAndSubjectCoachMoreData;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class SubjectCoachActivityAdapter extends CommonRecyclerAdapter<XueBaAndSubjectCoachMoreData> {

    public SubjectCoachActivityAdapter(Context context, List<XueBaAndSubjectCoachMoreData> data) {
        super(context, R.layout.fragment_coursestudy_subject_item, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, XueBaAndSubjectCoachMoreData item, int position) {
    }

}
