/*
 * Lets a teacher compose and publish a homework assignment to classes, either question-bank
 * homework (question IDs arrive by local broadcast) or free-form homework with text, picked images
 * and one recorded voice clip. The delegate forwards UI events as action strings to onInteractive,
 * which records, plays, opens pickers and re-evaluates whether the top-bar publish button may be
 * clicked after each state change. Class IDs come either from a class-selection screen result or
 * from an automatic lookup when exactly one qualifying class exists. On publish, images and the
 * voice file are uploaded in one request, their returned URLs are placed into a JSON body, and the
 * homework is saved before the screen closes.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Clazz;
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
import com.daltaria.xiaoxin.buryingpoint.AssignWork;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.homework.delegate.PublishHomeworkDelegate;
import com.daltaria.xiaoxin.utils.ImageSeclctUtils;
import com.daltaria.xiaoxin.utils.VoiceUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.mogujie.tt.VoiceRecorderHelper;
import com.tencent.qcloud.utils.MediaUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * Fields classIds, questionIds, localMedias and recordFile are the shared state that the action
 * handlers fill in and that publish and the commit check read.
 */
public class PublishHomeworkActivity extends MainBaseActivity<PublishHomeworkDelegate> {

    /**
     * Action strings compared in onInteractive; the delegate passes them in with an optional
     * Bundle.
     */
    public static final String ACTION_SELECT_IMAGE = "action_select_image";
    public static final String ACTION_OPEN_CAMERA = "action_open_camera";
    public static final String ACTION_RESET = "action_reset";
    public static final String ACTION_PLAY_VOICE = "action_play_voice";
    public static final String ACTION_RECORD_START = "action_record_start";
    public static final String ACTION_RECORD_STOP = "action_record_stop";
    public static final String ACTION_RECORD_FINISH = "action_record_finish";

    public static final String ACTION_CHOOSE_CLASS = "action_choose_class";
    public static final String ACTION_CHOOSE_EXAMINATION = "action_choose_examination";
    /**
     * Unlike the other actions, this one is a local broadcast registered through
     * getLocalBroadcastAction and handled in dealWithBroadcastAction.
     */
    public static final String ACTION_GET_QUESTIONIDS = "com.daltaria.xiaoxin.ui.homework.activity.action_get_questionIds";

    public static final String ACTION_PLAY_RECORD = "action_play_record";
    public static final String ACTION_STOP_PLAYRECORD = "action_stop_playrecord";
    public static final String ACTION_CAN_COMMIT_CLICK = "action_can_commit_click";//判断是否能提交

    /**
     * Extra keys read from the question-selection broadcast in dealWithBroadcastAction.
     */
    public static final String EXTRA_QUESTIONIDS = "extra_questionIds";

    public static final String EXTRA_CHAPTERNAME = "extra_chapterName";
    public static final String EXTRA_CHAPTERID = "extra_chapterId";
    public static final String EXTRA_SUBJECTID = "extra_subjectId";
    public static final String EXTRA_MATERIALID = "extra_materialId";

    /**
     * Result for the class picker is only applied when the result code is RESULT_OK.
     */
    private final int REQUEST_CODE_CHOOSE_CLASS = 10;
    private final int REQUEST_CODE_CHOOSE_EXAMINATION = 11;

    private VoiceRecorderHelper voiceRecorderHelper;
    /**
     * Null means there is no voice clip; it is replaced on each new recording and cleared on
     * reset, and its presence decides whether a voice file is uploaded as the last item.
     */
    private File recordFile = null;

    /**
     * An empty value keeps publish disabled; the same string is handed to the class picker and
     * sent as classId.
     */
    private String classIds = "";//班级ids
    private String classNames = "";

    /**
     * Non-empty only after a chapter's questions were chosen; cleared and refilled on each
     * broadcast, and in question mode it must be non-empty to publish.
     */
    private ArrayList<String> questionIds = new ArrayList<>(20);

    private String chapterName = "";
    private String subjectId = "";
    private String chapterId = "";
    private String materialId = "";


    /**
     * Replaced wholesale by the picker result in onActivityResult; its order fixes the order of
     * uploaded image URLs.
     */
    private List<LocalMedia> localMedias = new ArrayList<>();

    @Inject
    DaoSession daoSession;

    @Inject
    UserPreference userPreference;


    @Override
    protected void initEventAndData() {
        // Mode comes from the "extra_type" extra and defaults to free-form homework when absent,
        // overriding the field's initial true.
        isPublishQuestionHomework = getIntent().getBooleanExtra("extra_type", false);
        topBarBuilder.setTitle(isPublishQuestionHomework ? "题库作业" : "课外作业");
        if (!isPublishQuestionHomework) {
            viewDelegate.switchOutCourseHomework();
        }
        viewDelegate.initView();

        // 录音
        voiceRecorderHelper = new VoiceRecorderHelper(this, new VoiceRecorderHelper.CallBack() {
            @Override
            public String setOutPutPath() {
                // Deletes the previous clip so only one recording file exists, then names the new
                // one by the current millisecond time, e.g. "<millis>.mp4" under Global.VOICEPATH,
                // creating the folder if needed.
                if (recordFile != null && recordFile.exists()) {
                    recordFile.delete();
                }
                recordFile = new File(Global.VOICEPATH, System.currentTimeMillis() + ".mp4");
                if (!recordFile.getParentFile().exists()) {
                    recordFile.getParentFile().mkdirs();
                }
                return recordFile.getAbsolutePath();
            }

            @Override
            public void onFinishRecord() {

            }

            @Override
            public void onRecordSuccess(float len, String savePath) {
                // do nothing
            }

            @Override
            public void onUp_cancel(View v) {

            }

            @Override
            public void onMove_in_limit(View v) {

            }

            @Override
            public void onRecordVolumeChange(int voiceValue) {
            }

            @Override
            public void onDown(View v) {
            }

            @Override
            public void onMove_out_limit(View v) {

            }

            @Override
            public void onUp_start(View v) {

            }
        });
        // Recording is driven by ACTION_RECORD_START/STOP rather than the helper's own dialog.
        voiceRecorderHelper.setShowDialog(false);

        //如果这类只有1个，填入该班级id
        Flowable.<String>create(emitter -> {
            List<Clazz> clazzs = ClazzManager.getClassBySchoolId(daoSession, uid, userPreference.getCurrentSchoolId());
            int count = 0;

            Clazz flagClazz = null;
            for (Clazz clazz : clazzs) {
                if (!StringUtils.isEmpty(clazz.classId) && "1".equals(clazz.role)) {
                    flagClazz = clazz;
                    count++;
                }
            }

            if (count == 1) {
                classIds = flagClazz.classId;
                String classNames2 = flagClazz.className;
                emitter.onNext(classNames2);
            } else {
                emitter.onNext("");
            }
        }, BackpressureStrategy.BUFFER)
                .compose(RxUtils.rxSchedulerHelper(null)).subscribe(classNames -> {
            // The lambda parameter shadows the classNames field, which stays unchanged here; only
            // the label and commit state are updated.
            if (!StringUtils.isEmpty(classNames)) {
                viewDelegate.setClassText(classNames);
                onInteractive(ACTION_CAN_COMMIT_CLICK, null);
            }
        });
    }


    @Override
    public void onInteractive(final String action, Bundle bundle) {
        // Every action is ignored while the delegate is absent.
        if (viewDelegate != null) {
            if (ACTION_RECORD_START.equals(action)) {

                // Recording starts, and the commit check runs again because an active recording
                // disables publishing.
                voiceRecorderHelper.Action_Down(null, null);
                onInteractive(ACTION_CAN_COMMIT_CLICK, null);
            } else if (ACTION_RECORD_STOP.equals(action)) {
                voiceRecorderHelper.Action_Up(null, null);
                onInteractive(ACTION_CAN_COMMIT_CLICK, null);
            } else if (ACTION_RECORD_FINISH.equals(action)) {
            } else if (ACTION_RESET.equals(action)) {

                // Stops playback and deletes the clip; nulling recordFile makes publish skip the
                // voice upload and send an empty voice URL.
                MediaUtil.getInstance().stop();
                if (recordFile != null && recordFile.exists()) {
                    recordFile.delete();
                }
                recordFile = null;
                onInteractive(ACTION_CAN_COMMIT_CLICK, null);
            } else if (ACTION_CHOOSE_CLASS.equals(action)) {
                Intent intent = new Intent(PublishHomeworkActivity.this, HomeworkSelectClassActivity.class);
                intent.putExtra("extra_classIds", classIds);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_CLASS);
            } else if (ACTION_CHOOSE_EXAMINATION.equals(action)) {
                // With questions already chosen, goes straight to question selection carrying the
                // current chapter data so the choice can be edited; otherwise starts from
                // teaching-unit selection.
                if (questionIds.size() > 0) {
                    HomeworkSelectExaminationActivity.navToHomeworkSelectExamination(this, subjectId, materialId, chapterId, chapterName, questionIds);
                } else {
                    openActivity(HomeworkSelectTeachUnitActivity.class);
                }
            } else if (ACTION_PLAY_VOICE.equals(action)) {
                if (recordFile != null) {
                    VoiceUtils.playVoice(viewDelegate.getVoicePlay(), recordFile.getAbsolutePath());
                }
            } else if (ACTION_CAN_COMMIT_CLICK.equals(action)) {
                // Publish is enabled only with a class chosen and no recording in progress, plus
                // questions (question mode) or non-empty text (free-form). Example: free-form with
                // a class and images but empty text stays disabled.
                if (StringUtils.isEmpty(classIds) || viewDelegate.isRecording()) {
                    setRightButtonCanClick(false);
                } else {
                    if (isPublishQuestionHomework) {
                        setRightButtonCanClick(!questionIds.isEmpty());
                    } else {
                        setRightButtonCanClick(!StringUtils.isEmpty(viewDelegate.getInputText()));
                    }
                }
            } else if (ACTION_SELECT_IMAGE.equals(action)) {
                // Opens the album only after storage permission is granted.
                PermissionUtils.requestExternalPermission(this, rxPermissions, o -> ImageSeclctUtils.openBulm(this, localMedias));
            } else if (ACTION_OPEN_CAMERA.equals(action)) {

                PermissionUtils.requestPhotoPermission(this, rxPermissions, o -> {
                    // Camera is refused with a toast once nine images are already picked.
                    if (localMedias.size() < 9) {
                        ImageSeclctUtils.openCamera(this, localMedias);
                    } else {
                        ToastUtils.showToast(R.string.only_select_nine_images);
                    }
                });

            } else if (ACTION_PLAY_RECORD.equals(action)) {
                if (recordFile != null) {
                    MediaUtil.getInstance().play(recordFile);
                    // Listener lets the delegate reset its playback UI when MediaUtil fires its
                    // event.
                    MediaUtil.getInstance().setEventListener(() -> viewDelegate.stopPlayRecord());
                }
            } else if (ACTION_STOP_PLAYRECORD.equals(action)) {
                // Listener is detached before stopping so the delegate callback is no longer
                // attached.
                MediaUtil.getInstance().setEventListener(null);
                MediaUtil.getInstance().stop();
            }

        }
    }

    /**
     * Combines clickability with a dark or gray text colour so the state is visible.
     */
    private void setRightButtonCanClick(boolean v) {
        topBarBuilder.getTitle_right_layout().setClickable(v);
        topBarBuilder.setRightTextColor(v ? R.color.common_333333 : R.color.common_999999);
    }

    /**
     * Uses the compressed path when the image was compressed, else the original path, keeping
     * localMedias order.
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


    /**
     * Shared by both publish branches: on success it toasts, builds tracking data, sets RESULT_OK,
     * broadcasts the first-publish action and closes through onBackPressed.
     */
    private NetworkSubscriber<String> subscriber = new NetworkSubscriber<String>() {
        @Override
        protected void onSuccess(String s) {
            ToastUtils.showSuccessToast("发布成功");
            tracePublish();
            setResult(RESULT_OK);
            LocalBroadcastManager.getInstance(PublishHomeworkActivity.this).sendBroadcast(new Intent("com.daltaria.exue_comprehensive.action_first_publish"));
            onBackPressed();
        }
    };

    /**
     * 发布
     */
    private void publish() {
        // Images come first and the voice file is appended last; with two images and a clip, three
        // files are uploaded and response entries 0 and 1 are images, entry 2 the voice.
        List<String> imgUrls = new ArrayList<>(10);
        final List<String> imageUrls = getSelectImages();
        imgUrls.addAll(imageUrls);
        if (recordFile != null) {
            imgUrls.add(recordFile.getAbsolutePath());
        }

        // Nothing to upload, so the homework is saved directly with empty image and voice URLs.
        if (imgUrls.isEmpty()) {
            //提交数据
            JSONObject jsonObject = getJsonObject("", "");
            MainApiService.Homework.saveTeachHomework(this, jsonObject.toString())
                    .compose(RxUtils.rxSchedulerHelper(this))
                    .subscribe(subscriber);
        } else {
            // Upload and the follow-up save are chained on the io scheduler, then switched by
            // rxSchedulerHelper for the subscriber.
            ApiService.UpLoad.upMoreLoad(this, imgUrls, false).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<ResponseData<List<UpLoadData>>, Publisher<ResponseData<String>>>() {
                        @Override
                        public Publisher<ResponseData<String>> apply(@NonNull ResponseData<List<UpLoadData>> listResponseData) throws Exception {
                            // Any status other than "200" throws, so the save request is never
                            // made and the error goes to the subscriber.
                            if ("200".equals(listResponseData.status)) {

                                StringBuilder builder = new StringBuilder();
                                // Builds ";a;b" and drops the leading separator, giving "a;b";
                                // with no images imgUrl stays "".
                                for (int i = 0; i < imageUrls.size(); ++i) {
                                    builder.append(";").append(listResponseData.content.get(i).accessUrl);
                                }
                                String imgUrl = "";
                                if (builder.length() > 0) {
                                    imgUrl = builder.substring(1);
                                }

                                String voiceUrl = "";
                                if (recordFile != null) {
                                    // Voice URL is read at index imageUrls.size(), relying on the
                                    // response listing files in upload order.
                                    voiceUrl = listResponseData.content.get(imageUrls.size()).accessUrl;
                                }

                                //提交数据
                                JSONObject jsonObject = getJsonObject(imgUrl, voiceUrl);
                                return MainApiService.Homework.saveTeachHomework(PublishHomeworkActivity.this, jsonObject.toString());
                            } else {
                                throw new Exception("文件上传失败");
                            }
                        }
                    }).compose(RxUtils.rxSchedulerHelper(this))
                    .subscribe(subscriber);
        }


    }

    /**
     * Fills an AssignWork record with type, content kinds, question IDs, chapter and count; any
     * exception is caught and printed so it cannot interrupt the success flow.
     */
    private void tracePublish() {
        try {
            AssignWork assignWork = new AssignWork();
            assignWork.assignNum = 0;
            assignWork.workID = "";
            // Type follows whether questions were chosen, not the mode flag.
            if (questionIds == null || questionIds.isEmpty()) {
                assignWork.workType = "课外作业";
            } else {
                assignWork.workType = "题库作业";
            }
            List<String> types = assignWork.workPattern;
            if (recordFile != null) {
                types.add("语音");
            }

            if (!StringUtils.isEmpty(viewDelegate.getInputText().trim())) {
                types.add("文字");
            }

            if (localMedias != null && !localMedias.isEmpty()) {
                types.add("图片");
            }
            assignWork.problemID = questionIds;
            assignWork.chapterLIst.add(chapterName);
            assignWork.exerciseNum = questionIds.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the save request body from current screen state plus the uploaded URLs; chapterName,
     * chapterId and subjectId stay "" unless a chapter's questions were chosen.
     */
    private JSONObject getJsonObject(String imgUrl, String voiceUrl) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("assignmentName", chapterName);
        jsonObject.put("assignmentContent", viewDelegate.getInputText());
        jsonObject.put("voice", voiceUrl);//语音下载地址
        // Voice length is sent as a string built from the delegate's seconds value.
        jsonObject.put("voiceLength", "" + viewDelegate.getSecond());//语音长度
        jsonObject.put("classId", classIds);//班级ID
        jsonObject.put("chapterId", chapterId);//章节ID
        jsonObject.put("subjectId", subjectId);//科目ID
        jsonObject.put("teacherId", uid);

        jsonObject.put("imgUrl", imgUrl);

        jsonObject.put("schoolId", userPreference.getCurrentSchoolId());

        // Converting the list with JSON.toJSON makes questionIdList serialize as a JSON array.
        Object ids = JSON.toJSON(questionIds);
        jsonObject.put("questionIdList", ids);


        return jsonObject;
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_GET_QUESTIONIDS.equals(action)) {

            // Replaces the selection; an empty result resets the chapter fields and the label to
            // the "请选择" placeholder, while five questions in chapter X show "5题 X".
            questionIds.clear();
            questionIds.addAll(intent.getStringArrayListExtra(EXTRA_QUESTIONIDS));
            if (questionIds.isEmpty()) {
                if (viewDelegate != null) {
                    viewDelegate.setSubjectText("请选择");
                }

                chapterName = "";
                subjectId = "";
                chapterId = "";
                materialId = "";
            } else {
                chapterName = intent.getStringExtra(EXTRA_CHAPTERNAME);
                chapterId = intent.getStringExtra(EXTRA_CHAPTERID);
                subjectId = intent.getStringExtra(EXTRA_SUBJECTID);
                materialId = intent.getStringExtra(EXTRA_MATERIALID);

                if (viewDelegate != null) {
                    viewDelegate.setSubjectText(questionIds.size() + "题 " + chapterName);
                }
            }
            // Selection changes can enable or disable publish in question mode.
            onInteractive(ACTION_CAN_COMMIT_CLICK, null);
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // The single broadcast action this screen listens for.
        return Arrays.asList(ACTION_GET_QUESTIONIDS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker result is passed to the delegate, whose returned list replaces localMedias
        // whatever the result code.
        if (requestCode == 188) {
            localMedias = viewDelegate.setMultiPickResultViewData(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_CODE_CHOOSE_CLASS && resultCode == RESULT_OK) {
            // A canceled class picker leaves the previous classes and label untouched.
            classIds = data.getStringExtra("extra_classIds");
            classNames = data.getStringExtra("extra_classNames");
            viewDelegate.setClassText(classNames);
            onInteractive(ACTION_CAN_COMMIT_CLICK, null);
        }
    }

    /**
     * Overwritten from the intent in initEventAndData before it is read.
     */
    private boolean isPublishQuestionHomework = true;

    @Override
    protected void onPause() {
        // Leaving the screen stops playback UI, detaches the listener and stops any audio.
        viewDelegate.stopPlayRecord();
        super.onPause();
        MediaUtil.getInstance().setEventListener(null);
        MediaUtil.getInstance().stop();
    }

    @Override
    public void onBackPressed() {
        // Voice state is reset before finishing; the slide-out animation is skipped only when
        // "extra_message" is explicitly false.
        viewDelegate.resetVoice();
        finish();
        if (getIntent().getBooleanExtra("extra_message", true)) {
            overridePendingTransition(0, R.anim.common_popup_anim_out);
        }
    }

    @Override
    protected void initCustomTopbar() {
        // Publish starts gray and unclickable; only the ACTION_CAN_COMMIT_CLICK check enables it.
        topBarBuilder.setBackgroundColor(Color.WHITE)
                .setTitleColorResId(R.color.common_333333)
                .setLeftTitleAndColor(getString(R.string.cancel), R.color.common_999999)
                .setLeftClickListener(o -> onBackPressed())
                .setLeftTitleSize(15)
                .setRightButtonClickListener(o -> publish())
                .setRightText(getString(R.string.publish))
                .setRightTextColor(R.color.common_999999)
                .setRightTextSize(15);
        topBarBuilder.getTitle_right_layout().setClickable(false);
    }

    @Override
    protected void setStatusBar() {
        // White status bar with dark icons when dark mode can be set, otherwise a black bar.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            // 修改状态栏颜色成功
            StatusBarUtil.setColor(PublishHomeworkActivity.this, Color.WHITE, Color.TRANSPARENT);
        } else {
            // 修改状态栏颜色失败
            StatusBarUtil.setColor(PublishHomeworkActivity.this, Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {
        // Fills the injected daoSession and userPreference used by the class lookup and the
        // request body.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<PublishHomeworkDelegate> getDelegateClass() {
        // The delegate type that the base activity uses for this screen's view.
        return PublishHomeworkDelegate.class;
    }
}
