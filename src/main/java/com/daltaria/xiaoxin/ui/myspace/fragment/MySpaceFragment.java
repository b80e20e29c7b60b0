/*
 * Drives the personal space feed screen: it fetches a paged list of posts for the user's school
 * and classes, the banner adverts and whether the user owns any gifts, and hands the results to
 * MySpaceFragmentDelegate for display. Loading starts in initData, which resolves the school,
 * student and class ids and then calls goUpdateData. Later pages come from gotoMoreData and
 * pull-to-refresh from gotofresh, and all three share the list, page and classId fields. Taps
 * arrive as view messages in onInteractive and as Rx events in dealWithRxEvent, and many of them
 * open other screens. onActivityResult writes those screens' results back into the item at
 * cPostion, while the local broadcasts listed in getLocalBroadcastAction trigger reloads or count
 * updates.
 */
package com.daltaria.xiaoxin.ui.myspace.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.SpacePreference;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.AdvertisementData;
import com.daltaria.xiaoxin.model.EventModel;
import com.daltaria.xiaoxin.model.MySpaceData;
import com.daltaria.xiaoxin.ui.myspace.activity.DynamicBodyActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.GiftInforActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.GovermentActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.OthersGiftInforActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.PublishDynamicActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.SendGiftActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.SpaceShopActivity;
import com.daltaria.xiaoxin.ui.myspace.delegate.MySpaceFragmentDelegate;
import com.daltaria.xiaoxin.ui.myspace.model.MySelfGiftData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * des:我的tap
 */

public class MySpaceFragment extends MainBaseFragment<MySpaceFragmentDelegate>{

    private static final String MYSPACE = "我的空间";
    /**
     * Index in list of the item whose detail, comment or gift screen was opened last.
     * onActivityResult, the gift broadcast and COMMENT_GIFNUMBER write their results into the item
     * at this index, so it must still point at the same post when the result arrives.
     */
    private int cPostion = 0;
    private String admireNum = "";
    /**
     * Page number for the next load-more request. A full reply of MAX_CONUNT items sets it to the
     * server's page plus one, and a short reply leaves it unchanged. For example, a reply for page
     * 2 with 10 items makes the next request ask for page 3.
     */
    private int page = 1;
    private int postion =0;
    /**
     * Scratch value for the gift count, parsed and incremented when the gift number broadcast
     * arrives.
     */
    private int gifNumber = 0;
    private String dynamicId = "";
    /**
     * Set in initData to uid for a personal login (type 0) and to the stored current student
     * otherwise. getClassId uses it to pick a parent's classes.
     */
    private String studentId = "";
    /**
     * Class ids joined by semicolons, built by getClassId and sent with every feed request. When
     * it is empty, goUpdateData shows an empty list without asking the server.
     */
    private String classId = "";
    private List<LocalMedia> selectList = new ArrayList<>();//相册相机选中到的数据
    /**
     * Holds at most one entry, under the fixed key ID: the id of the like request that is in
     * flight. A second tap on the same id is ignored until the response or its failure clears the map.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * -1 until getMyselfGift first answers, then 1 if the user's own gift list has entries and 0
     * if not. The gift tap handler opens the send screen only on 1, so both 0 and -1 lead to the
     * shop.
     */
    private int isHaveGift = -1;
    //页面Item控件监听
    public static final String EVENT_ACTION_NEXT = "nextinfor";//点击进入到详情界面
    public static final String ACITON_GIFT = "clikgift";//点击礼物按钮
    public static final String COMMENT_CONTENT = "comment_content";//自定义对话框－－评论动态，
    public static final String COMMENT_GIFNUMBER = "comment_gifnumber";//评论赠送礼物成功后的broadcastReceiver接收addition
    public static final String COMMENT_ACCEP_NAME = "comment_accep_name";
    public static final String COMMENT_ACCEP_ID = "comment_accep_id";
    public static final String COMMENT_NUMBER = "comment_number";//回复二级评论条数发送
    public static final String COMMENT_USER_NAME = "comment_user_name";//回复之后二级评论跳转到详情界面传递的user_name
    public static final String COMMENT_USER_PIC = "comment_user_head_pic";//回复之后二级评论跳转到详情界面传递的user_head_pic
    public static final String ACTION_COMMNET = "gotocomment";//评论
    public static final String ADMIRESTATUS = "admireStatus";//1已点赞，0未点赞
    public static final String ADMIRENUM = "admireNum";
    public static final String DELETESTATUS = "deleteStatus";//是否删除过态
    public static final String ACTION_ADMIRE = "admire";
    public static final String ACTION_PUBLISH = "publish";
    public static final String ACTION_GOVER = "gover";
    public static final String ACTION_SANJIEHE = "sanjiehe";
    public static final String ACTION_VIDEO = "action_video";
    public static final String LOADMORE = "loadmore";
    public static final String REFRESH = "refresh";
    public static final String DYNAMICID = "dynamicId";//礼品主键
    public static final int COMMENT_DTO = 3;//二级评论传输对象
    public static final String POSTION = "postion";
    public static final String CREATORNAME = "creatorName";
    public static final String CREATORID = "creatorId";

    public static final String COMEFROM = "comefrom";//标示从哪个跳过来的
    public static final String USERTYPE = "userType";
    public static final String ACCEPTUSERTYPE = "acceptUserType";
    public static final String  ID = "id";
    public static String EXUECOMPREHENSIVE = "exue_comprehensive";
    public static String EXUEPARENT = "exue_parent";
    private static final String TYPE="type";


    public static final String EXTRA_ITEM = "extar_item";//onactivityResult回调总要从新赋值的key
    public static final String EXTRA_INFOR = "extar_infor";//用于区分从哪个fragment界面传递的数据

    public static final String Mob = "mob";//htmlurl分享参数
    public static final String Mob1 = "mob1";//通过通知发布activity过来的数组fenxsiang

    /**
     * This class's own result code, 2000, not Activity.RESULT_OK, so a launched screen must return
     * 2000 for onActivityResult to reload the feed.
     */
    public static final int RESULT_OK = 2000;//请求刷新界面
    public static final int RESULT_GIFT_OK = 100;//赠送礼物成功之后的reulst回调值
    public static final int RESULT_ZAN_OK = 99;//点赞成功之后的reulst回调值
    public static final int RESULT_DELETE_NUMBER = 98;//一级评论成功之后的reulst回调值
    public static final int RESULT_DYNAMIC = 999;
    public static final String EXTRAS_BUNDLE = "bundle";
    public static final int RESULT_NEXT = 1002;
    private static final String ADMIRE_STAUS = "1";//已点赞
    private static final String ADMIRE_STAUSN = "0";//未点赞
    /**
     * First page number. goUpdateData always requests this page, and when classId is empty it
     * stops the refresh indicator only while page still equals this value.
     */
    private static final int PAGE = 1;
    /**
     * A reply with fewer items than this is taken as the last page and turns load more off. A
     * reply with exactly 10 or more items keeps load more on.
     */
    private static final int MAX_CONUNT = 10;//一页显示最大条数
    private static final String HTMLURL = "htmlURL";

    @Inject
    DaoSession daoSession;
    @Inject
    UserPreference userPreference;
    @Inject
    SpacePreference spacePreference;

    /**
     * Posts shown by the delegate, in server order. The first load and refresh replace it, load
     * more appends to it, and the result handlers edit its items in place before asking the
     * delegate to redraw.
     */
    private List<MySpaceData.InfoBean> list = new ArrayList<>();
    private String schoolId = "";
    /**
     * Read from user preferences. An empty value hides the entry, and a non-empty value is the
     * page that ACTION_SANJIEHE opens.
     */
    private String sanJieHeUrl = "";

    @Override
    public void onInteractive(String message, Bundle response) {
        // REFRESH resets page to 1 before fetching, so the request asks for the first page again.
        // Messages not listed here are ignored.
        switch (message) {
            case ACTION_PUBLISH:
                dealWithPublish();
                break;
            case REFRESH:
                page = 1;
                //下拉刷新数据
                gotofresh();
                break;
            case LOADMORE:
                //上拉加载更多
                gotoMoreData();
                break;
            case ACTION_GOVER:
                mContent.startActivity(new Intent(mContent, GovermentActivity.class));
                break;
            case ACTION_SANJIEHE:
                OpenHtmlActivity.navToOpenHtml((Activity) mContent, "“三结合”教育平台", "", "", sanJieHeUrl, "");
                break;
            case ACTION_VIDEO:
                getVideoPermisson();
                break;
        }
    }

    private void getVideoPermisson() {
        // A parent login (type 1) may record video only when at least one child is stored locally
        // for uid. Other login types go straight to the camera permission request.
        if (Global.loginType == 1) {
            List<Child> children = ChildManager.getAllChild(daoSession, uid);
            if (children != null && children.size() > 0) {
                gotoOpenCamera();
            } else {
                ToastUtils.showToast("您还没有添加孩子，无法发布视频");
            }
        } else {
            gotoOpenCamera();
        }
    }

    private void gotoOpenCamera() {
        // Asks for the camera permission each time through rxPermissions. The camera opens only
        // when the permission is granted; otherwise a toast is shown.
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe((Boolean granted) -> {
                    if (granted) {
                        openCamera();
                    } else {
                        // 拒绝申请权限
                        ToastUtils.showToast(getString(R.string.open_camera));
                    }
                });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // schoolId stays empty until initData runs, so gift status is refetched on each return to
        // view only after the first load.
        if(!StringUtils.isEmpty(schoolId)){
            //恢复数据
            getMyselfGift();}
    }

    /**
     * The result comes back to onActivityResult under request code 188, which passes the captured
     * media on to the publish screen. Photos are saved under Global.imgPath and videos under
     * Global.VIDEOPATH, with compression turned off.
     */
    private void openCamera() {
        // 打开相机录制视频
        PictureSelector.create(this)
                .openCamera(2)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(true)
                .setOutputCameraPath(Global.imgPath)// 自定义拍照保存路径
                .setOutputVideoPath(Global.VIDEOPATH)
                .compressGrade(3)//luban压缩档次
                .isCamera(true)// 是否显示拍照按钮
                .compress(false)// 是否压缩
                .compressMode(1)//压缩模式
                .setStyle(Global.loginType)//动态样式配置
                .forResult(188);//结果回调onActivityResult code
    }
    private void dealWithPublish() {
        // Uses the same child rule as video, so a parent without a stored child gets a toast
        // instead. The publish screen is started for RESULT_NEXT, so returning RESULT_OK from it
        // reloads the feed in onActivityResult.
        if(Global.loginType == 1){
            List<Child> children = ChildManager.getAllChild(daoSession,uid);
            if(children!= null&&children.size()>0) {
                //发布动态
                Intent intent = new Intent(getActivity(), PublishDynamicActivity.class);
                this.startActivityForResult(intent, RESULT_NEXT);
                getActivity().overridePendingTransition(R.anim.common_popup_anim_in, R.anim.activity_anim_alpha);
            }else{
                ToastUtils.showToast("您还没有添加孩子，无法发布动态");
            }
        }else{
            //发布动态
            Intent intent = new Intent(getActivity(), PublishDynamicActivity.class);
            this.startActivityForResult(intent, RESULT_NEXT);
            getActivity().overridePendingTransition(R.anim.common_popup_anim_in, R.anim.activity_anim_alpha);
        }
    }

    //加载更多
    private void gotoMoreData() {
        // The body carries schoolId and the semicolon-joined classId, plus a userType chosen the
        // same way in every request builder in this class.
        JSONObject jsonObject =new JSONObject();
        jsonObject.put("schoolId",schoolId);
        jsonObject.put("classId",classId);
        // With the values these two static fields have in this class, the first test is false and
        // the second is true. So userType follows Global.loginType: 1 sends "1", 0 sends "4", and
        // any other type sends no userType. Both fields are public and non-final, so changing them
        // changes this choice.
        if("exue_parent".equals(EXUECOMPREHENSIVE)){
            jsonObject.put(USERTYPE,"2");//教师
        }else if("exue_parent".equals(EXUEPARENT)){
            if(Global.loginType == 1){
                jsonObject.put(USERTYPE,"1");//家长
            }else if(Global.loginType == 0){
                jsonObject.put(USERTYPE,"4");//个人
            }
        }

        String json =jsonObject.toJSONString();
        // Requests the page stored in page, which an earlier full reply advanced. gotofresh also
        // passes false as the last argument, while goUpdateData passes its isDisplay argument
        // there.
        MainApiService.MySpace.getMySpaceHead((BaseActivity) mContent, json, page, false)
                .subscribe(new NetworkSubscriber<MySpaceData>() {
                    @Override
                    protected void onSuccess(MySpaceData dataBean) {
                        if (dataBean != null && dataBean.info != null && dataBean.info.size() > 0) {
                            // Fewer than MAX_CONUNT items marks the last page, and page is not
                            // advanced. A full page sets page to the server's page plus one.
                            if(dataBean.info.size()<MAX_CONUNT){
                                viewDelegate.setLoadmore(false);
                            }else {
                                page=dataBean.page;
                                page++;
                                viewDelegate.setLoadmore(true);
                            }
                            // New items are appended after the existing ones, and the whole list
                            // is passed to setRefrshData.
                            list.addAll(dataBean.info);
                            viewDelegate.setRefrshData(list);
                        } else {
                            // An empty or missing reply only turns load more off and keeps the
                            // current list.
                            viewDelegate.setLoadmore(false);
                        }
                    }
                    @Override
                    protected boolean dealHttpException(String code, String errorMsg,Throwable e) {
                        // Errors go to the default NetworkSubscriber handling; this handler does
                        // not touch list or page.
                        return super.dealHttpException(code, errorMsg,e);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stops the load-more indicator when the call completes.
                        viewDelegate.completeRefrishOrLoadMore("loadmore");
                    }
                });
    }
    //刷新数据
    private void gotofresh() {
        // Uses the classId from the last getClassId run and does not rebuild it, unlike
        // goUpdateData.
        JSONObject jsonObject =new JSONObject();
        jsonObject.put("schoolId",schoolId);
        jsonObject.put("classId",classId);
       if("exue_parent".equals(EXUECOMPREHENSIVE)){
           jsonObject.put(USERTYPE,"2");//教师
       }else if("exue_parent".equals(EXUEPARENT)){
           if(Global.loginType == 1){
               jsonObject.put(USERTYPE,"1");//家长
           }else if(Global.loginType == 0){
               jsonObject.put(USERTYPE,"4");//个人
           }
       }
        String json =jsonObject.toJSONString();
        MainApiService.MySpace.getMySpaceHead((BaseActivity) mContent, json, page, false)
                .subscribe(new NetworkSubscriber<MySpaceData>() {
                    @Override
                    protected void onSuccess(MySpaceData dataBean) {
                        if (dataBean != null && dataBean.info != null && dataBean.info.size() > 0) {
                            // A non-empty reply replaces the whole list. It also starts a new
                            // getMyselfGift request for isHaveGift before the delegate gets the
                            // list.
                            list.clear();
                            list.addAll(dataBean.info);
                            if(dataBean.info.size()<MAX_CONUNT){
                                viewDelegate.setLoadmore(false);
                            }else {
                                viewDelegate.setLoadmore(true);
                                page=dataBean.page;
                                page++;
                            }
                            //恢复数据
                            getMyselfGift();
                            ((MySpaceFragmentDelegate)viewDelegate).setRecyclerViewData(list,uid);
                        } else {
                            // An empty reply clears the feed rather than keeping the old posts.
                            list.clear();
                            ((MySpaceFragmentDelegate)viewDelegate).setRecyclerViewData(list,uid);
                            viewDelegate.setLoadmore(false);
                        }
                    }
                    @Override
                    public void onComplete() {
                        // Stops the refresh indicator before the base completion handling runs.
                        viewDelegate.completeRefrishOrLoadMore("refresh");
                        super.onComplete();
                    }

                    // On an HTTP error the feed is emptied, load more turned off and the refresh
                    // indicator stopped, provided viewDelegate is not null. This handler returns
                    // true rather than calling super as gotoMoreData does.
                    @Override
                    protected boolean dealHttpException(String code, String errorMsg,Throwable e) {
                        //初始化错误数据
                        if (viewDelegate != null) {
                            list.clear();
                            ((MySpaceFragmentDelegate) viewDelegate).setRecyclerViewData(list, uid);
                            viewDelegate.setLoadmore(false);
                            viewDelegate.completeRefrishOrLoadMore("refresh");
                        }
                        return true;
                    }
                });
    }

    private void initData() {
        // Order matters here: schoolId and studentId must be set before goUpdateData, because
        // getClassId reads both to pick the classes. sanJieHeUrl is read here, and its entry is
        // shown or hidden at once.
        schoolId = userPreference.getCurrentSchoolId();
        //初始化三结合URL
        sanJieHeUrl = userPreference.getSanJieHe();
        viewDelegate.setSanJieVisible(!StringUtils.isEmpty(sanJieHeUrl));
        studentId = Global.loginType == 0 ? uid : userPreference.getCurrentStudentId();
        goUpdateData(true);
    }

    @Override
    public void commonLoad(View view) {
        // Every login type except personal (0) loads here, and personal logins load in
        // lazyLoadData instead. So each login type runs initData from exactly one of the two
        // methods.
        if(Global.loginType != 0){
            initData();
            Logger.e("accesToken=="+token+";uid==="+uid +";commonLoad==");
        }

    }

    @Override
    public void lazyLoadData(View view) {
        if(Global.loginType == 0){
            initData();
        }

    }
    private void getClassId() {
        // Builds classId by joining class ids with semicolons, with no trailing separator. A
        // parent's classes come from the children stored for uid, schoolId and studentId; other
        // users' classes come from their classes in schoolId. For example, ids A and B give "A;B",
        // one id gives "A", and none gives an empty string.
        if (Global.loginType == 1) {//家长获取的数据
            List<Child> children = ChildManager.getUserAllClassBySchoolId(daoSession, uid,schoolId,studentId);
            StringBuilder sb = new StringBuilder("");
            if(children != null&& children.size()>0) {
                for (int i = 0; i < children.size(); i++) {
                    if (i == children.size() - 1) {
                        sb.append(children.get(i).classId);
                    } else {
                        sb.append(children.get(i).classId).append(";");
                    }
                }
            }
            classId =sb.toString();
        } else {
            // A local variable shadows the field while the string is built, and the field is
            // assigned once at the end.
            String classId ="";
            List<Clazz> clazz = ClazzManager.getClassBySchoolId(daoSession,uid,schoolId);
            if(clazz != null&& clazz.size()>0) {
                for (int i = 0; i < clazz.size(); i++) {
                    if (i == clazz.size() - 1) {
                        classId += clazz.get(i).getClassId();
                    } else {
                        classId += clazz.get(i).getClassId() + ";";
                    }
                }
            }
            this.classId = classId;
        }
    }
   //获取自己空间的礼品
    private void getMyselfGift() {
        // Requests only the first page, with an empty first argument, since only whether any gift
        // exists matters. No error handler is overridden, so isHaveGift changes only in onSuccess.
        MainApiService.MySpace.getMySelfGiftInfor((BaseActivity) mContent, "", PAGE, false)
                .subscribe(new NetworkSubscriber<MySelfGiftData>() {
                    @Override
                    protected void onSuccess(MySelfGiftData data) {
                        if (data != null && data.info != null && data.info.size() > 0) {//有礼品
                            isHaveGift=1;
                        } else {//没有礼品
                            isHaveGift=0;
                        }
                    }
                    // Overridden with an empty body, so the base completion handling is not
                    // called.
                    @Override
                    public void onComplete() {
                    }

                });

    }
    //更新界面数据,页面启动就会访问
    private void goUpdateData(boolean isDisplay) {
        // classId is rebuilt and the banner reloaded first. An empty classId leaves nothing to ask
        // the server for, so the list is cleared and the pull indicator is stopped locally.
        getClassId();
        getSpaceTopAd();
        if (StringUtils.isEmpty(classId)) {
            if (viewDelegate != null) {
                list.clear();
                ((MySpaceFragmentDelegate)viewDelegate).setRecyclerViewData(list,uid);
                viewDelegate.setLoadmore(false);
                // Which indicator to stop depends on page: at PAGE it is the refresh indicator,
                // and past it the load-more indicator.
                if(page==PAGE) {
                    viewDelegate.completeRefrishOrLoadMore("refresh");
                }else{
                    viewDelegate.completeRefrishOrLoadMore("loadmore");
                }
            }
        }else{
            JSONObject jsonObject =new JSONObject();
            jsonObject.put("schoolId",schoolId);
            jsonObject.put("classId",classId);
            if("exue_parent".equals(EXUECOMPREHENSIVE)){
                jsonObject.put(USERTYPE,"2");//教师
            }else if("exue_parent".equals(EXUEPARENT)){
                if(Global.loginType == 1){
                    jsonObject.put(USERTYPE,"1");//家长
                }else if(Global.loginType == 0){
                    jsonObject.put(USERTYPE,"4");//个人
                }
            }
            String json =jsonObject.toJSONString();
            // Always requests PAGE and takes page from the reply, so a reload after a class switch
            // or a result restarts paging. isDisplay is true from initData and false from
            // broadcasts and activity results.
            MainApiService.MySpace.getMySpaceHead((BaseActivity) mContent, json, PAGE, isDisplay)
                    .subscribe(new NetworkSubscriber<MySpaceData>() {
                        @Override
                        protected void onSuccess(MySpaceData mySpaceData) {
                            if (mySpaceData != null && mySpaceData.info != null && mySpaceData.info.size() > 0) {
                                list.clear();
                                list.addAll(mySpaceData.info);
                                // page takes the server's value and moves one past it only when
                                // the page was full, so the next load more asks for the following
                                // page.
                                page=mySpaceData.page;
                                ((MySpaceFragmentDelegate)viewDelegate).setRecyclerViewData(list,uid);
                                if(mySpaceData.info.size()<MAX_CONUNT){
                                    viewDelegate.setLoadmore(false);
                                }else {
                                    viewDelegate.setLoadmore(true);
                                    page++;
                                }
                            } else {
                                list.clear();
                                ((MySpaceFragmentDelegate)viewDelegate).setRecyclerViewData(list,uid);
                                viewDelegate.setLoadmore(false);
                            }
                        }
                        @Override
                        protected boolean dealHttpException(String code, String errorMsg,Throwable e) {
                            if (viewDelegate != null) {
                                list.clear();
                                ((MySpaceFragmentDelegate) viewDelegate).setRecyclerViewData(list, uid);
                                viewDelegate.setLoadmore(false);
                                // page equal to 1 means a first load or refresh was pending; any
                                // other value stops the load-more indicator instead.
                                if (page == 1) {
                                    viewDelegate.completeRefrishOrLoadMore("refresh");
                                } else {
                                    viewDelegate.completeRefrishOrLoadMore("loadmore");
                                }
                            }
                            return true;
                        }

                    });
        }
    }
    //获取space界面的banner广告数据
    private void getSpaceTopAd() {
        // Shows the banner when any of the headquarters, province, city or area lists has entries.
        // A null reply, all-empty lists or an HTTP error show the no-data state instead.
        MainApiService.Space.getSpaceTopAdvert((BaseActivity) mContent)
                .subscribe(new NetworkSubscriber<AdvertisementData>() {
                    @Override
                    protected void onSuccess(AdvertisementData advertisementData) {
                        boolean isEmty = true;
                        if(advertisementData != null
                                && ((advertisementData.headQuartersAdv != null&& advertisementData.headQuartersAdv.size() != 0)
                                ||(advertisementData.headQuartersAdv!= null&&advertisementData.headQuartersAdv.size()!=0)
                                ||(advertisementData.provinceAdv!=null&&advertisementData.provinceAdv.size()!=0)
                                ||(advertisementData.cityAdv!= null&&advertisementData.cityAdv.size() != 0)
                                ||(advertisementData.areaAdv!= null&&advertisementData.areaAdv.size() != 0))){
                            isEmty = false;
                        }
                        if(advertisementData != null){
                            if(isEmty){
                                viewDelegate.setNoData();
                            }else {
                                viewDelegate.setBannerData(advertisementData);
                            }
                        }else {
                            viewDelegate.setNoData();
                        }

                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg,Throwable e) {
                        // The error path shows the no-data state and returns true without calling
                        // super.
                        viewDelegate.setNoData();
                        return true;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void dealWithRxEvent(String type, Event object) {
        // Each event's object wraps the payload: a Bundle for the item taps, an EventModel for Mob
        // and a String array for Mob1. Tap handlers save the item's POSTION in cPostion before
        // opening another screen, because the result handlers edit list at that index.
        switch (type) {
            case EVENT_ACTION_NEXT:
                if(object != null){
                    Bundle value= (Bundle)object.getObject();
                    cPostion = value.getInt(POSTION);
                    Intent mintent = new Intent(getActivity(), DynamicBodyActivity.class);
                    mintent.putExtras(value);
                    startActivityForResult(mintent, RESULT_NEXT);
                }
                break;
            case ACITON_GIFT:
                //礼品逻辑处理
                if(object != null){
                    Bundle value = (Bundle)object.getObject();
                    dynamicId =value.getString(DYNAMICID);//礼品主键
                    String creotorId = value.getString(CREATORID);
                    cPostion = value.getInt(POSTION);
                    // Teacher (type 2) and parent (type 1) logins follow the same rule. The post's
                    // creator sees that post's gift info, and anyone else goes to the send screen
                    // when isHaveGift is 1, or otherwise to the shop under request code 10. Any
                    // other login type opens OthersGiftInforActivity.
                    if(Global.loginType == 2){//老师身份登录
                        if(uid.equals(creotorId)){//本人跳转到GifiInforActivity界面
                            GiftInforActivity.startActivity(mContent,dynamicId);
                        }else {
                            //他人跳转到发送礼品界面
                            if (isHaveGift == 1) {
                                Intent intent = new Intent(mContent, SendGiftActivity.class);
                                intent.putExtras(value);
                                startActivityForResult(intent, RESULT_GIFT_OK);
                            } else {//没有礼品跳转到商城
                                Intent intent = new Intent(mContent, SpaceShopActivity.class);
                                intent.putExtras(value);
                                startActivityForResult(intent, 10);
                            }
                        }
                    }else if(Global.loginType == 1){//家长身份登录
                        if(uid.equals(creotorId)){
                            GiftInforActivity.startActivity(mContent,dynamicId);//本人跳转到GifiInforActivity界面
                        }else {
                            //他人跳转到发送礼品界面
                            if (isHaveGift == 1) {
                                Intent intent = new Intent(mContent, SendGiftActivity.class);
                                intent.putExtras(value);
                                startActivityForResult(intent, RESULT_GIFT_OK);
                            } else {//没有礼品跳转到商城
                                Intent intent = new Intent(mContent, SpaceShopActivity.class);
                                intent.putExtras(value);
                                startActivityForResult(intent, 10);
                            }
                        }
                    }else{//个人训练版跳转到OthersGiftInforActivity界面
                        OthersGiftInforActivity.startActivity(mContent,dynamicId,creotorId);
                    }
                }
                break;

            case ACTION_ADMIRE:
                if (object != null) {
                    Bundle value = (Bundle)object.getObject();
                    String id = (String) value.get(ID);
                    String admirestaus = (String) value.get(ADMIRESTATUS);
                    int position = value.getInt(POSTION);
                    admireNum= value.getString(ADMIRENUM);
                    // Guards against sending a second like request for the same id while one is
                    // pending. The map is cleared in onSuccess and on a failed request.
                    if(!map.containsValue(id)) {
                        map.put(ID, id);
                        setAdmire(id, admirestaus,position);
                    }
                }
                break;
            //评论功能
            case ACTION_COMMNET:
                if (object != null) {
                    Bundle value= (Bundle) object.getObject();
                    // Opens the same detail screen as EVENT_ACTION_NEXT but with RESULT_DYNAMIC as
                    // the request code. The replies come back to onActivityResult, where the
                    // result-code branches update the item at cPostion.
                    cPostion = value.getInt(POSTION);
                    Intent mintent = new Intent(getActivity(), DynamicBodyActivity.class);
                    mintent.putExtras(value);
                    startActivityForResult(mintent, RESULT_DYNAMIC);
                }
                break;
            case COMMENT_CONTENT:
                if(object != null){
                    object.getObject();
                }
                break;
            case Mob:
                // Acts only when the payload is an EventModel. The share title is URL-decoded with
                // URLDecoder.decode(String), which uses the platform default charset, and the
                // share id is passed in two argument positions.
                if (object != null && object.getObject() instanceof EventModel) {
                    EventModel value = (EventModel)object.getObject();
                    OpenHtmlActivity.navToOpenHtmlYuanType((BaseActivity) mContent, value.webPageSharePid, "详情",
                            URLDecoder.decode(value.webPageShareTitle), "", value.webPageShareArticleUrl, value.webPageShareImageUrl,value.webPageSharePid,true,6);
                    Logger.e("title=="+value.webPageShareTitle+";webPageShareArticleUrl=="+value.webPageShareArticleUrl);
                }
                break;
            case Mob1:
                if (object != null) {
                    // Needs at least four entries, because index 3 is read as the id argument; a
                    // shorter array throws ArrayIndexOutOfBoundsException. Each entry is logged
                    // before the page opens.
                    String value[] = (String[])object.getObject();
                    for(int i = 0 ; i<value.length ; i ++){
                        Logger.e("str=="+value[i]);
                    }
                    //0标题,1图标,2跳转链接
                    OpenHtmlActivity.navToOpenHtmlYuanType(getActivity(), value[3], "活动详情",
                            URLDecoder.decode(value[0]), "", value[2],value[1],"",true,10);
                }
                break;
            case COMMENT_GIFNUMBER:
                // The range check keeps a stale cPostion from throwing. giftNum must hold an
                // integer string, so "3" becomes "4"; any other text makes parseInt throw
                // NumberFormatException.
                if(cPostion>-1&&cPostion< list.size()) {
                    list.get(cPostion).giftNum = "" + ((Integer.parseInt(list.get(cPostion).giftNum)) + 1);
                    ((MySpaceFragmentDelegate)viewDelegate).setNotfyItem(list);
                }
                break;
        }
    }

    /**
     * Sends the item's current status, not the wanted one, with type 0. On success the local item
     * is flipped, so the request works as a toggle. The item is read by position when the response
     * arrives, so list must still hold that post at that index.
     */
    private void setAdmire(String id, final String admirestaus, final int position) {
        JSONObject jsonObject =new JSONObject();
        jsonObject.put("id",id);
        jsonObject.put(TYPE,0);
        jsonObject.put("admireStatus",admirestaus);

        if("exue_parent".equals(EXUECOMPREHENSIVE)){
            jsonObject.put(USERTYPE,"2");//教师
        }else if("exue_parent".equals(EXUEPARENT)){
            if(Global.loginType == 1){
                jsonObject.put(USERTYPE,"1");//家长
            }else if(Global.loginType == 0){
                jsonObject.put(USERTYPE,"4");//个人
            }
        }


        String json = jsonObject.toJSONString();
        MainApiService.MySpace.clickAdmire((BaseActivity) mContent, json, false)
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        map.clear();
                        MySpaceData.InfoBean bean = list.get(position);
                        // An empty count is read as 0. For example, status "1" with count "5"
                        // becomes "0" and "4", and status "0" with "5" becomes "1" and "6".
                        int number = 0;
                        if(!StringUtils.isEmpty(bean.admireNum)) {
                            number = Integer.parseInt(bean.admireNum);
                        }
                        if (admirestaus.equals(ADMIRE_STAUS)) {
                            bean.admireStatus = ADMIRE_STAUSN;
                            bean.admireNum = String.valueOf(number - 1);
                        } else {
                            bean.admireStatus = ADMIRE_STAUS;
                            bean.admireNum = String.valueOf(number + 1);
                        }
                        viewDelegate.setRefreshItem();
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg,Throwable e) {
                        // Clearing the map on failure lets the user tap like on that id again.
                        map.clear();
                        return super.dealHttpException(code, errorMsg,e);
                    }
                });
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        // Both class-switch actions reread the school and student ids before goUpdateData, which
        // rebuilds classId from them and reloads the first page.
        String action = intent.getAction();
        if("com.daltaria.exue_comprehensive.updateallschoolinfo_after_switch_class".equals(action)||"com.daltaria.exue_parent.updateallschoolinfo_after_switch_class".equals(action)){
            schoolId = userPreference.getCurrentSchoolId();
            studentId =userPreference.getCurrentStudentId();
            goUpdateData(false);
        }else if("com.daltaria.exue.action_modify_sanjiehe".equals(action)){
            sanJieHeUrl = userPreference.getSanJieHe();
            if (viewDelegate != null) {
                viewDelegate.setSanJieVisible(!StringUtils.isEmpty(sanJieHeUrl));
            }

        }else if("com.juzi.exue.gift_number".equals(action)){
            // cPostion must index list here, and giftNum must parse as an integer. The count goes
            // up by one, e.g. "7" becomes "8", and then gift status is refetched.
            gifNumber = Integer.parseInt(list.get(cPostion).giftNum);
            gifNumber++;
            list.get(cPostion).giftNum = ""+gifNumber;
            ((MySpaceFragmentDelegate)viewDelegate).setNotfyItem(list);
            //恢复数据
            getMyselfGift();
        }else if("space_banner_online_from_action".equals(action)){
            // Ad online, ad offline and address changes all only refetch the banner.
            getSpaceTopAd();
        }else if("space_banner_offline_from_action".equals(action)){
            getSpaceTopAd();
        }else if("com.daltaria.exue.action_modify_address".equals(action)){//修改地址
            getSpaceTopAd();
        }else if("action_publish_dynacmic_extra".equals(action)) {
            goUpdateData(false);
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // Each action listed here has a branch in dealWithBroadcastAction. An action added here
        // without a branch would be received and ignored.
        return Arrays.asList(
                "com.daltaria.exue_comprehensive.updateallschoolinfo_after_switch_class",
                "com.daltaria.exue_parent.updateallschoolinfo_after_switch_class",
                "com.daltaria.exue.action_modify_address",
                "com.daltaria.exue.action_modify_sanjiehe",//三结合URL
                "com.juzi.exue.gift_number",//修改礼品数量
                "space_banner_online_from_action",// SPAE界面通过网络修改上线广告权限的后，数据的刷新--local
                "space_banner_offline_from_action",// SPAE界面通过网络修改下线广告权限的后，数据的刷新--local
                "action_publish_dynacmic_extra");
    }

    @Override
    protected void injectFragment() {
        // Fills the @Inject fields daoSession, userPreference and spacePreference from the
        // fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    protected Class<MySpaceFragmentDelegate> getDelegateClass() {
        // viewDelegate is cast to this class throughout the fragment.
        return MySpaceFragmentDelegate.class;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are tested in order, and the later ones match on resultCode alone. So a result
        // code of 99, 98 or 3 updates the item at cPostion whatever screen sent it, unless an
        // earlier branch matched first.
        if (requestCode == RESULT_NEXT && resultCode == RESULT_OK) {
            //刷新信息
            goUpdateData(false);
        } else if (requestCode == RESULT_GIFT_OK && resultCode == RESULT_GIFT_OK) {
            MySpaceData.InfoBean bean = list.get(cPostion);
            // Adds the number of gifts the send screen reports. For example, giftNum "2" plus an
            // extra of "3" gives "5", and both values must parse as integers.
            int number = Integer.parseInt(data.getStringExtra(COMMENT_GIFNUMBER));
            bean.giftNum = "" + (Integer.parseInt(list.get(cPostion).giftNum) + number);
            ((MySpaceFragmentDelegate)viewDelegate).setNotfyItem(list);
            //数据的恢复
            getMyselfGift();
        }else if(requestCode == RESULT_NEXT&&resultCode == RESULT_DYNAMIC){
            //跳入到评论界面的返回跳转--查看二级评论
            if(data != null) {
                // Replaces the item's comment list in place with the returned items, which must be
                // non-null. An item loaded without comments gets a list first.
                List<MySpaceData.DtoBean> items = (List<MySpaceData.DtoBean>)data.getSerializableExtra("message");
                if (list.get(cPostion).list == null) {
                    list.get(cPostion).list = new ArrayList<>();
                }
                list.get(cPostion).list.clear();
                list.get(cPostion).list.addAll(items);
                list.get(cPostion).reviewNum=data.getStringExtra("number");
                ((MySpaceFragmentDelegate)viewDelegate).setNotfyItem(list);
            }
        }else if(resultCode == RESULT_ZAN_OK){
            if(data != null) {
                // Copies the like status and count back as the detail screen left them, rather
                // than recomputing them as setAdmire does.
                String zanStaus = data.getStringExtra(ADMIRESTATUS);
                String zanCount = data.getStringExtra(ADMIRENUM);
                MySpaceData.InfoBean bean = list.get(cPostion);
                bean.admireStatus = zanStaus;
                bean.admireNum = zanCount;
                ((MySpaceFragmentDelegate)viewDelegate).setNotfyItem(list);
            }
        }else if(resultCode == RESULT_DELETE_NUMBER){//回复一级评论
            if(data != null) {
                // A missing COMMENT_NUMBER extra sets the review count to "0".
                int number = data.getIntExtra(COMMENT_NUMBER, 0);
                MySpaceData.InfoBean bean = list.get(cPostion);
                bean.reviewNum=String.valueOf(number);
                // jiexi writes into bean.dto and creates it when it is null, as the COMMENT_DTO
                // branch leaves it.
                jiexi(data, bean);
                ((MySpaceFragmentDelegate)viewDelegate).setNotfyItem(list);
            }
        } else if(resultCode == COMMENT_DTO){//删除回复评论
            if(data != null) {
                int number = data.getIntExtra(COMMENT_NUMBER, 0);
                MySpaceData.InfoBean bean = list.get(cPostion);
                bean.reviewNum=String.valueOf(number);
                // Clearing dto removes the reply preview; jiexi recreates it on the next reply
                // result.
                bean.dto=null;
                ((MySpaceFragmentDelegate)viewDelegate).setNotfyItem(list);
            }
        }else if(requestCode == 188){
            // 拍摄结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList != null&&selectList.size()>0) {
                PublishDynamicActivity.navToPublishDynamic(this, selectList);
            }
        }else if(requestCode == RESULT_OK&&resultCode == RESULT_OK){
            //刷新信息
            goUpdateData(false);
        }

    }

    /**
     * Overwrites the fields of the dto, created first when there is none, with the reply returned
     * from the detail screen.
     */
    private void jiexi(Intent data, MySpaceData.InfoBean bean) {
        // Each absent extra sets its field to null, because getStringExtra returns null for a
        // missing key.
        if (bean.dto == null) {
            bean.dto = new MySpaceData.DtoBean();
        }
        bean.dto.reviewUserName= data.getStringExtra(COMMENT_USER_NAME);
        bean.dto.reviewContent= data.getStringExtra(COMMENT_CONTENT);
        bean.dto.headPicture= data.getStringExtra(COMMENT_USER_PIC);
        bean.dto.acceptUserId=data.getStringExtra(COMMENT_ACCEP_ID);
        bean.dto.acceptUserName=data.getStringExtra(COMMENT_ACCEP_NAME);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only forwards to the superclass; loading is driven by commonLoad, lazyLoadData and
        // onVisible.
        super.setUserVisibleHint(isVisibleToUser);
    }
}
