/*
 * Drives the growth-track screen's views: a pull-to-refresh log list, a top bar with a publish
 * button, an empty-data panel, a first-publish panel, and two drop-down popups, one a calendar
 * date picker and one a three-column type filter. User actions are not handled here; they are
 * forwarded as string keys through interactiveListener.onInteractive, with a Bundle carrying the
 * chosen date, while a type pick is posted as an Event on RxBus. The caller then pushes results
 * back through setDataForRecycle, setLoadMore, completeRefrishOrLoadMore, setTopText and
 * setFirstLogVisiable. Both popups collapse the app bar, wait 200 ms, size themselves to the space
 * below the header and drop down from the line view; dismissing one restores its arrow icon and
 * re-expands the bar. initWidget must run before any other method, because it binds every
 * @BindView field.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.growthtrack.model.GrowthPathModel;
import com.daltaria.exue_parent.ui.main.adapter.GrowthTrackAdapter;
import com.daltaria.exue_parent.ui.main.model.GrowthAllType;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.popupwindow.EasyPopup;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.uilibrary.utils.TopBarBuilder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.calendar.listener.OnMonthItemClickListener;
import com.daltaria.xiaoxin.calendar.listener.OnPagerChangeListener;
import com.daltaria.xiaoxin.calendar.model.DateBean;
import com.daltaria.xiaoxin.calendar.view.CalendarView;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class GrowthTrackDelegate extends BaseAppDelegate {

    @BindView(R.id.iv_choose_all_icon)
    ImageView ivChooseAllIcon;
    @BindView(R.id.iv_gotoelive)
    RectImageView gotoElive;
    @BindView(R.id.iv_choose_icon)
    ImageView ivChooseIcon;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_top_heard)
    LinearLayout llTopHeard;
    @BindView(R.id.tv_publish_first_log)
    TextView tvPublishFirstLog;
    @BindView(R.id.nested_fist_publish)
    LinearLayout nestedFistPublish;

    /**
     * Set only through getBottomViewHeight.
     */
    private int bottomViewHeight;
    @BindView(R.id.tv_choose_time)
    TextView tv_choose_time;
    //弹窗
    EasyPopup calendarPopup;
    //选择全类型弹窗
    EasyPopup allTypePopup;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_growth_track;
    }

    private TopBarBuilder topBarBuilder = null;
    @BindView(R.id.ll_choose_all)
    LinearLayout llChooseAll;
    @BindView(R.id.ll_choose_reli)
    LinearLayout llChooseReli;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.status_bar)
    View statusBar;
    @Override
    public void initWidget() {
        // Binding has to come first; every view field below is null until ButterKnife fills it.
        ButterKnife.bind(this, getRootView());
        // API 21 and up give the status bar placeholder the real status bar height, so the orange
        // header colour shows behind the system bar; older versions hide the placeholder.
        if (Build.VERSION.SDK_INT > 20) {
            statusBar.getLayoutParams().height = DisplayUtils.getStatusBarHeight();
        } else {
            statusBar.setVisibility(View.GONE);
        }
        refreshLayout.setRefreshEnable(true);
        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setHeaderShowGravity(Gravity.RIGHT);
        refreshLayout.setHeaderView(new Header(getActivity()));
        // The footer is kept in a field so setLoadMore can detach and reattach this same instance.
        footer = new FootView(getActivity());
        refreshLayout.setFooterView(footer);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive("action_refresh", null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("action_loadmore", null);
            }
        });
        statusBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
        // The right-hand "发布日志" button sends the same "gotopublic" key as the first-publish
        // panel's button, so both lead to one caller action.
        topBarBuilder = new TopBarBuilder(get(R.id.top_layout_header)).setTitle(R.string.growth_track)
                .setTitleColor(ContextCompat.getColor(getActivity(), com.ashlikun.media.R.color.white))
                .setRightText("发布日志")
                .setLeftTitle("")
                .setLeftImageRes(0)
                .setRightTextSize(13)
                .setRightButtonClickListener(o -> {
                    interactiveListener.onInteractive("gotopublic", null);
                })
                .setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        click(llChooseReli, o -> {
            interactiveListener.onInteractive("clickchoosereli",null);
        });

        click(llChooseAll, o -> {
            interactiveListener.onInteractive("clickchoosealltype",null);
        });
        click(gotoElive, o -> {
            interactiveListener.onInteractive("gotoeliveactivity",null);
        });
        click(tvPublishFirstLog, o -> {
            interactiveListener.onInteractive("gotopublic",null);
        });
    }

    /**
     * 展示日历
     */
    public void showCalendarPopup() {
        // The first call builds, wires and shows the popup; any later call toggles it, dismissing
        // it if visible and reopening it otherwise.
        if (calendarPopup == null) {
            calendarPopup = new EasyPopup(getActivity())
                    .setContentView(R.layout.growth_track_calendar)
                    .setFocusAndOutsideEnable(true)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //恢复箭头
                            ivChooseIcon.setImageResource(R.mipmap.icon_xiala);
                            appBar.setExpanded(true, false);
                        }
                    }).createPopup();
            ImageView ivLeft = (ImageView) calendarPopup.getView(R.id.iv_left);
            ImageView iv_right = (ImageView) calendarPopup.getView(R.id.iv_right);

            // A first height estimate; it is set again after the app bar collapses, because
            // getHeight depends on where the header sits on screen.
            calendarPopup.setHeight(getHeight(calendarPopup));
            TextView tvTitle = (TextView) calendarPopup.getView(com.daltaria.library.R.id.tv_title);
            //点击阴影部分消失
            calendarPopup.getView(R.id.view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendarPopup.dismiss();
                }
            });

            CalendarView calendarView = (CalendarView) calendarPopup.getView(R.id.calendarview);
            calendarView.setOnItemClickListener(new OnMonthItemClickListener() {
                @Override
                public void onMonthItemClick(View view, DateBean date) {
                    // Month and day are zero-padded to two digits, so month 3, day 7 becomes
                    // "-03-07" and month 11, day 25 stays "-11-25", giving a yyyy-MM-dd string for
                    // TimeUtils.
                    int[] solar = date.getSolar();
                    String mouth = "";
                    if (Integer.valueOf(solar[1]) < 10) {
                        mouth = "0" + solar[1];
                    } else {
                        mouth = "" + solar[1];
                    }
                    String day = "";
                    if (Integer.valueOf(solar[2]) < 10) {
                        day = "0" + solar[2];
                    } else {
                        day = "" + solar[2];
                    }

                    String time = solar[0] + "-" + mouth + "-" + day;
                    // The date is sent as "currenttime" under "clicktime", and shown in
                    // tv_choose_time, only when TimeUtils.isDate2Bigger accepts it against today;
                    // otherwise a toast is shown and the popup stays open.
                    if (TimeUtils.isDate2Bigger(time, TimeUtils.getTodayTime())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("currenttime", time);
                        interactiveListener.onInteractive("clicktime", bundle);
                        tv_choose_time.setText(time);
                        calendarPopup.dismiss();
                    } else {
                        ToastUtils.showToast("当前日期已是最新记录哦");
                    }
                }
            });
            calendarView.init();
            calendarView.getLayoutParams().width = DisplayUtils.getScreenWidth();
            // The month title starts from the calendar's initial date and then follows every page
            // change, including those made by the left and right arrows.
            DateBean d = calendarView.getDateInit();
            tvTitle.setText(d.getSolar()[0] + "年" + d.getSolar()[1] + "月");
            calendarView.setOnPagerChangeListener((OnPagerChangeListener) date -> {
                tvTitle.setText(date[0] + "年" + date[1] + "月");
            });

            click(ivLeft, o -> {
                calendarView.lastMonth();
            });
            click(iv_right, o -> {
                calendarView.nextMonth();
            });

            calendarPopup.setHeight(getHeight(calendarPopup));
            calendarPopup.setWidth(DisplayUtils.getScreenWidth());

            calendarPopup.createPopup();
            // The app bar collapses without animation, so the header moves up; the 200 ms delayed
            // run then measures the height again against the header's new position before showing
            // the popup.
            appBar.setExpanded(false, false);
            UIHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    calendarPopup.setHeight(getHeight(calendarPopup));
                    calendarPopup.setWidth(DisplayUtils.getScreenWidth());
                    calendarPopup.createPopup();
                    //箭头朝上
                    ivChooseIcon.setImageResource(R.mipmap.icon_shouqi);
                    // The first opening anchors with showAtAnchorView(line, 2, 0); reopenings use
                    // showAsDropDown(line).
                    calendarPopup.showAtAnchorView(line, 2, 0);
                }
            }, 200);
        } else {
            if (calendarPopup.isShowing()) {
                calendarPopup.dismiss();
            } else {
                calendarPopup.setHeight(getHeight(calendarPopup));

                int heard = appBar.getMeasuredHeight();
                int d = nestedScrollView.getTop();
                calendarPopup.createPopup();
                // Same collapse, delay and re-measure sequence as the first opening, so a reused
                // popup is sized to the current layout.
                appBar.setExpanded(false, false);
                UIHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        calendarPopup.setHeight(getHeight(calendarPopup));
                        calendarPopup.setWidth(DisplayUtils.getScreenWidth());
                        calendarPopup.createPopup();
                        calendarPopup.showAsDropDown(line);
                        //箭头朝上
                        ivChooseIcon.setImageResource(R.mipmap.icon_shouqi);
                    }
                }, 200);


            }
        }
    }


    /**
     * 弹窗高度：屏幕高度减去顶部栏在屏幕上的位置和顶部栏自身高度
     */
    private int getHeight(EasyPopup easyPopup) {
        // A measure spec of 0 means UNSPECIFIED with size 0, so the content view takes its natural
        // size.
        easyPopup.getContentView().measure(0, 0);
        int[] location = new int[2];
        llTopHeard.getLocationOnScreen(location);
        int activityRootHeight = location[0];
        int activityHeight = location[1];
        int bottom = llTopHeard.getBottom();
        //屏幕高度
        int displayHeight = DisplayUtils.getScreenHeight();
        int statusBarHeight = getStatusBarResHeight();
        // The result is the screen height minus the header's top y on screen minus the header's
        // own height, i.e. the space below the header. A 1920 px screen with the header at y = 300
        // and 120 px tall gives 1500.
        return displayHeight - activityHeight - llTopHeard.getHeight();
    }

    public void getBottomViewHeight(int height) {
        bottomViewHeight = height;
    }

    GrowthTrackAdapter growthTrackAdapter;

    /**
     * 处理列表
     *
     * @param growthPathModels
     * @param preferance
     */
    public void setDataForRecycle(List<GrowthPathModel> growthPathModels, UserPreference preferance) {
        // An empty list switches to the no-data panel; a null list is not checked and would fail
        // at size().
        if (growthPathModels.size() > 0) {
            setHasData();
        } else {
            setNoData();
        }
        // The adapter is created once and keeps the UserPreference given on that first call; later
        // calls only replace its items, and the preference argument is then not used.
        if (growthTrackAdapter == null) {
            growthTrackAdapter = new GrowthTrackAdapter(getActivity(), R.layout.growth_track_log, growthPathModels, preferance);
            rvList.setAdapter(growthTrackAdapter);
        } else {
            growthTrackAdapter.replaceAll(growthPathModels);
        }
    }

    /**
     * 展示全部类型
     *
     * @param allType
     */
    public void showAllType(List<GrowthAllType> allType) {
        showGrowthType(allType);
    }
    /**
     * 展示全部类型
     */
    private void showGrowthType(List<GrowthAllType> allTypes) {
        //箭头朝上
        ivChooseAllIcon.setImageResource(R.mipmap.icon_shouqi);
        // Unlike the calendar, this popup is rebuilt from scratch each time, so its item list
        // always reflects the GrowthAllType list just passed in.
        allTypePopup = new EasyPopup(getActivity())
                .setContentView(R.layout.growth_track_all_type)
                .setFocusAndOutsideEnable(true)
                .setOnDismissListener(() -> {
                    //恢复箭头
                    ivChooseAllIcon.setImageResource(R.mipmap.icon_xiala);
                    appBar.setExpanded(true, false);
                })
                .setWidth(DisplayUtils.getScreenWidth())
                .createPopup();

        RecyclerView recyclerView = (RecyclerView) allTypePopup.getView(com.daltaria.im.R.id.rv_list);

        allTypePopup.getView(R.id.view).setOnClickListener(v -> {
            if (allTypePopup != null) allTypePopup.dismiss();
        });
        // The types are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerView.setAdapter(new CommonRecyclerAdapter<GrowthAllType>(getActivity(),R.layout.growth_type_item,allTypes) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, GrowthAllType item, int position) {
                TextView name = (TextView) helper.getView(R.id.name);
                name.setText(item.value);
                // Both branches use the same background selector; the selected state switches its
                // drawable, and the text colour marks the current type in orange.
                if(item.isSelect){
                    name.setSelected(true);
                    name.setBackgroundResource(R.drawable.selector_study_anasy_filter_item_bg);
                    name.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6f26));
                }else {
                    name.setSelected(false);
                    name.setBackgroundResource(R.drawable.selector_study_anasy_filter_item_bg);
                    name.setTextColor(ContextCompat.getColor(mContext, R.color.common_333333));
                }
                click(helper.getView(R.id.name), o -> {
                    //如果没有选过才能改变
                    if(!item.isSelect){
                        Event event = new Event("selectonetype");
                        event.position = position;
                        event.object = item;
                        RxBus.getDefault().post(event);
                        allTypePopup.dismiss();
                    }
                });
            }
        });
        // Collapse first, then measure and show after 200 ms, for the same reason as in
        // showCalendarPopup.
        appBar.setExpanded(false, false);
        UIHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                allTypePopup.setHeight(getHeight(allTypePopup));
                allTypePopup.createPopup();
                allTypePopup.showAsDropDown(line);
            }
        }, 200);
    }


    /**
     * 设置textview 内容
     *
     * @param type
     */

    public void setTopText(String type) {
        tvType.setText(type);
    }

    FootView footer;
    @BindView(com.daltaria.im.R.id.rv_list)
    BaseWrapRecyclerView rvList;
    @BindView(com.daltaria.im.R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(com.daltaria.im.R.id.nest_nodata)
    LinearLayout nestedScrollView;


    /**
     * 是否加载更多
     *
     * @param isload
     */
    public void setLoadMore(boolean isload) {
        // Turning load-more off also removes the footer view, so no loading footer is left
        // showing; turning it on reattaches the same footer instance.
        refreshLayout.setLoadMoreEnable(isload);
        if(!isload){
            refreshLayout.removeView(footer);
        }else {
            refreshLayout.setFooterView(footer);
        }
    }

    /**
     * 显示空数据
     *
     * @param noContent
     */
    public void showNullContent(boolean noContent) {
        rvList.setVisibility(noContent ? View.GONE : View.VISIBLE);
    }

    /**
     * 取消加载状态
     */
    public void completeRefrishOrLoadMore() {
        // Both are ended, so one call stops whichever of refresh or load-more is running.
        refreshLayout.refreshComplete();
        refreshLayout.loadMoreComplete();
    }

    /**
     * The list, the empty-data panel and the first-publish panel are treated as exclusive: this
     * and setHasData each show exactly one of them, and both hide the first-publish panel.
     * setFirstLogVisiable(true) therefore has to come after them to stay visible.
     */
    public void setNoData(){
        nestedFistPublish.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }
    public void setHasData(){
        nestedFistPublish.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }
    public void setFirstLogVisiable(boolean andValue) {
        // While the first-publish panel is shown, the top bar's publish text is blanked, so only
        // the panel's own button offers publishing; the size is applied again in both branches.
        if(andValue){
            nestedFistPublish.setVisibility(View.VISIBLE);
            topBarBuilder.setRightText("");
            topBarBuilder.setRightTextSize(13);
        }else {
            nestedFistPublish.setVisibility(View.GONE);
            topBarBuilder.setRightText("发布日志");
            topBarBuilder.setRightTextSize(13);
        }
    }

    /**
     * 回到原状态
     */
    public void reset() {
        // Dropping both references makes the next showCalendarPopup build a new calendar. The
        // labels go back to their defaults "全部" and "选择日期".
        calendarPopup = null;
        allTypePopup = null;
        tvType.setText("全部");
        tv_choose_time.setText("选择日期");
    }

    //状态栏高度，取不到资源时为-1
    private int getStatusBarResHeight() {
        // getIdentifier returns 0 when the framework has no "status_bar_height" dimen, in which
        // case -1 is returned.
        int result = -1;
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getActivity().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
