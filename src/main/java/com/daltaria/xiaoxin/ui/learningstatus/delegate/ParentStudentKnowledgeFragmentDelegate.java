/*
 * Drives a screen with a horizontal strip of subject filters above a pull-to-refresh list of
 * knowledge points, each drawn as a progress bar. Refresh, load-more and filter taps are forwarded
 * to interactiveListener as "action_refresh", "action_loadmore" and "clickclass" (with the tapped
 * position). The host answers through setData for the strip and setDataForList for the list.
 * selectConstantInfo decides which filter is highlighted. currentPosition remembers the last
 * tapped filter so the strip scrolls back to it when reloaded.
 */
package com.daltaria.xiaoxin.ui.learningstatus.delegate;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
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
import com.daltaria.xiaoxin.model.ParSubjectBean;
import com.daltaria.xiaoxin.ui.learningstatus.model.StudentKnowledge;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.math.BigDecimal;
import java.util.List;

public class ParentStudentKnowledgeFragmentDelegate extends BaseAppDelegate {
    @BindView(R.id.rv_list)
    BaseWrapRecyclerView rvList;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    ProgressAdapter progressAdapter;
    @BindView(R.id.recycle_top_list)
    RecyclerView recycleTopList;
    FootView footer;
    SubjectDataBeanCommonRecyclerAdapter adapter;
    ParSubjectBean.SubjectDataBean selectConstantInfo;
    /**
     * -1 means no filter has been tapped yet, so setData does not scroll.
     */
    int currentPosition = -1;
    @BindView(R.id.nodata)
    View nodata;

    @Override
    public void initWidget() {
        // Views must be bound here before any of them is configured below.
        ButterKnife.bind(this, getRootView());
        footer = new FootView(getActivity());
        pullrefresh.setHeaderView(new Header(getActivity()));
        pullrefresh.setFooterView(footer);
        pullrefresh.setHeaderShowGravity(Gravity.RIGHT);
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive("action_refresh", null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("action_loadmore", null);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * info must be non-null, because every strip row compares against
     * selectConstantInfo.summaryCode. The first call creates the horizontal layout manager and
     * adapter. Later calls only swap the data.
     */
    public void setData(List<ParSubjectBean.SubjectDataBean> list, ParSubjectBean.SubjectDataBean info) {
        selectConstantInfo = info;
        if (adapter == null) {
            recycleTopList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new SubjectDataBeanCommonRecyclerAdapter(list);
            recycleTopList.setAdapter(adapter);
        } else {
            adapter.replaceAll(list);
        }
        // Restores the strip to the filter tapped before the reload, which otherwise would reset
        // to the start.
        if (currentPosition != -1) {
            recycleTopList.scrollToPosition(currentPosition);
        }
    }

    /**
     * A null or empty list shows the no-data view. The adapter is created on the first call and
     * refilled afterwards.
     */
    public void setDataForList(List<StudentKnowledge> list) {
        if (list != null && list.size() > 0) {
            nodata.setVisibility(View.GONE);
        } else {
            nodata.setVisibility(View.VISIBLE);
        }
        if (progressAdapter == null) {
            progressAdapter = new ProgressAdapter(getActivity(), list);
            rvList.setAdapter(progressAdapter);
        } else {
            progressAdapter.replaceAll(list);
        }
    }

    /**
     * Does nothing. The empty state is handled in setDataForList.
     */
    public void showNullContent(boolean status) {

    }

    /**
     * Ends both the refresh and the load-more spinners, since the caller does not say which one
     * was running.
     */
    public void completeRefrishOrLoadMore() {
        pullrefresh.refreshComplete();
        pullrefresh.loadMoreComplete();
    }


    /**
     * Disabling also detaches the footer view, and enabling re-attaches it, so the footer only
     * appears while more pages can load.
     */
    public void setLoadMore(boolean enable) {
        pullrefresh.setLoadMoreEnable(enable);
        if (!enable) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_tea_student_knowledge_fragment;
    }

    /**
     * level is a fraction string, where 0.5 means half. It fills a 0–100 bar, and the percent
     * label is shifted so it sits near the bar's filled end.
     */
    class ProgressAdapter extends CommonRecyclerAdapter<StudentKnowledge> {

        public ProgressAdapter(Context context, List<StudentKnowledge> data) {
            super(context, R.layout.layout_parent_knowledge_know_state, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, StudentKnowledge item, int position) {
            helper.setText(R.id.content, item.pointName);
            ProgressBar progressBar = helper.getView(R.id.progressbar);
            progressBar.setMax(100);
            Float aFloat = Float.valueOf(item.level);
            progressBar.setProgress((int) (aFloat * 100));
            TextView tv_current_progress = helper.getView(R.id.tv_current_progress);
            tv_current_progress.setText(dealWithFLoat(item.level) + "%");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_current_progress.getLayoutParams();
            // Margin = (screen width − 60dp) × level + 10dp. For example, with a 1080px screen
            // where 60dp is 180px and 10dp is 30px, level 0.5 gives 450 + 30 = 480px.
            int pianYing = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60)) * aFloat) + DisplayUtils.dip2px(10);
            layoutParams.leftMargin = pianYing;
            tv_current_progress.setLayoutParams(layoutParams);
        }
    }

    /**
     * Rounds the fraction to two decimals half-up, then scales it to a whole percent. "0.456"
     * becomes 0.46, then 460 / 10, giving "46". The float's own decimal string feeds BigDecimal,
     * so rounding follows the printed value rather than its binary expansion.
     */
    public String dealWithFLoat(String value) {
        Float accuracyFlaot = Float.valueOf(value);
        Float curentFloat = new BigDecimal(accuracyFlaot.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        String currentNumber = String.valueOf((int) (curentFloat * 1000 / (10)));
        return currentNumber;
    }


    /**
     * Each filter chip is forced to 88dp wide. A chip is highlighted when its summaryCode matches
     * selectConstantInfo. The highlight only moves when the host calls setData with a new
     * selection, not on tap.
     */
    class SubjectDataBeanCommonRecyclerAdapter extends CommonRecyclerAdapter<ParSubjectBean.SubjectDataBean> {
        public SubjectDataBeanCommonRecyclerAdapter(List<ParSubjectBean.SubjectDataBean> data) {
            super(getActivity(), R.layout.layout_subject_status_filter_item, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, ParSubjectBean.SubjectDataBean item, int position) {
            TextView option = helper.getView(R.id.option);
            option.setText(item.summaryName);
            LinearLayout ll_main = helper.getView(R.id.ll_main);
            ll_main.getLayoutParams().width = DisplayUtils.dip2px(88);
            // item.summaryCode must be non-null, since equals is called on it.
            if (item.summaryCode.equals(selectConstantInfo.summaryCode)) {
                option.setSelected(true);
            } else {
                option.setSelected(false);
            }
            click(helper.getView(), o -> {
                // Tapping the already-selected filter does nothing, so no reload is requested.
                if (!selectConstantInfo.summaryCode.equals(item.summaryCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    currentPosition = position;
                    interactiveListener.onInteractive("clickclass", bundle);
                }
            });
        }
    }
}
