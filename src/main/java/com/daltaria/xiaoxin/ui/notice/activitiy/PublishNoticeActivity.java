/*
 * Screen for writing a notice with text, optional images and one or more target classes, then
 * posting it. The view delegate reports user actions through onInteractive, which asks for
 * permissions, opens the album or camera, launches class selection, or rechecks whether the
 * top-bar publish button should be enabled. Picked media and chosen class ids live in the
 * localMedias and classId fields. onActivityResult updates them, and at start a database lookup
 * preselects the class when exactly one qualifies. Publishing checks the text and classes, uploads
 * any images first, joins their URLs and then sends the notice JSON; on success it opens the
 * notice list and closes this screen.
 */
package com.daltaria.xiaoxin.ui.notice.activitiy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.model.UpLoadData;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.notice.delegate.PublishNoticeActivityDelegate;
import com.daltaria.xiaoxin.utils.ImageSeclctUtils;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PublishNoticeActivity extends MainBaseActivity<PublishNoticeActivityDelegate> {

    /**
     * Media chosen in the picker or camera; replaced as a whole on each picker result, it gives
     * both the count for the nine-image limit and the paths to upload.
     */
    private List<LocalMedia> localMedias = new ArrayList<>();
    /**
     * Scratch list of local file paths, rebuilt on every upload; it holds paths, not server URLs,
     * and gotoPublish's parameter of the same name hides it.
     */
    private List<String> imageUrl = new ArrayList<>();
    private static final String RIGHT_TITLE = "发布";
    private static final String TITLE = "发布通知";
    /**
     * Selected class ids; starts empty rather than null, but can become null after a
     * class-selection result without that extra, hence the null checks wherever it is read.
     */
    private String[] classId = {};

    @Inject
    UserPreference userPreference;

    @Inject
    DaoSession daoSession;

    public static final String ACTION_SELECT_PIC = "选择图片";
    public static final String ACTION_SELECT_CAMERA = "选择相机";
    public static final String ACTION_SELECT_EMOJI = "选择emoji";
    public static final String ACTION_SELECTCLASS = "选择班级";
    public static final String ACTION_TEXT_CHANGE = "action_text_change";

    @Override
    public void onInteractive(String event, Bundle params) {
        switch (event){
            case ACTION_SELECT_PIC:
                requestPicPermisson();
                break;
            case ACTION_SELECT_CAMERA:
                requsetCameraPerimss();
                break;
            case ACTION_SELECT_EMOJI:
                showEmoji();
                break;
            case ACTION_SELECTCLASS:
                Intent intent = new Intent(this,SelectClassActivity.class);
                // Passes the current selection on so the selection screen can start from it.
                intent.putExtra("extra_classId",classId);
                startActivityForResult(intent,RESULT_CLASS);
                break;
            case ACTION_TEXT_CHANGE:
                // Publishing needs at least one class and non-empty text; if either is missing the
                // button is disabled.
                if (classId == null || classId.length == 0){
                    setRightButtonCanClick(false);
                }else {
                    setRightButtonCanClick(!StringUtils.isEmpty(viewDelegate.getEditContent()));
                }
                break;
            default:
                break;
        }
    }

    private void showEmoji() {
        viewDelegate.setEmoji();
    }

    private void requsetCameraPerimss() {
        PermissionUtils.requestPhotoAudioPermission(this,rxPermissions,v->{
            // The camera only opens while fewer than nine items are already picked; the album path
            // below has no such check here.
            if (localMedias.size() < 9){
                ImageSeclctUtils.openCamera(this,localMedias);
            }else {
                ToastUtils.showToast(R.string.only_select_nine_images);
            }
        });
    }

    private void requestPicPermisson() {
        PermissionUtils.requestExternalPermission(this,rxPermissions,v->{
            ImageSeclctUtils.openBulm(this,localMedias);
        });
    }

    @Override
    protected void initEventAndData() {
        // Runs the class lookup through rxSchedulerHelper and hands the name to the subscriber;
        // the emitter sends one value, with an empty string meaning nothing to preselect.
        Flowable.create((FlowableOnSubscribe<String>) e -> {
            //在这里查询 查询出来只要一个班级的 就直接显示 如果是多个班级的 则不管
            List<Clazz> clazzs = ClazzManager.getClassBySchoolId(daoSession,uid,userPreference.getCurrentSchoolId());
            Clazz flagClazz = null;
            int count = 0;
            // Counts classes with a non-empty id and role "1"; flagClazz ends as the last match,
            // which is the only one when count is 1. For example, two qualifying classes give
            // count 2, so nothing is preselected.
            for (Clazz clazz : clazzs) {
                if (!StringUtils.isEmpty(clazz.classId) && "1".equals(clazz.role)){
                    flagClazz = clazz;
                    count ++;
                }
            }
            if (count == 1){
                // Preselects the single qualifying class so the user need not pick it before
                // publishing.
                classId = new String[]{flagClazz.classId};
                e.onNext(flagClazz.className);
            }else {
                e.onNext("");
            }
        }, BackpressureStrategy.BUFFER)
                .compose(RxUtils.rxSchedulerHelper(null))
                .subscribe(s -> {
                    // An empty string means no preselection, so the class label is left as it is.
                    if (!StringUtils.isEmpty(s)){
                        viewDelegate.setClassName(s);
                    }
                });
    }


    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setTitleAndColor(TITLE,ContextCompat.getColor(this, R.color.black))
                .setRightText(RIGHT_TITLE).setRightTextColor(R.color.common_999999).setRightTextSize(14)
                .setRightButtonClickListener(v -> {
                    dealWithPublish();
                }).setLeftImageRes(R.mipmap.icon_back_black).setLeftClickListener(v -> {
            finish();
        });
        // Starts disabled; ACTION_TEXT_CHANGE enables it once there is text and a class.
        setRightButtonCanClick(false);
    }

    /**
     * Disabling only turns off clickability and greys the text, so dealWithPublish still checks
     * content and classes itself.
     */
    private void setRightButtonCanClick(boolean canClick) {
        topBarBuilder.getTitle_right_layout().setClickable(canClick);
        topBarBuilder.setRightTextColor(canClick ? R.color.common_333333 : R.color.common_999999);
    }

    /**
     * 处理发布通知
     */
    private void dealWithPublish() {
        String conent = viewDelegate.getEditContent();
        if (!TextUtils.isEmpty(conent)){
            if (classId != null && classId.length > 0){
                gotoUpLoad(conent,classId);
            }else {
                ToastUtils.showToast("请选择要发布的班级");
            }
        }else {
            ToastUtils.showToast("请输入您要发布的内容");
        }
    }

    private void gotoUpLoad(final String conent,final String[] classId) {
        // Images are uploaded first so their server URLs can go into the notice; with none, it
        // publishes directly with an empty picture string.
        if (localMedias.size() > 0){
            uptoFile(conent,classId);
        }else {
            gotoPublish(conent,classId,"");
        }
    }

    private void gotoPublish(final String conent,final String[] classId,String imageUrl){
        // The body carries the class id array, the text and the ';'-joined picture URLs; the last
        // argument to publishNotice is true when there are no pictures.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classIds",classId);
        jsonObject.put("sContent",conent);
        jsonObject.put("sPic",imageUrl);
        String json = jsonObject.toJSONString();
        MainApiService.Notice.publishNotice(this,json,StringUtils.isEmpty(imageUrl))
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        ToastUtils.showSuccessToast("发布成功");
                        openActivity(NoticeListActivity.class);
                        finish();
                    }
                });
    }

    /**
     * 上传文件
     */
    private void uptoFile(String conent, String[] classId) {
        imageUrl.clear();
        for (LocalMedia localMedia : localMedias) {
            // Uses the compressed file when the picker produced one, otherwise the original path.
            if (localMedia.isCompressed()){
                imageUrl.add(localMedia.getCompressPath());
            }else {
                imageUrl.add(localMedia.getPath());
            }
        }
        ApiService.UpLoad.upMoreLoad(this,imageUrl,true)
                .subscribe(new NetworkSubscriber<List<UpLoadData>>() {
                    @Override
                    protected void onSuccess(List<UpLoadData> upLoadDatas) {
                        StringBuilder sb = new StringBuilder();
                        // Joins access URLs with ';' and no trailing separator, e.g. results a, b,
                        // c give "a;b;c" and a single result gives just its URL; an empty list
                        // gives "", which publishNotice treats as no pictures.
                        for (int i = 0; i < upLoadDatas.size(); i++) {
                            String url = "";
                            if (i == upLoadDatas.size() - 1){
                                url = upLoadDatas.get(upLoadDatas.size() - 1).accessUrl;
                            }else {
                                url = upLoadDatas.get(i).accessUrl + ";";
                            }
                            sb.append(url);
                        }
                        gotoPublish(conent,classId,sb.toString());
                    }

                    // Empty override replaces NetworkSubscriber's own completion handling for this
                    // upload.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Passed as the request code when starting SelectClassActivity, and compared with the result
     * code in onActivityResult.
     */
    public static final int RESULT_CLASS = 666;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 188: picture selector request code
        if (resultCode == Activity.RESULT_OK && requestCode == 188){
            // Replaces the whole list with the one the delegate builds from this picker result.
            localMedias = viewDelegate.setMultiPickResultViewData(requestCode,resultCode,data);
        }else if (resultCode == RESULT_CLASS){
            if (data != null){
                // getStringArrayExtra returns null when the extra is absent, which leaves classId
                // null.
                classId = data.getStringArrayExtra("extra_classId");
                String className = data.getStringExtra("extra_classname");
                viewDelegate.setClassName(className);
            }
            // Rechecks the publish button now that the class selection may have changed; the
            // ACTION_TEXT_CHANGE case does not read the null params.
            onInteractive(ACTION_TEXT_CHANGE,null);
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<PublishNoticeActivityDelegate> getDelegateClass() {
        return PublishNoticeActivityDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar icons can be set, the bar is white; otherwise it falls back to
        // black.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)){
            StatusBarUtil.setColor(this, Color.WHITE,0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK,255);
        }
    }
}
