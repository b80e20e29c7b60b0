/*
 * Screen for composing and publishing a growth log entry with text, photos or one video, plus an
 * optional location. The delegate reports user actions as event strings to onInteractive, which
 * asks for permissions and opens the album, camera, address or class screens. Their results come
 * back through onActivityResult into localMedias and address. The top bar's right button runs
 * pushDynamic, which either posts text at once or first uploads local files and maps the returned
 * URLs into video or picture fields. toPublishGrowthLog then posts a JSON body, and on success it
 * sends an UPDATE event on RxBus and closes.
 */
package com.daltaria.exue_parent.ui.growthtrack.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.commonlibrary.utils.VideoUtils;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.growthtrack.delegate.PublishGrowthLogActivityDelegate;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.model.UpLoadData;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.address.ChooseAddressActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.SelectClassActivity;
import com.daltaria.xiaoxin.utils.ImageSeclctUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PublishGrowthLogActivity extends MainBaseActivity<PublishGrowthLogActivityDelegate> {

    private static final String TITLE = "成长日志";
    private static final String RIGHT_TITLE = "发布";
    private static final String LEFT_TITLE = "取消";

    /**
     * Event keys the delegate sends to onInteractive; only the four handled there trigger any
     * action.
     */
    public static final String ACTION_SELECT_PIC = "PublishGrowthLogActivity.选择图片";
    public static final String ACTION_SELECT_CAMERA = "PublishGrowthLogActivity.选择相机";
    public static final String ACTION_GOTOCHOOSE = "PublishGrowthLogActivity.gotochooseaddress";

    public static final String ACTION_SELECTCLASS = "PublishGrowthLogActivity.选择班级";
    public static final String ACTION_SELECTID = "PublishGrowthLogActivity.选择的ID";
    public static final String SLEECT_CLASS = "PublishGrowthLogActivity.selectclass";

    /**
     * Extra key read from the address screen's result intent.
     */
    public static final String ADDRESS = "PublishGrowthLogActivity.address";

    //添加班级
    public static final String CLASSID = "PublishGrowthLogActivity.classId";
    public static final String CLASSNAME = "PublishGrowthLogActivity.className";

    /**
     * Current media selection; onActivityResult replaces it with whatever list the delegate
     * returns, and the picker and camera receive it so they start from this selection.
     */
    private List<LocalMedia> localMedias = new ArrayList<>();
    /**
     * Local paths queued for upload, cleared and rebuilt on each publish attempt.
     */
    private List<String> url = new ArrayList<>();

    private static final int FLAG0 = 0;
    private static final int FLAG1 = 1;
    private static final String SCHOOLID = "schoolId";
    private static final String DYNAMICCONTENT = "dynamicContent";
    private static final String USERTYPE = "userType";

    private static final String VIDEOURL = "videoUrl";
    private static final String VIDEOPICTURE = "videoPicture";
    private static final String PICTUREURL = "pictureUrl";
    private static final String VIDEOSIZE = "videoSize";
    /**
     * Upload results live in fields so the anonymous upload callback can fill and read them; they
     * are not reset between attempts, so an earlier value can carry over.
     */
    private String videoPicUrl = "";
    private String userType = "";
    private String classId = "";
    private String className = "";
    private String videoUrl = "";
    private String pictureUrl = "";
    private String videoSize = "";
    private String nickName = "";
    private String address = "";

    /**
     * REQUEST_ADDRESS is the request code for the address screen, and RESULT_ADDRESS is the result
     * code that screen must return for its address to be accepted.
     */
    public static final int REQUEST_ADDRESS = 777;
    public static final int RESULT_ADDRESS = 888;

    /**
     * Also used as the request code when opening class selection.
     */
    public static final int RESULT_CLASS = 999;
    /**
     * Reset to true before each media scan and set to false by the first item without a duration.
     */
    private boolean isVideo = true;


    @Inject
    UserPreference userPreference;

    @Override
    protected Class<PublishGrowthLogActivityDelegate> getDelegateClass() {
        return PublishGrowthLogActivityDelegate.class;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
    }


    @Override
    public void onInteractive(String event, Bundle bundle) {
        // Events not listed fall through and are ignored.
        switch (event) {
            case ACTION_SELECT_PIC://选择图片
                requestPicPermisson();
                break;
            case ACTION_SELECT_CAMERA://拍照
                requsetCameraPerimss();
                break;
            case ACTION_GOTOCHOOSE://进入选择位置
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                // Sends the current address so the address screen can start from it.
                intent.putExtra("ChooseAddressActivity.addressName", address);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case ACTION_SELECTCLASS:
                Intent classIntent = new Intent(this, SelectClassActivity.class);
                startActivityForResult(classIntent, RESULT_CLASS);
                break;
        }
    }

    private void requsetCameraPerimss() {
        PermissionUtils.requestPhotoAudioPermission(this, rxPermissions, o -> {
            // The camera opens only while fewer than nine items are selected; at nine a toast is
            // shown instead.
            if (localMedias.size() < 9) {
                ImageSeclctUtils.openCamera(this, localMedias);
            } else {
                ToastUtils.showToast(R.string.only_select_nine_images);
            }
        });
    }

    private void requestPicPermisson() {
        PermissionUtils.requestExternalPermission(this, rxPermissions, o -> {
            // The album picker is opened without a count check here.
            ImageSeclctUtils.openBulm(this, localMedias);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The delegate turns the picker result into the list pushDynamic later uploads.
            localMedias = viewDelegate.setMultiPickResultViewData(requestCode, resultCode, data);

        } else if (requestCode == PublishGrowthLogActivity.REQUEST_ADDRESS && resultCode == PublishGrowthLogActivity.RESULT_ADDRESS) {

            // The address changes only when the extra is present, so a result without it keeps the
            // previous address.
            if (data != null && data.getStringExtra(ADDRESS) != null) {
                this.address = data.getStringExtra(ADDRESS);
                viewDelegate.setAddress(address);
            }

        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle(TITLE)
                .setTopBarBackGround(com.ashlikun.media.R.color.white)          //设置TopBar的背景
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333)) //设置TopBar 标题 字体色值
                .setRightTextAndColor(RIGHT_TITLE, ContextCompat.getColor(this, R.color.common_333333))
                .setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black).
                setRightButtonClickListener(o -> {
                    pushGrowthLog();
                })
                .setLeftClickListener(aVoid -> {
                    finish();
                });
    }

    /**
     * 检查一些需要提交的信息
     */
    private void pushGrowthLog() {
        pushDynamic();
    }

    private void getPersimisson() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        pushDynamic();
                    } else {
                        ToastUtils.showToast(R.string.open_external_storage);
                    }
                });
    }

    //发布动态
    private void pushDynamic() {

        String content = viewDelegate.getEditContent();
        // Three cases: no text and no media shows a toast; text without media posts at once with
        // needDialog true; any media is uploaded first, whether or not there is text.
        boolean isPulish = StringUtils.isEmpty(content) && (localMedias == null || localMedias.size() <= 0);
        boolean justContent = !TextUtils.isEmpty(content) && (localMedias == null || localMedias.size() <= 0);
        if (isPulish) {
            ToastUtils.showToast("请添加你要发布的内容");
            return;
        } else if (justContent) { //仅有内容
            toPublishGrowthLog(true, content, "", "", "", "");
            return;
        } else if (localMedias != null && localMedias.size() > 0) {
            url.clear();
            isVideo = true;

            // Example: one video gives url = [videoPath, firstFrameImage]; three photos give their
            // three paths, using the compressed path where one exists.
            for (LocalMedia loacal : localMedias) {
                // Once an item without a duration clears isVideo, later items with a duration take
                // the image branch and are added by path alone, with no frame or size.
                if (loacal.getDuration() > 0 && isVideo) { //有长度并且是真的是视频
                    isVideo = true;

                    url.add(loacal.getPath());
                    videoPicUrl = VideoUtils.getVideoFirstImage(loacal.getPath());//拿到视频截图
                    url.add(videoPicUrl);
                    ArrayMap<String, String> videoInfo = VideoUtils.getVideoInfo(loacal.getPath());
                    String width = videoInfo.get("width");
                    String height = videoInfo.get("height");
                    Logger.e("widht==" + width + "height==" + height);
                    // Size is written as "{width,height}", so width 720 and height 1280 give
                    // "{720,1280}"; a missing key yields the text null.
                    videoSize = "{" + width + "," + height + "}";
                } else {
                    isVideo = false;
                    if (loacal.isCompressed()) {
                        url.add(loacal.getCompressPath());
                    } else {
                        url.add(loacal.getPath());
                    }
                }
            }
            ApiService.UpLoad.upMoreLoad(this, url, true).subscribe(new NetworkSubscriber<List<UpLoadData>>() {
                @Override
                protected void onSuccess(final List<UpLoadData> moreLoadData) {
                    // A null or empty upload result publishes nothing and the screen stays open.
                    if (moreLoadData != null && !moreLoadData.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        for (UpLoadData data : moreLoadData) {
                            // The video branch needs isVideo and exactly two results, which it
                            // reads as video then frame, the order they were queued; any other
                            // result appends every URL after a ";" separator.
                            if (isVideo && moreLoadData.size() == 2) { //如果是视频获取视频和截图
                                videoUrl = moreLoadData.get(0).accessUrl;
                                videoPicUrl = moreLoadData.get(1).accessUrl;
                            } else {
                                sb.append(";").append(data.accessUrl);
                            }
                        }
                        if (sb.length() > 0) {
                            // substring(1) drops the leading separator, so ";a;b;c" becomes
                            // "a;b;c"; with nothing appended, pictureUrl keeps its earlier value.
                            pictureUrl = sb.substring(1);
                        }
                        // Sends needDialog false, unlike the text-only path.
                        toPublishGrowthLog(false, content, videoUrl, videoPicUrl, pictureUrl, videoSize);
                    }
                }

                @Override
                public void onComplete() {

                }
            });

        }
    }

    /**
     *
     * @param content 内容
     * @param videoUrl 视频的URL
     * @param videoPicUrl 视频第一帖的
     * @param pictureUrl 图片的Urls
     */
    private void toPublishGrowthLog(boolean needDialog, String content, String videoUrl, String videoPicUrl, String pictureUrl, String videoSize) {
        // The school and student ids come from the injected userPreference, and uid is not
        // declared in this class; text-only posts send empty strings for the image and video
        // fields.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("schoolId", userPreference.getCurrentSchoolId());
        jsonObject.put("content", content);
        jsonObject.put("parentId", uid);
        jsonObject.put("studentId", userPreference.getCurrentStudentId());
        jsonObject.put("imgs", pictureUrl);
        jsonObject.put("location", address);
        jsonObject.put("videoUrl", videoUrl);
        jsonObject.put("videoPic", videoPicUrl);
        jsonObject.put("videoSize", videoSize);
        ParentApiService.GrowthTrack.addGrowthLog(this, jsonObject.toString(), needDialog).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String result) {
                // Notifies RxBus subscribers with an UPDATE event before closing the screen.
                Event event = new Event("UPDATE");
                RxBus.getDefault().post(event);
                finish();
            }
        });
    }


    @Override
    protected void setStatusBar() {
        // Uses a white status bar when dark status bar text can be applied, otherwise a black one.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true))
            StatusBarUtil.setColor(this, 0xFFFFFFFF, 0);
        else StatusBarUtil.setColor(this, 0xFF000000, 255);
    }


}
