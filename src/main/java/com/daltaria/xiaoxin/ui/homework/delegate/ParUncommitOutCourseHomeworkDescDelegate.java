/*
 * Fills the homework-answer screen: setHomeworkData shows the teacher's part, and initWidget wires
 * the answer area. Voice recording goes through the RecordCircleProgressButton and a confirm step
 * that keeps at most one clip. Work the host must do is requested by action strings such as
 * action_record_start or action_can_commit_click, sent through interactiveListener.onInteractive.
 * initWidget must run first because it binds every view field, and initView needs the activity's
 * content view. Besides the views, the only state kept between calls is second, position and
 * isDialogShow.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.content.Intent;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.edittext.MyEditTextView;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.layout.ListenTouchRelativeLayout;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.uilibrary.progressbar.RecordCircleProgressButton;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.uilibrary.utils.EmojiFilter;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ParOutCourseHomeworkDetail;
import com.daltaria.xiaoxin.utils.VoiceUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.luck.picture.lib.PictureSelectorView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.utils.MediaUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

/**
 * 未提交的课外作业：上半部分是老师布置的内容（文字、语音、图片），下半部分是作答区
 * （文字、最多 9 张图片、一段语音）。录音、上传和提交由宿主 activity 处理。
 */
public class ParUncommitOutCourseHomeworkDescDelegate extends BaseAppDelegate {

    /**
     * 作业要求
     */
    @BindView(R.id.ll_homework_require)
    LinearLayout llHomeworkRequire;
    @BindView(R.id.content)
    MTextView content;
    @BindView(R.id.rl_voice_item)
    View rlVoiceItem;
    @BindView(R.id.voice_play)
    ImageView voicePlay;
    @BindView(R.id.duration_par)
    TextView durationPar;
    @BindView(R.id.ninegridLayout)
    NewNineGridlayout ninegridLayout;

    /**
     * 作答
     */
    @BindView(R.id.input)
    MyEditTextView input;
    @BindView(R.id.action_voice)
    ImageView actionVoice;
    @BindView(R.id.voice_play_stu)
    ImageView voicePlayStu;
    @BindView(R.id.duration_par_stu)
    TextView durationParStu;
    @BindView(R.id.delete_voice)
    ImageView deleteVoice;
    @BindView(R.id.ll_stu_recorded_voice)
    LinearLayout llStuRecordedVoice;
    @BindView(R.id.rl_stu_voice)
    RelativeLayout rlStuVoice;
    @BindView(R.id.pic_select_view)
    PictureSelectorView picSelectView;

    /**
     * 录音面板
     */
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.progress)
    RecordCircleProgressButton progress;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rl_record_voice)
    RelativeLayout rlRecordVoice;

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.emoji_relative)
    ExpressionView emojiRelative;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_operate_container)
    LinearLayout llOperateContainer;
    @BindView(R.id.content_delete)
    View contentDelete;

    /**
     * 录音时长（秒）
     */
    private long second = 0;
    /**
     * Reused buffer for getLocationInWindow: index 0 receives x and index 1 receives y, and only y
     * is read.
     */
    private int position[] = new int[2];
    /**
     * Set while the delete-or-upload dialog from initView is open, so later touch events do not
     * open another one. Either dialog button clears it.
     */
    private boolean isDialogShow = false;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_par_uncommit_outcourse_homework_desc;
    }

    @Override
    public void initWidget() {
        // Must come before every other line, because all @BindView fields stay null until bind
        // runs.
        ButterKnife.bind(this, getRootView());
        // The teacher's voice and pictures stay hidden until setHomeworkData finds them. The clip
        // row, record panel, emoji panel, contentDelete and both record buttons also start hidden.
        rlVoiceItem.setVisibility(View.GONE);
        ninegridLayout.setVisibility(View.GONE);
        llStuRecordedVoice.setVisibility(View.GONE);
        rlRecordVoice.setVisibility(View.GONE);
        emojiRelative.setVisibility(View.GONE);
        contentDelete.setVisibility(View.GONE);
        reset.setVisibility(View.GONE);
        sure.setVisibility(View.GONE);

        //录音
        click(actionVoice, o -> {
            // Closes the emoji panel and the keyboard first. The record panel itself is made
            // visible in the callback given to requestAudioPermission.
            emojiRelative.setVisibility(View.GONE);
            CommonTools.hideInput(input);
            PermissionUtils.requestAudioPermission(getActivity(), getActivity().rxPermissions,
                    o1 -> rlRecordVoice.setVisibility(View.VISIBLE));
        });
        //相册图片
        click(ivPic, o -> interactiveListener.onInteractive("action_select_image", null));
        //相机图片
        click(ivCamera, o -> interactiveListener.onInteractive("action_open_camera", null));
        //表情
        click(ivFace, o -> {
            // Any state other than GONE, INVISIBLE included, counts as open here. In that case the
            // tap closes the panel and brings back the keyboard, and the icon swaps between the
            // two selector drawables.
            if (emojiRelative.getVisibility() != View.GONE) {
                ivFace.setImageResource(R.drawable.selector_keyboard_face);
                emojiRelative.setVisibility(View.GONE);
                CommonTools.showInput(input);
            } else {
                ivFace.setImageResource(R.drawable.selector_keyboard_jianpan);
                CommonTools.hideInput(input);
                emojiRelative.setVisibility(View.VISIBLE);
            }
        });
        // This 500 matches the LengthFilter put on input at the end of initWidget.
        emojiRelative.initEmojiView(getActivity(), input, 500);

        progress.setOnOperationListener(new RecordCircleProgressButton.OnOperationListener() {
            @Override
            public void onStart() {
                // The button reports both recording starts and playback starts through onStart, so
                // its state decides which action the host receives. reset and sure are hidden
                // while a new recording runs.
                if (progress.isRecording()) {
                    reset.setVisibility(View.GONE);
                    sure.setVisibility(View.GONE);
                    interactiveListener.onInteractive("action_record_start", null);
                } else if (progress.isPlaying()) {
                    interactiveListener.onInteractive("action_play_record", null);
                }
            }

            @Override
            public void onProgress(long playtime) {
                // playtime is cut to whole seconds by integer division: 1999 gives 1 and 2500
                // gives 2.
                long s = playtime / 1000;
                // Only a recording updates second, so replaying a clip cannot change the stored
                // length.
                if (progress.isRecording()) {
                    second = s;
                }
                // Two-digit display: 7 becomes 00:00:07, 42 becomes 00:00:42, and 60 or more is
                // pinned to 00:01:00.
                if (s < 10) {
                    time.setText(String.format(Locale.getDefault(), "00:00:0%d", s));
                } else if (s < 60) {
                    time.setText(String.format(Locale.getDefault(), "00:00:%d", s));
                } else {
                    time.setText("00:01:00");
                }
            }

            @Override
            public void onRecordEnd() {
                reset.setVisibility(View.VISIBLE);
                sure.setVisibility(View.VISIBLE);
                interactiveListener.onInteractive("action_record_stop", null);
            }

            @Override
            public void onPlayEnd() {
                interactiveListener.onInteractive("action_stop_playrecord", null);
            }
        });

        // RxTextView.textChanges emits the current text on subscribe. The host therefore re-checks
        // the commit state once now and again on every edit.
        RxTextView.textChanges(input).subscribe(charSequence ->
                interactiveListener.onInteractive("action_can_commit_click", null));

        //重录
        click(reset, o -> {
            // Returns the panel to idle but leaves second unchanged; the next recording overwrites
            // it.
            time.setText(R.string.click_to_record);
            progress.reset();
            reset.setVisibility(View.GONE);
            sure.setVisibility(View.GONE);
            interactiveListener.onInteractive("action_reset", null);
        });
        //确认录音：不足 2 秒的丢弃
        click(sure, o -> confirmRecord());
        //删除录音
        click(deleteVoice, o -> CommonDialog.getInstance().createDialog(getActivity(),
                getActivity().getString(R.string.common_kindly_reminder),
                "确定删除这条录音？", getActivity().getString(R.string.common_cancel), null,
                getActivity().getString(R.string.common_makesure), v -> removeRecordedVoice()).show());
        //播放自己的录音
        click(rlStuVoice, o -> interactiveListener.onInteractive("action_play_voice", null));

        // Output paths and login type come from Global, and the chooser is limited to images.
        picSelectView.setOutputCameraPath(Global.imgPath);
        picSelectView.setOutputVideoPath(Global.VIDEOPATH);
        picSelectView.setLoginType(Global.loginType);
        picSelectView.setChooseMode(PictureMimeType.ofImage());
        // The width passed is the screen width minus 30dp. For example, a 1080px screen at density
        // 3 gives 1080 - 90 = 990px.
        picSelectView.initData(getActivity(), 6, 9, DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30.0F),
                () -> interactiveListener.onInteractive("action_select_image", null));
        // setFilters replaces any filters the view had. EmojiFilter runs before the 500-character
        // cap.
        input.setFilters(new InputFilter[]{new EmojiFilter(getActivity()), new InputFilter.LengthFilter(500)});
    }

    /**
     * Used by both the sure button and the upload choice in initView. It always returns the record
     * panel to idle, then keeps the clip only if second is 2 or more.
     */
    private void confirmRecord() {
        MediaUtil.getInstance().stop();
        time.setText(R.string.click_to_record);
        progress.reset();
        reset.setVisibility(View.GONE);
        sure.setVisibility(View.GONE);
        // second holds whole seconds, so a 1.9 s recording gives 1 and is dropped with a toast,
        // while 2.0 s is kept.
        if (second < 2) {
            ToastUtils.showToast("录制时间太短，请重新录制");
            interactiveListener.onInteractive("action_reset", null);
        } else {
            // Hiding actionVoice allows only one clip at a time. INVISIBLE rather than GONE keeps
            // its space in the layout, and removeRecordedVoice restores it.
            actionVoice.setVisibility(View.INVISIBLE);
            actionVoice.setClickable(false);
            rlRecordVoice.setVisibility(View.GONE);
            llStuRecordedVoice.setVisibility(View.VISIBLE);
            durationParStu.setText(String.format(Locale.getDefault(), "%d″", second));
            interactiveListener.onInteractive("action_record_finish", null);
            interactiveListener.onInteractive("action_can_commit_click", null);
        }
    }

    /**
     * Zeroing second makes getSecond return 0 afterwards. The action button comes back so a new
     * clip can be recorded.
     */
    private void removeRecordedVoice() {
        second = 0;
        interactiveListener.onInteractive("action_reset", null);
        llStuRecordedVoice.setVisibility(View.GONE);
        actionVoice.setVisibility(View.VISIBLE);
        actionVoice.setClickable(true);
        interactiveListener.onInteractive("action_can_commit_click", null);
    }

    /**
     * Closes the record panel or the emoji panel when the user touches above it. Call after the
     * activity content view exists.
     */
    public void initView() {
        View root = getActivity().findViewById(R.id.base_activity_rootview);
        // A null result or any other view class fails instanceof, and the method then returns
        // without installing a listener.
        if (!(root instanceof ListenTouchRelativeLayout)) return;
        ((ListenTouchRelativeLayout) root).setOnTouchListener(new ListenTouchRelativeLayout.OnTouchListener() {
            @Override
            public boolean onTouch(MotionEvent event) {
                // position[1] is the panel's top in window coordinates, and a touch above it
                // counts as leaving the panel.
                if (rlRecordVoice.getVisibility() == View.VISIBLE) {
                    rlRecordVoice.getLocationInWindow(position);
                    if (event.getY() < position[1]) {
                        // When isResetting is true the panel just closes; otherwise a dialog asks
                        // whether to delete or upload the clip.
                        if (progress.isResetting()) {
                            rlRecordVoice.setVisibility(View.GONE);
                        } else {
                            // Touch events keep arriving while the dialog is up; returning false
                            // here skips them without opening a second dialog.
                            if (isDialogShow) {
                                return false;
                            }
                            isDialogShow = true;
                            // Recording or playback is stopped before the question, so the clip
                            // does not change while the user decides.
                            if (progress.isPlaying() || progress.isRecording()) {
                                progress.stopRecordOrPlay();
                            }
                            CommonDialog.getInstance().createDialog(getActivity(), getActivity().getString(R.string.common_kindly_reminder),
                                    "录音已完成,是否上传?", "删除", v -> {
                                        // The delete path clears any stored clip, runs the reset
                                        // button's click handler through performClick and closes
                                        // the panel.
                                        removeRecordedVoice();
                                        reset.performClick();
                                        rlRecordVoice.setVisibility(View.GONE);
                                        isDialogShow = false;
                                    }, "上传", v -> {
                                        // The upload path goes through the sure button's click
                                        // handler, so the 2-second rule in confirmRecord still
                                        // applies.
                                        sure.performClick();
                                        isDialogShow = false;
                                    }).show();
                            return true;
                        }
                    }
                }
                if (emojiRelative.getVisibility() == View.VISIBLE) {
                    llOperateContainer.getLocationInWindow(position);
                    if (event.getY() < position[1]) {
                        ivFace.setImageResource(R.drawable.selector_keyboard_face);
                        emojiRelative.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
    }

    /**
     * 老师布置的作业内容
     */
    public void setHomeworkData(ParOutCourseHomeworkDetail homeworkDetail) {
        if (homeworkDetail == null) return;
        if (StringUtils.isEmpty(homeworkDetail.content)) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setMText(homeworkDetail.content);
        }
        // Voice and pictures are only ever turned on here. Both start GONE in initWidget, and an
        // empty field leaves them hidden.
        if (!StringUtils.isEmpty(homeworkDetail.voice)) {
            rlVoiceItem.setVisibility(View.VISIBLE);
            durationPar.setText(String.format("%s″", homeworkDetail.voiceLength));
            // The handler captures homeworkDetail, so later taps play the voice from the data of
            // this call.
            click(rlVoiceItem, o -> VoiceUtils.playVoice(voicePlay, homeworkDetail.voice));
        }
        if (!StringUtils.isEmpty(homeworkDetail.sImg)) {
            ninegridLayout.setVisibility(View.VISIBLE);
            // The whole sImg value goes to both the grid and the image viewer, together with the
            // tapped index. The grid is 60dp narrower than the screen.
            ninegridLayout.showPic(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60), homeworkDetail.sImg,
                    position -> WatchImagesActivity.navToWatchImages(getActivity(), homeworkDetail.sImg, position));
        }
    }

    /**
     * 作业已被老师删除：盖上提示，不能再作答
     */
    public void showContentDelete() {
        contentDelete.setVisibility(View.VISIBLE);
        llOperateContainer.setVisibility(View.GONE);
    }

    public void stopPlayRecord() {
        if (progress.isRecording() || progress.isPlaying()) {
            progress.stopRecordOrPlay();
        }
    }

    /**
     * Works like the reset button but also closes the record panel. A confirmed clip and the value
     * of second are left alone.
     */
    public void resetVoice() {
        time.setText(R.string.click_to_record);
        progress.reset();
        reset.setVisibility(View.GONE);
        sure.setVisibility(View.GONE);
        rlRecordVoice.setVisibility(View.GONE);
        interactiveListener.onInteractive("action_reset", null);
    }

    /**
     * requestCode, resultCode and data are passed on unchanged. The returned list is the picker's
     * selection after it has processed them.
     */
    public List<LocalMedia> setMultiPickResultViewData(int requestCode, int resultCode, Intent data) {
        picSelectView.onActivityResult(requestCode, resultCode, data);
        // The host stores the returned list after this call, so the commit state is checked once
        // it has done so.
        getRootView().post(() -> interactiveListener.onInteractive("action_can_commit_click", null));
        return picSelectView.getSelectList();
    }

    public boolean isRecording() {
        return progress.isRecording();
    }

    /**
     * The text is trimmed, so input of only spaces returns an empty string.
     */
    public String getInputText() {
        return input.getText().toString().trim();
    }

    public ImageView getVoicePlayStu() {
        return voicePlayStu;
    }

    /**
     * Whole seconds of the last recording, or 0 before any recording and after
     * removeRecordedVoice. A clip rejected for being under 2 seconds still leaves its value here.
     */
    public long getSecond() {
        return second;
    }
}
