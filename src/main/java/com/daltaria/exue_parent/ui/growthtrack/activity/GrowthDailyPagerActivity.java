/*
 * Shows the current student's daily, weekly or monthly learning report, with the kind chosen from
 * intent extras. initEventAndData reads the extras, sets the title and date label, then requests
 * the subject list. Its success handler puts a synthetic "all subjects" entry first and makes the
 * first report request through getDailyData. After that, a SELECTONETYPE event switches
 * currentSubject and reloads, CLICKALLTYPE shows the subject picker, and GOTOMASTER opens the
 * knowledge screen. The shared fields that carry state between these steps are allSubjectTypes,
 * currentSubject, isSingleDay, type, time and endTime.
 */
package com.daltaria.exue_parent.ui.growthtrack.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.growthtrack.delegate.GrowthDailyPagerActivityDelegate;
import com.daltaria.exue_parent.ui.growthtrack.model.AllSubjectType;
import com.daltaria.exue_parent.ui.growthtrack.model.PagerReport;
import com.daltaria.exue_parent.ui.main.model.GrowthType;
import com.daltaria.im.R;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ParentStudentNeedKnowledgeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * 学习日报，周报，月报
 */
public class GrowthDailyPagerActivity extends MainBaseActivity<GrowthDailyPagerActivityDelegate> {
    public static final String CLICKALLTYPE = "GrowthDailyPagerActivity.clickalltype";
    public static final String SELECTONETYPE = "GrowthDailyPagerActivity.selectonetype";
    public static final String EXTRA_CLASSID = "GrowthDailyPagerActivity.extra_classid";
    public static final String GOTOMASTER = "gotomaster";//去掌握
    /**
     * In initEventAndData a type of "0" gives the weekly title and any other value gives the
     * monthly title.
     */
    public static final String weekreport="0";//周报
    public static final String mopuothreport="1";//月报
    /**
     * Raw "startTime" extra in YYYYMMDDHHMMSS form, sent unconverted as startTime by getDailyData.
     */
    public String time;
    public String startTime;//周报，月报开始时间
    public String endTime;//周报，月报结束时间
    /**
     * Taken from the "classId" extra and used only for the subject query, while currentClassId
     * comes from EXTRA_CLASSID and is used for reports and GOTOMASTER.
     */
    public String classId;//班级id
    /**
     * Sent as "type" in the subject query.
     */
    public String modeltype;//型号
    @Inject
    UserPreference userPreference;
    String currentClassId;
    List<GrowthType> growthTypes = new ArrayList<>();
    /**
     * True whenever the selected subject has a non-empty code, and passed to the delegate's
     * setView.
     */
    boolean isSingleSubject = false;
    /**
     * Defaults to true when the "isSingleDay" extra is absent.
     */
    boolean isSingleDay = true;
    String currentType = "";

    /**
     * 所有的分类，list
     */
    List<AllSubjectType> allSubjectTypes = new ArrayList<AllSubjectType>();

    /**
     * 当前选中的类型，就会影响到显示的数据
     */
    AllSubjectType currentSubject;

    @Override
    public void onInteractive(String action, Bundle data) {
        switch (action) {
            case CLICKALLTYPE:
                ((GrowthDailyPagerActivityDelegate)viewDelegate).showAllType(allSubjectTypes, currentSubject);
                break;
            case GOTOMASTER:
                // Passes the EXTRA_CLASSID value under the "extraclassid" key.
                Intent intent = new Intent(GrowthDailyPagerActivity.this, ParentStudentNeedKnowledgeActivity.class);
                intent.putExtra("extraclassid", currentClassId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 学习周报，月报 类型
     */
    String type = "";


    @Override
    public void dealWithRxEvent(String tag, Event event) {
        switch (tag) {
            case SELECTONETYPE:
                // The position indexes allSubjectTypes, so 0 picks the synthetic all-subjects
                // entry and the fetched subjects start at 1.
                int position = event.position;
                currentSubject = allSubjectTypes.get(position);

                // An empty subject code marks the all-subjects entry, which is the only entry
                // built here with an empty code.
                if (currentSubject.subject.isEmpty())
                    isSingleSubject = false;
                else
                    isSingleSubject = true;
                // Reloads the report for the new subject, passing true for needDialog, unlike the
                // first load.
                getDailyData(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected Class<GrowthDailyPagerActivityDelegate> getDelegateClass() {
        return GrowthDailyPagerActivityDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        // This title is only a default, because initEventAndData sets the final title from the
        // report kind.
        topBarBuilder.setTitle("学习日报").setTopBarBackGround(com.ashlikun.media.R.color.white).setTitleColor(ContextCompat.getColor(this, com.daltaria.xiaoxin.R.color.common_333333))
                .setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black).setLeftClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // White is used when dark status-bar mode can be set, and black otherwise.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        currentClassId = getIntent().getStringExtra(EXTRA_CLASSID);
        isSingleDay = getIntent().getBooleanExtra("isSingleDay", true);
        time = getIntent().getStringExtra("startTime");
        classId=getIntent().getStringExtra("classId");
        modeltype=getIntent().getStringExtra("modeltype");
        if(!isSingleDay){
            // A non-daily launch must supply the "type" extra, because it is compared with "0"
            // below.
            type=getIntent().getStringExtra("type");
        }
        if (isSingleDay) {
            topBarBuilder.setTitle("学习日报");
            // Date reformatted from YYYYMMDDHHMMSS to MMYDDR, followed by the weekday text from
            // getXingQi.
            String dailyTime = TimeUtils.stringDateToStringDate(time, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.MMYDDR) + TimeUtils.getXingQi(time, TimeUtils.YYYYMMDDHHMMSS);
            viewDelegate.setTime(dailyTime);
        } else {
            if (type.equals("0")){
                topBarBuilder.setTitle("学习周报");
            }
            else {
                topBarBuilder.setTitle("学习月报");
            }
            startTime=getIntent().getStringExtra("startTime");
            endTime=getIntent().getStringExtra("endTime");
            // This local variable hides the time field and holds a "start-end" label with both
            // dates in MMYDDR form.
            String time=TimeUtils.stringDateToStringDate(startTime,TimeUtils.YYYYMMDDHHMMSS,TimeUtils.MMYDDR)+"-"+TimeUtils.stringDateToStringDate(endTime,TimeUtils.YYYYMMDDHHMMSS,TimeUtils.MMYDDR);
            viewDelegate.setTime(time);
        }

        /**
         * 科目
         */
        JSONObject jsonObject = new JSONObject();
        // Request body for the subject list, in which startTime and endTime are converted to
        // YYYYMMDD.
        jsonObject.put("schoolId", userPreference.getCurrentSchoolId());
        jsonObject.put("studentId", userPreference.getCurrentStudentId());
        jsonObject.put("classId", classId);
        jsonObject.put("type",modeltype);
        /**
         * 日报只查当天，周报和月报查开始到结束
         */
        if (isSingleDay) {
            // A daily report uses the same day as both start and end.
            jsonObject.put("startTime", TimeUtils.stringDateToStringDate(getIntent().getStringExtra("startTime") ,TimeUtils.YYYYMMDDHHMMSS, TimeUtils.YYYYMMDD));
            jsonObject.put("endTime",   TimeUtils.stringDateToStringDate(getIntent().getStringExtra("startTime") ,TimeUtils.YYYYMMDDHHMMSS, TimeUtils.YYYYMMDD));
        } else {
            jsonObject.put("startTime", TimeUtils.stringDateToStringDate(getIntent().getStringExtra("startTime") ,TimeUtils.YYYYMMDDHHMMSS, TimeUtils.YYYYMMDD));
            jsonObject.put("endTime", TimeUtils.stringDateToStringDate(getIntent().getStringExtra("endTime") ,TimeUtils.YYYYMMDDHHMMSS, TimeUtils.YYYYMMDD));
        }
        DialogManager.getInstance().createLoadingDialog(this,getString(com.daltaria.xiaoxin.R.string.common_onloading)).show();
        ParentApiService.GrowthTrack.getAllSubject(this, jsonObject.toString(), false).subscribe(new NetworkSubscriber<List<AllSubjectType>>() {
            @Override
            protected void onSuccess(List<AllSubjectType> data) {
                // The synthetic entry is added first and selected by default, so the first report
                // covers all subjects.
                AllSubjectType allSubjectType = new AllSubjectType();
                allSubjectType.subject = "";
                allSubjectType.subjectName = "所有科目";
                currentSubject = allSubjectType;
                allSubjectTypes.add(allSubjectType);
                // A null result leaves only the all-subjects entry in the list.
                if (data != null)
                    allSubjectTypes.addAll(data);

                // The first report load passes false for needDialog.
                getDailyData(false);
            }
        });
    }

    /**
     * currentSubject must already be set, which happens in the subject-list success handler,
     * because the next lines read its subject field. Dates are sent in raw intent format, unlike
     * the subject query.
     */
    private void getDailyData(boolean needDialog) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("schoolId", userPreference.getCurrentSchoolId());
        jsonObject.put("subject", currentSubject.subject);//选中的科目
        jsonObject.put("classId", currentClassId);
        jsonObject.put("studentId", userPreference.getCurrentStudentId());
        jsonObject.put("startTime", time);// 日期
        // Weekly and monthly reports go to reportWeekly with status and endTime, while daily
        // reports go to reportDaily with no endTime.
        if (!isSingleDay) { // 周报，月报 类型
            jsonObject.put("status", type);
            jsonObject.put("endTime", endTime);
            ParentApiService.GrowthTrack.reportWeekly(this, jsonObject.toString(), needDialog).subscribe(new NetworkSubscriber<PagerReport>() {
                @Override
                protected void onSuccess(PagerReport data) {
                    // A null report shows the delegate's no-data state instead of the view.
                    if (data != null) {
                        viewDelegate.setView(data, isSingleSubject, isSingleDay, type);
                    } else {
                        viewDelegate.setNoData();
                    }
                }

            });
        } else {
            ParentApiService.GrowthTrack.reportDaily(this, jsonObject.toString(), needDialog).subscribe(new NetworkSubscriber<PagerReport>() {
                @Override
                protected void onSuccess(PagerReport data) {
                    if (data != null) {
                        viewDelegate.setView(data, isSingleSubject, isSingleDay, type);
                    } else {
                        viewDelegate.setNoData();
                    }

                }
            });
        }
    }
}
