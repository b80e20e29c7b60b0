/*
 * Screen for writing and publishing a class post made of text, local photos or a video, optionally
 * with a shared web page attached. The media selection comes in through the launching intent or
 * from picker results and is held in localMedias, while the target class is picked in
 * SelectClassActivity or filled in by getMyClass. The top bar's right button runs pushDynamic,
 * which checks the input and uploads any local files. It then hands the resulting URLs to
 * toPublishDynamic, which builds the JSON body, posts it, broadcasts a refresh action and closes
 * the screen. State flows between these steps through instance fields rather than return values.
 */
package com.daltaria.xiaoxin.ui.myspace.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.commonlibrary.utils.VideoUtils;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.model.UpLoadData;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myspace.delegate.PublishDynamicActivityDelegate;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;
import com.daltaria.xiaoxin.utils.ImageSeclctUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The view delegate owns the widgets; this class reacts to its events, keeps the publish state and
 * talks to the upload and publish services.
 */
public class PublishDynamicActivity extends MainBaseActivity<PublishDynamicActivityDelegate> {

    public static final String SLEECT_CLASS = "selectclass";
    /**
     * The current media selection; after launch it is the same list object as list, and it is
     * replaced wholesale by each picker result.
     */
    private List<LocalMedia> localMedias = new ArrayList<>();
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Local file paths to upload, rebuilt from scratch on every publish; for a leading video it
     * holds the video path followed by its first-frame image.
     */
    private List<String> url = new ArrayList<>();
    public static final int REQUEST_VIDEO = 2000;


    public static final String ACTION_PHOTO = "action_goto_photo";
    public static final String ACTION_SELECT_CAMERA = "选择相机";
    public static final String ACTION_SELECT_PIC = "选择图片";
    public static final String ACTION_BLUM = "goto_open_blum";
    public static final String ACTION_SELECTCLASS = "选择班级";
    public static final String ACTION_SELECTID = "选择的ID";
    public static final String EXTRA_LIST = "video_list";
    private static final String LEFT_TITLE = "取消";
    private static final String RIGHT_TITLE = "发布";
    private static final String TITLE = "发动态";
    public static final int RESULT_CLASS = 999;
    private static final int FLAG0 = 0x0000;
    private static final int FLAG1 = 0x0001;
    public static final String CLASSID = "classId";
    public static final String CLASSNAME = "className";
    public static final String ID = "id";
    private static final String USERTYPE = "userType";
    private static final String SCHOOLID = "schoolId";
    private static final String DYNAMICCONTENT = "dynamicContent";
    private String videoPicUrl = "";
    private String userType = "";
    private String classId = "";
    private String className = "";
    private String videoUrl = "";
    private static final String VIDEOURL = "videoUrl";
    private static final String VIDEOPICTURE = "videoPicture";
    private String pictureUrl = "";
    private static final String PICTUREURL = "pictureUrl";
    private String videoSize = "";
    private static final String VIDEOSIZE = "videoSize";
    private String nickName = "";
    /**
     * Reset at each publish; once false, later videos in that publish are uploaded as plain pictures.
     */
    private boolean isVideo = true;
    private String  id = "";

    private String pic = "";
    private String title = "";
    private String htmlUrl = "";
    /**
     * Stays -1 unless the launching bundle carries a non-empty "id"; only the value 10 changes how
     * the shared page is encoded.
     */
    public int type = -1;


    /**
     * The selection is stored under the same key as EXTRA_LIST, and the list must be Serializable
     * at runtime or the cast throws; the fragment receives the result under REQUEST_VIDEO.
     */
    public static void navToPublishDynamic(Fragment context, List<LocalMedia> selectList) {
        Intent intent = new Intent(context.getActivity(), PublishDynamicActivity.class);
        intent.putExtra("video_list", ((Serializable) selectList));
        context.startActivityForResult(intent, PublishDynamicActivity.REQUEST_VIDEO);
    }

    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Share data is read only when "id" is present and non-empty; if "type" is absent,
            // getInt yields 0, which takes the non-10 encoding path.
            if (!StringUtils.isEmpty(bundle.getString("id"))) {
                id = bundle.getString(ID, "");
                pic = bundle.getString("pic", "");
                title = bundle.getString("title", "");
                htmlUrl = bundle.getString("htmlUrl", "");
                type = bundle.getInt("type");
                if (id != null) {
                    viewDelegate.setMob(id, title, pic);
                }
            }
        }
        // A missing or empty list leaves localMedias as its initial empty ArrayList, so later size
        // checks never see null from this path.
        list = ((List<LocalMedia>) getIntent().getSerializableExtra(EXTRA_LIST));
        if (list != null && list.size() > 0) {
            localMedias = list;
            viewDelegate.setDataForPicselectView(list);
        }

        // Runs the class lookup at startup so a user with a single eligible class never has to
        // open the class picker.
        getMyClass();
    }

    @Override
    public void onInteractive(String event, Bundle params) {

        switch (event) {
            case ACTION_PHOTO:
                // Both camera actions refuse to open once 30 items are selected; the album path
                // below has no such check here.
                PermissionUtils.requestPhotoAudioPermission(this, rxPermissions, o -> {
                    if (localMedias.size() < 30) {
                        ImageSeclctUtils.openCameraForAll(PublishDynamicActivity.this, localMedias);
                    } else
                        ToastUtils.showToast(R.string.only_select_thirty_images);

                });
                break;
            case ACTION_BLUM:
            case ACTION_SELECT_PIC:
                PermissionUtils.requestExternalPermission(this, rxPermissions, o -> {
                    ImageSeclctUtils.openBulmWithoutCamera(PublishDynamicActivity.this, localMedias);
                });

                break;
            case ACTION_SELECTCLASS:
                // RESULT_CLASS is reused as the request code, and onActivityResult recognises the
                // reply by result code 999, so the picker has to finish with that result code.
                Intent intent = new Intent(this, SelectClassActivity.class);
                startActivityForResult(intent, RESULT_CLASS);
                break;

            case ACTION_SELECT_CAMERA:
                PermissionUtils.requestPhotoAudioPermission(this, rxPermissions, o -> {
                    if (localMedias.size() < 30) {
                        ImageSeclctUtils.openCamera(PublishDynamicActivity.this, localMedias);
                    } else
                        ToastUtils.showToast(R.string.only_select_thirty_images);

                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The class reply must carry a bundle under "selectclass" with "classname" and CLASSID
        // keys; any other reply with request code 188 is treated as a media-picker result, whose
        // list replaces localMedias.
        if (resultCode == RESULT_CLASS) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra(SLEECT_CLASS);
                className = bundle.getString("classname");
                classId = bundle.getString(CLASSID);
                viewDelegate.setClassName(className);
            }
        } else if (requestCode == 188) {
            // 图片选择结果回调
            localMedias = viewDelegate.setMultiPickResultViewData(requestCode, resultCode, data);
        }

    }


    @Override
    protected void initCustomTopbar() {
            // Both branches build the same bar and differ only in the publish button's colour; if
            // neither constant matches, no title or publish button is set up.
            if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
                topBarBuilder .setTitle(TITLE)
                        .setTopBarBackGround(R.color.white)
                        .setTitleColorResId(R.color.black)
                        .setRightTextAndColor(RIGHT_TITLE, ContextCompat.getColor(this, R.color.color_0093e8))
                        .setLeftTitleAndColor(LEFT_TITLE, R.color.bank_number)
                        .setRightButtonClickListener(v ->
                                 pushDynamic()
                        )
                        .setLeftClickListener(v -> onBackPressed());
            } else if ("exue_parent".equals(MySpaceFragment.EXUEPARENT)) {
                topBarBuilder .setTitle(TITLE)
                        .setTopBarBackGround(R.color.white)
                        .setTitleColorResId(R.color.black)
                        .setRightTextAndColor(RIGHT_TITLE, ContextCompat.getColor(this, R.color.color_ff6f26))
                        .setLeftTitleAndColor(LEFT_TITLE, R.color.bank_number)
                        .setRightButtonClickListener(v ->
                             pushDynamic()
                        ).setLeftClickListener(v -> onBackPressed());
            }
    }

    @Override
    public void onBackPressed() {
        try {
            // Applies the exit animation and finishes without calling the superclass, so back
            // presses and successful publishes close the screen the same way.
            overridePendingTransition(0, R.anim.common_popup_anim_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar text can be set, the bar is painted white with 0 as the third
        // argument; otherwise it is painted black with 0xFF.
        boolean isDarkTheme = StatusBarUtil.setStatusBarDarkMode(getWindow(),true);
        if (isDarkTheme){
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xFF);
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<PublishDynamicActivityDelegate> getDelegateClass() {
        return PublishDynamicActivityDelegate.class;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 发布
     */
    private void pushDynamic() {


        final String dynamicContent = viewDelegate.getEditContent();

        boolean isPulish = StringUtils.isEmpty(dynamicContent);
        // True only for non-empty text with no media, which selects the text-only publish that
        // skips uploading entirely.
        boolean isContent = !TextUtils.isEmpty(dynamicContent) && (localMedias == null || localMedias.size() <= 0);

        // The checks run in order: missing text first, then missing class, so a post with media
        // but no text is rejected.
        if (isPulish) {
            ToastUtils.showToast("请添加你要发布的内容");
        } else if (StringUtils.isEmpty(classId)) {
            ToastUtils.showToast("请选择班级");
        } else if (isContent) {
            // Passes true as the display flag and empty strings for every media field.
            toPublishDynamic(true, dynamicContent, "", "", "", "");
        } else if (localMedias != null && localMedias.size() > 0) {
            url.clear();
            isVideo = true;
            for (LocalMedia loacal : localMedias) {
                // isVideo is reset to true before this loop and set false by the first non-video
                // item, so a video counts as one only if no image came before it in this
                // selection.
                if (loacal.getDuration() > 0 && isVideo) {
                    isVideo = true;
                    url.add(loacal.getPath());
                    // The first frame is extracted locally and uploaded next to the video, so one
                    // video produces two upload entries.
                    videoPicUrl = VideoUtils.getVideoFirstImage(loacal.getPath());
                    url.add(videoPicUrl);
                    ArrayMap<String, String> videoInfo = VideoUtils.getVideoRealSize(loacal.getPath());
                    String width = videoInfo.get("width");
                    String height = videoInfo.get("height");
                    String rotate = videoInfo.get("rotation");
                    // Size is encoded as "{width,height}", for example 720 and 1280 give
                    // "{720,1280}"; the rotation is only logged.
                    videoSize = "{" + width + "," + height + "}";
                    Logger.e("videoSize==" + videoSize + ";rotate==" + rotate);
                } else {
                    isVideo = false;
                    if (loacal.isCompressed()) {
                        url.add(loacal.getCompressPath());
                    } else {
                        url.add(loacal.getPath());
                    }
                    // An image's own dimensions are recorded only when it is the sole selected
                    // item.
                    if (localMedias.size() == 1) {
                        videoSize = "{" + loacal.getWidth() + "," + loacal.getHeight() + "}";
                    }
                }
            }
            // Uploads every path in url and continues publishing only from the success callback,
            // so a failed upload leaves nothing posted.
            ApiService.UpLoad.upMoreLoad(this, url, true).subscribe(new NetworkSubscriber<List<UpLoadData>>() {
                @Override
                protected void onSuccess(List<UpLoadData> moreLoadData) {
                    // An empty or null response stops here without publishing.
                    if (moreLoadData == null || moreLoadData.isEmpty()) {
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    for (UpLoadData data : moreLoadData) {
                        // isVideo holds the value left by the loop. With a single leading video
                        // the response has exactly two entries, so both are taken as video and
                        // cover, and no picture URLs are collected.
                        if (isVideo && moreLoadData.size() == 2) {
                            videoUrl = moreLoadData.get(0).accessUrl;
                            videoPicUrl = moreLoadData.get(1).accessUrl;
                            continue;
                        }
                        sb.append(";").append(data.accessUrl);
                    }
                    // Every entry was prefixed with ";", so the first character is dropped:
                    // entries a, b and c give "a;b;c". If nothing was appended, pictureUrl keeps
                    // whatever value it already had.
                    if (sb.length() > 0) {
                        pictureUrl = sb.substring(1);
                    }

                    Logger.e("pictureUrl==" + pictureUrl);

                    toPublishDynamic(false, dynamicContent, videoUrl, videoPicUrl, pictureUrl, videoSize);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    private void toPublishDynamic(boolean isdisplay, String dynamicContent, String videoUrl, String videoPicUrl, String pictureUrl, String videoSize) {
        JSONObject jsonObject = new JSONObject();
        // userType is "2" for the first constant; for the second it depends on the login type, "1"
        // for login type 1 and "4" otherwise. If neither matches, the previous value is kept,
        // initially "".
        if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
            userType = "2";
        } else if ("exue_parent".equals(MySpaceFragment.EXUEPARENT)) {
            if (Global.loginType == 1) {
                userType = "1";
            } else {
                userType = "4";
            }
        }


        jsonObject.put(USERTYPE, userType);
        jsonObject.put(SCHOOLID, userPreference.getCurrentSchoolId());
        jsonObject.put(CLASSID, classId);
        jsonObject.put(CLASSNAME, className);
        jsonObject.put(VIDEOURL, videoUrl);
        jsonObject.put(VIDEOPICTURE, videoPicUrl);
        jsonObject.put(PICTUREURL, pictureUrl);
        jsonObject.put(VIDEOSIZE, videoSize);
        jsonObject.put(DYNAMICCONTENT, dynamicContent);

        // A shared page is attached only when the screen was launched with a non-empty "id".
        if (!StringUtils.isEmpty(id)) {
            if (type == 10) {
                try {
                    // Type 10 packs the page as one string, "encodedTitle;pic;htmlUrl;id", with
                    // only the title URL-encoded.
                    jsonObject.put("activityUrl", URLEncoder.encode(title, "UTF-8") + ";" + pic + ";" + htmlUrl + ";" + id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Other types send the page as a nested JSON object, serialised to a string, with
                // a fixed share type of 2.
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("webPageSharePid", id);
                jsonObject1.put("webPageShareImageUrl", pic);
                jsonObject1.put("webPageShareType", 2);
                jsonObject1.put("webPageShareArticleUrl", htmlUrl);
                try {
                    jsonObject1.put("webPageShareTitle", URLEncoder.encode(title, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                jsonObject.put("activityUrl", jsonObject1.toJSONString());
            }
        }
        // The body is sent as a JSON string, and isdisplay is passed through to the service
        // unchanged.
        String json = jsonObject.toJSONString();
        MainApiService.MySpace.publishDynamic(PublishDynamicActivity.this, json, isdisplay).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                // REQUEST_VIDEO (2000) is used as the result code, which tells the caller a post
                // was made.
                PublishDynamicActivity.this.setResult(PublishDynamicActivity.REQUEST_VIDEO);
                // Local listeners for this action can refresh their lists without waiting for this
                // activity's result.
                LocalBroadcastManager.getInstance(PublishDynamicActivity.this).sendBroadcast(new Intent("action_publish_dynacmic_extra"));
                ToastUtils.showSuccessToast("发布成功");
                onBackPressed();
            }
        });
    }



    /**
     * Counts the classes the user may post to and auto-selects only when there is exactly one.
     * Matching entries are counted one by one, so two entries with the same classId prevent
     * auto-selection.
     */
    private void getMyClass() {
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                String classid = null;
                String classname = null;
                int classNum = 0;
                // Login type 2 counts school classes whose role is "1"; any other login type
                // counts classes from the current student's child records. Both paths skip entries
                // with an empty classId.
                if (Global.loginType == 2) {

                    List<Clazz> clazzs = ClazzManager.getClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId());
                    for (Clazz clazz : clazzs) {
                        if (!StringUtils.isEmpty(clazz.classId) && "1".equals(clazz.role)) {
                            classid = clazz.classId;
                            classname = clazz.className;
                            classNum++;
                        }
                    }

                } else {
                    List<Child> clazzs = ChildManager.getUserAllClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId(), userPreference.getCurrentStudentId());
                    for (Child clazz : clazzs) {
                        if (!StringUtils.isEmpty(clazz.classId)) {
                            classid = clazz.classId;
                            classname = clazz.className;
                            classNum++;
                        }
                    }

                }
                // 只有一个班级时自动选中
                if (classNum == 1) {
                    // The fields are written here before the name is emitted, so a publish started
                    // afterwards sees the selected class even before the label updates.
                    classId = classid;
                    className = classname;
                    e.onNext(classname);
                } else
                    e.onNext("");
            }
        }, BackpressureStrategy.BUFFER).compose(RxUtils.<String>rxSchedulerHelper(null)).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // An empty emission means zero or several classes matched, and the label is left
                // for the user to choose.
                if (!StringUtils.isEmpty(s))
                    viewDelegate.setClassName(className);
            }

        });
    }
}
