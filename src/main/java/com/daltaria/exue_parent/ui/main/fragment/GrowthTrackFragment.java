/*
 * Loads the current child's growth-path timeline page by page, filtered by time and type, and
 * hands it to the delegate. refresh resets to page 1, and "action_loadmore" raises the page. Every
 * request captures a sequence number, so only the latest request's success or failure changes the
 * list. The type picker's list is fetched once and cached. A child-switch broadcast clears that
 * cache and both filters. Rx events carrying a GrowthPathModel open the matching detail, recipe,
 * score, report or safety screen.
 */
package com.daltaria.exue_parent.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseFragment;
import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthDailyPagerActivity;
import com.daltaria.exue_parent.ui.growthtrack.activity.GrowthLogDetailActivity;
import com.daltaria.exue_parent.ui.growthtrack.activity.PublishGrowthLogActivity;
import com.daltaria.exue_parent.ui.growthtrack.model.GrowthPathModel;
import com.daltaria.exue_parent.ui.main.delegate.GrowthTrackDelegate;
import com.daltaria.exue_parent.ui.main.model.GrowthAllType;
import com.daltaria.exue_parent.ui.myself.recipes.activity.ParentRecipesActivity;
import com.daltaria.exue_parent.ui.reportsafety.activity.ReportSafeBusInforActivity;
import com.daltaria.exue_parent.ui.reportsafety.activity.ReportSafeInforActivity;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.ELiveActivity;
import com.daltaria.xiaoxin.ui.score.activity.PersonalScoreActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 成长轨迹：当前孩子的日志、考勤、校车、学习报告、成绩与食谱时间线
 */
public class GrowthTrackFragment extends MainBaseFragment<GrowthTrackDelegate> {

    /**
     * Local broadcast action listed in getLocalBroadcastAction. Receiving it only triggers a
     * refresh.
     */
    public static final String UPDATE = "GrowthTrackFragment.UPDATE";
    /**
     * Page size sent as "rows", and also the load-more threshold. A page shorter than 10 items
     * means there are no more pages.
     */
    private static final int ROWS = 10;

    @Inject
    DaoSession daoSession;

    /**
     * Page number, starting at 1. Load-more increments it before the request, and a failed request
     * for a page above 1 decrements it again.
     */
    private int page = 1;
    /**
     * Raised by every getGrowthPath call. Callbacks compare it with the value they captured and
     * drop themselves if a newer request has started.
     */
    private int requestSeq;
    /**
     * Time and type filters are sent exactly as stored; empty strings are sent when none is
     * chosen. The first-log hint appears only while both are empty.
     */
    private String time = "";
    private String type = "";
    /**
     * Cached picker entries, null until the first fetch: a "全部" entry with an empty id first, then
     * the server's types.
     */
    private List<GrowthAllType> allTypes;
    /**
     * All pages loaded so far, in order. Page 1 replaces the contents and later pages append.
     */
    private final List<GrowthPathModel> growthPathModels = new ArrayList<>();

    @Override
    protected Class<GrowthTrackDelegate> getDelegateClass() {
        return GrowthTrackDelegate.class;
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void lazyLoadData(View view) {
        refresh();
    }

    private boolean hasChild() {
        return !StringUtils.isEmpty(userPreference.getCurrentStudentId());
    }

    private void refresh() {
        page = 1;
        getGrowthPath();
    }

    /**
     * 获取成长轨迹列表
     */
    private void getGrowthPath() {
        // The number is raised even on the no-child path, so a response still in flight after the
        // child is removed is ignored.
        final int seq = ++requestSeq;
        // With no current student id, no request is made: the list is emptied, load-more is
        // switched off and the refresh spinner is ended.
        if (!hasChild()) {
            growthPathModels.clear();
            viewDelegate.setDataForRecycle(growthPathModels, userPreference);
            viewDelegate.setLoadMore(false);
            viewDelegate.completeRefrishOrLoadMore();
            return;
        }
        JSONObject json = new JSONObject();
        json.put("studentId", userPreference.getCurrentStudentId());
        json.put("schoolId", userPreference.getCurrentSchoolId());
        json.put("time", time);
        json.put("type", type);
        json.put("page", page);
        json.put("rows", ROWS);
        // The page number is captured at request time because the page field may change before the
        // response arrives.
        final int requestPage = page;
        ParentApiService.GrowthTrack.getListGrowthPath((BaseActivity) mContent, json.toString(), false)
                .subscribe(new NetworkSubscriber<BaseListData<GrowthPathModel>>() {
                    @Override
                    protected void onSuccess(BaseListData<GrowthPathModel> data) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A null response or null list counts as an empty page, which also turns
                        // load-more off.
                        List<GrowthPathModel> list = data == null || data.list == null ? new ArrayList<>() : data.list;
                        if (requestPage == 1) {
                            growthPathModels.clear();
                        }
                        growthPathModels.addAll(list);
                        // The delegate gets a copy, so later clear/addAll calls on
                        // growthPathModels don't change the list it holds.
                        viewDelegate.setDataForRecycle(new ArrayList<>(growthPathModels), userPreference);
                        // For example, a page of 10 items keeps load-more on and a page of 7 turns
                        // it off. If the last page has exactly 10 items, the next request returns
                        // an empty page and turns it off then.
                        viewDelegate.setLoadMore(list.size() >= ROWS);
                        //还没有任何记录时，提示发布第一篇日志
                        viewDelegate.setFirstLogVisiable(growthPathModels.isEmpty() && StringUtils.isEmpty(time) && StringUtils.isEmpty(type));
                        viewDelegate.completeRefrishOrLoadMore();
                    }

                    @Override
                    protected boolean dealHttpException(String code, String msg, Throwable e) {
                        if (seq != requestSeq) {
                            return false;
                        }
                        // This rolls back the increment made by load-more, so the next load-more
                        // asks for the same page again. For example, if page 3 fails the field
                        // goes back to 2, and the next load-more requests page 3 again. Page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        viewDelegate.completeRefrishOrLoadMore();
                        return false;
                    }
                });
    }

    /**
     * 获取全部类型后弹出类型选择
     */
    private void getAllType() {
        // A cached list is shown again with its current isSelect flags and no request.
        if (allTypes != null) {
            viewDelegate.showAllType(allTypes);
            return;
        }
        JSONObject json = new JSONObject();
        json.put("studentId", userPreference.getCurrentStudentId());
        json.put("schoolId", userPreference.getCurrentSchoolId());
        ParentApiService.GrowthTrack.getAllType((BaseActivity) mContent, json.toString(), true)
                .subscribe(new NetworkSubscriber<List<GrowthAllType>>() {
                    @Override
                    protected void onSuccess(List<GrowthAllType> data) {
                        // Each entry's isSelect is set from the current type: the "全部" entry when
                        // type is empty, otherwise the server entry whose id equals type.
                        allTypes = new ArrayList<>();
                        GrowthAllType all = new GrowthAllType();
                        all.id = "";
                        all.value = "全部";
                        all.isSelect = StringUtils.isEmpty(type);
                        allTypes.add(all);
                        if (data != null) {
                            for (GrowthAllType growthAllType : data) {
                                growthAllType.isSelect = growthAllType.id != null && growthAllType.id.equals(type);
                                allTypes.add(growthAllType);
                            }
                        }
                        viewDelegate.showAllType(allTypes);
                    }
                });
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        // The action must be non-null here, because a switch on a null String throws.
        switch (action) {
            case "action_refresh":
                refresh();
                break;
            case "action_loadmore":
                // The page is raised before the request; the failure handler lowers it again.
                page++;
                getGrowthPath();
                break;
            case "gotopublic":
                if (hasChild()) {
                    startActivity(new Intent(mContent, PublishGrowthLogActivity.class));
                } else {
                    ToastUtils.showToast("请先添加孩子");
                }
                break;
            case "clickchoosereli":
                viewDelegate.showCalendarPopup();
                break;
            case "clickchoosealltype":
                if (hasChild()) {
                    getAllType();
                } else {
                    ToastUtils.showToast("请先添加孩子");
                }
                break;
            case "clicktime":
                // A missing bundle or missing "currenttime" key clears the time filter. Either way
                // the list reloads from page 1.
                time = data == null ? "" : data.getString("currenttime", "");
                refresh();
                break;
            case "gotoeliveactivity":
                if (hasChild()) {
                    startActivity(new Intent(mContent, ELiveActivity.class));
                } else {
                    ToastUtils.showToast("请先添加孩子");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if (action == null) {
            return;
        }
        Object object = event == null ? null : event.object;
        // item is non-null only when the event carries a GrowthPathModel. Every navigation case
        // below does nothing without one.
        GrowthPathModel item = object instanceof GrowthPathModel ? (GrowthPathModel) object : null;
        switch (action) {
            // Matches the literal Rx action "UPDATE". The UPDATE constant is used only for the
            // broadcast.
            case "UPDATE":
                refresh();
                break;
            case "selectonetype":
                // Selection is matched by reference, so the event must carry one of the very
                // objects in allTypes. Any other instance, even with the same id, leaves every
                // entry unselected.
                if (object instanceof GrowthAllType && allTypes != null) {
                    GrowthAllType selected = (GrowthAllType) object;
                    for (GrowthAllType growthAllType : allTypes) {
                        growthAllType.isSelect = growthAllType == selected;
                    }
                    // A null id becomes an empty type. Choosing "全部" therefore clears the filter,
                    // and the list reloads from page 1.
                    type = selected.id == null ? "" : selected.id;
                    viewDelegate.setTopText(selected.value);
                    refresh();
                }
                break;
            case "GrowthTrackFragment.gotodetaillog":
                if (item != null) {
                    Intent intent = new Intent(mContent, GrowthLogDetailActivity.class);
                    intent.putExtra("detaillog", item);
                    startActivity(intent);
                }
                break;
            case "GrowthTrackFragment.gotofood":
                if (item != null) {
                    Intent intent = new Intent(mContent, ParentRecipesActivity.class);
                    // Recipes open at startTime, falling back to createTime when startTime is
                    // empty.
                    intent.putExtra("extra_time", StringUtils.isEmpty(item.startTime) ? item.createTime : item.startTime);
                    intent.putExtra("identify", item.schoolId);
                    startActivity(intent);
                }
                break;
            case "GrowthTrackFragment.gotoscore":
                if (item != null) {
                    PersonalScoreActivity.navToScorePersonal(mContent, item.examId, item.examName, item.studentId, item.schoolId);
                }
                break;
            case "GrowthTrackFragment.gotodailypage":
                if (item != null) {
                    // A daily report passes isSingleDay true and no type or endTime. Weekly and
                    // monthly reports pass false with their report type.
                    startReport(item, true, "");
                }
                break;
            case "GrowthTrackFragment.gotoweekpage":
                if (item != null) {
                    startReport(item, false, GrowthDailyPagerActivity.weekreport);
                }
                break;
            case "GrowthTrackFragment.gotomouthpage":
                if (item != null) {
                    startReport(item, false, GrowthDailyPagerActivity.mopuothreport);
                }
                break;
            case "GrowthTrackFragment.gotosafereport":
                if (item != null) {
                    ReportSafeInforActivity.navToActivity(mContent, item);
                }
                break;
            case "GrowthTrackFragment.gotosafereport_bus":
                if (item != null) {
                    ReportSafeBusInforActivity.navToActivity(mContent, userPreference.getCurrentStudentName(),
                            item.parentPic, item.createTime, item.schoolId, item.studentId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the report Intent. Range reports also carry type and endTime. classId is written
     * under both "classId" and GrowthDailyPagerActivity.EXTRA_CLASSID.
     */
    private void startReport(GrowthPathModel item, boolean isSingleDay, String reportType) {
        Intent intent = new Intent(mContent, GrowthDailyPagerActivity.class);
        intent.putExtra("isSingleDay", isSingleDay);
        if (!isSingleDay) {
            intent.putExtra("type", reportType);
            intent.putExtra("endTime", item.endTime);
        }
        intent.putExtra("startTime", item.startTime);
        intent.putExtra("classId", item.classId);
        intent.putExtra("modeltype", item.type);
        intent.putExtra(GrowthDailyPagerActivity.EXTRA_CLASSID, item.classId);
        startActivity(intent);
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // Both actions reach dealWithBroadcastAction. Only the second one also resets the filters.
        return Arrays.asList(UPDATE, "com.daltaria.updata.growthpath");
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        // A broadcast can arrive before the delegate exists, and then it is ignored.
        if (viewDelegate == null) {
            return;
        }
        if ("com.daltaria.updata.growthpath".equals(intent.getAction())) {
            //切换孩子后重置筛选条件
            time = "";
            // Clearing allTypes makes the next type picker fetch types for the new child instead
            // of showing the old child's cached list.
            type = "";
            allTypes = null;
            viewDelegate.reset();
        }
        refresh();
    }
}
