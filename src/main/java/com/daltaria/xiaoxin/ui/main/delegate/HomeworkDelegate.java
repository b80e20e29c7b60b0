/*
 * Drives the homework list screen: it binds views, turns taps and pull gestures into named actions
 * passed to interactiveListener, and exposes methods the caller uses to fill, update and switch
 * the list. The adapter is created by the first setAdapterData call and reused afterwards, so the
 * insert and change methods rely on that call coming first. Three panels share the content area
 * (the list, the empty-content view and the no-class view), and showNullContent and
 * showNoClassOrChild each set the visibility of all three. Two text tabs keep a mutually exclusive
 * selected state, which also decides the empty-state message.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.ui.main.adapter.HomeworkAdapter;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class HomeworkDelegate extends BaseAppDelegate {
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.collapsingtoolbar)
    CollapsingToolbarLayout collapsingtoolbar;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.appbar)
    View appbar;
    @BindView(R.id.noclass_or_child)
    NestedScrollView noclassOrChild;
    @BindView(R.id.tv_add_class_child)
    TextView tvAddClassChild;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.null_content)
    View nullContent;
    @BindView(R.id.rl_homework)
    RelativeLayout rl_homework;
    @BindView(R.id.rl_homework_coach)
    RelativeLayout rlHomeworkCoach;
    @BindView(R.id.rl_air_course)
    RelativeLayout rlAirCourse;
    @BindView(R.id.tv_all_homework)
    TextView tvAllHomework;
    @BindView(R.id.tv_uncommit_homework)
    TextView tvUncommitHomework;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    /**
     * Kept so setLoadMore can detach and later re-attach the same footer instance.
     */
    private FootView footer;
    /**
     * Null until the first setAdapterData call; replaceAll is used on later calls.
     */
    private HomeworkAdapter homeworkAdapter;

    @Override
    public int getRootLayoutId(){
        return R.layout.fragment_homework;
    }

    @Override
    public void initWidget() {
        // Binding must run first: every statement below touches a bound field, which is null
        // before this call.
        ButterKnife.bind(this, getRootView());
        // For login type 2 the second tab gets a different label and the divider is hidden; other
        // values keep the layout defaults.
        if (Global.loginType == 2) {
            tvUncommitHomework.setText(R.string.uncorrect_homework);
            line.setVisibility(View.GONE);
        }
        // Sets the collapsing toolbar's layout height to 1 pixel before it is laid out.
        collapsingtoolbar.getLayoutParams().height = 1;
        pullrefresh.setRefreshEnable(true);
        pullrefresh.setLoadMoreEnable(true);
        pullrefresh.setHeaderShowGravity(5);
        pullrefresh.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);
        // Pull-down and pull-up are reported as action_refresh and action_loadmore;
        // completeRefrishOrLoadMore accepts these same two strings to end each gesture.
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
        // The all-homework tab starts selected; the two click handlers below keep the tabs
        // mutually exclusive.
        tvAllHomework.setSelected(true);
        click(tvAllHomework, o -> {
            // The guard skips the action when the tab is already selected, so repeated taps don't
            // resend it.
            if (!tvAllHomework.isSelected()) {
                tvUncommitHomework.setSelected(false);
                tvAllHomework.setSelected(true);
                interactiveListener.onInteractive("action_all_homework", null);
            }
        });
        click(tvUncommitHomework, o -> {
            if (!tvUncommitHomework.isSelected()) {
                tvUncommitHomework.setSelected(true);
                tvAllHomework.setSelected(false);
                interactiveListener.onInteractive("action_uncheck_homework", null);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        click(filter, o -> interactiveListener.onInteractive("action_filter", null));
        // Hidden from the start; its click handler still reports action_publish_homework if the
        // view becomes visible.
        tvPublish.setVisibility(View.GONE);
        click(tvPublish,o -> interactiveListener.onInteractive("action_publish_homework",null));


        // The add-class screen lives in another module, so it is resolved by name
        click(tvAddClassChild,o -> getActivity().openActivity(Class.forName("com.daltaria.exue_comprehensive.ui.myself.teachsetting.actiivty.AddClassActivity")));
    }

    /**
     * The first call creates the adapter and attaches it to the list; later calls replace its data
     * and keep the same adapter instance.
     */
    public void setAdapterData(List<TeaHomeworkData.TeaHomeworkBean> homeworkDatas) {
        if(homeworkAdapter!=null){
            homeworkAdapter.replaceAll(homeworkDatas);
        }else{
            homeworkAdapter = new HomeworkAdapter(getActivity(),homeworkDatas);
            recyclerview.setAdapter(homeworkAdapter);
        }
    }

    /**
     * Sets the tab selection without reporting an action, unlike the tab click handlers.
     */
    public void switchState(boolean isAll) {
        tvAllHomework.setSelected(isAll);
        tvUncommitHomework.setSelected(!isAll);
    }

    /**
     * Appends only after setAdapterData has created the adapter; the insert starts at the old
     * size, e.g. 10 items plus 5 new ones notifies positions 10 to 14.
     */
    public void notifyItemRangeInserted(List<TeaHomeworkData.TeaHomeworkBean> homeworkDatas) {
        int positionStart = homeworkAdapter.mData.size();
        homeworkAdapter.mData.addAll(homeworkDatas);
        homeworkAdapter.notifyItemRangeInserted(positionStart, homeworkDatas.size());
    }

    /**
     * Disables load-more and detaches the footer view, or re-enables it and re-attaches the saved
     * footer.
     */
    public void setLoadMore(boolean isload) {
        pullrefresh.setLoadMoreEnable(isload);
        if (!isload) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }

    /**
     * Switches between the empty view and the list and always hides the no-class panel. The
     * message depends on the selected tab; with the all-homework tab, an action_pageselect event
     * carrying 0 is also posted on RxBus before the text is set.
     */
    public void showNullContent(boolean isShowNull) {
        nullContent.setVisibility(isShowNull ? View.VISIBLE : View.GONE);
        recyclerview.setVisibility(isShowNull ? View.GONE : View.VISIBLE);
        noclassOrChild.setVisibility(View.GONE);
        if (tvUncommitHomework.isSelected()) {
            tvContent.setText("休息一下吧,暂无未批改作业");
        } else {
            Event event = new Event("action_pageselect");
            event.object = 0;
            RxBus.getDefault().post(event);
            tvContent.setText("三尺讲台存日月，一支粉笔写春秋");
        }
    }

    public void showFilter(boolean isVisible) {
        filter.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Always hides the empty view and swaps the list with the no-class panel.
     */
    public void showNoClassOrChild(boolean isShow) {
        nullContent.setVisibility(View.GONE);
        recyclerview.setVisibility(isShow ? View.GONE : View.VISIBLE);
        noclassOrChild.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Matches by assignmentId, copies only uncheckNum into the first match and redraws that row;
     * it does nothing when the adapter is absent or no id matches.
     */
    public void notifyItemChanged(TeaHomeworkData.TeaHomeworkBean homeworkBean) {
        if(homeworkAdapter!=null){
            for (TeaHomeworkData.TeaHomeworkBean item : homeworkAdapter.mData) {
                if (item.assignmentId.equals(homeworkBean.assignmentId)) {
                    item.uncheckNum = homeworkBean.uncheckNum;
                    homeworkAdapter.notifyItemChanged(homeworkAdapter.mData.indexOf(item));
                    return;
                }
            }
        }
    }

    /**
     * Finds the row through indexOf, so it relies on the bean's equals; an index of -1 or a
     * missing adapter leaves the list unchanged.
     */
    public void notifyItemDeleted(TeaHomeworkData.TeaHomeworkBean homeworkBean) {
        if(homeworkAdapter!=null){
            int index = homeworkAdapter.mData.indexOf(homeworkBean);
            if ( index> -1) {
                homeworkAdapter.remove(index);
            }
        }
    }
    public View getAppbar(){
        return appbar;
    }

    public void showShadow(boolean isShow) {
        shadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Ends the gesture named by type; other strings are ignored, and a null type throws
     * NullPointerException from the string switch.
     */
    public void completeRefrishOrLoadMore(String type) {
        switch (type) {
            case "action_refresh":
                pullrefresh.refreshComplete();
                break;
            case "action_loadmore":
                pullrefresh.loadMoreComplete();
                break;
        }
    }
}
