/*
 * View delegate for a screen with a horizontal strip of subject chips and a vertical list of tags,
 * each with a progress bar, inside a pull-to-refresh layout. It does no loading itself:
 * pull-to-refresh, load-more and chip clicks are sent out as action strings through
 * interactiveListener. The owning code pushes data in with setData and setDataForList, then calls
 * setLoadMore and completeRefrishOrLoadMore after each request. initWidget binds the views, so it
 * must run before any other method here.
 */
package com.daltaria.xiaoxin.ui.learningstatus.delegate;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.FixedSubjectInfo;
import com.daltaria.xiaoxin.ui.learningstatus.model.TeachStudentTag;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.math.BigDecimal;
import java.util.List;

public class TeaStudentKnowledgeFragmentDelegate extends BaseAppDelegate {

    @BindView(R.id.recycle_top_list)
    RecyclerView recycleTopList;
    @BindView(R.id.rv_list)
    BaseWrapRecyclerView rvList;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;

    /**
     * Subject marked as selected in the chip strip, matched by subjectId. While it is null,
     * onUpdate leaves each chip's selected state as the recycled view had it.
     */
    FixedSubjectInfo selectConstantInfo;

    /**
     * Created by the first setDataForList call and reused after that through replaceAll, so the
     * list keeps a single adapter.
     */
    ProgressAdapter progressAdapter;
    /**
     * Kept in a field so setLoadMore can detach this same footer and attach it again.
     */
    FootView footer;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_tea_student_knowledge_fragment;
    }

    @Override
    public void initWidget() {
        // The @BindView fields are null until this bind runs, so every other method depends on
        // initWidget being called first.
        ButterKnife.bind(this, getRootView());

        footer = new FootView(getActivity());
        pullrefresh.setHeaderView(new Header(getActivity()));
        pullrefresh.setFooterView(footer);
        pullrefresh.setHeaderShowGravity(5);
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more are not handled here; each is forwarded as a bare action
                // string with a null bundle.
                interactiveListener.onInteractive("action_refresh", null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("action_loadmore", null);
            }
        });

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void setData(List<FixedSubjectInfo> list, FixedSubjectInfo select) {
        selectConstantInfo = select;
        // A new adapter is built on every call, so every chip is redrawn and its selected state
        // follows the new select value.
        recycleTopList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycleTopList.setAdapter(new SubjectConstantInfoCommonRecyclerAdapter(list));
    }

    public void setDataForList(List<TeachStudentTag> studentTagList) {
        // An empty list shows the placeholder but still goes to the adapter, so old rows are
        // cleared rather than left behind it.
        if (studentTagList.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
        if (progressAdapter == null) {
            progressAdapter = new ProgressAdapter(getActivity(), studentTagList);
            rvList.setAdapter(progressAdapter);
        } else {
            progressAdapter.replaceAll(studentTagList);
        }
    }
    public void showNoData() {
        nodata.setVisibility(View.VISIBLE);
    }

    public void showNullContent(boolean show) {
    }

    class SubjectConstantInfoCommonRecyclerAdapter extends CommonRecyclerAdapter<FixedSubjectInfo> {

        public SubjectConstantInfoCommonRecyclerAdapter(List<FixedSubjectInfo> list) {
            super(getActivity(), R.layout.layout_subject_status_filter_item, list);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, final FixedSubjectInfo item, final int position) {
            TextView mView = helper.getView(R.id.option);
            mView.setText(item.subjectName);

            LinearLayout layout = helper.getView(R.id.ll_main);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            // Each chip gets a fixed width of 88dp, whatever the length of its text.
            params.width = DisplayUtils.dip2px(88);
            if (selectConstantInfo != null) {
                if (item.subjectId.equals(selectConstantInfo.subjectId)) {
                    mView.setSelected(true);
                } else {
                    mView.setSelected(false);
                }
            }
            click(helper.getView(), o -> {
                // A click on the chip that is already selected sends nothing. Any other click
                // sends its adapter position under "position", so the receiver must index the same
                // list that was passed to setData.
                if (!selectConstantInfo.subjectId.equals(item.subjectId)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    interactiveListener.onInteractive("TeaStudentKnowledgeFragment.clickitem", bundle);
                }
            });
        }
    }

    class ProgressAdapter extends CommonRecyclerAdapter<TeachStudentTag> {

        public ProgressAdapter(Context context, List<TeachStudentTag> data) {
            super(context, R.layout.layout_tea_knowledge_know_state, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper holder, TeachStudentTag item, int position) {

            holder.setText(R.id.content, item.tagName);
                ProgressBar pb = holder.getView(R.id.progressbar);
                pb.setMax(100);
                // tagDegree is parsed as a fraction and scaled by 100 against a max of 100, so
                // "0.37" gives progress 37. Text that is not a number makes Float.valueOf throw
                // NumberFormatException.
                Float aFloat = Float.valueOf(item.tagDegree);
                pb.setProgress((int)(aFloat*100));
            TextView tv_current_progress = holder.getView(R.id.tv_current_progress);
            tv_current_progress.setText(dealWithFLoat(item.tagDegree)+"%");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_current_progress.getLayoutParams();
            // Slides the percentage label along the row in proportion to the degree. For example,
            // with a 1080px screen, dip2px(60) = 180 and dip2px(10) = 30, a degree of 0.5 gives
            // (900 * 0.5) + 30 = 480px of left margin.
            int pianYing = (int) (( DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60)) * aFloat)+DisplayUtils.dip2px(10);
            layoutParams.leftMargin =pianYing;
            tv_current_progress.setLayoutParams(layoutParams);
        }
    }
    /**
     * Turns a fraction string into a whole-number percent: "0.456" rounds half-up to 0.46, then
     * 0.46 * 1000 / 10 = 46.0, which is cast to "46".
     */
    public String dealWithFLoat (String currentFloat){
        Float accuracyFlaot = Float.valueOf(currentFloat);
        // The float is passed through toString into BigDecimal, so rounding works on the printed
        // decimal digits and not on the float's binary expansion.
        Float curentFloat = new BigDecimal(accuracyFlaot.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
        String currentNumber = String.valueOf(  (int)(curentFloat*1000/10f) );
        return  currentNumber;
    }

    /**
     * 设置上拉加载更多
     *
     * @param isCanLoadMore
     */
    public void setLoadMore(boolean isCanLoadMore) {
        // When no more pages exist, the footer is also taken out of the layout so it is not shown;
        // enabling load-more puts the same footer back.
        pullrefresh.setLoadMoreEnable(isCanLoadMore);
        if (!isCanLoadMore) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }



    public void completeRefrishOrLoadMore() {
        // Both end calls are made whichever gesture started the request, so callers need not track
        // whether it was a refresh or a load-more.
        pullrefresh.refreshComplete();
        pullrefresh.loadMoreComplete();

    }


}
