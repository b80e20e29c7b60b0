package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.MySensorHelper;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate.ELiveActivityDelegate;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ClassLiveArea;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.Comment;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.CommentData;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.DaHuaImageBean;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.DeviceAreaInfo;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.IsOpenService;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.LiveDevice;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.PaginationBean;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.RepliesBean;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * List adapters, input hints, player start and stop, and banner text are all driven through
 * viewDelegate, whose type is fixed by the ELiveActivityDelegate parameter; this class keeps the
 * selection state and issues the network calls.
 */
public class ELiveActivity extends MainBaseActivity<ELiveActivityDelegate> {
    /**
     * Action names compared in the switch of dealWithRxEvent: CLICKANGEL picks a device, CLICKAREA
     * an area, CLICKCOMMENT a reply target and TOMOREREPLYACTIVITY opens the reply list. ELIVE is
     * sent as the "comefrom" or "LiveServiceActivity.comewhere" extra when another screen is
     * opened from here.
     */
    public static final String CLICKANGEL = "ELiveActivity.clickangel";
    public static final String CLICKAREA = "ELiveActivity.clickarea";
    public static final String CLICKCOMMENT = "ELiveActivity.clickComment";
    public static final String TOMOREREPLYACTIVITY = "ELiveActivity.tomorereplyactivity";
    public static final String ELIVE = "elive";
    /**
     * Created and enabled in initEventAndData and disabled in onDestroy, so it is null before
     * start-up has run.
     */
    MySensorHelper mySensorHelper;


    /**
     * UPDATEALLDATA reruns the whole start-up chain from listUserIncrementsAll; UPDATEITEMDATA
     * brings a comment's reply list back from MoreReplyActivity; FULLSCREENBUTTON toggles between
     * the two orientations in onInteractive.
     */
    public static final String UPDATEALLDATA = "ELiveActivity.updatealldata";
    public static final String UPDATEITEMDATA = "updateitemdata";
    public static final String FULLSCREENBUTTON = "ELiveActivity.fullscreenButton";

    /**
     * NUMBER0, NUMBER1 and NUMBER2 are the IsOpenService.exists codes tested in
     * getIncrementIsDredge and PLAYSUCCESS: 0 shows the expired dialog, 1 plays at once and 2
     * plays only inside the daily windows. NUMBER3 caps the stored play count for the trial timer
     * and NUMBER7 is the remainTime limit in dealWithTopShow.
     */
    public static final int NUMBER0 = 0;
    public static final int NUMBER1 = 1;
    public static final int NUMBER2 = 2;
    public static final int NUMBER3 = 3;
    public static final int NUMBER7 = 7;

    /**
     * YINGSHI and DAHUA are the values of currentPlayType handed to the delegate's play and stop
     * calls. STOP and PLAYING are the values of mStatus, which is compared with == elsewhere, so
     * mStatus must only ever be assigned these constant objects.
     */
    public static final String YINGSHI = "ELiveActivity.yingshi";
    public static final String DAHUA = "ELiveActivity.dahua";
    public static final String STOP = "ELiveActivity.stop";
    public static final String REFRISH = "ELiveActivity.refrish";
    public static final String OFFLINE = "ELiveActivity.refrish";
    /**
     * SEND, LOADMORE, CLICKPLAY and CLICKTOPAYACTIVITY are view actions routed by the switch in
     * onInteractive: posting text, fetching the next comment page, starting playback and opening
     * the order screen.
     */
    public static final String SEND = "ELiveActivity.clickseng";
    public static final String LOADMORE = "ELiveActivity.loadmore";
    public static final String CLICKPLAY = "ELiveActivity.clickplay";
    public static final String CLICKTOPAYACTIVITY = "ELiveActivity.gotopayactivity";


    public static final String FREE = "0";
    /**
     * Compared against ServiceItem.sStatus when the status map is scanned.
     */
    public static final String ONLINE = "1";
    /**
     * CONTENT is the bundle key under which SEND carries the typed text. PUSH_DEVICEDELETED is a
     * broadcast action registered in getBroadcastAction, and PUSH_VIDEONUMBER is the extra naming
     * the removed device's number.
     */
    public static final String CONTENT = "ELiveActivity.content";
    public static final String PUSH_VIDEONUMBER = "push_videonumber";
    public static final String PUSH_DEVICEDELETED = "push_devicedeleted";
    /**
     * PLAYSUCCESS and PLAYERROE are reported by the view after a play request; they set mStatus
     * and close the loading dialog opened for CLICKPLAY.
     */
    public static final String PLAYING = "ELiveActivity.playing";
    public static final String PLAYERROE = "ELiveActivity.playerroe";
    public static final String PLAYSUCCESS = "ELiveActivity.playsuccess";
    /**
     * DEVICENOTEXIST is the DeviceAreaInfo.exists value meaning the area has no camera, which
     * hides the device row in getDeviceDataByAreaId. CLASSAREA and PUBLICAREA are
     * ClassLiveArea.classType values; the same "0" and "1" are the keys of the class and school
     * arrays sent by listUserIncrementsAll.
     */
    public static final String DEVICEEXIST = "0";
    public static final String DEVICENOTEXIST = "1";
    public static final String DEVICEDELETED = "1";
    public static final String CLASSAREA = "0";
    public static final String PUBLICAREA = "1";

    /**
     * CLASSTIMEOUT, CLASSOPEN and CLASSNOTOPEN are ServiceItem.sStatus values read by
     * dealWithTopShow. HAIKANGFACTORY and DAHUAFACTORY are LiveDevice.sManuFactory codes that
     * choose the play path; a device with any other code is not played.
     */
    public static final String CLASSTIMEOUT = "0";
    public static final String CLASSOPEN = "1";
    public static final String CLASSNOTOPEN = "2";
    public static final String HAIKANGFACTORY = "1";
    public static final String DAHUAFACTORY = "2";
    public static final int NUMBER10 = 10;
    /**
     * SCHOOLNOTOPEN and SCHOOLNOTARRIVE are ServiceItem.renew values that block the order screen;
     * SCHOOLNOTOPEN is also tested against payType for a not-opened public area.
     */
    public static final String SCHOOLNOTOPEN = "0";
    public static final String SCHOOLOPEN = "1";
    public static final String SCHOOLNOTARRIVE = "2";

    /**
     * When set with a non-empty pId, the next SEND posts a reply to this comment instead of a new
     * comment; it is cleared after a reply succeeds and whenever another area is chosen.
     */
    Comment currentAtComment;//当前评论栏@的评论
    ClassLiveArea currentClassLiveArea;//当前选中的班级
    Comment currentClickComent;//当前被点击查看更多的评论
    LiveDevice currentDevice;//当前选中直播设备
    DeviceAreaInfo currentDeviceAreaInfo;//当前选中班级的设备信息
    IsOpenService currentOpenService;//当前选中班级的服务开通状态
    PaginationBean currentPagitionBean;//当前评论页数据bean
    /**
     * Stays -1 until TOMOREREPLYACTIVITY records the tapped row; UPDATEITEMDATA writes the
     * returned replies into the comment at this index.
     */
    int currentclickPosition = -1;//当前点击从更多回复页返回的评论的列表位置

    /**
     * Both tokens are refreshed by each getDeviceDataByAreaId response; a teacher gets accessToken
     * and other logins accessTokenHaiKang for YINGSHI play, and every login gets accessTokenDaHua.
     */
    public String yingShiToken;
    public String daHuaToken;
    /**
     * Overwritten in initEventAndData from Global.loginType, where 2 means teacher; it picks the
     * teacher or other variant of every API call and which id lists are sent.
     */
    boolean isTeacher = true;

    /**
     * Updated only in onConfigurationChanged, so a setRequestedOrientation call changes it only
     * after the system reports the new configuration.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    private String mStatus = STOP;//判断当前播放状态是播放还是停止的


    /**
     * Empty until a play path sets YINGSHI or DAHUA, and set back to empty when the area list
     * comes back empty; stop calls pass it so the delegate knows which player to halt.
     */
    String currentPlayType = "";
    //当前班级列表
    List<ClassLiveArea> mcurrentClassLiveAreas = new ArrayList<>();
    //当前评论列表
    List<Comment> currentComents = new ArrayList<>();
    //当前选中班级的直播设备列表
    List<LiveDevice> currentDeviceList = new ArrayList<>();

    boolean isLoading = false;//当前是否正在加载更多评论

    /**
     * Filled by injectActivity through getActivityComponent().inject, together with
     * publicPreference and userPreference.
     */
    @Inject
    DaoSession daoSession;
    @Inject
    PublicPreference publicPreference;
    @Inject
    UserPreference userPreference;
    //直播业务  直播使用等缓存
    HashMap<String, ServiceItem> allClassEliveService = new HashMap<>();

    long counttime = 0;

    /**
     * Both subscriptions are stored in onSubscribe of their countdowns and set to null in
     * onComplete; a cancelled one stays non-null, and calling cancel on it again has no effect
     * under the Reactive Streams rules.
     */
    public Subscription tryWatchSubscription;//控制一分钟直播时间的订阅者
    public Subscription toEndTimeSubscription;//控制结束后停止播放的订阅者

    /**
     * Seconds left in the current daily window, written by hasOpenServicePlay and read by
     * PLAYSUCCESS to arm the end countdown; for example at 11:30:00 in a window ending 12:00:00 it
     * is 1800, and a window ending 00:00:00 gives 86400.
     */
    int finishLength;//距直播结束的秒数
    /**
     * The first page is 1; LOADMORE raises it before requesting, and choosing an area, posting a
     * comment or reloading the area list sets it back to 1.
     */
    int currentPage = 1;
    /**
     * Mirrors the last DeviceAreaInfo.exists received, so it reads DEVICENOTEXIST until a device
     * answer arrives.
     */
    public String isExist = DEVICENOTEXIST;//当前班级是否绑定有摄像头

    /**
     * Receives actions raised by the view delegate, with their data in the bundle, and routes each
     * to a network call, a screen change or a state update.
     */
    @Override
    public void onInteractive(String viewAction, Bundle bundle) {
        switch (viewAction) {
            // The loading dialog opened here is closed by whichever branch of getIncrementIsDredge
            // ends the attempt, or by PLAYSUCCESS, PLAYERROE or OFFLINE once the view reports
            // back; without a network nothing is requested and only a toast appears.
            case CLICKPLAY://当前直播服务是否到期判断
                if (NetworkUtils.isNetworkAvailable(this)) {
                    DialogManager.getInstance().
                            createLoadingDialog(this, getString(R.string.common_onloading)).show();
                    getIncrementIsDredge();
                } else {
                    ToastUtils.showToast(R.string.useless_network);
                }

                break;
            case FULLSCREENBUTTON:
                // Only requests the rotation; mOrientation and the bars change later in
                // onConfigurationChanged, so tapping twice before that arrives repeats the same
                // request.
                if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case CLICKTOPAYACTIVITY:
                // Needs a selected area; a renew of SCHOOLNOTOPEN or SCHOOLNOTARRIVE shows a toast
                // instead of the order screen, any other value opens WriteOrderActivity with the
                // ServiceItem, and a missing entry does nothing.
                ServiceItem serviceItem = allClassEliveService.get(currentClassLiveArea.pId);
                if (serviceItem != null) {
                    if (SCHOOLNOTOPEN.equals(serviceItem.renew)) {
                        ToastUtils.showToast("该学校尚未开通直播服务");
                    } else if (SCHOOLNOTARRIVE.equals(serviceItem.renew)) {
                        ToastUtils.showToast("该学校的直播服务尚未到开通时间");
                    } else {
                        Intent intent = new Intent(this, WriteOrderActivity.class);
                        intent.putExtra("service", serviceItem);
                        intent.putExtra("comefrom", ELIVE);
                        startActivity(intent);
                    }
                }
                break;
            case PLAYSUCCESS: {
                mStatus = PLAYING;
                // The stored play count is kept as a string and parsed here, so a non-numeric
                // value throws NumberFormatException before any timer work.
                int hasbroadcast = Integer.valueOf(userPreference.getHasBroadCastNumber());
                // Only non-teacher logins get the trial timer. With a not-opened service and a
                // stored count below 3 it starts a 60-second trial; since the count rises on each
                // such play, the stored values 0, 1 and 2 each get a trial and later plays get no
                // trial timer.
                if (Global.loginType != 2) {
                    for (Map.Entry<String, ServiceItem> stringServiceItemEntry : allClassEliveService.entrySet()) {
                        if (ONLINE.equals(stringServiceItemEntry.getValue().sStatus)) {
                        }
                    }

                    // Any earlier trial timer is cancelled on every successful play, so a trial
                    // begun on another area cannot stop this stream.
                    if (tryWatchSubscription != null) {
                        tryWatchSubscription.cancel();
                    }
                    if (currentOpenService != null
                            && currentOpenService.exists == NUMBER2
                            && hasbroadcast < NUMBER3) {
                        // startCountDown lowers 60 to 59 before handing it to RxUtils.countDown,
                        // and its completion stops the player and shows a trial-ended toast.
                        startCountDown(60);
                    }
                }

                // Cancelled before a new end countdown can be armed, so an earlier end timer
                // cannot stop the new stream.
                if (toEndTimeSubscription != null) {
                    toEndTimeSubscription.cancel();
                }
                // The count rises for every successful play on a not-opened service, teacher
                // logins included, and is stored back as a string. Only such a service plays inside
                // daily windows; an open one has no end.
                if (currentOpenService != null && currentOpenService.exists == NUMBER2) {
                    startCountDownToEndTime(finishLength);
                    hasbroadcast++;
                    userPreference.storeHasBroadCastNumber("" + hasbroadcast);
                }
                // Closes the loading dialog opened by CLICKPLAY or by the non-WiFi confirm button.
                DialogManager.getInstance().cancelDialog();
            }
            break;
            case PLAYERROE: {
                mStatus = STOP;
                if (toEndTimeSubscription != null) {
                    toEndTimeSubscription.cancel();
                }
                DialogManager.getInstance().cancelDialog();
                ToastUtils.showToast("播放失败");
            }
            break;
            case SEND://发评论
                // A reply is chosen when a comment was tagged through CLICKCOMMENT, and it is
                // signed with the stored user name. Without a tag the text becomes a new comment
                // on the selected area, and with no area only a toast is shown.
                String conent = (String) bundle.getString(CONTENT);
                if (currentAtComment != null && !currentAtComment.pId.isEmpty()) {
                    saveLiveReply(currentAtComment.pId, conent, userPreference.getUserName());
                } else {
                    if (currentClassLiveArea != null) {
                        saveLiveComment(currentClassLiveArea.pId, conent);
                    } else {
                        ToastUtils.showToast("评论的班级不可为空");
                    }
                }
                break;
            case LOADMORE://加载更多评论
                if (currentClassLiveArea != null) {
                    // The page number is raised before the request, and the request asks for 10
                    // rows, the same count getPageLiveComment uses to decide whether more pages
                    // may exist.
                    currentPage++;
                    getPageLiveComment(currentClassLiveArea.pId, String.valueOf(currentPage), "10", true);
                }
                break;
            case OFFLINE:
                DialogManager.getInstance().cancelDialog();
                // Closes any loading dialog, then shows an offline notice whose button handler is
                // empty.
                SingleDialog.getInstance().createDialog(this, "温馨提示", "摄像头处于离线", null, v -> {

                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Handles events posted on the app's event bus; event.getObject() carries the payload and
     * event.position the tapped row.
     */
    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action) {
            case CLICKCOMMENT:
                // Stores the tapped comment as the reply target and shows "@" plus its author as
                // the input hint, so the next SEND becomes a reply.
                currentAtComment = (Comment) event.getObject();
                viewDelegate.setHint("@" + currentAtComment.userName, true);
                viewDelegate.setReplyNumber();
                break;
            case TOMOREREPLYACTIVITY:
                currentClickComent = (Comment) event.getObject();
                Bundle bundle = new Bundle();
                bundle.putSerializable("MoreReplyActivity.Comment", currentClickComent);
                // The row is remembered so UPDATEITEMDATA can find the same comment when
                // MoreReplyActivity sends its replies back.
                currentclickPosition = event.position;
                openActivity(MoreReplyActivity.class, bundle);
                break;
            case UPDATEITEMDATA:
                // Replaces the stored comment's replies and sets total to their count, e.g. 4
                // returned replies give total 4. It relies on currentclickPosition from
                // TOMOREREPLYACTIVITY; if the comment list was reloaded in between, the index may
                // point to another comment or past the end of the list.
                List<RepliesBean> relies = (List<RepliesBean>) event.getObject();
                currentComents.get(currentclickPosition).replies = relies;
                currentComents.get(currentclickPosition).total = relies.size();
                ((ELiveActivityDelegate) viewDelegate).setDataForCommentAdapter(currentComents);
                break;
            case CLICKAREA://左侧班级选择
                // Tapping the already selected area does nothing. Otherwise the order is: mark the
                // new selection, redraw the banner, stop the player and end timer, request the
                // devices with a dialog, reset to page 1 and request comments, and drop any reply
                // target.
                int clickPosition = event.position;
                if (!mcurrentClassLiveAreas.get(clickPosition).isSelect) {
                    for (ClassLiveArea mcurrentClassLiveArea : mcurrentClassLiveAreas) {
                        mcurrentClassLiveArea.isSelect = false;
                    }
                    mcurrentClassLiveAreas.get(clickPosition).isSelect = true;
                    ((ELiveActivityDelegate) viewDelegate).setDataForClassAreaAdapter(mcurrentClassLiveAreas);

                    currentClassLiveArea = mcurrentClassLiveAreas.get(clickPosition);
                    //处理上部分逻辑
                    ServiceItem serviceItem = allClassEliveService.get(currentClassLiveArea.pId);
                    // An area with no entry in allClassEliveService keeps the previous banner
                    // text.
                    if (serviceItem != null) {
                        dealWithTopShow(serviceItem.sStatus, currentClassLiveArea.classType, serviceItem);
                    }
                    viewDelegate.setForSchoolAndClass(currentClassLiveArea.schoolName, currentClassLiveArea.sNickName, userPreference.getCurrentStudentName());
                    // By this point currentClassLiveArea already holds the new area, so stopPlay
                    // gets the new classType together with the play type of the stream being
                    // stopped.
                    viewDelegate.stopPlay(currentPlayType, currentClassLiveArea.classType);//先停止
                    mStatus = STOP;
                    if (toEndTimeSubscription != null) {
                        toEndTimeSubscription.cancel();
                    }
                    getDeviceDataByAreaId(mcurrentClassLiveAreas.get(clickPosition).pId, mcurrentClassLiveAreas.get(clickPosition).classType, true);
                    currentPage = 1;
                    getPageLiveComment(currentClassLiveArea.pId, String.valueOf(currentPage), "10", false);
                    currentAtComment = null;
                    viewDelegate.setHint("请输入内容", false);
                }
                break;
            case CLICKANGEL://设备选择
                // Picking a device only switches the selection and stops the current stream;
                // playback starts again only when the user presses play, which then reads
                // currentDevice.
                int clickAngelPosition = event.position;
                if (!currentDeviceList.get(clickAngelPosition).isSelect) {
                    for (LiveDevice device : currentDeviceList) {
                        device.isSelect = false;
                    }
                    if (currentClassLiveArea != null) {
                        viewDelegate.stopPlay(currentPlayType, currentClassLiveArea.classType);//先停止
                        mStatus = STOP;
                        if (toEndTimeSubscription != null) {
                            toEndTimeSubscription.cancel();
                        }
                    }
                    currentDeviceList.get(clickAngelPosition).isSelect = true;
                    ((ELiveActivityDelegate) viewDelegate).setDataForAngelAdapter(currentDeviceList);
                    currentDevice = currentDeviceList.get(clickAngelPosition);
                }
                break;

            case UPDATEALLDATA:
                listUserIncrementsAll();
                break;
            default:
                break;
        }
    }

    /**
     * mOrientation is set before super so the rest of this method and later FULLSCREENBUTTON and
     * back presses see the new value. Landscape hides both bars, tells the delegate to switch
     * layout and turns on full-screen flags; portrait reverses each step.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        this.mOrientation = newConfig.orientation;
        super.onConfigurationChanged(newConfig);
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            topBarBuilder.build().setVisibility(View.GONE);
            viewDelegate.changToLand(currentPlayType);
            // setFullScreen and fullScreen(true) both set FLAG_FULLSCREEN; fullScreen also adds
            // FLAG_LAYOUT_NO_LIMITS, which quitFullScreen and fullScreen(false) clear again on the
            // way back to portrait.
            setFullScreen(this);
            fullScreen(true);
        } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            toolbar.setVisibility(View.VISIBLE);
            topBarBuilder.build().setVisibility(View.VISIBLE);
            viewDelegate.changToPortrait(currentPlayType);
            quitFullScreen(this);
            fullScreen(false);
        }
    }

    @Override
    protected void initCustomTopbar() {
        // The right-hand text button opens LiveServiceActivity tagged with ELIVE; the back arrow
        // goes through onBackPressed, so in landscape it rotates back instead of closing.
        topBarBuilder.setTitle("校园e直播")
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setRightTextColor(R.color.common_333333)
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setRightText("购买", 14)
                .setLeftClickListener(v -> onBackPressed())
                .setRightButtonClickListener(v -> {
                    Intent intent = new Intent(this, LiveServiceActivity.class);
                    intent.putExtra("LiveServiceActivity.comewhere", ELIVE);
                    startActivity(intent);
                });
    }

    @Override
    protected void injectActivity() {
        // Fills the @Inject fields daoSession, publicPreference and userPreference; daoSession and
        // userPreference are read by the first request in initEventAndData.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Login type 2 is treated as teacher; this must be set before listUserIncrementsAll, which
        // builds its request from it.
        if (Global.loginType == 2) {
            isTeacher = true;
        } else {
            isTeacher = false;
        }
        // The loading dialog stays up across the start-up chain; the empty-area path of
        // initClassData closes it.
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();
        listUserIncrementsAll();
        mySensorHelper = new MySensorHelper(this);
        mySensorHelper.enable();

    }

    /**
     * 当前列表所有学校以及班级的直播服务信息
     */
    private void listUserIncrementsAll() {
        // Builds a JSON object with key "1" holding the current school id and key "0" holding
        // class ids, e.g. a teacher in classes c1 and c2 of school s1 sends
        // {"1":["s1"],"0":["c1","c2"]}. Teachers list every class stored for the user, while other
        // logins list the classes of the current student in the current school; empty class ids
        // are skipped.
        JSONObject serviceIncrments = new JSONObject();
        JSONArray classArea = new JSONArray();
        JSONArray publicArea = new JSONArray();
        if (isTeacher) {
            List<Clazz> userAllClass = ClazzManager.getUserAllClass(daoSession, uid);
            // A null class list is tolerated on the teacher path and gives an empty class array;
            // the school id is still sent.
            for (int i = 0; userAllClass != null && i < userAllClass.size(); i++) {
                String clssid = userAllClass.get(i).classId;
                if (!StringUtils.isEmpty(clssid)) {
                    classArea.put(clssid);
                }
            }
            publicArea.put(userPreference.getCurrentSchoolId());
        } else {
            List<Child> userAllClassBySchoolId = ChildManager.getUserAllClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId(), userPreference.getCurrentStudentId());
            for (Child child : userAllClassBySchoolId) {
                if (!StringUtils.isEmpty(child.classId)) {
                    classArea.put(child.classId);
                }
            }
            publicArea.put(userPreference.getCurrentSchoolId());
        }
        try {
            serviceIncrments.put("1", publicArea);
            serviceIncrments.put("0", classArea);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer is a list of ServiceItem keyed by fClassId, and when two items share an
        // fClassId the later one wins. Only a success continues to initClassData, so a failed
        // request does not reload the areas.
        MainApiService.Elive.listUserIncrementsAll(this, serviceIncrments.toString(), isTeacher)
                .subscribe(new NetworkSubscriber<List<ServiceItem>>() {
                    @Override
                    protected void onSuccess(List<ServiceItem> eliveServiceList) {
                        // Cleared first so areas no longer returned lose their old status.
                        allClassEliveService.clear();
                        if (eliveServiceList != null) {
                            for (int i = 0; i < eliveServiceList.size(); i++) {
                                allClassEliveService.put(eliveServiceList.get(i).fClassId, eliveServiceList.get(i));
                            }
                        }
                        //请求班级数据
                        initClassData();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //发表对某一条的回复数据
    private void saveLiveReply(String fCommentId, String sContent, String sReplyName) {
        // Sends the reply with the parent comment id and the sender name. On success the reply is
        // inserted at the top of the tagged comment and its total grows by one, then the hint and
        // the reply target are reset.
        JSONObject param = new JSONObject();
        try {
            param.put("fCommentId", fCommentId);
            param.put("sContent", sContent);
            param.put("sReplyName", sReplyName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MainApiService.Elive.saveLiveReply(this, param.toString(), isTeacher)
                .subscribe(new NetworkSubscriber<RepliesBean>() {
                    @Override
                    protected void onSuccess(RepliesBean repliesBean) {
                        if (currentComents != null) {
                            // The tagged comment is found with indexOf, which uses Comment.equals;
                            // if the list was reloaded and no match is found, nothing is updated
                            // and the reply target stays set.
                            int position = currentComents.indexOf(currentAtComment);
                            if (position >= 0 && position < currentComents.size()) {
                                if (currentComents.get(position).replies == null) {
                                    currentComents.get(position).replies = new ArrayList<>();
                                }
                                currentComents.get(position).total++;
                                currentComents.get(position).replies.add(0, repliesBean);
                                ((ELiveActivityDelegate) viewDelegate).setDataForCommentAdapter(currentComents);
                                ((ELiveActivityDelegate) viewDelegate).setHint("请输入内容", false);
                                currentAtComment = null;
                                ((ELiveActivityDelegate) viewDelegate).setCommentNumber();
                            }
                        }
                    }
                });
    }

    /**
     * 评论模块评论接口
     *
     * @param fClassId
     * @param sContent
     */
    private void saveLiveComment(String fClassId, String sContent) {
        // Posts a new top-level comment for the given area id. On success the input is cleared and
        // comments reload from page 1, replacing any later pages already shown.
        JSONObject param = new JSONObject();
        try {
            param.put("fClassId", fClassId);
            param.put("sContent", sContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MainApiService.Elive.saveLiveComment(this, param.toString(), isTeacher)
                .subscribe(new NetworkSubscriber<Comment>() {
                    @Override
                    protected void onSuccess(Comment backComment) {
                        ((ELiveActivityDelegate) viewDelegate).hideAndclear();
                        currentPage = 1;
                        getPageLiveComment(currentClassLiveArea.pId, String.valueOf(currentPage), "10", false);
                    }
                });
    }

    /**
     * 点击直播按钮后判断当前服务是否到期
     */
    private void getIncrementIsDredge() {
        // Teachers ask for the current school's service status, other logins for the selected
        // area's class service using its classType and pId. Both paths store the answer in
        // currentOpenService, which PLAYSUCCESS reads later to decide on timers, and then branch
        // on exists.
        if (isTeacher) {
            MainApiService.Elive.getSchoolIncrementIsDredge(this, userPreference.getCurrentSchoolId(), "", isTeacher)
                    .subscribe(new NetworkSubscriber<IsOpenService>() {
                        @Override
                        protected void onSuccess(IsOpenService isOpenService) {
                            currentOpenService = isOpenService;//存在，到期，未开通
                            if (currentOpenService == null) {
                                DialogManager.getInstance().cancelDialog();
                                ToastUtils.showToast("当前直播服务获取失败");
                            } else if (currentOpenService.exists == NUMBER0) {
                                DialogManager.getInstance().cancelDialog();
                                CommonDialog.getInstance().createDialog(ELiveActivity.this,
                                        "温馨提示", "当前公共区域直播服务已过期", null, null,
                                        "续费", v -> {
                                            if (allClassEliveService != null && allClassEliveService.get(currentClassLiveArea.pId) != null) {
                                                Intent intent = new Intent(ELiveActivity.this, WriteOrderActivity.class);
                                                intent.putExtra("service", allClassEliveService.get(currentClassLiveArea.pId));
                                                intent.putExtra("comefrom", ELIVE);
                                                startActivity(intent);
                                            } else {
                                                ToastUtils.showToast("当前服务获取失败");
                                            }
                                        }).show();
                            } else if (currentOpenService.exists == NUMBER1) {
                                // Open service: plays without any time-window check; with no
                                // selected device only a toast is shown.
                                if (currentDevice == null) {
                                    ToastUtils.showToast("当前设备不存在");
                                    DialogManager.getInstance().cancelDialog();
                                } else if (HAIKANGFACTORY.equals(currentDevice.sManuFactory)) {
                                    // For HAIKANGFACTORY, WiFi plays at once and other networks
                                    // ask for confirmation first, reopening the loading dialog on
                                    // confirm. A non-empty sNvrNumber is played with
                                    // sChannelNumber parsed as an int, otherwise sVideoNumber on
                                    // channel 1; a non-numeric channel throws
                                    // NumberFormatException. With no network at all nothing is
                                    // played.
                                    if (NetworkUtils.isNetworkAvailable(ELiveActivity.this)) {
                                        if (NetworkUtils.isWifi(ELiveActivity.this)) {
                                            currentPlayType = YINGSHI;
                                            if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                                                viewDelegate.playLive(currentPlayType, yingShiToken, currentDevice.sNvrNumber, Integer.valueOf(currentDevice.sChannelNumber));
                                            } else {
                                                viewDelegate.playLive(currentPlayType, yingShiToken, currentDevice.sVideoNumber, Integer.valueOf(1));
                                            }
                                        } else {
                                            DialogManager.getInstance().cancelDialog();
                                            CommonDialog.getInstance().createDialog(ELiveActivity.this,
                                                    "温馨提示", "当前处于非wifi状态，是否确认打开直播", null, null,
                                                    "确定", v -> {
                                                        DialogManager.getInstance().
                                                                createLoadingDialog(ELiveActivity.this, getString(R.string.common_onloading)).show();
                                                        currentPlayType = YINGSHI;
                                                        if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                                                            viewDelegate.playLive(currentPlayType, yingShiToken,
                                                                    currentDevice.sNvrNumber, Integer.valueOf(currentDevice.sChannelNumber));
                                                        } else {
                                                            viewDelegate.playLive(currentPlayType, yingShiToken,
                                                                    currentDevice.sVideoNumber, Integer.valueOf(1));
                                                        }
                                                    }).show();
                                        }
                                    }

                                } else if (DAHUAFACTORY.equals(currentDevice.sManuFactory)) {//大华
                                    // For DAHUAFACTORY the server is asked whether the device,
                                    // keyed by sNvrNumber when non-empty and sVideoNumber
                                    // otherwise, is live; only then does the delegate get the
                                    // token and the connection fields returned in DaHuaImageBean.
                                    currentPlayType = DAHUA;
                                    String xuliehao;
                                    if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                                        xuliehao = currentDevice.sNvrNumber;
                                    } else {
                                        xuliehao = currentDevice.sVideoNumber;
                                    }
                                    MainApiService.Elive.getDaHuaIsLive(ELiveActivity.this, xuliehao, "", isTeacher)
                                            .subscribe(new NetworkSubscriber<DaHuaImageBean>() {
                                                @Override
                                                protected void onSuccess(DaHuaImageBean daHuaImageBean) {
                                                    if (daHuaImageBean.exists) {
                                                        viewDelegate.playDaHuaLive(daHuaToken, daHuaImageBean.sChannel, daHuaImageBean.sServerIp, daHuaImageBean.sSerial, daHuaImageBean.sUsername, daHuaImageBean.sPwd);
                                                    } else {
                                                        DialogManager.getInstance().cancelDialog();
                                                        ToastUtils.showToast("该设备不在线");
                                                    }
                                                }
                                            });
                                }
                            } else if (currentOpenService.exists == NUMBER2) {
                                // Not opened: isInPlayTime closes the dialog and lists the windows
                                // when the current time falls outside them. hasOpenServicePlay
                                // takes its own timestamp and repeats the check, so a window that
                                // closes between the two calls is still caught there.
                                if (isInPlayTime(String.valueOf(System.currentTimeMillis()))) {
                                    hasOpenServicePlay(String.valueOf(System.currentTimeMillis()));
                                } else {
                                    DialogManager.getInstance().cancelDialog();
                                }
                            }
                        }
                    });
        } else {
            // Cleared first so a status from an earlier area is not kept; with no selected area no
            // request is made.
            currentOpenService = null;
            if (currentClassLiveArea != null) {
                final String classType = currentClassLiveArea.classType;
                String classId = currentClassLiveArea.pId;
                MainApiService.Elive.getClassIncrementIsDredge(this, classType, classId, "", isTeacher)
                        .subscribe(new NetworkSubscriber<IsOpenService>() {
                            @Override
                            protected void onSuccess(IsOpenService isOpenService) {
                                currentOpenService = isOpenService;//存在，到期，未开通
                                if (currentOpenService == null) {
                                    DialogManager.getInstance().cancelDialog();
                                    ToastUtils.showToast("当前直播服务获取失败");
                                } else if (currentOpenService.exists == NUMBER0) {
                                    DialogManager.getInstance().cancelDialog();
                                    CommonDialog.getInstance().createDialog(ELiveActivity.this,
                                            "温馨提示", "当前公共区域直播服务已过期", null, null,
                                            "续费", v -> {
                                                if (allClassEliveService != null && allClassEliveService.get(currentClassLiveArea.pId) != null) {
                                                    Intent intent = new Intent(ELiveActivity.this, WriteOrderActivity.class);
                                                    intent.putExtra("service", allClassEliveService.get(currentClassLiveArea.pId));
                                                    intent.putExtra("comefrom", ELIVE);
                                                    startActivity(intent);
                                                } else {
                                                    ToastUtils.showToast("当前服务获取失败");
                                                }
                                            }).show();
                                } else if (currentOpenService.exists == NUMBER1) {
                                    if (currentDevice == null) {
                                        ToastUtils.showToast("当前设备不存在");
                                        DialogManager.getInstance().cancelDialog();
                                    } else if (HAIKANGFACTORY.equals(currentDevice.sManuFactory)) {
                                        if (NetworkUtils.isNetworkAvailable(ELiveActivity.this)) {
                                            if (NetworkUtils.isWifi(ELiveActivity.this)) {
                                                currentPlayType = YINGSHI;
                                                if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                                                    viewDelegate.playLive(currentPlayType, yingShiToken, currentDevice.sNvrNumber, Integer.valueOf(currentDevice.sChannelNumber));
                                                } else {
                                                    viewDelegate.playLive(currentPlayType, yingShiToken, currentDevice.sVideoNumber, Integer.valueOf(1));
                                                }
                                            } else {
                                                DialogManager.getInstance().cancelDialog();
                                                CommonDialog.getInstance().createDialog(ELiveActivity.this,
                                                        "温馨提示", "当前处于非wifi状态，是否确认打开直播", null, null,
                                                        "确定", v -> {
                                                            DialogManager.getInstance().
                                                                    createLoadingDialog(ELiveActivity.this, getString(R.string.common_onloading)).show();
                                                            currentPlayType = YINGSHI;
                                                            if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                                                                viewDelegate.playLive(currentPlayType, yingShiToken, currentDevice.sNvrNumber, Integer.valueOf(currentDevice.sChannelNumber));
                                                            } else {
                                                                viewDelegate.playLive(currentPlayType, yingShiToken, currentDevice.sVideoNumber, Integer.valueOf(1));
                                                            }
                                                        }).show();
                                            }
                                        }

                                    } else if (DAHUAFACTORY.equals(currentDevice.sManuFactory)) {//大华
                                        currentPlayType = DAHUA;
                                        String xuliehao;
                                        if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                                            xuliehao = currentDevice.sNvrNumber;
                                        } else {
                                            xuliehao = currentDevice.sVideoNumber;
                                        }
                                        MainApiService.Elive.getDaHuaIsLive(ELiveActivity.this, xuliehao, "", isTeacher)
                                                .subscribe(new NetworkSubscriber<DaHuaImageBean>() {
                                                    @Override
                                                    protected void onSuccess(DaHuaImageBean daHuaImageBean) {
                                                        if (daHuaImageBean.exists) {
                                                            viewDelegate.playDaHuaLive(daHuaToken, daHuaImageBean.sChannel, daHuaImageBean.sServerIp, daHuaImageBean.sSerial, daHuaImageBean.sUsername, daHuaImageBean.sPwd);
                                                        } else {
                                                            DialogManager.getInstance().cancelDialog();
                                                            ToastUtils.showToast("该设备不在线");
                                                        }
                                                    }
                                                });
                                    }
                                } else if (currentOpenService.exists == NUMBER2) {//直播未开通免费制度
                                    if (isInPlayTime(String.valueOf(System.currentTimeMillis()))) {
                                        hasOpenServicePlay(String.valueOf(System.currentTimeMillis()));
                                    } else {
                                        DialogManager.getInstance().cancelDialog();
                                    }
                                }
                            }
                        });
            }

        }
    }

    /**
     * 倒计时触发器
     */
    private void startCountDown(int length) {
        // Stores the subscription first so callers can cancel the trial, requests all items, and
        // on completion stops the player when an area and delegate exist, clears
        // tryWatchSubscription and shows a trial-ended toast. onNext and onError do nothing, so an
        // error ends the timer silently and leaves the field set.
        RxUtils.countDown(length - 1).compose(RxUtils.rxSchedulerHelper(null)).subscribe(new Subscriber<Integer>() {
            @Override
            public void onSubscribe(Subscription s) {
                s.request(Long.MAX_VALUE);
                tryWatchSubscription = s;
            }

            @Override
            public void onNext(Integer integer) {
                if (integer == 0) {

                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {
                if (currentClassLiveArea != null && viewDelegate != null) {
                    viewDelegate.stopPlay(currentPlayType, currentClassLiveArea.classType);//先停止
                    mStatus = STOP;
                }
                tryWatchSubscription = null;
                ToastUtils.showToast("直播试看结束");
            }
        });
    }

    /**
     * 全功能直播时间结束后的停止直播，倒计时触发器
     */
    private void startCountDownToEndTime(int length) {
        // Works like startCountDown with finishLength, e.g. 1800 becomes countDown(1799). On
        // completion it stops playback only if mStatus is not STOP, so after a manual stop no
        // toast appears; either way toEndTimeSubscription returns to null.
        RxUtils.countDown(length - 1).compose(RxUtils.rxSchedulerHelper(null)).subscribe(new Subscriber<Integer>() {
            @Override
            public void onSubscribe(Subscription s) {
                s.request(Long.MAX_VALUE);
                toEndTimeSubscription = s;
            }

            @Override
            public void onNext(Integer integer) {
                if (integer == 0) {

                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {
                if (currentClassLiveArea != null && mStatus != STOP) {
                    ToastUtils.showToast("观看直播结束");
                    viewDelegate.stopPlay(currentPlayType, currentClassLiveArea.classType);//先停止
                    mStatus = STOP;
                }
                toEndTimeSubscription = null;
            }
        });
    }

    /**
     * Parses both HH:mm:ss strings on the same base day and returns the difference in whole
     * seconds, e.g. "08:00:00" to "08:30:00" gives 1800 and the reverse gives -1800. Any parse
     * failure is swallowed and gives 0.
     */
    public long dodiffertime(String dateStart, String dateStop) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date d1 = null;
        Date d2 = null;

        long diff = 0;
        try {
            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);
            diff = d2.getTime() - d1.getTime();

        } catch (Exception e) {
        }
        return diff / 1000;

    }

    /**
     * 判断当前时间是否在学校的开放时间内  不在会显示几个时间段
     *
     * @param currentTimeStemp
     * @return
     */
    public boolean isInPlayTime(String currentTimeStemp) {
        // Compares the current HH:mm:ss against up to three open windows of the area's
        // ServiceItem.rule. Zero-padded times sort correctly as strings, so "09:15:00" lies inside
        // "08:00:00" to "11:30:00", with both ends included. A window whose end is "00:00:00"
        // counts as open at any time. It needs a selected area with a known ServiceItem.
        boolean isInTime = false;
        String serviceTime = TimeUtils.getFormatTime(new Date(Long.valueOf(currentTimeStemp)), "HH:mm:ss");
        ServiceItem serviceItem = allClassEliveService.get(currentClassLiveArea.pId);
        ServiceItem.TimePeriod timePeriod = serviceItem.rule;
        StringBuffer time = new StringBuffer();
        if (timePeriod.openStartTimeFirst != null && timePeriod.openEndTimeFirst != null) {
            // Each complete window also adds a line such as "08:00-11:30" to the text shown when
            // no window matches; substring(0, 5) needs at least five characters in both times.
            time.append(timePeriod.openStartTimeFirst.substring(0, 5) + "-" + timePeriod.openEndTimeFirst.substring(0, 5));
            if (serviceTime.compareTo(timePeriod.openStartTimeFirst) >= 0 &&
                    serviceTime.compareTo(timePeriod.openEndTimeFirst) <= 0) {
                isInTime = true;
            }
            if (timePeriod.openEndTimeFirst.equals("00:00:00")) {
                isInTime = true;
            }
        }
        if (timePeriod.openStartTimeSecond != null && timePeriod.openEndTimeSecond != null) {
            time.append("\n" + timePeriod.openStartTimeSecond.substring(0, 5) + "-" + timePeriod.openEndTimeSecond.substring(0, 5));
            if (serviceTime.compareTo(timePeriod.openStartTimeSecond) >= 0 &&
                    serviceTime.compareTo(timePeriod.openEndTimeSecond) <= 0) {
                isInTime = true;
            }
            if (timePeriod.openEndTimeSecond.equals("00:00:00")) {
                isInTime = true;
            }
        }
        if (timePeriod.openStartTimeThird != null && timePeriod.openEndTimeThird != null) {
            time.append("\n" + timePeriod.openStartTimeThird.substring(0, 5) + "-" + timePeriod.openEndTimeThird.substring(0, 5));
            if (serviceTime.compareTo(timePeriod.openStartTimeThird) >= 0 &&
                    serviceTime.compareTo(timePeriod.openEndTimeThird) <= 0) {
                isInTime = true;
            }
            if (timePeriod.openEndTimeThird.equals("00:00:00")) {
                isInTime = true;
            }
        }
        // Outside every window the loading dialog is closed here and the window list is shown to
        // the user.
        if(!isInTime){
            DialogManager.getInstance().cancelDialog();
            SingleDialog.getInstance().createDialog(this,"开放时间段",time.toString(),null,v->{

            }).show();
        }
        return isInTime;
    }

    /**
     * 在开放时间内时计算剩余观看时长并开始播放
     *
     * @param currentTimeStemp
     */
    final void hasOpenServicePlay(String currentTimeStemp) {
        // Repeats the window test of isInPlayTime and also sets finishLength to the seconds left
        // in the matching window; when several match, the last one checked wins. For example at
        // 10:00:00 with a first window 08:00:00 to 11:00:00, if TimeUtils.getTimeDifferenceLength
        // returns 3,600,000 milliseconds, finishLength becomes 3600.
        boolean isInTime = false;
        String serviceTime = TimeUtils.getFormatTime(new Date(Long.valueOf(currentTimeStemp)), "HH:mm:ss");
        ServiceItem serviceItem = allClassEliveService.get(currentClassLiveArea.pId);
        ServiceItem.TimePeriod timePeriod = serviceItem.rule;
        StringBuffer time = new StringBuffer();
        if (timePeriod.openStartTimeFirst != null && timePeriod.openEndTimeFirst != null) {
            time.append(timePeriod.openStartTimeFirst.substring(0, 5) + "-" + timePeriod.openEndTimeFirst.substring(0, 5));
            if (serviceTime.compareTo(timePeriod.openStartTimeFirst) >= 0 &&
                    serviceTime.compareTo(timePeriod.openEndTimeFirst) <= 0) {
                isInTime = true;
                finishLength = (int) (TimeUtils.getTimeDifferenceLength(serviceTime, TimeUtils.HHMMSS, timePeriod.openEndTimeFirst, TimeUtils.HHMMSS) / 1000);
            }
            if (timePeriod.openEndTimeFirst.equals("00:00:00")) {
                isInTime = true;
                // An end of "00:00:00" is treated as lasting a full day from now, 24 × 60 × 60 =
                // 86400 seconds.
                finishLength = 24 * 60 * 60;
            }
        }
        if (timePeriod.openStartTimeSecond != null && timePeriod.openEndTimeSecond != null) {
            time.append("\n" + timePeriod.openStartTimeSecond.substring(0, 5) + "-" + timePeriod.openEndTimeSecond.substring(0, 5));
            if (serviceTime.compareTo(timePeriod.openStartTimeSecond) >= 0 &&
                    serviceTime.compareTo(timePeriod.openEndTimeSecond) <= 0) {
                isInTime = true;
                finishLength = (int) (TimeUtils.getTimeDifferenceLength(serviceTime, TimeUtils.HHMMSS, timePeriod.openEndTimeSecond, TimeUtils.HHMMSS) / 1000);
            }
            if (timePeriod.openEndTimeSecond.equals("00:00:00")) {
                isInTime = true;
                finishLength = 24 * 60 * 60;
            }
        }
        if (timePeriod.openStartTimeThird != null && timePeriod.openEndTimeThird != null) {
            time.append("\n" + timePeriod.openStartTimeThird.substring(0, 5) + "-" + timePeriod.openEndTimeThird.substring(0, 5));
            if (serviceTime.compareTo(timePeriod.openStartTimeThird) >= 0 &&
                    serviceTime.compareTo(timePeriod.openEndTimeThird) <= 0) {
                isInTime = true;
                finishLength = (int) (TimeUtils.getTimeDifferenceLength(serviceTime, TimeUtils.HHMMSS, timePeriod.openEndTimeThird, TimeUtils.HHMMSS) / 1000);
            }
            if (timePeriod.openEndTimeThird.equals("00:00:00")) {
                isInTime = true;
                finishLength = 24 * 60 * 60;
            }
        }
        if (!isInTime) {
            DialogManager.getInstance().cancelDialog();
            SingleDialog.getInstance().createDialog(this, "开放时间段", time.toString(), null, v -> {
            }).show();
        } else {
            // Inside a window it follows the same device paths as the open-service branch of
            // getIncrementIsDredge; finishLength is used later when PLAYSUCCESS arms the end
            // countdown.
            if (currentDevice == null) {
                ToastUtils.showToast("当前设备不存在");
                DialogManager.getInstance().cancelDialog();
            } else {
                if (HAIKANGFACTORY.equals(currentDevice.sManuFactory)) {
                    if (NetworkUtils.isNetworkAvailable(ELiveActivity.this)) {
                        if (NetworkUtils.isWifi(this)) {
                            currentPlayType = YINGSHI;
                            if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                                viewDelegate.playLive(currentPlayType, yingShiToken, currentDevice.sNvrNumber, Integer.valueOf(currentDevice.sChannelNumber));
                            } else {
                                viewDelegate.playLive(currentPlayType, yingShiToken, currentDevice.sVideoNumber, Integer.valueOf(1));
                            }
                        } else {
                            DialogManager.getInstance().cancelDialog();
                            CommonDialog.getInstance().createDialog(ELiveActivity.this,
                                    "温馨提示", "当前处于非wifi状态，是否确认打开直播", null, null,
                                    "确定", v -> {

                                        DialogManager.getInstance().
                                                createLoadingDialog(this, getString(R.string.common_onloading)).show();
                                        currentPlayType = YINGSHI;
                                        if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                                            viewDelegate.playLive(currentPlayType, yingShiToken, currentDevice.sNvrNumber, Integer.valueOf(currentDevice.sChannelNumber));
                                        } else {
                                            viewDelegate.playLive(currentPlayType, yingShiToken, currentDevice.sVideoNumber, Integer.valueOf(1));
                                        }
                                    }).show();
                        }
                    }
                } else if (DAHUAFACTORY.equals(currentDevice.sManuFactory)) {//大华
                    currentPlayType = DAHUA;
                    String xuliehao;
                    if (currentDevice.sNvrNumber != null && !currentDevice.sNvrNumber.isEmpty()) {
                        xuliehao = currentDevice.sNvrNumber;
                    } else {
                        xuliehao = currentDevice.sVideoNumber;
                    }
                    MainApiService.Elive.getDaHuaIsLive(ELiveActivity.this, xuliehao, "", isTeacher)
                            .subscribe(new NetworkSubscriber<DaHuaImageBean>() {
                                @Override
                                protected void onSuccess(DaHuaImageBean daHuaImageBean) {
                                    if (daHuaImageBean.exists) {
                                        viewDelegate.playDaHuaLive(daHuaToken, daHuaImageBean.sChannel, daHuaImageBean.sServerIp, daHuaImageBean.sSerial, daHuaImageBean.sUsername, daHuaImageBean.sPwd);
                                    } else {
                                        DialogManager.getInstance().cancelDialog();
                                        ToastUtils.showToast("该设备不在线");
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * 跳转到直播购买页
     */
    final void gotoByService() {
        // Same rules as CLICKTOPAYACTIVITY, plus a failure toast when the area has no ServiceItem.
        // currentClassLiveArea must be set, since the map is read before the null check.
        ServiceItem serviceItem = allClassEliveService.get(currentClassLiveArea.pId);
        if (allClassEliveService != null && serviceItem != null) {
            if (SCHOOLNOTOPEN.equals(serviceItem.renew)) {
                ToastUtils.showToast("该学校尚未开通直播服务");
            } else if (SCHOOLNOTARRIVE.equals(serviceItem.renew)) {
                ToastUtils.showToast("该学校直播服务尚未到开通时间");
            } else {
                Intent intent = new Intent(this, WriteOrderActivity.class);
                intent.putExtra("service", serviceItem);
                intent.putExtra("comefrom", ELIVE);
                startActivity(intent);
            }
        } else {
            ToastUtils.showToast("当前服务获取失败");
        }
    }

    /**
     * 获取所有母评论
     *
     * @param clssId
     * @param page
     * @param rows
     */
    private void getPageLiveComment(String clssId, String page, String rows, boolean isLoadMore) {
        // Sends the area id, page and row count as strings. A first-page load empties
        // currentComents before adding, a load-more appends. Load more stays enabled when a page
        // returns at least 10 items, e.g. 10 enables another request and 7 disables it; a null
        // list leaves the setting unchanged but still redraws.
        JSONObject param = new JSONObject();
        try {
            param.put("fClassId", clssId);
            param.put("page", page);
            param.put("rows", rows);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MainApiService.Elive.getPageLiveComment(this, param.toString(), isLoadMore, isTeacher)
                .subscribe(new NetworkSubscriber<CommentData>() {
                    @Override
                    protected void onSuccess(CommentData commentData) {
                        List<Comment> comments = commentData.getList();
                        if (!isLoadMore) {
                            currentComents.clear();
                        }
                        if (comments != null) {

                            if (comments != null && comments.size() >= 10) {
                                ((ELiveActivityDelegate) viewDelegate).setLoadMoreEnable(true);
                            } else {
                                ((ELiveActivityDelegate) viewDelegate).setLoadMoreEnable(false);
                            }
                            currentComents.addAll(comments);
                        }
                        ((ELiveActivityDelegate) viewDelegate).setDataForCommentAdapter(currentComents);
                    }

                    @Override
                    public void onComplete() {
                        // The load-more spinner is closed only for load-more requests.
                        if (isLoadMore) {
                            ((ELiveActivityDelegate) viewDelegate).loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * 根据班级Id获取某一设备的信息
     *
     * @param pid
     */
    private void getDeviceDataByAreaId(String pid, String type, boolean needDialog) {
        // Sends pId and classType, stores the whole answer in currentDeviceAreaInfo, refreshes the
        // two play tokens and isExist, then updates the device row. needDialog is passed through
        // to the API call.
        JSONObject param = new JSONObject();
        try {
            param.put("pId", pid);
            param.put("classType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MainApiService.Elive.getDeviceInfoClasses(this, param.toString(), isTeacher, needDialog)//
                .subscribe(new NetworkSubscriber<DeviceAreaInfo>() {
                    @Override
                    protected void onSuccess(DeviceAreaInfo deciceAreaInfo) {
                        currentDeviceAreaInfo = deciceAreaInfo;
                        if (isTeacher) {
                            yingShiToken = deciceAreaInfo.accessToken;
                        } else {
                            yingShiToken = deciceAreaInfo.accessTokenHaiKang;
                        }
                        daHuaToken = deciceAreaInfo.accessTokenDaHua;

                        isExist = deciceAreaInfo.exists;
                        // With no device the row is hidden and currentDevice cleared, but
                        // currentDeviceList keeps its old entries. Otherwise the server list
                        // replaces currentDeviceList and its first entry is selected and becomes
                        // currentDevice, so play targets the first camera until the user picks
                        // another.
                        if (DEVICENOTEXIST.equals(deciceAreaInfo.exists)) {
                            ((ELiveActivityDelegate) viewDelegate).setDeviceAngleVisiable(false);
                            currentDevice = null;
                        } else {
                            ((ELiveActivityDelegate) viewDelegate).setDeviceAngleVisiable(true);
                            currentDeviceList.clear();
                            if (deciceAreaInfo.device != null && deciceAreaInfo.device.size() > NUMBER0) {
                                currentDeviceList = deciceAreaInfo.device;
                                if (currentDeviceList.size() > NUMBER0) {
                                    currentDeviceList.get(NUMBER0).isSelect = true;
                                    currentDevice = currentDeviceList.get(NUMBER0);
                                } else {
                                    currentDevice = null;
                                }
                                ((ELiveActivityDelegate) viewDelegate).setDataForAngelAdapter(currentDeviceList);
                            } else {
                                currentDevice = null;
                            }
                            ((ELiveActivityDelegate) viewDelegate).setDataForAngelAdapter(currentDeviceList);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 抽取方法 为了获取班级数据
     */
    private void initClassData() {
        // Builds the id lists for the area request. Teachers send the current school's classes
        // without duplicate class ids; other logins send the classes of the current student. Both
        // send the current school id in schoolIds.
        JSONObject listClassParam = new JSONObject();
        if (isTeacher) {
            JSONArray classTeacherIds = new JSONArray();
            JSONArray schoolIds = new JSONArray();
            List<Clazz> userAllClass = ClazzManager.getClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId());

            // Removes later entries that repeat an earlier classId, scanning from the end so a
            // removal does not shift rows still to be checked, e.g. classIds A, B, A, C, B become
            // A, B, C.
            for (int i = 0; i < userAllClass.size(); i++) {
                Clazz child = userAllClass.get(i);
                for (int j = userAllClass.size() - 1; j > i; j--) {
                    if (userAllClass.get(j).classId.equals(child.classId)) {
                        userAllClass.remove(j);
                    }
                }
            }
            for (int i = 0; i < userAllClass.size(); i++) {
                String clssid = userAllClass.get(i).classId;
                String schoolId = userAllClass.get(i).schoolId;
                classTeacherIds.put(clssid);
            }
            schoolIds.put(userPreference.getCurrentSchoolId());
            try {
                listClassParam.put("classTeacherIds", classTeacherIds);
                listClassParam.put("schoolIds", schoolIds);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            String currentStudentId = userPreference.getCurrentStudentId();
            JSONArray classParentIds = new JSONArray();
            JSONArray schoolIds = new JSONArray();
            List<Child> userAllClass = ChildManager.getUserAllClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId(), currentStudentId);
            // Drops entries whose userId differs from the current student id before the class ids
            // are collected.
            for (int i = 0; i < userAllClass.size(); i++) {
                Child child = userAllClass.get(i);
                if (!child.userId.equals(currentStudentId)) {
                    userAllClass.remove(child);
                }
            }
            for (Child child : userAllClass) {
                if (!StringUtils.isEmpty(child.classId)) {
                    classParentIds.put(child.classId);
                }
            }
            schoolIds.put(userPreference.getCurrentSchoolId());
            try {
                listClassParam.put("classParentIds", classParentIds);
                listClassParam.put("schoolIds", schoolIds);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        listClassParam.toString();
        MainApiService.Elive.getListClasses(this, listClassParam.toString(), isTeacher)//
                .subscribe(new NetworkSubscriber<List<ClassLiveArea>>() {
                    @Override
                    protected void onSuccess(List<ClassLiveArea> classLiveAreas) {
                        // On success the first returned area becomes the selection and its banner
                        // is drawn, any stream and end timer are stopped, then devices (without a
                        // dialog) and page 1 of comments are requested and the header shows the
                        // school, class nick name and student name.
                        mcurrentClassLiveAreas.clear();
                        if (classLiveAreas != null && classLiveAreas.size() > 0) {
                            mcurrentClassLiveAreas.addAll(classLiveAreas);
                            mcurrentClassLiveAreas.get(0).isSelect = true;
                            currentClassLiveArea = mcurrentClassLiveAreas.get(0);
                            ((ELiveActivityDelegate) viewDelegate).setDataForClassAreaAdapter(mcurrentClassLiveAreas);

                            //处理上部分逻辑
                            ServiceItem serviceItem = allClassEliveService.get(currentClassLiveArea.pId);
                            if (serviceItem != null) {
                                dealWithTopShow(serviceItem.sStatus, currentClassLiveArea.classType, serviceItem);
                            }

                            if (currentClassLiveArea != null) {
                                viewDelegate.stopPlay(currentPlayType, currentClassLiveArea.classType);//先停止
                                mStatus = STOP;
                                if (toEndTimeSubscription != null) {
                                    toEndTimeSubscription.cancel();
                                }
                            }
                            getDeviceDataByAreaId(mcurrentClassLiveAreas.get(0).pId, mcurrentClassLiveAreas.get(0).classType, false);
                            // Comments restart from page 1 on every area list load.
                            currentPage = 1;
                            getPageLiveComment(mcurrentClassLiveAreas.get(0).pId, String.valueOf(currentPage), "10", false);
                            ((ELiveActivityDelegate) viewDelegate).setForSchoolAndClass(currentClassLiveArea.schoolName, currentClassLiveArea.sNickName, userPreference.getCurrentStudentName());
                        }
                        else {
                            //如果没有班级就展示干掉之前班级的操作
                            ((ELiveActivityDelegate) viewDelegate).setDataForClassAreaAdapter(mcurrentClassLiveAreas);
                            ((ELiveActivityDelegate) viewDelegate).setDataForCommentAdapter(currentComents);
                            ((ELiveActivityDelegate) viewDelegate).setDataForAngelAdapter(currentDeviceList);
                            ((ELiveActivityDelegate) viewDelegate).setForSchoolAndClass(userPreference.getCurrentSchoolName(), "", userPreference.getCurrentStudentName());
                            // With no areas the adapters are redrawn with the emptied area list
                            // and the current comment and device lists, the header shows only the
                            // school and student, the play type is reset and the start-up loading
                            // dialog is closed.
                            currentPlayType = "";
                            DialogManager.getInstance().cancelDialog();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Leaving the screen always ends the trial timer and, when an area is selected, stops the
     * stream and the end timer.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (tryWatchSubscription != null) {
            tryWatchSubscription.cancel();
        }
        if (currentClassLiveArea != null) {
            viewDelegate.stopPlay(currentPlayType, currentClassLiveArea.classType);//先停止
            mStatus = STOP;
            if (toEndTimeSubscription != null) {
                toEndTimeSubscription.cancel();
            }
        }
    }

    /**
     * 处理界面当前展示文字显示
     *
     * @param exists
     * @param classType
     * @param serviceItem
     */
    private void dealWithTopShow(String exists, String classType, ServiceItem serviceItem) {
        //siStatus，“0”为过期续费，“1”为正常使用，“2”为未开通
        if (CLASSTIMEOUT.equals(exists)) {
            // Sets the banner under the player from the service's sStatus, passed in as exists,
            // and the area's classType. Expired shows a renewal notice for either area type; open
            // shows nothing except the near-expiry case below; not opened shows a notice unless a
            // public area has payType SCHOOLNOTOPEN.
            if (PUBLICAREA.equals(classType)) {
                viewDelegate.setDeviceBottomVisiable("您开通的公共区域直播服务已过期");
            } else if (CLASSAREA.equals(classType)) {
                viewDelegate.setDeviceBottomVisiable("您开通的该班级直播服务已过期");
            }
        } else if (CLASSOPEN.equals(exists)) {
            if (PUBLICAREA.equals(classType)) {
                viewDelegate.setDeviceBottomVisiable("");
            } else if (CLASSAREA.equals(classType)) {
                // remainTime must parse as a float or Float.valueOf throws; e.g. "5" is at most 7
                // and shows the renewal warning, while "30" clears the banner.
                Float aFloat = Float.valueOf(serviceItem.remainTime);
                if (aFloat <= NUMBER7) {
                    viewDelegate.setDeviceBottomVisiable("您的直播服务即将过期，请注意及时续费");
                } else {
                    viewDelegate.setDeviceBottomVisiable("");
                }
            }
        } else if (CLASSNOTOPEN.equals(exists)) {
            if (PUBLICAREA.equals(classType)) {
                if (SCHOOLNOTOPEN.equals(serviceItem.payType)) {
                    for (Map.Entry<String, ServiceItem> stringServiceItemEntry : allClassEliveService.entrySet()) {
                        if (ONLINE.equals(stringServiceItemEntry.getValue().sStatus)) {
                        }
                    }
                    viewDelegate.setDeviceBottomVisiable("");
                } else {
                    viewDelegate.setDeviceBottomVisiable("您尚未开通公共区域直播服务");
                }
            } else if (CLASSAREA.equals(classType)) {
                viewDelegate.setDeviceBottomVisiable("您尚未开通该班级直播服务");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape back only rotates to portrait; a second press then closes the screen.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Repeats the onStop clean-up, then disables the sensor helper enabled in initEventAndData
        // before calling super.
        if (tryWatchSubscription != null) {
            tryWatchSubscription.cancel();
        }
        if (currentClassLiveArea != null) {
            viewDelegate.stopPlay(currentPlayType, currentClassLiveArea.classType);//先停止
            mStatus = STOP;
            if (toEndTimeSubscription != null) {
                toEndTimeSubscription.cancel();
            }
        }
        mySensorHelper.disable();
        super.onDestroy();
    }

    // 全屏操作
    private void fullScreen(boolean enable) {
        // Sets or clears FLAG_FULLSCREEN through the window attributes and adds or clears
        // FLAG_LAYOUT_NO_LIMITS, which lets the window extend outside the screen bounds while in
        // landscape.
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

    @Override
    protected boolean isShowToolBar() {
        return super.isShowToolBar();
    }

    /**
     * 设置全屏显示
     *
     * @param activity act
     */
    public void setFullScreen(Activity activity) {
        // setFlags with FLAG_FULLSCREEN as both value and mask turns that flag on and leaves the
        // other window flags unchanged.
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 取消全屏显示
     *
     * @param activity act
     */
    public void quitFullScreen(Activity activity) {
        // Undoes both flags, with the same effect as fullScreen(false).
        final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    protected Class<ELiveActivityDelegate> getDelegateClass() {
        return ELiveActivityDelegate.class;
    }

    @Override
    public ArrayList<String> getBroadcastAction() {
        // Lists the actions this screen answers in dealWithBroadcastAction: screen off,
        // connectivity change and the device-deleted push.
        ArrayList<String> actionList = new ArrayList<>();
        actionList.add(Intent.ACTION_SCREEN_OFF);
        actionList.add(ConnectivityManager.CONNECTIVITY_ACTION);
        actionList.add(PUSH_DEVICEDELETED);
        return actionList;
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        // Screen off stops only a stream whose mStatus is PLAYING; the == test works because
        // mStatus is only ever assigned the constants.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            if (mStatus == PLAYING && currentPlayType != null && currentClassLiveArea != null) {

                viewDelegate.stopPlay(currentPlayType, currentClassLiveArea.classType);//先停止
                mStatus = STOP;
                if (toEndTimeSubscription != null) {
                    toEndTimeSubscription.cancel();
                }
            }
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // A connectivity change stops the stream only when no network is left, whatever
            // mStatus says.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                if (currentPlayType != null && currentClassLiveArea != null) {

                    viewDelegate.stopPlay(currentPlayType, currentClassLiveArea.classType);//先停止
                    mStatus = STOP;
                    if (toEndTimeSubscription != null) {
                        toEndTimeSubscription.cancel();
                    }
                }
            }
        } else if (PUSH_DEVICEDELETED.equals(intent.getAction())) {//设备被删除
            // The pushed number is matched against the same key used to start playback, the NVR
            // number when non-empty and the video number otherwise. On a match the stream and end
            // timer stop and, unless a SingleDialog is already showing, a notice appears whose
            // button reruns listUserIncrementsAll to reload everything.
            if (currentPlayType != null && currentClassLiveArea != null) {
                String deleteVideoNumber = intent.getStringExtra(PUSH_VIDEONUMBER);
                if (currentDevice != null && deleteVideoNumber.equals(
                        currentDevice.sNvrNumber == null || currentDevice.sNvrNumber.isEmpty() ? currentDevice.sVideoNumber : currentDevice.sNvrNumber)) {
                    viewDelegate.stopPlay(currentPlayType, currentClassLiveArea.classType);//先停止
                    mStatus = STOP;
                    if (toEndTimeSubscription != null) {
                        toEndTimeSubscription.cancel();
                    }
                    if (!SingleDialog.getInstance().isShow()) {
                        SingleDialog.getInstance()
                                .createDialog(this, "温馨提示", "您观看的e直播摄像头已被删除", null, v -> {
                                    listUserIncrementsAll();
                                }).show();
                    }
                }
            }
        }
    }


    @Override
    protected void setStatusBar() {
        // When dark status-bar mode can be set the bar is coloured white with 0 as the last
        // argument; otherwise it is coloured black with 255.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(ELiveActivity.this, Color.BLACK, 255);
        }

    }


}
