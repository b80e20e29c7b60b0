/*
 * Builds a course-study page with one grid list. A header holds two entry links and a horizontal
 * list of featured items built from list, and the two-column grid below it is built from list2. A
 * tap on an item in either list opens CoachContentActivity with that item's id and 1 for the top
 * list or 2 for the grid. It then adds one to the item's visit count in memory and rebinds that
 * list. initWidget must run before initView so the grid view is bound. Each initView call inflates
 * and adds another header and adds the decorations again.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.exue_parent.model.XueBaAndSubjectCoachData;
import com.daltaria.exue_parent.ui.coach.activity.CoachContentActivity;
import com.daltaria.exue_parent.ui.coach.activity.CoachGoodStudentActivity;
import com.daltaria.exue_parent.ui.coach.activity.CoachMoreActivity;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.uilibrary.tools.HorizontalDividerItemDecoration;
import com.daltaria.uilibrary.tools.VerticalDividerItemDecoration;
import com.daltaria.uilibrary.tools.ViewHolder;
import com.daltaria.uilibrary.tools.recyclerview.CommonAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;

import io.reactivex.functions.Consumer;

public class CourseStudyFragmentDelegate extends BaseAppDelegate {

    @BindView(R.id.recycle)
    BaseWrapRecyclerView recycle;
    /**
     * These are assigned inside the setAdapter expressions, which run before any tap, so the click
     * callbacks can refresh their own list.
     */
    CommonAdapter adapterTop;
    CommonAdapter adapterBootm;
    private LinearLayout llExb;
    private LinearLayout llXcfd;
    private RecyclerView recycleTop;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_coursestudy;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
    }

    public void initView(final List<XueBaAndSubjectCoachData> list, final List<XueBaAndSubjectCoachData> list2) {

        // The header layout is inflated without a parent. The links and top list are then looked
        // up inside it, because they are not part of the root layout bound by ButterKnife.
        View inflate = View.inflate(getActivity(), R.layout.fragment_coursestudy_herd, null);
        llExb = (LinearLayout) inflate.findViewById(R.id.ll_exb);
        llXcfd = (LinearLayout) inflate.findViewById(R.id.ll_xcfd);
        recycleTop = (RecyclerView)inflate.findViewById(R.id.recycle_top);
        recycle.addHeaderView(inflate);

        recycle.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // White dividers act as gaps: 12dp between columns and 24dp between rows.
        recycle.addItemDecoration(new VerticalDividerItemDecoration.Builder(getActivity()).sizeResId(R.dimen.main_12dp).colorResId(R.color.white).build());
        recycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).sizeResId(R.dimen.main_24dp).colorResId(R.color.white).build());

        recycle.setAdapter(adapterBootm = new CommonAdapter<XueBaAndSubjectCoachData>(getActivity(), R.layout.fragment_itembottom_coach, list2) {
            @Override
            public void convert(ViewHolder holder, final XueBaAndSubjectCoachData s) {
                LoadingImgUtil.loadimg(s.coverUrl, (ImageView) holder.getView(R.id.iv_img), true);
                holder.setText(R.id.tv_title, s.videoName);
                // The count string is followed by "人学过" ("people have studied"), so "12" shows as
                // "12人学过".
                holder.setText(R.id.tv_number, s.visitNum+"人学过");
                CourseStudyFragmentDelegate.this.click(holder.getConvertView(), new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CoachContentActivity.startUi(CourseStudyFragmentDelegate.this.getActivity(), s.pId, 2);
                        // The count is kept as a string. It is parsed, increased and stored back,
                        // so "12" becomes "13". A value that is not an integer makes
                        // Integer.parseInt throw.
                        s.visitNum=""+(Integer.parseInt(s.visitNum)+1);
                        // Rebinds every row so the new count appears.
                        adapterBootm.notifyDataSetChanged();
                    }
                });
            }
        });
        // Opens the good-student list screen.
        llExb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonTools.startActivity(getActivity(),CoachGoodStudentActivity.class);
            }
        });
        // Opens the more-coaching list screen.
        llXcfd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonTools.startActivity(getActivity(),CoachMoreActivity.class);
            }
        });
        // The top list scrolls horizontally, with 10dp white gaps between items.
        recycleTop.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        recycleTop.addItemDecoration(new VerticalDividerItemDecoration.Builder(getActivity()).sizeResId(R.dimen.main_10dp).colorResId(R.color.white).build());
        recycleTop.setAdapter(adapterTop = new CommonAdapter<XueBaAndSubjectCoachData>(getActivity(), R.layout.fragment_item_coach, list) {
            @Override
            public void convert(ViewHolder holder, final XueBaAndSubjectCoachData s) {
                LoadingImgUtil.loadimg(s.coverUrl, (ImageView) holder.getView(R.id.iv_img), true);
                holder.setText(R.id.tv_title, s.videoName);
                holder.setText(R.id.tv_number, s.visitNum+"人学过");
                CourseStudyFragmentDelegate.this.click(holder.getConvertView(), new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CoachContentActivity.startUi(CourseStudyFragmentDelegate.this.getActivity(), s.pId, 1);
                        s.visitNum=""+(Integer.parseInt(s.visitNum)+1);
                        adapterTop.notifyDataSetChanged();
                    }
                });
            }
        });
    }
}
