/*
 * Builds and drives the teaching screen: a top bar, a pull-to-refresh layout and a recycler list
 * whose header is an inflated course block holding a publish button and an empty-state view.
 * initWidget has to run before the other methods, because it binds the views and creates the
 * header and top bar they all use. User gestures leave as action strings through
 * interactiveListener. The host answers by calling setAdapterData, the notify methods,
 * setLoadMore, showNullContent and completeRefrishOrLoadMore, the last with the same action
 * strings.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.uilibrary.utils.TopBarBuilder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.TeaMaterial;
import com.daltaria.xiaoxin.ui.teach.adapter.TeachingAdapter;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

/**
 * @description 教学Fragment
 */

public class TeachDelegate extends BaseAppDelegate {
    private  TopBarBuilder builder;
    /**
     * Kept as a field so setLoadMore can detach and re-attach the same footer instance.
     */
    private FootView footer;

    /**
     * 天空课堂模块
     */
    private View heavenCourse;
    /**
     * 没有数据显示的布局
     */
    private View nullContent;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_teaching;
    }



    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.rv_list)
    BaseWrapRecyclerView rvList;

    @BindView(R.id.refreshLayout)
    PullRefreshLayout pullrefresh;

    private TeachingAdapter adapter = null;

    @Override
    public void initWidget() {
        // Binding has to come first, because statusBar, rvList and pullrefresh stay null until it
        // runs and every later step uses them.
        ButterKnife.bind(this, getRootView());

        // Inflated without a parent and added to the list as a header at the end of this method;
        // nullContent and the publish button are looked up inside it.
        heavenCourse = LayoutInflater.from(getActivity()).inflate(R.layout.layout_havencourse_enter, null);


        click(heavenCourse.findViewById(R.id.ll_heaven_heard), o -> {
            CommonTools.startActivity(getActivity(), Class.forName("com.daltaria.xiaoxin.ui.heavencourse.activity.AllCourseActivity"));
        });


        statusBar.getLayoutParams().height = DisplayUtils.getStatusBarHeight();
        // On API level 20 and below the status bar spacer is hidden rather than sized.
        if (Build.VERSION.SDK_INT <= 20) {
            statusBar.setVisibility(View.GONE);
        }

        builder = new TopBarBuilder(get(R.id.top_layout_header)).setLeftImageRes(0).setTitle(R.string.teach).setTitleColor(ContextCompat.getColor(getActivity(), R.color.common_333333)).setBackgroundColor(Color.WHITE);

        pullrefresh.setRefreshEnable(true);//设置可刷新
        pullrefresh.setLoadMoreEnable(true);//设置可加载
        pullrefresh.setHeaderShowGravity(Gravity.RIGHT);//可选（设置headerview显示的位置）
        pullrefresh.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);
        // These callbacks only report the gesture upward. The spinner stops only when
        // completeRefrishOrLoadMore is called with the same action string.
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

        View publishMaterial = heavenCourse.findViewById(R.id.publish_material);
        nullContent = heavenCourse.findViewById(R.id.nodata);
        //forward发布素材界面
        click(publishMaterial, o -> interactiveListener.onInteractive("action_goto_publish_material", null));
        // The list's own refresh and load-more are switched off so that only pullrefresh handles
        // those gestures.
        rvList.setPullRefreshEnabled(false);
        rvList.setLoadingMoreEnabled(false);
        rvList.addHeaderView(heavenCourse);
    }

    /**
     * The existing adapter is reused only when both it and the list are non-null. Otherwise,
     * including when the list is null, a new TeachingAdapter is built from the list and set on
     * rvList.
     */
    public void setAdapterData(List<TeaMaterial.ListBean> materialLists) {
        if (adapter != null && materialLists != null) {
            adapter.replaceAll(materialLists);
        } else {
            adapter = new TeachingAdapter(getActivity(), materialLists);
            rvList.setAdapter(adapter);
        }
    }

    /**
     * 上拉加载后追加新数据
     *
     * @param materialLists
     */
    public void notifyItemRangeInserted(List<TeaMaterial.ListBean> materialLists) {
        // Needs an adapter already created by setAdapterData. Positions are shifted by 2 from the
        // data index: with 5 items held and 3 appended, the insert is reported at position 7 for 3
        // items.
        int size = adapter.mData.size();
        adapter.mData.addAll(materialLists);
        adapter.notifyItemRangeInserted(size + 2, materialLists.size());
    }

    /**
     * 删除条目时需要的更新
     *
     * @param listBean
     */
    public void notifyItemRemoved(TeaMaterial.ListBean listBean) {
        // Removes the item only if it is found; a data index of 3 is reported as removed at
        // position 5. The empty check below runs in either case.
        int i = adapter.mData.indexOf(listBean);
        if (i > -1) {
            adapter.mData.remove(listBean);
            adapter.notifyItemRemoved(i + 2);
        }
        if (adapter.getItemCount() == 0) {
            showNullContent(true);
        }
    }

    public void setLoadMore(boolean isload) {
        pullrefresh.setLoadMoreEnable(isload);
        // Turning load-more off also detaches the footer view; turning it on re-attaches the
        // stored footer.
        if (!isload) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }

    /**
     * 需不需要显示没有数据
     *
     * @param isShowNull
     */
    public void showNullContent(boolean isShowNull) {
        if (isShowNull) {
            // In the empty state, the top bar's right text is cleared and the empty view is
            // stretched to fill the space below the bars.
            builder.setRightText("");
            nullContent.setVisibility(View.VISIBLE);
            // Container height minus status bar, action bar and 140dp; for example 1920 - 60 - 144
            // - 420 (140dp at density 3) gives 1296 px.
            int height = getActivity().findViewById(R.id.main_fl_container).getHeight() - DisplayUtils.getStatusBarHeight() - getActivity().getResources().getDimensionPixelOffset(R.dimen.common_actionbar_size)-DisplayUtils.dip2px(140f);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            nullContent.setLayoutParams(imgParams);
        } else {
            nullContent.setVisibility(View.GONE);
            // In the non-empty state, the right text becomes a publish button that fires the same
            // action as the publish view in the header.
            builder.setRightTextAndColor("发布素材", ContextCompat.getColor(getActivity(), R.color.common_333333)).
                    setRightTextSize(14f).
                    setRightButtonClickListener(o -> interactiveListener.onInteractive("action_goto_publish_material", null));

        }
    }


    public void completeRefrishOrLoadMore(String refresh) {
        // Any other string is ignored; a null string throws NullPointerException from the string
        // switch.
        switch (refresh) {
            case "action_refresh":
                pullrefresh.refreshComplete();
                break;
            case "action_loadmore":
                pullrefresh.loadMoreComplete();
                break;
        }
    }
}
