/*
 * Drives the parent homework screen: it binds the views of fragment_homework, sets up
 * pull-to-refresh, the two tab toggles and the click handlers, and turns user actions into string
 * keys sent through interactiveListener.onInteractive. The host answers by calling the public
 * methods here to fill or patch the list, switch between the list and the empty or no-child views,
 * and end a refresh or load-more. initWidget must run first, because every view field is null
 * until ButterKnife.bind fills it. homeworkAdapter is built lazily by setAdapterData and is then
 * shared by all the list-update methods.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.utils.TopBarBuilder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.ui.main.adapter.ParHomeworkAdapter;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class ParHomeworkDelegate extends BaseAppDelegate {
    /**
     * These fields are filled by ParHomeworkDelegate_ViewBinding when initWidget calls
     * ButterKnife.bind, and are set back to null when that binding is unbound.
     */
    @BindView(R.id.collapsingtoolbar)
    CollapsingToolbarLayout collapsingtoolbar;
    @BindView(R.id.appbar)
    View appbar;
    @BindView(R.id.rl_homework_coach)
    RelativeLayout rlHomeworkCoach;
    @BindView(R.id.rl_air_course)
    RelativeLayout rlAirCourse;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.rl_homework)
    RelativeLayout rl_homework;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    @BindView(R.id.null_content)
    View nullContent;
    @BindView(R.id.tv_all_homework)
    TextView tvAllHomework;
    @BindView(R.id.tv_uncommit_homework)
    TextView tvUncommitHomework;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.tv_add_class_child)
    TextView tvAddClassChild;
    @BindView(R.id.noclass_or_child)
    View noclassOrChild;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_class_child_content)
    TextView tvClassChildContent;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.shadow)
    View shadow;

    /**
     * The footer is kept so that setLoadMore can detach the same FootView and attach it again,
     * rather than building a new one each time.
     */
    private View footer;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_homework;
    }

    @Override
    public void initWidget() {
        // The binding has to come first, because every field used below is null until it runs.
        ButterKnife.bind(this, getRootView());
        // Only loginType 2 and 0 change the layout: 2 relabels the second tab, and 0 shows a white
        // top bar with a divider; any other value keeps the defaults.
        if (Global.loginType == 2) {
            tvUncommitHomework.setText(R.string.uncorrect_homework);
        } else if (Global.loginType ==0) {
            View topbar = get(R.id.topbar);
            topbar.setVisibility(View.VISIBLE);
            new TopBarBuilder(topbar).setLeftImageRes(0).setBackgroundColor(Color.WHITE)
                    .setTitle(getActivity().getString(R.string.homework)).setTitleColorResId(R.color.common_333333);
            topLine.setVisibility(View.VISIBLE);
            // The spacer is shown only on API 21 and above, and its height is set to the status
            // bar height so the top bar sits below the status bar.
            if (Build.VERSION.SDK_INT > 20){
                statusBar.setVisibility(View.VISIBLE);
                statusBar.getLayoutParams().height = DisplayUtils.getStatusBarHeight();
            }
        }
        // These are the starting texts; showNullContent later replaces tvContent depending on
        // which tab is active.
        tvPublish.setVisibility(View.GONE);
        tvContent.setText("休息一下,没有未提交作业");
        tvClassChildContent.setText("暂时还没有添加孩子哦~");
        tvAddClassChild.setText("添加孩子");
        tvAddClassChild.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
        //设置刷新
        pullrefresh.setRefreshEnable(true);
        pullrefresh.setLoadMoreEnable(true);
        pullrefresh.setHeaderShowGravity(Gravity.RIGHT);
        pullrefresh.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);
        // The host must answer each key with completeRefrishOrLoadMore, passing the same string,
        // or the refresh or loading indicator keeps showing.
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

        // The color state list follows the selected state, so marking "all" as selected here makes
        // it the highlighted tab on first display.
        tvAllHomework.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.selector_textcolor_ff6f26_666666));
        tvAllHomework.setSelected(true);
        click(tvAllHomework,o->{
            // Clicking the tab that is already selected does nothing, so the listener fires only
            // when the tab actually changes; the uncommitted tab below follows the same rule.
            if (!tvAllHomework.isSelected()){
                tvUncommitHomework.setSelected(false);
                tvAllHomework.setSelected(true);
                interactiveListener.onInteractive("action_all_homework",null);
            }
        });
        tvUncommitHomework.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.selector_textcolor_ff6f26_666666));
        click(tvUncommitHomework,o->{
            if (!tvUncommitHomework.isSelected()){
                tvUncommitHomework.setSelected(true);
                tvAllHomework.setSelected(false);
                interactiveListener.onInteractive("action_uncheck_homework",null);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        click(filter,o -> {
            interactiveListener.onInteractive("action_filter",null);
        });
        click(rlAirCourse,o -> interactiveListener.onInteractive("HomeworkFragment.gotoheaven",null));
        click(rlHomeworkCoach,o ->
        {
            // The activity class is looked up by its name at run time, so Class.forName throws
            // ClassNotFoundException if that class is not present in the running app.
            CommonTools.startActivity(getActivity(), Class.forName("com.daltaria.exue_parent" +
                ".ui.coach.activity.CoachActivity"));
        });
        click(tvAddClassChild,o -> {
            interactiveListener.onInteractive("ParHomeworkFragment.gotoaddchild",null);
        });
    }

    /**
     * Stays null until the first call to setAdapterData.
     */
    private ParHomeworkAdapter homeworkAdapter;

    /**
     * The first call creates the adapter and attaches it to the list; later calls reuse that
     * adapter and only replace its contents through replaceAll.
     */
    public void setAdapterData(List<ParHomeworkData.HomeworkBean> homeworkDatas) {
        if (homeworkAdapter != null) {
            homeworkAdapter.replaceAll(homeworkDatas);
        } else {
            homeworkAdapter = new ParHomeworkAdapter(getActivity(), homeworkDatas);
            recyclerview.setAdapter(homeworkAdapter);
        }
    }

    /**
     * Appends a load-more page to the current list. For example, with 10 rows shown and 5 new
     * items, it adds them and notifies an insert at position 10 with count 5. setAdapterData must
     * have run before this, because homeworkAdapter is read here without a null check.
     */
    public void notifyItemRangeInserted(List<ParHomeworkData.HomeworkBean> homeworkDatas) {
        int preSize = homeworkAdapter.mData.size();
        homeworkAdapter.mData.addAll(homeworkDatas);
        homeworkAdapter.notifyItemRangeInserted(preSize, homeworkDatas.size());
    }

    /**
     * Finds the first row whose pId equals the given pId, copies only submitState and correctState
     * onto that row, and redraws it. If no row matches, nothing changes.
     */
    public void notifyItemChanged(ParHomeworkData.HomeworkBean homeworkBean) {
        if (homeworkAdapter != null) {
            for (int i=0;i<homeworkAdapter.mData.size();i++) {
                ParHomeworkData.HomeworkBean data = homeworkAdapter.mData.get(i);
                if (data.pId.equals(homeworkBean.pId)) {
                    data.submitState = homeworkBean.submitState;
                    data.correctState = homeworkBean.correctState;
                    homeworkAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public void notifyItemDeleted(ParHomeworkData.HomeworkBean homeworkBean) {
        if (homeworkAdapter != null) {
            // indexOf compares items with HomeworkBean.equals; it returns -1 when nothing matches,
            // and then nothing is removed.
            int index = homeworkAdapter.mData.indexOf(homeworkBean);
            if (index>-1)
            homeworkAdapter.remove(index);
        }
    }

    /**
     * Turning load-more off also removes the footer view from the layout, and turning it back on
     * attaches the same footer again.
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
     * The message depends on which tab is active. Then either the empty view or the list is shown,
     * never both, and the no-class-or-child view is always hidden.
     */
    public void showNullContent(boolean isShowNull, boolean isAllHomework) {
        tvContent.setText(isAllHomework ? "老师还没有布置作业哦~" : "休息一下吧，暂无未提交作业");
        nullContent.setVisibility(isShowNull ? View.VISIBLE : View.GONE);
        recyclerview.setVisibility(isShowNull ? View.GONE : View.VISIBLE);
        noclassOrChild.setVisibility(View.GONE);
    }

    public void showFilter(boolean isVisible) {
        filter.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Any key other than the two refresh actions is ignored.
     */
    public void completeRefrishOrLoadMore(String type){
        switch (type){
            case "action_refresh":
                pullrefresh.refreshComplete();
                break;
            case "action_loadmore":
                pullrefresh.loadMoreComplete();
                break;
        }
    }

    /**
     * When true, only the no-class-or-child view is visible. When false, that view is hidden and
     * both the empty view and the list are set visible.
     */
    public void showNoClassOrChild(boolean isShow) {
        nullContent.setVisibility(isShow ? View.GONE : View.VISIBLE);
        recyclerview.setVisibility(isShow ? View.GONE : View.VISIBLE);
        noclassOrChild.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public View getAppbar() {
        return appbar;
    }

    public void showShadow(boolean isShow) {
        shadow.setVisibility(isShow?View.VISIBLE:View.GONE);
    }
}
