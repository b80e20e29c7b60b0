/*
 * Sets up the course-service list screen. It binds the views of activity_heaven_course_service,
 * then fills rvList with a HeavenCourseServiceAdapter over six default-constructed ServicesBean
 * items. Tapping any row only shows a toast.
 */
package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.heavencourse.adapter.HeavenCourseServiceAdapter;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenCourseService;

import java.util.ArrayList;
import java.util.List;

public class HeavenCourseServiceActivityDelegate extends BaseAppDelegate {

    /**
     * Adapter for rvList. initWidget creates it, so it is null until then.
     */
    HeavenCourseServiceAdapter allCourseAdapter;
    @BindView(R.id.activity_heaven_course_service)
    RelativeLayout activityHeavenCourseService;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_heaven_course_service;
    }

    @Override
    public void initWidget() {
        // Must come first, because rvList and activityHeavenCourseService stay null until
        // ButterKnife binds them from the root view.
        ButterKnife.bind(this, getRootView());
        // Six entries, each built with the no-argument constructor. The list takes no data from
        // anywhere else in this method.
        List<HeavenCourseService.ServicesBean> datas = new ArrayList<>();
        datas.add(new HeavenCourseService.ServicesBean());
        datas.add(new HeavenCourseService.ServicesBean());
        datas.add(new HeavenCourseService.ServicesBean());
        datas.add(new HeavenCourseService.ServicesBean());
        datas.add(new HeavenCourseService.ServicesBean());
        datas.add(new HeavenCourseService.ServicesBean());
        // A vertical LinearLayoutManager stacks the rows one under another.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        allCourseAdapter = new HeavenCourseServiceAdapter(getActivity(), R.layout.heaven_course_service_item, datas);
        // The same toast is shown for every position; holder, view and position are not read.
        allCourseAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
                ToastUtils.showToast("前往支付页面");
            }
        });
        rvList.setAdapter(allCourseAdapter);
    }


}
