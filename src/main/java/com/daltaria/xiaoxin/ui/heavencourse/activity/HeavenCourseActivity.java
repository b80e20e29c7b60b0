/*
 * Shows one course's detail screen and lets the user watch its live camera stream. The course id
 * comes from the launching intent, and `getCourseDetail` loads the detail for the current
 * `Global.loginType`; for a loginType of 0 it first fetches family info so it can send parent ids.
 * A successful response fills the shared fields for tokens, device, service and detail. It then
 * updates the courseware button, the bottom status text and the first comment page. Clicks from
 * the delegate arrive as string ids in `onInteractive`, while pushes arrive as broadcasts or rx
 * events. `mOrientation`, updated in `onConfigurationChanged`, decides whether back and the
 * fullscreen button rotate the screen or leave it.
 */
package com.daltaria.xiaoxin.ui.heavencourse.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.FileUtils;
import com.daltaria.commonlibrary.utils.MySensorHelper;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.ui.activity.FileDownloadActivity;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.FamilyInfoData;
import com.daltaria.xiaoxin.ui.heavencourse.delegate.HeavenCourseActivityDelegate;
import com.daltaria.xiaoxin.ui.heavencourse.model.CourseDetail;
import com.daltaria.xiaoxin.ui.heavencourse.model.CourseDetailData;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenComment;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenCourseService;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.WriteOrderActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.LiveDevice;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;
import com.tencent.smtt.sdk.QbSdk;
import com.videogo.util.LocalInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description：空中课堂详情
 */
public class HeavenCourseActivity extends MainBaseActivity<HeavenCourseActivityDelegate> {
    /**
     * These ids are compared against the id received in onInteractive; DAHUA and YINGSHI are also
     * stored in currentPlayType and passed to playLive, changToLand and changToPortrait.
     */
    public static final String DAHUA = "HeavenCourseActivity.dahua";
    public static final String YINGSHI = "HeavenCourseActivity.yingshi";
    public static final String CONTENT = "HeavenCourseActivity.content";
    public static final String PLAYING = "HeavenCourseActivity.playing";
    public static final String STOP = "HeavenCourseActivity.stop";
    public static final String PLAYSUCCESS = "HeavenCourseActivity.playsuccess";
    public static final String PLAYERROE = "HeavenCourseActivity.playerroe";
    public static final String LONGCLICK = "longclick";
    public static final String CURRENTCOURSEID = "HeavenCourseActivity.courseid";
    public static final String REFRISH = "refrish";
    public static final String LOADMORE = "more";
    /**
     * Set in initEventAndData when Global.loginType is 2; it picks the teacher branch in
     * dealWithPlay and dealWithBottom and is passed to the detail and comment requests.
     */
    boolean isTeacher = false;// 判断是不是老师
    public static final String CLICKAREA = "HeavenCourseActivity.clickarea";
    public static final String NAVBACK = "naveback";
    public static final String CLICKSETTING = "clicksetting";
    public static final String CLICKPLAY = "HeavenCourseActivity.clickplay";
    public static final String CLICKBOTTOM = "clickbottom";
    public static final String FULLSCREENBUTTON = "HeavenCourseActivity.fullscreenButton";
    public static final String CLICKANGEL = "HeavenCourseActivity.clickangel";
    public static final String CLICKBUYSERVICE = "clickbuyservice";
    public static final String CLICKDOLOAD = "HeavenCourseActivity.clickdoload";
    public static final String SEND = "HeavenCourseActivity.clickseng";

    /**
     * The last successful detail response; courseDetail, currentDevice and currentService below
     * are copied out of it and replaced on every reload.
     */
    CourseDetailData courseDetailData;
    private CourseDetail courseDetail;
    private ServiceItem currentService;

    private static final String TIPS = "获取家庭信息失败";
    String currentCourseid;

    /**
     * Both tokens are copied from the detail response; play passes the HaiKang one for
     * manufacturer "1" and the DaHua one for manufacturer "2".
     */
    private String accessTokenHaiKang;
    private String accessTokenDaHua;

    /**
     * play reads its manufacturer, NVR, channel and video numbers, and the device-deleted
     * broadcast compares the pushed number against it.
     */
    private LiveDevice currentDevice;

    private int serviciceStatue;

    private HeavenCourseService.ServicesBean servicesBean;

    private int remind;

    private XXDialog tipDialog;

    @Inject
    UserPreference userPreference;

    @Inject
    PublicPreference publicPreference;

    @Inject
    DaoSession daoSession;

    //横竖屏
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * The per-user local path of the courseware set in dealWithDownLoad; CLICKDOLOAD opens it with
     * QbSdk only while isExist is true.
     */
    String filePath;
    private String mStatus = STOP;// 记录状态，判断是不是在播放
    /**
     * Empty until play picks DAHUA or YINGSHI, so an orientation change before any playback passes
     * "" to the delegate.
     */
    private String currentPlayType = "";// 记录当前的播放设备是海康还是大华
    private String currentDeviceType = "2";

    private LocalInfo mLocalInfo = null;

    private float mRealRatio = 0.5625f;
    public int courseStatue = 0;

    //是否修改过是否报名
    public boolean hasChangeBaoMing = false;

    //判断当前附件是否存在
    boolean isExist = false;
    /**
     * page is the last comment page that returned rows; load more asks for page + 1, and page only
     * moves forward when that request returns data.
     */
    int page = 1;
    int rows = 10;
    /**
     * Accumulates comments across pages; a refresh that returns rows clears it first, and a
     * deletion removes the matching object.
     */
    List<HeavenComment> list = new ArrayList<>();

    public static final String UPDATEALLDATA = "updateall";

    /**
     * OFFFLINE is handled as a click id, PUSH_DEVICEDELETED arrives as a system broadcast with the
     * number under PUSH_VIDEONUMBER, and PUSH_PLAY_FINISH arrives as a local broadcast.
     */
    public static final String OFFFLINE = "HeavenCourseActivity.OFFLINE";

    public static final String PUSH_DEVICEDELETED = "HeavenCourseActivity.push_deviceddeleted";
    public static final String PUSH_VIDEONUMBER = "HeavenCourseActivity.videonumber";
    public static final String PUSH_PLAY_FINISH = "HeavenCourseActivity.push_play_finish";

    /**
     * Created and enabled in initEventAndData and disabled in onDestroy, so its lifetime matches
     * the activity.
     */
    MySensorHelper mySensorHelper;

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar mode can be applied, the bar is set to white with alpha 0;
        // otherwise it becomes opaque black with alpha 0xFF. In both cases the window is then made
        // transparent for the status bar.
        if (StatusBarUtil.setStatusBarDarkMode(this.getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            int color = Color.BLACK;
            int alpha = 0xFF;
            StatusBarUtil.setColor(this, color, alpha);
        }
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    protected Class<HeavenCourseActivityDelegate> getDelegateClass() {
        return HeavenCourseActivityDelegate.class;
    }

    @Override
    protected void initCustomTopbar() {
        // The back arrow goes through onBackPressed, so in landscape it rotates back to portrait
        // instead of closing the screen.
        topBarBuilder.setTitle("课程详情")
                .setTitleColor(getResources().getColor(R.color.common_333333))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        topBarBuilder.setLeftClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only requests portrait; onConfigurationChanged then records portrait
        // and leaves fullscreen, so a second back press finishes the activity.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // This id keys every request below: detail, comments, reminder, watch count and comment
        // saving.
        currentCourseid = getIntent().getStringExtra(CURRENTCOURSEID);
        if (Global.loginType == 2) {
            isTeacher = true;
        } else {
            isTeacher = false;
        }
        // The detail request starts before the sensor helper is enabled; its callbacks then fill
        // the view, courseware state and comments.
        getCourseDetail();
        mySensorHelper = new MySensorHelper(this);
        mySensorHelper.enable();
    }

    /**
     * 根据不同身份的类型获取课程详情
     */
    private void getCourseDetail() {
        // loginType 0 ignores this object and takes the dealWithStudent path, which sends userType
        // "4" and parentIds; loginType 1 adds userType "1"; any other type sends only pId, so a
        // teacher request is just {"pId": id}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pId", currentCourseid);
        if (Global.loginType == 0) {
            dealWithStudent();
        } else {
            if (Global.loginType == 1) {
                jsonObject.put("userType", "1");
            }
            MainApiService.HeavenCourse.getCourseDetail(this, jsonObject.toString(),isTeacher,currentCourseid,true).subscribe(new NetworkSubscriber<CourseDetailData>() {
                @Override
                protected void onSuccess(CourseDetailData data) {
                    // A non-null response replaces the shared fields that play, the broadcasts and
                    // the buy flow read later. The view is bound only when courseDetail is
                    // present, and comments are reloaded from page 1 because isLoadMore is false.
                    if (data != null) {
                        accessTokenDaHua = data.accessTokenDaHua;
                        accessTokenHaiKang = data.accessTokenHaiKang;
                        courseDetailData = data;
                        courseDetail = courseDetailData.courseDetail;
                        currentDevice = courseDetailData.device;
                        currentService = courseDetailData.service;
                        if (courseDetail != null) {
                            viewDelegate.setDataForView(courseDetailData, courseDetail);
                        }
                        dealWithDownLoad();
                        dealWithBottom(courseDetailData);
                        pageCourseComment(currentCourseid, page, rows, false);
                    } else {
                        ToastUtils.showToast("数据为空");
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                    return super.dealHttpException(code, errorMsg, e);
                }
            });
        }
    }

    /**
     * Only reached when loginType is 0, so the studentId sent is uid. The detail request is nested
     * inside the family callback because it needs the parent ids that callback returns.
     */
    private void dealWithStudent() {
        JSONObject jsonObject = new JSONObject();
        if (Global.loginType == 1) {
            jsonObject.put("studentId", userPreference.getCurrentStudentId());
        } else if (Global.loginType == 0) {
            jsonObject.put("studentId", uid);
        }
        MainApiService.Family.getFamilyInfo(this, jsonObject.toString()).subscribe(new NetworkSubscriber<FamilyInfoData>() {
            @Override
            protected void onSuccess(FamilyInfoData familyInfoData) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("pId", currentCourseid);
                jsonObject.put("userType", "4");
                JSONArray jsonArray = new JSONArray();
                // Each family entry adds its parentId, so two entries with ids "a" and "b" give
                // "parentIds": ["a","b"]. A null or empty family list still sends an empty array.
                if (familyInfoData != null && familyInfoData.list != null && familyInfoData.list.size() != 0) {
                    for (FamilyInfoData.ListBean listBean : familyInfoData.list) {
                        jsonArray.add(listBean.parentId);
                    }
                    jsonObject.put("parentIds", jsonArray);
                } else {
                    jsonObject.put("parentIds", jsonArray);
                }
                MainApiService.HeavenCourse.getCourseDetail(HeavenCourseActivity.this, jsonObject.toString(),isTeacher,currentCourseid,false).subscribe(new NetworkSubscriber<CourseDetailData>() {
                    @Override
                    protected void onSuccess(CourseDetailData data) {
                        if (data != null) {
                            accessTokenDaHua = data.accessTokenDaHua;
                            accessTokenHaiKang = data.accessTokenHaiKang;
                            courseDetailData = data;
                            courseDetail = courseDetailData.courseDetail;
                            currentDevice = courseDetailData.device;
                            currentService = courseDetailData.service;
                            // Unlike the path in getCourseDetail, this binds the view without
                            // first checking courseDetail for null.
                            viewDelegate.setDataForView(courseDetailData, courseDetail);
                            dealWithDownLoad();
                            dealWithBottom(courseDetailData);
                            pageCourseComment(currentCourseid, page, rows, false);
                        } else {
                            ToastUtils.showToast("数据为空");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        // Closes any loading dialog before the base subscriber handles the error.
                        DialogManager.getInstance().cancelDialog();
                        return super.dealHttpException(code, errorMsg, e);
                    }
                });
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Runs only when the courseware URL is non-empty. It maps the URL to a per-user local path and
     * sets isExist and the button text from whether that file exists. onRestart calls it again so
     * the label follows a finished download.
     */
    private void dealWithDownLoad() {
        if (courseDetail != null && courseDetail.sCourseware != null && !courseDetail.sCourseware.isEmpty()) {
            filePath = FileUtils.getLocalPathByUrl(uid, courseDetail.sCourseware);
            if (!FileUtils.isFileExists(filePath)) {
                isExist = false;
                viewDelegate.setDownLoadText("点击下载");
            } else {
                isExist = true;
                viewDelegate.setDownLoadText("查看课件");
            }
        }
    }

    /**
     * Teachers get no bottom text. For others, status "0" means expired, "2" means not opened, and
     * "1" warns only when remainTime parses to 3 or less: "3" warns, "4" clears the text. Any
     * other status leaves the text unchanged.
     */
    private void dealWithBottom(CourseDetailData courseDetailData) {
        if (isTeacher) {
            viewDelegate.setBottomText("");
        } else {
            switch (courseDetailData.status) {
                case "0":
                    viewDelegate.setBottomText("您开通的空中课堂服务已过期");
                    break;
                case "1":
                    if (Integer.valueOf(courseDetailData.remainTime) <= 3) {
                        viewDelegate.setBottomText("您开通的空中课堂服务即将过期");
                    } else {
                        viewDelegate.setBottomText("");
                    }
                    break;
                case "2":
                    viewDelegate.setBottomText("您尚未开通空中课堂的服务");
                    break;
            }
        }
    }

    /**
     * Registers a reminder for this course with an empty second argument; on success it shows a
     * toast and asks the delegate to switch its tip.
     */
    private void saveCourseSign() {
        MainApiService.HeavenCourse.saveCourseSign(this, currentCourseid, "").subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                ToastUtils.showSuccessToast("设置提醒成功");
                viewDelegate.setDiffTip();
            }
        });
    }

    /**
     * 评论分页加载
     * @param fCourseId
     * @param page   当前第几页
     * @param rows   每页行数
     * @param isLoadMore 是不是加载更多
     */
    private void pageCourseComment(String fCourseId, int page, int rows, boolean isLoadMore) {
        // Load more asks for the stored page plus one, while a refresh asks for page 1; for
        // example, with page = 2, load more requests 3. The rows argument is not read: the body
        // sends the string "10", which the full-page check below matches.
        int i;
        if (isLoadMore) {
            i = page + 1;
        } else {
            i = 1;
        }
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("fCourseId", fCourseId);
        jsonObj.put("page", i);
        jsonObj.put("rows", "10");
        MainApiService.HeavenCourse.pageCourseComment(this, jsonObj.toString(),isTeacher).subscribe(new NetworkSubscriber<BaseListData<HeavenComment>>() {
            @Override
            protected void onSuccess(BaseListData<HeavenComment> baseListData) {
                // A refresh replaces the list and load more appends to it; page is updated to the
                // requested number. A full page of 10 leaves load more on, while a shorter page
                // such as 7 rows turns it off.
                if (baseListData != null && baseListData.list != null && baseListData.list.size() > 0) {
                    if (!isLoadMore) {
                        list.clear();
                    }
                    list.addAll(baseListData.list);
                    HeavenCourseActivity.this.page = i;
                    viewDelegate.setDataForList(list);
                    if(baseListData.list.size()<10){
                        viewDelegate.setLoadMoreEnable(false);
                    }else{
                        viewDelegate.setLoadMoreEnable(true);
                    }
                }else{
                    // With no rows, a refresh still pushes the current list to the view, and in
                    // every case load more is turned off.
                    if (!isLoadMore) {
                        viewDelegate.setDataForList(list);
                    }
                    viewDelegate.setLoadMoreEnable(false);
                }
            }

            @Override
            public void onComplete() {
                // loadMoreComplete runs after every completed request, so the list's loading
                // footer ends whether or not rows came back.
                super.onComplete();
                viewDelegate.loadMoreComplete();
            }
        });
    }

    /**
     * Called after PLAYSUCCESS to count a watch; its result and completion are ignored.
     */
    private void updateWatchTimes() {
        MainApiService.HeavenCourse.updateWatchTimes(this, currentCourseid, "").subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * desc: 删除评论
     */
    private void removeCourseComment(HeavenComment heavenComment, int position) {
        // Deletes by the comment's pId. On success it removes that same object from the local list
        // and rebinds, without reloading from the server.
        MainApiService.HeavenCourse.removeCourseComment(this, heavenComment.pId, "").subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                ToastUtils.showSuccessToast("删除成功");
                list.remove(heavenComment);
                viewDelegate.setDataForList(list);
            }
        });
    }

    /**
     * The body carries the course id, user code, text and user name. The type argument maps
     * loginType 0 to "4", 1 to "1" and 2 to "2", and any other loginType sends "". The loading
     * dialog is shown before the request.
     */
    private void saveCoureseComment(String content) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("fCourseId", currentCourseid);
        jsonObj.put("sXiaoxinCode", userPreference.getExueNo());
        jsonObj.put("sCommentContent", content);
        jsonObj.put("sUserName", userPreference.getUserName());
        String type = "";
        if (Global.loginType == 0) {
            type = "4";
        } else if (Global.loginType == 1) {
            type = "1";
        } else if (Global.loginType == 2) {
            type = "2";
        }
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();
        MainApiService.HeavenCourse.saveCourseComment(this, type, jsonObj.toString()).subscribe(new NetworkSubscriber<HeavenComment>() {
            @Override
            protected void onSuccess(HeavenComment heavenComments) {
                // After a saved comment, the view scrolls and its input is cleared, then comments
                // reload from page 1 so the new one appears.
                if (heavenComments != null) {
                    viewDelegate.commentScrowToOne(2);
                    viewDelegate.hideAndclear();
                    pageCourseComment(currentCourseid, page, rows, false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * desc:点击事件
     */
    @Override
    public void onInteractive(String id, Bundle bundle) {
        switch (id) {
            case NAVBACK:// 返回键返回
                onBackPressed();
                break;
            case SEND:// 发送评论
                // The comment text comes from the bundle under the CONTENT key.
                String conent = bundle.getString(CONTENT);
                saveCoureseComment(conent);
                break;
            case CLICKSETTING:
                saveCourseSign();
                break;
            case CLICKPLAY:
                // Ignored until a detail response has filled both fields, because dealWithPlay
                // reads them without null checks.
                if(courseDetailData!=null && courseDetail!=null){
                dealWithPlay();
                }
                break;
            case CLICKBOTTOM:
                // Only loginType 1 with a loaded service reaches the order screen. renew "0" (not
                // opened) and "2" (not yet started) show a toast and return from onInteractive;
                // otherwise this does the same as goToBuyService.
                if (Global.loginType == 1 && courseDetailData != null && courseDetailData.service != null) {
                    if ("0".equals(courseDetailData.service.renew)) {
                        ToastUtils.showToast("该学校尚未开通直播服务");
                        return;
                    } else if ("2".equals(courseDetailData.service.renew)) {
                        ToastUtils.showToast("该学校直播服务尚未到开通时间");
                        return;
                    }
                    Intent intent = new Intent(this, WriteOrderActivity.class);
                    intent.putExtra("service", courseDetailData.service);
                    intent.putExtra("comefrom", "heaven");
                    startActivity(intent);
                }
                break;
            case FULLSCREENBUTTON:
                // This only requests a rotation; mOrientation changes later in
                // onConfigurationChanged, which also switches the delegate and the fullscreen
                // flags.
                if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case LOADMORE:// 评论加载更多
                // Passes the stored page; pageCourseComment adds one itself.
                pageCourseComment(currentCourseid, page, rows, true);
                break;
            case PLAYSUCCESS:// 播放成功
                // Closes the loading dialog that SuppPlay opened before play, then reports a watch
                // to the server.
                DialogManager.getInstance().cancelDialog();
                ToastUtils.showToast("播放成功");
                updateWatchTimes();
                break;
            case PLAYERROE:// 播放失败
                DialogManager.getInstance().cancelDialog();
                ToastUtils.showToast("播放失败");
                break;
            case CLICKBUYSERVICE:// 点击购买服务
                // Applies to any role, with the same renew checks as CLICKBOTTOM; it does nothing
                // while the service is not loaded.
                if(courseDetailData!=null&&courseDetailData.service!=null) {
                    if ("0".equals(courseDetailData.service.renew)) {
                        ToastUtils.showToast("该学校尚未开通直播服务");
                        return;
                    } else if ("2".equals(courseDetailData.service.renew)) {
                        ToastUtils.showToast("该学校直播服务尚未到开通时间");

                        return;
                    }
                    goToBuyService();
                }
                break;
            case CLICKDOLOAD:
                // A courseware file that already exists is opened with QbSdk's file reader;
                // otherwise, once the detail is loaded, the download screen gets the file name and
                // URL.
                if (isExist) {
                    QbSdk.openFileReader(this, filePath, null, null);
                } else if (courseDetail != null) {
                    FileDownloadActivity.navToFileDownload(this, courseDetail.sCoursewareName, "", courseDetail.sCourseware);
                }
                break;
            case OFFFLINE://摄像头处于离线状态
                // Closes the loading dialog from SuppPlay before telling the user the camera is
                // offline.
                DialogManager.getInstance().cancelDialog();
                SingleDialog.getInstance().createDialog(this, "温馨提示", "摄像头处于离线", null, view -> {
                }).show();
                break;
        }

    }

    /**
     * 处理跳转到购买服务的逻辑
     */
    private void goToBuyService() {
        // Reads courseDetailData.service, which the callers check for null first; "comefrom" tells
        // WriteOrderActivity the order starts here.
        Intent intent = new Intent(this, WriteOrderActivity.class);
        intent.putExtra("service", courseDetailData.service);
        intent.putExtra("comefrom", "heaven");
        startActivity(intent);

    }

    // 播放服务
    private void dealWithPlay() {
        // Only sStatus "1" starts playback; "0" (not started) and "2" (ended) show a dialog in
        // every branch. Teachers skip the service checks. loginType 0 must have status "1" and
        // otherwise gets a toast. The remaining roles must pass the renew checks, and status "0"
        // or "2" offers a dialog that opens the buy flow.
        if (isTeacher) {//判断展示什么样的弹框
            switch (courseDetail.sStatus) {
                case "0":
                    SingleDialog.getInstance().createDialog(HeavenCourseActivity.this, "温馨提示", "课程还未开始哦，敬请期待", "我知道了", view -> {
                    }).show();
                    break;
                case "1":
                    SuppPlay();
                    break;
                case "2":
                    SingleDialog.getInstance().createDialog(HeavenCourseActivity.this, "温馨提示", "课程已经结束了哦，可以评论要求加课哦!", "我知道了", view -> {
                    }).show();
                    break;
            }
        } else {
            if (Global.loginType == 0) {
                switch (courseDetailData.status) {
                    case "0":
                        ToastUtils.showToast("您开通的空中课堂服务已过期");
                        break;
                    case "1":
                        switch (courseDetail.sStatus) {
                            case "0":
                                SingleDialog.getInstance().createDialog(HeavenCourseActivity.this, "温馨提示", "课程还未开始哦，敬请期待", "我知道了", view -> {
                                }).show();
                                break;
                            case "1":
                                SuppPlay();
                                break;
                            case "2":
                                SingleDialog.getInstance().createDialog(HeavenCourseActivity.this, "温馨提示", "课程已经结束了哦，可以评论要求加课哦!", "我知道了", view -> {
                                }).show();
                                break;
                        }
                        break;
                    case "2":
                        ToastUtils.showToast("您还没有购买课程服务哦！");

                        break;
                }
            } else {
                // For these roles nothing happens while the service is not loaded.
                if(courseDetailData != null && courseDetailData.service != null){
                    if ("0".equals(courseDetailData.service.renew)) {
                        ToastUtils.showToast("该学校尚未开通直播服务");
                        return;
                    } else if ("2".equals(courseDetailData.service.renew)) {
                        ToastUtils.showToast("该学校直播服务尚未到开通时间");

                        return;
                    }
                    switch (courseDetailData.status) {
                        case "0":
                            CommonDialog.getInstance().createDialog(HeavenCourseActivity.this, "温馨提示", "您开通的空中课堂服务已过期！点击进入购买页面", null, null, "去购买", view -> goToBuyService()).show();
                            break;
                        case "1":
                            switch (courseDetail.sStatus) {
                                case "0":
                                    SingleDialog.getInstance().createDialog(HeavenCourseActivity.this, "温馨提示", "课程还未开始哦，敬请期待", "我知道了", view -> {
                                    }).show();
                                    break;
                                case "1":
                                    SuppPlay();
                                    break;
                                case "2":
                                    SingleDialog.getInstance().createDialog(HeavenCourseActivity.this, "温馨提示", "课程已经结束了哦，可以评论要求加课哦!", "我知道了", view -> {
                                    }).show();
                                    break;
                            }
                            break;
                        case "2":
                            CommonDialog.getInstance().createDialog(HeavenCourseActivity.this, "温馨提示", "您还没有购买课程服务哦！点击进入购买页面", null, null, "去购买", view -> goToBuyService()).show();
                            break;
                    }
                    }
                }
        }
    }

        /**
         * 直播
         */
        private void SuppPlay () {
            // With no network nothing happens. On wifi, the loading dialog and playback start at
            // once; on other networks they start only after the user confirms the dialog.
            if (NetworkUtils.isNetworkAvailable(this)) {
                if (NetworkUtils.isWifi(this)) {
                    DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();
                    play();
                } else {
                    CommonDialog.getInstance().createDialog(HeavenCourseActivity.this, "温馨提示", "当前处于非wifi状态，是否确认打开直播", null, null, "确定", view -> {
                        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();
                        play();
                    }).show();
                }
            }

        }

        /**
         * 真正播放的地方
         */
        private void play () {
            // Manufacturer "1" uses YINGSHI with the HaiKang token and "2" uses DAHUA with the
            // DaHua token. A non-empty NVR number is played with sChannelNumber parsed as the
            // channel; for example, NVR "N1" with channel "3" gives playLive(YINGSHI, token, "N1",
            // 3). Without an NVR number, the video number is played on channel 1 for "1" and
            // channel 0 for "2".
            if (currentDevice.sManuFactory.equals("1")) {
                currentPlayType = HeavenCourseActivity.YINGSHI;
                if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                    viewDelegate.playLive(currentPlayType, accessTokenHaiKang, currentDevice.sNvrNumber, Integer.valueOf(currentDevice.sChannelNumber));
                } else {
                    viewDelegate.playLive(currentPlayType, accessTokenHaiKang, currentDevice.sVideoNumber, Integer.valueOf(1));
                }
            } else if (currentDevice.sManuFactory.equals("2")) {
                currentPlayType = HeavenCourseActivity.DAHUA;
                if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                    viewDelegate.playLive(currentPlayType, accessTokenDaHua, currentDevice.sNvrNumber, Integer.valueOf(currentDevice.sChannelNumber));
                } else {
                    viewDelegate.playLive(currentPlayType, accessTokenDaHua, currentDevice.sVideoNumber, Integer.valueOf(0));
                }
            } else {
                ToastUtils.showToast("设备有问题");
            }
        }

        /**
         * Builds Global.filePath + "files/" + uid + "/" + the name without its extension + the
         * last URL segment. For example, "a.pdf" with ".../x/123.pdf" gives
         * ".../files/<uid>/a123.pdf". Either string being empty returns false, and the name must
         * contain a dot, or substring receives -1 and throws.
         */
        private boolean dealWithDownLoadFile (String currentFileName, String currentFileNameUrl){
            String downLoadFileName;
            boolean isFileExist = false;
            if (!currentFileName.isEmpty() && !currentFileNameUrl.isEmpty()) {
                downLoadFileName = Global.filePath + "files/" + Global.uid + "/" + currentFileName.substring(0, currentFileName.lastIndexOf(".")) + currentFileNameUrl.substring(currentFileNameUrl.lastIndexOf("/") + 1);
                File file = new File(downLoadFileName);
                if (file.exists()) {
                    isFileExist = true;
                }
            }
            return isFileExist;
        }

        /**
         * 横竖屏切换
         */
        @Override
        public void onConfigurationChanged (Configuration newConfig){
            // The orientation is stored first so onBackPressed and FULLSCREENBUTTON see the new
            // state. Landscape switches the delegate to its land layout and sets the fullscreen
            // flags; portrait does the reverse. Any other orientation value changes nothing else.
            mOrientation = newConfig.orientation;
            super.onConfigurationChanged(newConfig);
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                viewDelegate.changToLand(currentPlayType);
                setFullScreen(HeavenCourseActivity.this);
                fullScreen(true);
            } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                viewDelegate.changToPortrait(currentPlayType);
                quitFullScreen(HeavenCourseActivity.this);
                fullScreen(false);
            }
        }

        /**
         * Sets or clears both FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS; it runs after
         * setFullScreen or quitFullScreen, which touch the same flags.
         */
        private void fullScreen (boolean enable){
            if (enable) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                WindowManager.LayoutParams attr = getWindow().getAttributes();
                attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(attr);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }

        /**
         * setFlags with the same value and mask turns on only FLAG_FULLSCREEN and leaves the other
         * window flags as they are.
         */
        public void setFullScreen (Activity activity){
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * Clears FLAG_FULLSCREEN through the layout params and then clears FLAG_LAYOUT_NO_LIMITS,
         * undoing what fullScreen(true) adds.
         */
        public void quitFullScreen (Activity activity){
            final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        @Override
        protected void onDestroy () {
            // Pairs with the enable call in initEventAndData.
            mySensorHelper.disable();
            super.onDestroy();
        }

        @Override
        protected void onRestart () {
            super.onRestart();
            // Rechecks whether the courseware file now exists when the user comes back, for
            // example from the download screen.
            dealWithDownLoad();
        }

        /**
         * 主要用来停止播放
         */
        @Override
        protected void onStop () {
            super.onStop();
            // Playback stops whenever the activity is no longer visible, so it does not keep
            // running in the background.
            viewDelegate.stopPlay();
        }

        @Override
        public ArrayList<String> getBroadcastAction () {
            // Screen off and connectivity changes come from the system; PUSH_DEVICEDELETED is
            // registered on the same global list.
            ArrayList<String> actionList = new ArrayList<>();
            actionList.add(Intent.ACTION_SCREEN_OFF);
            actionList.add(ConnectivityManager.CONNECTIVITY_ACTION);
            actionList.add(PUSH_DEVICEDELETED);

            return actionList;
        }

        @Override
        public List<String> getLocalBroadcastAction () {
            // PUSH_PLAY_FINISH is listened for only on the local broadcast channel.
            ArrayList<String> actionList = new ArrayList<>();
            actionList.add(PUSH_PLAY_FINISH);
            return actionList;
        }

        @Override
        public void dealWithBroadcastAction (Context context, Intent intent){
            // Screen off always stops playback. A connectivity change stops it only when no
            // network is left, so switching between networks keeps it playing.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) { //如果接收到的是Intent.ACTION_SCREEN_OFF广播
                viewDelegate.stopPlay();
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    viewDelegate.stopPlay();
                }
            } else if (PUSH_DEVICEDELETED.equals(intent.getAction())) {
                // The pushed number is compared with the NVR number when it is present, otherwise
                // with the video number; with NVR "N1", a push of "N1" matches. On a match
                // playback stops, and a dialog appears unless a SingleDialog is already showing.
                // Confirming that dialog reloads the detail.
                String deleteVideoNumber = intent.getStringExtra(PUSH_VIDEONUMBER);
                if (currentDevice != null && deleteVideoNumber.equals(currentDevice.sNvrNumber == null || currentDevice.sNvrNumber.isEmpty() ? currentDevice.sVideoNumber : currentDevice.sNvrNumber)) {
                    viewDelegate.stopPlay();
                    if (!SingleDialog.getInstance().isShow()) {
                        SingleDialog.getInstance().createDialog(HeavenCourseActivity.this, "温馨提示", "您观看的空中课堂摄像头被删除!", null, view -> {
                            getCourseDetail();
                        }).show();
                    }
                }
            } else if (PUSH_PLAY_FINISH.equals(intent.getAction())) {
                // Only a finish push for this screen's course id stops playback and reloads the
                // detail, which brings in the new course status.
                if (intent.getStringExtra("courseId").equals(currentCourseid)) {
                    viewDelegate.stopPlay();
                    getCourseDetail();
                }

            }
        }

        @Override
        public void dealWithRxEvent (String action, Event rxEvent){
            switch (action) {
                case LONGCLICK:
                    // Only comments whose fUserId equals uid offer the delete confirmation; long
                    // presses on other users' comments do nothing.
                    HeavenComment heavenComment = (HeavenComment) rxEvent.getObject();
                    int position = rxEvent.position;
                    if (heavenComment.fUserId.equals(uid)) {
                        CommonDialog.getInstance().createDialog(this, "温馨提示", "删除该条评论?", "取消", null, "确定", view -> {
                            removeCourseComment(heavenComment, position);
                        }).show();
                    }
                    break;
                case UPDATEALLDATA:
                    // Reloads the detail, which also rebinds the bottom text, the courseware state
                    // and the first comment page.
                    getCourseDetail();// 刷新界面
                    break;
                default:
                    break;
            }
        }
    }
