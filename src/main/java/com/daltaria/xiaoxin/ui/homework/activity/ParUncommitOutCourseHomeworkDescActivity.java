/*
 * Shows an out-of-course homework item passed in by Intent, lets the user answer it with text, a
 * voice recording and images, and submits that answer. The homework bean from the Intent fills the
 * detail request in initEventAndData, and the detail result is kept for analytics after
 * submission. onInteractive receives UI actions from the delegate and keeps the top-bar commit
 * button enabled only while some answer content exists. publish uploads local files first when
 * there are any, then posts the answer. The shared subscriber broadcasts the new state and moves
 * to the committed view on success, or broadcasts a removal on code 4006.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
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
import com.daltaria.xiaoxin.buryingpoint.SubmitWork;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.model.ParOutCourseHomeworkDetail;
import com.daltaria.xiaoxin.ui.homework.delegate.ParUncommitOutCourseHomeworkDescDelegate;
import com.daltaria.xiaoxin.utils.ImageSeclctUtils;
import com.daltaria.xiaoxin.utils.VoiceUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.mogujie.tt.VoiceRecorderHelper;
import com.tencent.qcloud.utils.MediaUtil;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The delegate owns the views; this activity holds the answer state (recording file, picked
 * images) and drives the network calls.
 */
public class ParUncommitOutCourseHomeworkDescActivity extends MainBaseActivity<ParUncommitOutCourseHomeworkDescDelegate> {

    /**
     * Supplies the current student's id and name when Global.loginType is 1; otherwise uid and the
     * user name are used.
     */
    @Inject
    UserPreference userPreference;

    /**
     * Read from the Intent, then updated in place (studentId filled in, submit and correct states
     * set) and sent back out in broadcasts.
     */
    private ParHomeworkData.HomeworkBean homeworkBean;
    /**
     * Stays null until the detail request succeeds; sensorsTrack reads it inside a try, so an
     * early submit does not crash there.
     */
    private ParOutCourseHomeworkDetail homeworkDetail;

    public static final String ACTION_PLAY_VOICE = "action_play_voice";
    public static final String ACTION_SELECT_IMAGE = "action_select_image";
    public static final String ACTION_OPEN_CAMERA = "action_open_camera";
    /**
     * onActivityResult compares against this code; only results carrying it replace localMedias.
     */
    private static final int REQUEST_CODE_PICTURE_SELECTOR = 0x00BC;

    private VoiceRecorderHelper voiceRecorderHelper;

    /**
     * The single current voice recording, or null when none exists or after a reset.
     */
    private File recordFile = null;

    /**
     * Passed to the picker helpers so they know the current selection, and replaced wholesale by
     * the delegate's result list.
     */
    private List<LocalMedia> localMedias = new ArrayList<>();


    /**
     * The bean is stored under "extra_homeworkbean", the same key initEventAndData reads and the
     * success broadcast writes.
     */
    public static void navToParUncommitOutCourseHomeworkDesc(Context context, ParHomeworkData.HomeworkBean homeworkBean) {
        Intent intent = new Intent(context, ParUncommitOutCourseHomeworkDescActivity.class);
        intent.putExtra("extra_homeworkbean", homeworkBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        viewDelegate.initView();

        // The bean must be present; the next line dereferences it without a null check.
        homeworkBean = getIntent().getParcelableExtra("extra_homeworkbean");
        // Some lists hand over a bean without a student id, so it is filled from the logged-in
        // identity. loginType 1 takes the selected student's id, and every other type takes uid.
        if (StringUtils.isEmpty(homeworkBean.studentId)) {
            homeworkBean.studentId = Global.loginType == 1 ? userPreference.getCurrentStudentId() : uid;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("correctState", homeworkBean.correctState);
        jsonObject.put("pId", homeworkBean.pId);
        jsonObject.put("schoolId", homeworkBean.schoolId);
        jsonObject.put("studentId", homeworkBean.studentId);
        jsonObject.put("fCreator", homeworkBean.teacherId);

        MainApiService.ParHomework.getOutCourseDetail(this, jsonObject.toString())
                .subscribe(new NetworkSubscriber<ParOutCourseHomeworkDetail>() {
                    @Override
                    protected void onSuccess(ParOutCourseHomeworkDetail data) {
                        homeworkDetail = data;
                        viewDelegate.setHomeworkData(data);
                    }

                    // Code "4006" marks the homework as gone. The content area shows it as deleted
                    // and the commit text is cleared. The list is told via local broadcast to drop
                    // the item with this pId, and true is returned without calling the base
                    // handler.
                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        boolean deal = false;
                        if ("4006".equals(code)) {
                            deal = true;
                            viewDelegate.showContentDelete();
                            topBarBuilder.setRightText("");
                            Intent broafIntent = new Intent("HomeworkFragment.action_delete_homework_item");
                            broafIntent.putExtra("identify", homeworkBean.pId);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broafIntent);
                        } else {
                            deal = super.dealHttpException(code, errorMsg, e);
                        }
                        return deal;
                    }
                });

        voiceRecorderHelper = new VoiceRecorderHelper(this, new VoiceRecorderHelper.CallBack() {

            @Override
            public void onUp_start(View v) {

            }

            @Override
            public void onDown(View v) {

            }

            @Override
            public void onMove_in_limit(View v) {

            }

            @Override
            public void onMove_out_limit(View v) {

            }

            @Override
            public void onUp_cancel(View v) {

            }

            @Override
            public void onRecordSuccess(float len, String savePath) {
            }

            @Override
            public void onFinishRecord() {
            }

            @Override
            public void onRecordVolumeChange(int voiceValue) {
            }

            // Called by the recorder to get a target path. Any previous recording is deleted
            // first, so at most one file exists. The new name is the current millis plus ".mp4"
            // under Global.VOICEPATH, and the folder is created if it is missing.
            @Override
            public String setOutPutPath() {
                if (recordFile != null && recordFile.exists())
                    recordFile.delete();
                recordFile = new File(Global.VOICEPATH, System.currentTimeMillis() + ".mp4");
                if (!recordFile.getParentFile().exists()){
                    recordFile.getParentFile().mkdirs();
                }
                return recordFile.getAbsolutePath();
            }
        });
        // The recorder's own dialog is disabled, so the delegate's views are the only recording
        // UI.
        voiceRecorderHelper.setShowDialog(false);
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        // UI actions can arrive after the delegate is gone; they are then ignored.
        if (viewDelegate == null) return;
        // After starting or stopping a recording, the commit button state is recomputed. While
        // isRecording is true it stays disabled.
        if ("action_record_start".equals(action)) {
            voiceRecorderHelper.Action_Down(null, null);
            onInteractive("action_can_commit_click", null);
        } else if ("action_record_stop".equals(action)) {
            voiceRecorderHelper.Action_Up(null, null);
            onInteractive("action_can_commit_click", null);

        } else if ("action_record_finish".equals(action)) {
        } else if ("action_reset".equals(action)) {
            // Stops any playback and deletes the recording, then recomputes the commit state,
            // which disables the button if nothing else is entered.
            MediaUtil.getInstance().stop();
            if (recordFile != null && recordFile.exists()) {
                recordFile.delete();
            }
            recordFile = null;
            onInteractive("action_can_commit_click", null);

        } else if (ACTION_PLAY_VOICE.equals(action)) {
            if (recordFile != null)
                VoiceUtils.playVoice(viewDelegate.getVoicePlayStu(), recordFile.getAbsolutePath());
        } else if ("action_can_commit_click".equals(action)) {
            // Enabled only when not recording and at least one of these holds: non-empty text, an
            // existing recording file, or a picked image. For example, one image and no text
            // enables it.
            if (viewDelegate.isRecording()) {
                setRightButtonCanClick(false);
            } else {
                setRightButtonCanClick(!StringUtils.isEmpty(viewDelegate.getInputText())
                        || (recordFile != null && recordFile.exists())
                        || !localMedias.isEmpty());
            }
        } else if (ACTION_SELECT_IMAGE.equals(action)) {
            // The permission callback ignores the granted flag and opens the album in either case.
            PermissionUtils.requestExternalPermission(this, rxPermissions, aBoolean -> {
                ImageSeclctUtils.openBulm(this, localMedias);
            });
        } else if (ACTION_OPEN_CAMERA.equals(action)) {
            PermissionUtils.requestPhotoPermission(this, rxPermissions, aBoolean -> {
                // The camera is offered only while fewer than nine images are picked; at nine a
                // toast is shown instead.
                if (localMedias.size() < 9) {
                    ImageSeclctUtils.openCamera(this, localMedias);
                } else {
                    ToastUtils.showToast(R.string.only_select_nine_images);
                }
            });
        } else if ("action_play_record".equals(action)) {
            if (recordFile != null) {
                // The completion listener lets the delegate reset its play state when playback
                // ends by itself.
                MediaUtil.getInstance().play(recordFile);
                MediaUtil.getInstance().setEventListener(() -> viewDelegate.stopPlayRecord());
            }
        } else if ("action_stop_playrecord".equals(action)) {
            // The listener is cleared before stopping, so a manual stop does not also fire the
            // completion callback.
            MediaUtil.getInstance().setEventListener(null);
            MediaUtil.getInstance().stop();
        }

    }

    /**
     * Prefers the compressed path when the picker compressed the image. The order of localMedias
     * is kept, which publish relies on to match upload results to files.
     */
    public List<String> getSelectImages() {
        List<String> imgs = new ArrayList<>(localMedias.size());
        for (LocalMedia localMedia : localMedias) {
            if (localMedia.isCompressed()) {
                imgs.add(localMedia.getCompressPath());
            } else {
                imgs.add(localMedia.getPath());
            }
        }
        return imgs;
    }

    private void publish() {

        // The upload list holds the images first, then the recording last. For example, 2 images
        // plus a recording give 3 paths, with indexes 0–1 for images and 2 for the voice.
        List<String> imgUrls = new ArrayList<>(10);
        List<String> imageUrls = getSelectImages();

        imgUrls.addAll(imageUrls);//所有图片

        if (recordFile != null && recordFile.exists()) {
            imgUrls.add(recordFile.getAbsolutePath());
        }

        // With no files, the answer is posted directly with empty image and voice URLs.
        if (imgUrls.isEmpty()) {
            JSONObject jsonObject = getUploadJson("", "");
            MainApiService.ParHomework.addAnswer(this, jsonObject.toString())
                    .compose(RxUtils.rxSchedulerHelper(this))
                    .subscribe(subscriber);
            return;
        }


        // The upload and the flatMap run on io threads; rxSchedulerHelper then applies the
        // activity's schedulers before the shared subscriber gets the addAnswer result.
        ApiService.UpLoad.upMoreLoad(this, imgUrls, false)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((ResponseData<List<UpLoadData>> listResponseData) -> {
                    // The answer is posted only when the upload reports "200" with a non-empty
                    // result list; otherwise the thrown exception reaches the subscriber as an
                    // error.
                    if ("200".equals(listResponseData.status) && listResponseData.content != null && !listResponseData.content.isEmpty()) {

                        StringBuilder builder = new StringBuilder();
                        // URLs are joined with a leading ";" each, then the first character is
                        // dropped. For example, a and b become ";a;b" and then "a;b"; with no
                        // images imgUrl stays "".
                        for (int i = 0; i < imageUrls.size(); i++) {
                            builder.append(";").append(listResponseData.content.get(i).accessUrl);
                        }
                        String imgUrl = "";
                        if (builder.length() > 0) {
                            imgUrl = builder.substring(1);
                        }
                        // the voice file is uploaded right after the images
                        String voiceUrl = "";
                        // A longer upload list than image list means a recording was appended, so
                        // its URL sits right after the last image's result.
                        if (imgUrls.size() > imageUrls.size()) {
                            voiceUrl = listResponseData.content.get(imageUrls.size()).accessUrl;
                        }
                        JSONObject jsonObject = getUploadJson(imgUrl, voiceUrl);
                        return MainApiService.ParHomework.addAnswer(this, jsonObject.toString());
                    }

                    throw new Exception("文件上传失败");
                }).compose(RxUtils.rxSchedulerHelper(this)).subscribe(subscriber);

    }


    /**
     * Shared by both submit paths in publish, with or without file upload.
     */
    private NetworkSubscriber<String> subscriber = new NetworkSubscriber<String>() {

        @Override
        protected void onSuccess(String o) {
            // Marks the local bean as submitted and not yet corrected, then broadcasts it keyed by
            // messageId so lists can update. This screen is closed and the committed-view screen
            // opens with the same bean.
            homeworkBean.submitState = "1";
            homeworkBean.correctState = "0";
            sensorsTrack();
            Intent broafIntent = new Intent("com.daltaria.exue.update_homework_state");
            broafIntent.putExtra("extra_homeworkbean", homeworkBean);
            broafIntent.putExtra("identify", homeworkBean.messageId);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broafIntent);
            finish();

            ParCommitOrCorrentOutCourseHomeworkDescActivity.navToParCommitOrCorrentOutCourseHomeworkDesc(
                    ParUncommitOutCourseHomeworkDescActivity.this,
                    homeworkBean);
        }


        @Override
        protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
            // On "4006" the removal broadcast is sent and the screen closes. Unlike the detail
            // request, the code is still passed to the base handler afterwards.
            if ("4006".equals(code)) {
                Intent broafIntent = new Intent("HomeworkFragment.action_delete_homework_item");
                broafIntent.putExtra("identify", homeworkBean.pId);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broafIntent);
                finish();
            }
            return super.dealHttpException(code, errorMsg, e);
        }
    };

    /**
     * Builds the analytics record; answer patterns are added only for detail fields that are
     * non-empty. Any exception, such as homeworkDetail still being null, is caught and printed, so
     * it never blocks the success flow.
     */
    private void sensorsTrack() {
        try {
            SubmitWork submitWork = new SubmitWork();
            submitWork.workID = homeworkBean.pId;
            submitWork.workType = "课外作业";
            submitWork.workPattern = new ArrayList<>(3);
            if (!StringUtils.isEmpty(homeworkDetail.content)) submitWork.workPattern.add("文字");
            if (!StringUtils.isEmpty(homeworkDetail.voice)) submitWork.workPattern.add("语音");
            if (!StringUtils.isEmpty(homeworkDetail.sImg)) submitWork.workPattern.add("图片");
            submitWork.bookEdition = "";
            submitWork.disciplineName = "";
            submitWork.chapterLIst = new ArrayList<>();
            submitWork.knlList = new ArrayList<>();
            submitWork.problemID = new ArrayList<>();
            submitWork.exerciseNum = 0;
            submitWork.PractisedNum_chapter = 0;
            submitWork.PractisedNum_knl = 0;
            submitWork.assignNum = 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Text and voice length are read from the delegate at call time, so they reflect the screen as
     * it was when commit was pressed. studentName follows the same loginType rule as the student
     * id fallback.
     */
    private JSONObject getUploadJson(String imgUrl, String voiceUrl) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("schoolId", homeworkBean.schoolId);
        jsonObject.put("pId", homeworkBean.pId);

        jsonObject.put("classId", homeworkBean.classId);
        jsonObject.put("studentId", homeworkBean.studentId);
        jsonObject.put("answerContent", viewDelegate.getInputText());
        jsonObject.put("answerImg", imgUrl);
        jsonObject.put("answerVoice", voiceUrl);
        jsonObject.put("voiceLength", viewDelegate.getSecond() + "");
        jsonObject.put("fCreator", homeworkBean.teacherId);
        jsonObject.put("studentName", Global.loginType == 1 ? userPreference.getCurrentStudentName() : userPreference.getUserName());
        jsonObject.put("teacherName", homeworkBean.creatorName);
        jsonObject.put("messageId", homeworkBean.messageId);

        return jsonObject;
    }


    /**
     * Clickability and text colour change together, so a disabled button also looks grey.
     */
    private void setRightButtonCanClick(boolean canClick) {
        topBarBuilder.getTitle_right_layout().setClickable(canClick);
        topBarBuilder.setRightTextColor(canClick ? R.color.common_333333 : R.color.common_999999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICTURE_SELECTOR) {
            localMedias = viewDelegate.setMultiPickResultViewData(requestCode, resultCode, data);
        }
    }


    /**
     * Stops playback when leaving the screen; the listener is cleared first so the delegate is not
     * called back after pausing.
     */
    @Override
    protected void onPause() {
        viewDelegate.stopPlayRecord();
        super.onPause();
        MediaUtil.getInstance().setEventListener(null);
        MediaUtil.getInstance().stop();
    }

    @Override
    public void onBackPressed() {
        // The delegate's voice state is reset before the default back handling closes the screen.
        viewDelegate.resetVoice();
        super.onBackPressed();
    }


    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(o -> onBackPressed())
                .setTitle("作业详情")
                .setRightText(getString(R.string.commit), 15)
                .setRightButtonClickListener(o -> {
                    publish();
                })
                .setBackgroundColor(Color.WHITE);

        // The commit button starts disabled until text, a recording or an image is added.
        setRightButtonCanClick(false);
    }



    @Override
    protected Class<ParUncommitOutCourseHomeworkDescDelegate> getDelegateClass() {
        return ParUncommitOutCourseHomeworkDescDelegate.class;
    }


    @Override
    protected void setStatusBar() {
        // A white bar is used when dark status-bar icons can be set; otherwise a fully opaque
        // black bar keeps the light icons readable.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
