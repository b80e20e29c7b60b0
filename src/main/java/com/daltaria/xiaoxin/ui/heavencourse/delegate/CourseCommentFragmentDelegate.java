package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.heavencourse.adapter.MyCourseCommentAdapter;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenCourseComment;

import java.util.List;

public class CourseCommentFragmentDelegate extends BaseAppDelegate{


    @BindView(R.id.activity_all_course)
    RelativeLayout activityAllCourse;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    MyCourseCommentAdapter myCourseCommentAdapter;

    @Override
    public int getRootLayoutId() {
        // This shares activity_all_course, so that layout must contain both activity_all_course
        // and rv_list.
        return R.layout.activity_all_course;
    }

    @Override
    public void initWidget() {
        // The @BindView fields are null until this runs, so nothing may touch them before
        // initWidget.
        ButterKnife.bind(this, getRootView());
        // The list scrolls vertically and has no adapter until setDataForList.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    public void setDataForList(List<HeavenCourseComment> heavenCourseComments) {
        rvList.setAdapter(myCourseCommentAdapter);
    }

    public void updateAdapter(List<HeavenCourseComment> dates) {

    }
}
