/*
 * Shows a paged list of system messages and opens the page each tapped message points to.
 * initEventAndData reads the user's schools, classes and students from the local database, by
 * Global.loginType, into the shared jsonObject filter and loads the first page. Later REFRESH and
 * LOADMORE calls reuse that filter and change only page and rows. Rows collect in list and go to
 * viewDelegate. dealWithRxEvent routes a tapped ListBean by its event key and checks school or
 * class membership before building a bean for the target page; some targets are looked up by class
 * name at run time. A local broadcast can mark a listed message as submitted.
 */
package com.daltaria.xiaoxin.ui.msg.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.commonlibrary.utils.VersionUtils;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.dialog.UpdateDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.model.VersionData;
import com.daltaria.xiaoxin.ui.homework.activity.ParCommitOrCorrentOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionHomeworkNotFinishDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParUncommitOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionsHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.TeaOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.msg.delegate.SystemMsgDelegate;
import com.daltaria.xiaoxin.ui.msg.model.SystemMsg;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.activity.CardCouponActivity;
import com.daltaria.xiaoxin.ui.myself.account.redpacket.activity.RedPacketActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.MyOrderInforActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The base class is parameterized by the delegate that getDelegateClass returns; viewDelegate is
 * that instance and receives list data, load-more state and completion calls from the request
 * methods below.
 */
public class SystemMsgActivity extends MainBaseActivity<SystemMsgDelegate> {
    /**
     * Local database session read by the ClazzManager and ChildManager lookups, both to build the
     * request filter and to check class membership before navigating.
     */
    @Inject
    DaoSession daoSession;
    /**
     * Supplies the current school and student ids and stores the createTime of the first message
     * from each non-empty first-page or refresh reply.
     */
    @Inject
    UserPreference userPreference;
    /**
     * Event keys matched in dealWithRxEvent; the switch compares whole strings, so a key must
     * equal one of these constants exactly, and an unmatched key does nothing.
     */
    public static final String GOTOACTIVITY = "SystemMsgActivity.gotoactivity";
    public static final String GOTOREPICES = "SystemMsgActivity.gotorepices";
    /**
     * Next page number to request; starts at 1, is reset to 1 on REFRESH and is advanced after
     * successful loads, e.g. a first load of 10 rows moves it from 1 to 2.
     */
    private int page = 1;
    /**
     * Page size sent with each request and also the last-page test: a reply with fewer than 10
     * items turns load more off.
     */
    private int rows = 10;
    public static final String MYORDERINFORACTIVITY = "SystemMsgActivity.myorderinforactivity";
    /**
     * Used both as onInteractive keys and as the argument to completeRefrishOrLoadMore, so the
     * delegate is told which operation finished.
     */
    public static final String REFRESH = "refresh";
    public static final String LOADMORE = "loadmore";
    public static final String GOTOCARDACTIIVTY = "kajuan";
    public static final String GOTOUPDATEVERSION = "updateversion";
    public static final String REDPACKETACTIVITY = "SystemMsgActivity.redpacketactivity";
    public static final String GOTOFINISHHOMEWORK = "前往作业完成页面";
    public static final String GOTOTEAOUTCOURSEHOMEWORKDESCACTIVITY = "课外作业详情页";
    public static final String GOTOQUESTIONHOMEWORJDESCACTIVITY = "题库作业详情页";
    public static final String GOTOPARCOMMITORCORRENTOUTCOURSEHOMEWORKDESCACTIVITY = "老师批改作业点击查看";
    public static final String GOTOPARQUESTIONHOMEWORKNOTFINISHDESCDELEGATE = "老师发布了新的作业";
    public static final String GOTODAILYPAGE = "rebao";
    public static final String GOTOWEEKPAGE = "yuebao";
    public static final String GOTOMOUTHPAGE = "zhoubao";
    /**
     * Rows accumulated across pages; refresh clears it, load more appends to it, and
     * dealWithBroadcastAction edits entries in place. A short page leaves an empty ListBean at its
     * end.
     */
    private List<SystemMsg.ListBean> list = new ArrayList<>();
    public static final String GOTOQUESTIONSHOMEWORKDESCACTIVITY = "学生已全部提交作业，查看答题结果";
    /**
     * Shared request body: the filter keys are put once in initEventAndData, then each list
     * request overwrites only page and rows, so initEventAndData must run before any list request.
     */
    private JSONObject jsonObject = new JSONObject();

    @Override protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<SystemMsgDelegate> getDelegateClass() {
        return SystemMsgDelegate.class;
    }

    @Override protected void initCustomTopbar() {
        topBarBuilder.setTitle(R.string.system_msg)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setBackgroundColor(Color.WHITE)
                .setLeftImageRes(R.mipmap.icon_msg_back)
                .setLeftClickListener(v -> onBackPressed());
    }

    @Override protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xFF);
        }
    }

    /**
     * Acts only when the event carries a SystemMsg.ListBean; any other payload is ignored. Cases
     * that lead to homework, recipes or reports first check the current school or class and show a
     * toast instead of navigating when that check fails.
     */
    @Override public void dealWithRxEvent(String string, Event data) {
        Object obj = data.object;
        if (obj instanceof SystemMsg.ListBean) {
            SystemMsg.ListBean listBean = (SystemMsg.ListBean) data.getObject();
            String school_id = userPreference.getCurrentSchoolId();
            // Looked up for every event but read only in the two teacher homework cases, where its
            // schoolName fills the switch-school toast.
            Clazz clazz1 = ClazzManager.getOneSchool(daoSession, school_id, uid);
            switch (string) {
                case MYORDERINFORACTIVITY://跳转到订单详情页面
                    MyOrderInforActivity.startActivity(this, listBean.orderId);
                    break;
                case GOTOFINISHHOMEWORK://跳转到作业完成页
                    // isCurrentChildInClass shows its own toast when it returns false, so nothing
                    // more is done here in that case.
                    if (isCurrentChildInClass(school_id, listBean.classId)) {
                        ParHomeworkData.HomeworkBean homeworkBean = new ParHomeworkData.HomeworkBean();
                        homeworkBean.correctState = "1";
                        homeworkBean.pId = listBean.homeworkId;
                        homeworkBean.schoolId = listBean.schoolId;
                        homeworkBean.classId = listBean.classId;
                        homeworkBean.teacherId = listBean.teacherId;
                        homeworkBean.teacherName = listBean.schoolTacherName;
                        homeworkBean.submitState = listBean.submitState;
                        homeworkBean.subjectType = listBean.subjectType;
                        homeworkBean.subjectId = listBean.subjectId;
                        homeworkBean.studentId = listBean.studentId;
                        // This later assignment replaces the value copied from listBean above, so
                        // the bean always reaches the detail page with submitState "1".
                        homeworkBean.submitState = "1";
                        // An empty subjectId selects the out-of-course page; any non-empty
                        // subjectId selects the question-bank page.
                        if (StringUtils.isEmpty(listBean.subjectId)) {//课外作业
                            ParCommitOrCorrentOutCourseHomeworkDescActivity.navToParCommitOrCorrentOutCourseHomeworkDesc(this, homeworkBean);
                        } else {//题库
                            ParQuestionsHomeworkDescActivity.navToQuestionsHomeworkDesc(this, homeworkBean);
                        }
                    }
                    break;
                case GOTOTEAOUTCOURSEHOMEWORKDESCACTIVITY://老师课外作业
                    // The teacher cases compare only the school id; class membership is not
                    // checked.
                    if (school_id.equals(listBean.schoolId)) {
                        TeaHomeworkData.TeaHomeworkBean teaHomeworkBean = new TeaHomeworkData.TeaHomeworkBean();
                        teaHomeworkBean.classNickName = listBean.className;
                        teaHomeworkBean.schoolId = listBean.schoolId;
                        teaHomeworkBean.classId = listBean.classId;
                        teaHomeworkBean.assignmentId = listBean.homeworkId;
                        teaHomeworkBean.homeworkTime = listBean.assignmentReleaseTime;
                        teaHomeworkBean.homeworkTime = teaHomeworkBean.homeworkTime == null ? "" : teaHomeworkBean.homeworkTime;
                        TeaOutCourseHomeworkDescActivity.navToTeaOutCourseHomeworkDesc(this, teaHomeworkBean);
                    } else {
                        ToastUtils.showToast(String.format(Locale.getDefault(), getString(R.string.toast_switch_school_child), clazz1.schoolName));
                    }
                    break;
                case GOTOQUESTIONHOMEWORJDESCACTIVITY://老师题库作业
                    if (school_id.equals(listBean.schoolId)) {
                        TeaHomeworkData.TeaHomeworkBean homeworkBean = new TeaHomeworkData.TeaHomeworkBean();
                        homeworkBean.classNickName = listBean.className;
                        homeworkBean.subjectId = listBean.subjectId;
                        homeworkBean.schoolId = listBean.schoolId;
                        homeworkBean.classId = listBean.classId;
                        homeworkBean.assignmentId = listBean.homeworkId;
                        homeworkBean.homeworkTime = listBean.assignmentReleaseTime;
                        homeworkBean.homeworkTime = homeworkBean.homeworkTime == null ? "" : homeworkBean.homeworkTime;
                        QuestionsHomeworkDescActivity.navToQuestionsHomeworkDesc(this, homeworkBean);
                    } else {
                        ToastUtils.showToast(String.format(Locale.getDefault(), getString(R.string.toast_switch_school_child), clazz1.schoolName));
                    }
                    break;
                // Builds a smaller bean than the finish case: no classId, subject fields or
                // submitState are set, and the out-of-course page is opened whatever the subject.
                case GOTOPARCOMMITORCORRENTOUTCOURSEHOMEWORKDESCACTIVITY://老师批改作业点击查看
                    if (isCurrentChildInClass(school_id, listBean.classId)) {
                        ParHomeworkData.HomeworkBean parHomeworkBean = new ParHomeworkData.HomeworkBean();
                        parHomeworkBean.correctState = "1";
                        parHomeworkBean.pId = listBean.homeworkId;
                        parHomeworkBean.schoolId = listBean.schoolId;
                        parHomeworkBean.studentId = listBean.studentId;
                        parHomeworkBean.teacherId = listBean.teacherId;
                        ParCommitOrCorrentOutCourseHomeworkDescActivity.navToParCommitOrCorrentOutCourseHomeworkDesc(this, parHomeworkBean);
                    }
                    break;
                case REDPACKETACTIVITY://红包
                    if (isCurrentChildInClass(school_id, listBean.classId)) {
                        openActivity(RedPacketActivity.class);
                    }
                    break;
                case GOTOPARQUESTIONHOMEWORKNOTFINISHDESCDELEGATE://老师发布了新的作业
                    if (isCurrentChildInClass(school_id, listBean.classId)) {
                        ParHomeworkData.HomeworkBean bean = new ParHomeworkData.HomeworkBean();
                        bean.correctState = "1";
                        bean.pId = listBean.homeworkId;
                        bean.schoolId = listBean.schoolId;
                        bean.classId = listBean.classId;
                        bean.teacherId = listBean.teacherId;
                        bean.teacherName = listBean.schoolTacherName;
                        bean.creatorName = listBean.schoolTacherName;
                        bean.submitState = listBean.submitState;
                        bean.subjectType = listBean.subjectType;
                        bean.subjectId = listBean.subjectId;
                        // messageId carries the message's own id; dealWithBroadcastAction matches
                        // update_homework_state broadcasts against that same id.
                        bean.messageId = listBean.id;
                        // Routing here keys on subjectType, while GOTOFINISHHOMEWORK keys on
                        // subjectId. An empty subjectType with submitState "0" opens the
                        // unsubmitted out-of-course page and other states open the submitted one;
                        // a non-empty subjectType splits the same way between the not-finished and
                        // finished question pages. A null submitState counts as submitted.
                        if (StringUtils.isEmpty(listBean.subjectType)) {//课外
                            if ("0".equals(listBean.submitState)) {//未提交
                                ParUncommitOutCourseHomeworkDescActivity.navToParUncommitOutCourseHomeworkDesc(this, bean);
                            } else {
                                ParCommitOrCorrentOutCourseHomeworkDescActivity.navToParCommitOrCorrentOutCourseHomeworkDesc(this, bean);
                            }
                        } else {//题库
                            if ("0".equals(listBean.submitState)) {
                                ParQuestionHomeworkNotFinishDescActivity.navToParQuestionHomeworkNotFinishDesc(this, bean);
                            } else {
                                ParQuestionsHomeworkDescActivity.navToQuestionsHomeworkDesc(this, bean);
                            }
                        }
                    }
                    break;
                case GOTOREPICES://食谱跳转
                    // Both recipe pages are looked up by class name at run time; if the class is
                    // absent, the ClassNotFoundException is printed and no page opens. Login types
                    // other than 1 and 2 do nothing in this case.
                    try {
                        if (Global.loginType == 1) {
                            if (school_id.equals(listBean.schoolId)) {
                                Class<?> forName = Class.forName("com.daltaria.exue_parent.ui.myself.recipes.activity.ParentRecipesActivity");
                                Intent intent = new Intent(SystemMsgActivity.this, forName);
                                intent.putExtra("identify", listBean.schoolId);
                                String creatTime = listBean.startTime;
                                //加6天
                                String nextTime = listBean.startTime;
                                // Computes the last day of a seven-day window that starts at
                                // startTime. Calendar.getInstance is lenient, so a day-of-year
                                // past the year's end rolls over: in a 365-day year, day 363 plus
                                // 6 becomes day 4 of the following year.
                                try {
                                    Date date = TimeUtils.YYYYMMDD.get().parse(creatTime);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date);
                                    int day = calendar.get(Calendar.DAY_OF_YEAR);
                                    calendar.set(Calendar.DAY_OF_YEAR, day + 6);
                                    date = calendar.getTime();
                                    nextTime = TimeUtils.YYYYMMDD.get().format(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                //时间判断
                                String nowTime = TimeUtils.getTodayTime();
                                try {
                                    Date nextWeek = TimeUtils.YYYYMMDD.get().parse(nextTime);
                                    Date creatWeek = TimeUtils.YYYYMMDD.get().parse(creatTime);
                                    Date nowWeek = TimeUtils.YYYYMMDD.get().parse(nowTime);
                                    // Inclusive on both ends: with startTime on day 10, any today
                                    // from day 10 through day 16 sends today; day 9 or day 17
                                    // sends startTime.
                                    if (nowWeek.getTime() >= creatWeek.getTime() && nowWeek.getTime() <= nextWeek.getTime()) {
                                        intent.putExtra("extra_time", nowTime);
                                    } else {
                                        intent.putExtra("extra_time", listBean.startTime);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Runs even when a parse failure left extra_time unset.
                                startActivity(intent);
                            } else {
                                // The type 1 mismatch shows a fixed switch-school toast, while the
                                // type 2 branch formats its toast with schoolTacherName.
                                ToastUtils.showToast( R.string.toast_switch_school);
                            }
                        } else if (Global.loginType == 2) {
                            if (school_id.equals(listBean.schoolId)) {
                                Class<?> forName = Class.forName("com.daltaria.exue_comprehensive.ui.myself.recipes.activity.RecipesActivity");
                                Intent intent = new Intent(SystemMsgActivity.this, forName);
                                intent.putExtra("identify", listBean.schoolId);
                                String creatTime = listBean.startTime;
                                String nextTime = listBean.startTime;
                                try {
                                    Date date = TimeUtils.YYYYMMDD.get().parse(creatTime);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date);
                                    int day = calendar.get(Calendar.DAY_OF_YEAR);
                                    calendar.set(Calendar.DAY_OF_YEAR, day + 6);
                                    date = calendar.getTime();
                                    nextTime = TimeUtils.YYYYMMDD.get().format(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                //时间判断
                                String nowTime = TimeUtils.getTodayTime();
                                try {
                                    Date nextWeek = TimeUtils.YYYYMMDD.get().parse(nextTime);
                                    Date creatWeek = TimeUtils.YYYYMMDD.get().parse(creatTime);
                                    Date nowWeek = TimeUtils.YYYYMMDD.get().parse(nowTime);
                                    // Both ends are inclusive in this branch too. From the start
                                    // day through the sixth day after it, the page gets today
                                    // rather than startTime.
                                    if (nowWeek.getTime() >= creatWeek.getTime() && nowWeek.getTime() <= nextWeek.getTime()) {
                                        intent.putExtra("extra_time", nowTime);
                                    } else {
                                        intent.putExtra("extra_time", listBean.startTime);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Only the type 2 recipe branch adds extra_message, taken from
                                // schoolTacherName, which also fills its mismatch toast.
                                intent.putExtra("extra_message", listBean.schoolTacherName);
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast(String.format(Locale.getDefault(), getString(R.string.toast_switch_school_child), listBean.schoolTacherName));
                            }
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                    break;
                // The three report cases open the same class and differ only in their extras: the
                // daily case sends isSingleDay true and no type or endTime, while the two range
                // cases send isSingleDay false, endTime and type "0" or "1".
                case GOTODAILYPAGE://日报跳转
                    if (isCurrentChildInClass(school_id, listBean.classId)) {
                        try {
                            Class<?> forName = Class.forName("com.daltaria.exue_parent.ui.growthtrack.activity.GrowthDailyPagerActivity");
                            Intent intent = new Intent(SystemMsgActivity.this, forName);
                            intent.putExtra("isSingleDay", true);
                            intent.putExtra("startTime", listBean.startTime);
                            intent.putExtra("classId", listBean.classId);
                            // The same classId is sent under two keys, so the target can read it
                            // under either one.
                            intent.putExtra("GrowthDailyPagerActivity.extra_classid", listBean.classId);
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case GOTOWEEKPAGE://周报跳转
                    if (isCurrentChildInClass(school_id, listBean.classId)) {
                        try {
                            Class<?> forName = Class.forName("com.daltaria.exue_parent.ui.growthtrack.activity.GrowthDailyPagerActivity");
                            Intent intent = new Intent(SystemMsgActivity.this, forName);
                            intent.putExtra("type", "0");
                            intent.putExtra("isSingleDay", false);
                            intent.putExtra("startTime", listBean.startTime);
                            intent.putExtra("endTime", listBean.endTime);
                            intent.putExtra("classId", listBean.classId);
                            intent.putExtra("GrowthDailyPagerActivity.extra_classid", listBean.classId);
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case GOTOMOUTHPAGE://月报跳转
                    if (isCurrentChildInClass(school_id, listBean.classId)) {
                        try {
                            Class<?> forName = Class.forName("com.daltaria.exue_parent.ui.growthtrack.activity.GrowthDailyPagerActivity");
                            Intent intent = new Intent(SystemMsgActivity.this, forName);
                            intent.putExtra("type", "1");
                            intent.putExtra("isSingleDay", false);
                            intent.putExtra("startTime", listBean.startTime);
                            intent.putExtra("endTime", listBean.endTime);
                            intent.putExtra("classId", listBean.classId);
                            intent.putExtra("GrowthDailyPagerActivity.extra_classid", listBean.classId);
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                // No school or class check here; the coupon page opens for any message with this
                // key.
                case GOTOCARDACTIIVTY://卡券
                    Intent intent = new Intent(SystemMsgActivity.this, CardCouponActivity.class);
                    intent.putExtra("comefrom", "myselfcard");
                    startActivity(intent);
                    break;
                // Handled by getVersionInfo, which runs a network check and then shows one of
                // three dialogs.
                case GOTOUPDATEVERSION:
                    getVersionInfo();
                    break;
            }
        }
    }

    /**
     * Requests the published version info and compares it with the installed version name in two
     * steps: below sMinVersion forces an update, otherwise below sVersion offers an optional one,
     * otherwise it reports that the app is current.
     */
    public void getVersionInfo() {
        String localVersion = VersionUtils.getVersionName();
        // This local object shadows the field, so the version request leaves the list filter in
        // the jsonObject field untouched.
        JSONObject jsonObject = new JSONObject();
        boolean b = false;
        // source is "104" for login type 2 and "103" otherwise, with b true only in the second
        // case; both values are passed to getVersion unchanged.
        if (Global.loginType == 2) {
            jsonObject.put("source", "104");
        } else {
            jsonObject.put("source", "103");
            b = true;
        }
        MainApiService.Setting.getVersion(this, jsonObject.toString(), b).subscribe(new NetworkSubscriber<VersionData>() {
            @Override protected void onSuccess(VersionData data) {
                // A leading "v" is dropped from both versions before comparing, e.g. "v2.3.1"
                // becomes "2.3.1"; the stripped sVersion is also the text the dialogs show.
                if (data.sMinVersion.startsWith("v")) {
                    data.sMinVersion = data.sMinVersion.substring(1);
                }
                if (data.sVersion.startsWith("v")) {
                    data.sVersion = data.sVersion.substring(1);
                }
                int forceUpdateflag = VersionUtils.compareVersion(localVersion, data.sMinVersion);
                // -1 is the only compareVersion result treated as the local version being lower; 0
                // or 1 moves on to the next comparison.
                if (forceUpdateflag == -1) {//强制更新
                    UpdateDialog.showForceUpdateDialog(SystemMsgActivity.this, "发现新版本" + data.sVersion + ",请更新！", o -> {
                        // sUrl is trimmed before download, so whitespace around the server's URL
                        // is dropped.
                        VersionUtils.download(SystemMsgActivity.this.getString(R.string.app_name), data.sUrl.trim());
                    });
                } else {
                    int forceUpdateflag2 = VersionUtils.compareVersion(localVersion, data.sVersion);
                    if (forceUpdateflag2 == -1) {//不强制更新
                        // The shared CommonDialog instance is cancelled before a new dialog is
                        // created from it, so a dialog still open from an earlier check is closed
                        // first.
                        CommonDialog.getInstance()
                                .cancel();
                        CommonDialog.getInstance()
                                .createDialog(SystemMsgActivity.this,
                                        getString(R.string.common_kindly_reminder),
                                        "发现新版本" + data.sVersion + ",请更新！",
                                        getString(R.string.cancel),
                                        null,
                                        "更新",
                                        v -> {
                                            VersionUtils.download(SystemMsgActivity.this.getString(R.string.app_name),
                                                    data.sUrl.trim());
                                        })
                                .show();
                    } else {//已经是最新的
                        // Same step for the shared SingleDialog instance before the
                        // already-current notice is built.
                        SingleDialog.getInstance()
                                .dismiss();
                        SingleDialog.getInstance()
                                .createDialog(SystemMsgActivity.this,
                                        getString(R.string.common_kindly_reminder),
                                        "亲，已经是最新版本哦",
                                        "确定",
                                        null)
                                .show();

                    }
                }
            }


        });
    }

    /**
     * Returns true unless the login type is 1 or 0 and none of the candidate classes has an id
     * equal to classId; in that case it shows a toast and returns false. Any other login type,
     * such as 2, passes without a lookup. A null classId never matches, so it fails for types 1
     * and 0.
     */
    private boolean isCurrentChildInClass(String schoolId, String classId) {
        boolean flag = false;
        if (Global.loginType == 1) {
            String studentId = userPreference.getCurrentStudentId();
            // For type 1 the candidates are the current student's classes within schoolId; for
            // type 0 they are all classes of uid, so schoolId is not used there.
            List<Child> userAllClassBySchoolId = ChildManager.getUserAllClassBySchoolId(daoSession, uid, schoolId, studentId);
            boolean isStudentInClass = false;
            for (Child clazz : userAllClassBySchoolId) {
                // Stored classes with an empty classId are skipped, so an empty classId from the
                // message can't match a blank stored one.
                if (!StringUtils.isEmpty(clazz.classId) && clazz.classId.equals(classId)) {
                    isStudentInClass = true;
                    break;
                }
            }
            if (!isStudentInClass) {//学生不在当前班级
                ToastUtils.showToast(R.string.toast_student_not_in_class);
                return flag;
            }
        } else if (Global.loginType == 0) {
            List<Clazz> userAllClass = ClazzManager.getUserAllClass(daoSession, uid);
            boolean isStudentInClass = false;
            for (Clazz clazz : userAllClass) {
                if (!StringUtils.isEmpty(clazz.classId) && clazz.classId.equals(classId)) {
                    isStudentInClass = true;
                    break;
                }
            }
            if (!isStudentInClass) {//不在当前班级
                ToastUtils.showToast( R.string.toast_you_not_in_class);
                return flag;
            }
        }
        return true;
    }

    /**
     * Fills the shared filter by login type, then loads the first page. Type 2 sends only
     * schoolIds; type 1 sends schoolIds, classIds, studentIds and the current studentId; any other
     * type sends schoolIds, classIds and a studentIds array holding uid alone.
     */
    @Override protected void initEventAndData() {

        JSONArray jsonArray = new JSONArray();
        JSONArray jsonClass = new JSONArray();
        JSONArray jsonStu = new JSONArray();
        if (2 == Global.loginType) {
            List<Clazz> allSchoolId = ClazzManager.getAllSchoolId(daoSession, uid);
            for (int i = 0; i < allSchoolId.size(); i++) {
                // School ids are added here without the emptiness check used in the type 1 branch.
                jsonArray.add(allSchoolId.get(i).schoolId);
            }
            jsonObject.put("schoolIds", jsonArray);
        } else if (1 == Global.loginType) {
            List<Child> allSchoolId = ChildManager.getUserAllSchoolByUid(daoSession, uid);
            for (int i = 0; i < allSchoolId.size(); i++) {
                String schoolId = allSchoolId.get(i).schoolId;
                if (!StringUtils.isEmpty(schoolId)) {
                    jsonArray.add(schoolId);
                }
            }
            List<Child> allClassId = ChildManager.getUserAllClass(daoSession, uid);
            for (int i = 0; i < allClassId.size(); i++) {
                String classId = allClassId.get(i).classId;
                if (!StringUtils.isEmpty(classId)) {
                    jsonClass.add(classId);
                }
            }
            List<Child> allStudentId = ChildManager.getUserAllStudentByUid(daoSession, uid);
            for (int i = 0; i < allStudentId.size(); i++) {
                String userId = allStudentId.get(i).userId;
                if (!StringUtils.isEmpty(userId)) {
                    jsonStu.add(userId);
                }
            }
            jsonObject.put("schoolIds", jsonArray);
            jsonObject.put("classIds", jsonClass);
            jsonObject.put("studentIds", jsonStu);
            jsonObject.put("studentId", userPreference.getCurrentStudentId());
        } else {//教师端
            List<Clazz> allSchoolId = ClazzManager.getAllSchoolId(daoSession, uid);
            for (int i = 0; i < allSchoolId.size(); i++) {
                jsonArray.add(allSchoolId.get(i).schoolId);
            }
            List<Clazz> allClassId = ClazzManager.getUserAllClass(daoSession, uid);
            for (int i = 0; i < allClassId.size(); i++) {
                if (!StringUtils.isEmpty(allClassId.get(i).classId)) {
                    jsonClass.add(allClassId.get(i).classId);
                }
            }
            jsonStu.add(uid);
            jsonObject.put("schoolIds", jsonArray);
            jsonObject.put("classIds", jsonClass);
            jsonObject.put("studentIds", jsonStu);
        }
        // Called only after the filter is complete, because getSystemMsgs serializes jsonObject at
        // the moment of the call.
        getSystemMsgs();
        // Sent once per initialization, right after the first-page request is started, not after
        // it returns.
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent("com.daltaria.exue.clear_systemmsg_redpoint"));
    }

    /**
     * Loads the first page; it passes true as the third argument to getSystemMsgList, while
     * refresh and load more pass false.
     */
    private void getSystemMsgs() {
        jsonObject.put("page", page + "");
        jsonObject.put("rows", rows + "");
        MainApiService.ParSystemMsg.getSystemMsgList(this, jsonObject.toString(), true).subscribe(new NetworkSubscriber<SystemMsg>() {
            @Override protected void onSuccess(SystemMsg systemMsg) {
                if (systemMsg != null ) {
                    if(systemMsg.list != null && systemMsg.list.size() > 0){
                        userPreference.storeSystemMsgTime(systemMsg.list.get(0).createTime);
                        // Fewer than rows items marks the last page: load more is turned off and
                        // an empty ListBean is appended, so a 7-item reply yields 8 entries in
                        // list and in the adapter.
                        if(systemMsg.list.size() < rows){
                            viewDelegate.setLoadmore(false);
                            systemMsg.list.add(new SystemMsg.ListBean());
                        }else {
                            viewDelegate.setLoadmore(true);
                        }
                        list.addAll(systemMsg.list);
                    } else {
                        viewDelegate.setLoadmore(false);
                    }
                    // page advances by one here even when the reply is empty, unlike refresh and
                    // load more, which derive it from pagination.page.
                    page = page + 1;
                    // Hands the reply's own list to setAdapterData rather than the accumulated
                    // field list.
                    viewDelegate.setAdapterData(systemMsg.list);
                }else{
                    viewDelegate.setLoadmore(false);
                }
            }
        });
    }

    /**
     * REFRESH resets page to 1 before the request so the first page is fetched again; LOADMORE
     * sends whatever page the previous load left.
     */
    @Override public void onInteractive(String string, Bundle bundle) {
        switch (string) {
            case REFRESH:
                page = 1;
                gotofresh();
                break;
            case LOADMORE:
                gotoMoreData();
                break;
        }
    }

    private void gotoMoreData() {
        jsonObject.put("page", page + "");
        jsonObject.put("rows", rows + "");

        MainApiService.ParSystemMsg.getSystemMsgList(this, jsonObject.toString(), false).subscribe(new NetworkSubscriber<SystemMsg>() {
            @Override protected void onSuccess(SystemMsg systemMsg) {
                if (systemMsg != null && systemMsg.list != null && systemMsg.list.size() > 0) {
                    // On a short page the empty ListBean is appended and page is left unchanged;
                    // on a full page, page becomes the server's pagination.page plus one, e.g. "2"
                    // gives 3. Integer.parseInt throws NumberFormatException if pagination.page is
                    // not a decimal integer.
                    if(systemMsg.list.size() < rows){
                        viewDelegate.setLoadmore(false);
                        systemMsg.list.add(new SystemMsg.ListBean());
                    }else {
                        page = Integer.parseInt(systemMsg.pagination.page);
                        page = page + 1;
                        viewDelegate.setLoadmore(true);
                    }
                    // Appends to the accumulated list and passes the whole list to setRefrshData,
                    // so rows from earlier pages stay on screen.
                    list.addAll(systemMsg.list);
                    viewDelegate.setRefrshData(list);
                } else {
                    viewDelegate.setLoadmore(false);
                }
            }

            @Override protected boolean dealHttpException(String errorCode, String errorMsg, Throwable e) {
                return super.dealHttpException(errorCode, errorMsg, e);
            }

            @Override public void onComplete() {
                super.onComplete();
                // Tells the delegate that the LOADMORE operation finished, after the base
                // onComplete has run.
                viewDelegate.completeRefrishOrLoadMore(LOADMORE);
            }
        });
    }

    private void gotofresh() {
        jsonObject.put("page", page + "");
        jsonObject.put("rows", rows + "");
        MainApiService.ParSystemMsg.getSystemMsgList(this, jsonObject.toString(), false).subscribe(new NetworkSubscriber<SystemMsg>() {
            @Override protected void onSuccess(SystemMsg systemMsg) {
                if (systemMsg != null && systemMsg.list != null && systemMsg.list.size() > 0) {
                    userPreference.storeSystemMsgTime(systemMsg.list.get(0).createTime);
                    if(systemMsg.list.size() < rows){
                        viewDelegate.setLoadmore(false);
                        systemMsg.list.add(new SystemMsg.ListBean());
                    }else {
                        viewDelegate.setLoadmore(true);
                    }
                    // Clearing first makes a refresh replace the rows rather than append to them;
                    // an empty or null reply skips this branch and keeps the current rows.
                    list.clear();
                    list.addAll(systemMsg.list);
                    viewDelegate.setRefrshData(list);
                    // The next page is taken from the server's pagination.page plus one, e.g. "1"
                    // gives 2, so a following LOADMORE asks for page 2.
                    page = Integer.parseInt(systemMsg.pagination.page);
                    page = page + 1;
                } else {
                    viewDelegate.setLoadmore(false);
                }
            }

            @Override public void onComplete() {
                super.onComplete();
                viewDelegate.completeRefrishOrLoadMore(REFRESH);
            }

            // Any HTTP error replaces the rows with a single empty ListBean and returns true,
            // rather than deferring to the base handler as load more does.
            @Override protected boolean dealHttpException(String errorCode, String errorMsg, Throwable e) {
                //请求失败时填加一条空数据
                list.clear();
                list.add(new SystemMsg.ListBean());
                viewDelegate.setAdapterData(list);
                return true;
            }
        });
    }

    /**
     * Marks every listed message whose id equals the broadcast's identify extra as submitted.
     * Because the new-homework case routes on submitState, a later tap on such a message opens the
     * submitted page instead of the unsubmitted one. An empty or missing identify changes nothing.
     */
    @Override public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.daltaria.exue.update_homework_state".equals(action)) {
            String identify = intent.getStringExtra("identify");
            if (!StringUtils.isEmpty(identify)) {
                for (SystemMsg.ListBean listBean : list) {
                    if (identify.equals(listBean.id)) {
                        listBean.submitState = "1";
                    }
                }
            }
        }
    }

    /**
     * The single local action this screen handles in dealWithBroadcastAction.
     */
    @Override public List<String> getLocalBroadcastAction() {
        return Arrays.asList("com.daltaria.exue.update_homework_state");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
