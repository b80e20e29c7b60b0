/*
 * Builds the homework publishing screen: a text box with emoji panel, class and exam pickers, an
 * image picker, and a voice recorder whose panel records, plays back, confirms or discards a clip.
 * Every user action is turned into a string action key passed to
 * interactiveListener.onInteractive, so the host decides what each one does, while this class only
 * switches view visibility and text. Recording state lives in the progress button and in the
 * second field, which the confirm step and getSecond read. initWidget must run first to bind the
 * views; initView then hooks touches on the activity root so tapping outside the open panels
 * closes them.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.content.Intent;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.layout.ListenTouchRelativeLayout;
import com.daltaria.uilibrary.progressbar.RecordCircleProgressButton;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.uilibrary.utils.EmojiFilter;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureSelectAdapter;
import com.luck.picture.lib.PictureSelectorView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.utils.MediaUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

/**
 * View delegate for the publish screen; the host reads its state through the getters and drives it
 * back through resetVoice, setClassText and the other public setters.
 */
public class PublishHomeworkDelegate extends BaseAppDelegate {

    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.emoji_relative)
    ExpressionView emojiRelative;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.progress)
    RecordCircleProgressButton progress;
    @BindView(R.id.rl_choose_examination)
    RelativeLayout rlChooseExamination;
    @BindView(R.id.pic_select_view)
    PictureSelectorView picSelectView;
    @BindView(R.id.selected_class)
    TextView selectedClass;
    @BindView(R.id.action_voice)
    ImageView actionVoice;
    @BindView(R.id.rl_choose_class)
    RelativeLayout rlChooseClass;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.voice_play)
    ImageView voicePlay;
    @BindView(R.id.delete_voice)
    ImageView deleteVoice;
    @BindView(R.id.duration_par)
    TextView durationPar;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.rl_voice_par)
    RelativeLayout rlVoicePar;
    @BindView(R.id.select_subject)
    TextView selectSubject;
    @BindView(R.id.rl_record_voice)
    RelativeLayout rlRecordVoice;
    @BindView(R.id.ll_operate_container)
    LinearLayout llOperateContainer;
    @BindView(R.id.time)
    TextView time;

    /**
     * Last recorded length in whole seconds. Only onProgress writes it, and only while recording,
     * so playing a clip back does not overwrite it; the confirm button and getSecond read it.
     */
    private long second = 0;    //录音时长
    /**
     * Reused buffer for getLocationInWindow; index 1 holds the top edge that touches are compared
     * against.
     */
    private int position[] = new int[2];
    /**
     * Set while the upload-or-delete dialog is open, so repeated touches outside the record panel
     * do not stack more dialogs.
     */
    private boolean isDialogShow = false;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_publish_homework;
    }

    @Override
    public void initWidget() {
        // Binding must happen before any listener below touches the @BindView fields, which are
        // null until then.
        ButterKnife.bind(this, getRootView());
        //录音
        click(actionVoice, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                emojiRelative.setVisibility(View.GONE);
                CommonTools.hideInput(input);
                // The record panel is shown only from the permission callback, after the emoji
                // panel and keyboard have been hidden so they do not cover it.
                PermissionUtils.requestAudioPermission(getActivity(), getActivity().rxPermissions, new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        rlRecordVoice.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        //班级选择
        click(rlChooseClass, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                emojiRelative.setVisibility(View.GONE);
                interactiveListener.onInteractive("action_choose_class", null);
            }
        });
        //选择考试
        click(rlChooseExamination, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                emojiRelative.setVisibility(View.GONE);
                interactiveListener.onInteractive("action_choose_examination", null);
            }
        });
        //相册图片
        click(ivPic, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                interactiveListener.onInteractive("action_select_image", null);
            }
        });
        //相机图片
        click(ivCamera, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                interactiveListener.onInteractive("action_open_camera", null);
            }
        });
        //表情选择
        click(ivFace, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Toggles between emoji panel and keyboard; the icon is swapped so it always
                // offers the mode the user is not in.
                if (emojiRelative.getVisibility() != View.GONE) {
                    ivFace.setImageResource(R.drawable.selector_keyboard_face);
                    emojiRelative.setVisibility(View.GONE);
                    CommonTools.showInput(input);
                } else {
                    ivFace.setImageResource(R.drawable.selector_keyboard_jianpan);
                    CommonTools.hideInput(input);
                    emojiRelative.setVisibility(View.VISIBLE);
                }
            }
        });
        // The same limit of 500 is also given to the LengthFilter set on input at the end of this
        // method.
        emojiRelative.initEmojiView(getActivity(), input, 500);
        //语音录制与播放
        progress.setOnOperationListener(new RecordCircleProgressButton.OnOperationListener() {
            @Override
            public void onStart() {
                // The button reports both recording and playback starts, so its current mode picks
                // the action; reset and confirm stay hidden during a recording so a clip cannot be
                // confirmed half-made.
                if (progress.isRecording()) {
                    reset.setVisibility(View.GONE);
                    sure.setVisibility(View.GONE);
                    interactiveListener.onInteractive("action_record_start", null);
                } else if (progress.isPlaying()) {
                    //开始播放录音
                    interactiveListener.onInteractive("action_play_record", null);
                }
            }

            @Override
            public void onProgress(long playtime) {
                // Elapsed milliseconds become whole seconds for the label, e.g. 7500 gives
                // "00:00:07", 42000 gives "00:00:42", and anything from 60000 up is shown as
                // "00:01:00".
                long s = playtime / 1000;
                if (progress.isRecording()) {
                    second = s;
                }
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
                //录音结束
                reset.setVisibility(View.VISIBLE);
                sure.setVisibility(View.VISIBLE);
                interactiveListener.onInteractive("action_record_stop", null);
            }

            @Override
            public void onPlayEnd() {
                //结束播放录音
                interactiveListener.onInteractive("action_stop_playrecord", null);
            }
        });
        //输入框改变时的回调
        RxTextView.textChanges(input).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                interactiveListener.onInteractive("action_can_commit_click", null);
            }
        });
        //重录按钮
        click(reset, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                time.setText(R.string.click_to_record);
                progress.reset();
                reset.setVisibility(View.GONE);
                sure.setVisibility(View.GONE);
                interactiveListener.onInteractive("action_reset", null);
            }
        });
        //确认录音
        click(sure, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Playback is stopped before the length check. A clip under two seconds (second of
                // 0 or 1) is thrown away with a toast, just as the reset button would do; at 2 or
                // more it is kept.
                MediaUtil.getInstance().stop();
                if (second < 2) {
                    ToastUtils.showToast("录制时间太短，请重新录制");
                    time.setText(R.string.click_to_record);
                    progress.reset();
                    reset.setVisibility(View.GONE);
                    sure.setVisibility(View.GONE);
                    interactiveListener.onInteractive("action_reset", null);
                } else {
                    // Once a clip is kept, the record button is hidden and made unclickable, so a
                    // second clip cannot be added until this one is deleted; the clip row shows
                    // the length, e.g. "12″".
                    actionVoice.setVisibility(View.INVISIBLE);
                    actionVoice.setClickable(false);
                    rlRecordVoice.setVisibility(View.GONE);
                    time.setText(R.string.click_to_record);
                    progress.reset();
                    reset.setVisibility(View.GONE);
                    sure.setVisibility(View.GONE);
                    llVoice.setVisibility(View.VISIBLE);
                    durationPar.setText(String.format(Locale.getDefault(), "%d″", second));
                    interactiveListener.onInteractive("action_record_finish", null);
                    interactiveListener.onInteractive("action_can_commit_click", null);
                }

            }
        });
        //删除录音
        click(deleteVoice, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Deletion waits for the confirm button of the dialog; the cancel button gets no
                // listener. Confirming restores the record button and rechecks whether the form
                // can be submitted.
                CommonDialog.getInstance().createDialog(getActivity(), getActivity().getString(R.string.common_kindly_reminder),
                        "确定删除这条录音？", getActivity().getString(R.string.common_cancel), null,
                        getActivity().getString(R.string.common_makesure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                interactiveListener.onInteractive("action_reset", null);
                                llVoice.setVisibility(View.GONE);
                                actionVoice.setVisibility(View.VISIBLE);
                                actionVoice.setClickable(true);
                                interactiveListener.onInteractive("action_can_commit_click", null);
                            }
                        }).show();
            }
        });
        //播放录音
        click(rlVoicePar, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                interactiveListener.onInteractive("action_play_voice", null);
            }
        });

        // The picker gets its camera and video output paths and login type from Global and is
        // limited to images.
        picSelectView.setOutputCameraPath(Global.imgPath);
        picSelectView.setOutputVideoPath(Global.VIDEOPATH);
        picSelectView.setLoginType(Global.loginType);
        picSelectView.setChooseMode(PictureMimeType.ofImage());
        // The grid width is the screen width minus 30dp; the two numbers 6 and 9 are passed
        // through to the picker as they stand.
        picSelectView.initData(getActivity(), 6, 9, DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30.0F),
                new PictureSelectAdapter.OnItemShowPicClickListener() {
                    @Override
                    public void onClick() {
                        // Tapping the add tile asks for storage permission first and opens the
                        // picker's own add action only from the callback.
                        PermissionUtils.requestExternalPhotoPermission(getActivity(), getActivity().rxPermissions, new Consumer() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                picSelectView.getOnAddPicClickListener().onAddPicClick();
                            }
                        });
                    }
                });
        // The emoji filter comes first, then the length cap of 500 characters on what remains.
        input.setFilters(new InputFilter[]{new EmojiFilter(getActivity()), new InputFilter.LengthFilter(500)});
    }

    /**
     * Looks up the activity's root view by id, so it must be called after the activity layout is
     * set. Touches on that root close the open panels.
     */
    public void initView() {
        ListenTouchRelativeLayout touchRelativeLayout = (ListenTouchRelativeLayout) getActivity().findViewById(R.id.base_activity_rootview);
        touchRelativeLayout.setOnTouchListener(new ListenTouchRelativeLayout.OnTouchListener() {
            @Override
            public boolean onTouch(MotionEvent event) {

                // The check only runs while the record panel is visible. A touch whose y lies
                // above the panel's top edge counts as a touch outside it.
                if (rlRecordVoice.getVisibility() == View.VISIBLE) {
                    //隐藏录音
                    rlRecordVoice.getLocationInWindow(position);
                    if (event.getY() < position[1]) {
                        // When the button is resetting, the panel is simply hidden. Otherwise a
                        // recording or playback in progress is stopped and the user must choose to
                        // upload or delete, and returning true consumes this touch.
                        if (progress.isResetting()) {
                            rlRecordVoice.setVisibility(View.GONE);
                        } else {
                            if (isDialogShow) {
                                return false;
                            }
                            isDialogShow = true;
                            if (progress.isPlaying() || progress.isRecording()) {
                                progress.stopRecordOrPlay();
                            }
                            CommonDialog.getInstance().createDialog(getActivity(), getActivity().getString(R.string.common_kindly_reminder),
                                    "录音已完成,是否上传?", "删除", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The delete choice repeats the clip-deletion steps,
                                            // then clicks reset so the label and button go idle as
                                            // well, and hides the panel.
                                            interactiveListener.onInteractive("action_reset", null);
                                            llVoice.setVisibility(View.GONE);
                                            actionVoice.setVisibility(View.VISIBLE);
                                            actionVoice.setClickable(true);
                                            interactiveListener.onInteractive("action_can_commit_click", null);
                                            reset.performClick();
                                            rlRecordVoice.setVisibility(View.GONE);
                                            isDialogShow = false;
                                        }
                                    }, "上传", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Upload reuses the confirm button's handler, so the
                                            // two-second minimum still applies here.
                                            sure.performClick();
                                            isDialogShow = false;
                                        }
                                    }).show();
                            return true;
                        }
                    }
                }

                //隐藏emojiView
                if (emojiRelative.getVisibility() == View.VISIBLE) {
                    // The emoji panel closes when the touch lies above the bottom operation bar;
                    // the keyboard is not reopened here.
                    llOperateContainer.getLocationInWindow(position);
                    if (event.getY() < position[1]) {
                        ivFace.setImageResource(R.drawable.selector_keyboard_face);
                        emojiRelative.setVisibility(View.GONE);
                    }
                }
                // Returning false lets the touch carry on to the views underneath.
                return false;
            }
        });
    }

	/**
	 * Stops the recorder only when it is recording or playing, so an idle button is left
	 * untouched.
	 */
	public void stopPlayRecord() {
        if(progress.isRecording() || progress.isPlaying()){
            progress.stopRecordOrPlay();
        }
    }

    //重置录音
    public void resetVoice() {
        time.setText(R.string.click_to_record);
        progress.reset();
        reset.setVisibility(View.GONE);
        sure.setVisibility(View.GONE);
        rlRecordVoice.setVisibility(View.GONE);
        interactiveListener.onInteractive("action_reset", null);
    }

    /**
     * Passes the activity result to the picker first, so the list returned already includes the
     * new pick.
     */
    public List<LocalMedia> setMultiPickResultViewData(int requestCode, int resultCode, Intent data) {
        picSelectView.onActivityResult(requestCode, resultCode, data);
        return picSelectView.getSelectList();
    }

    public void setClassText(String classNames) {
        // An empty or missing name list shows the "please choose" prompt instead of blank text.
        if (StringUtils.isEmpty(classNames)) {
            selectedClass.setText(R.string.please_choose);
        } else {
            selectedClass.setText(classNames);
        }
    }

    public void switchOutCourseHomework() {
        // Switches the form to homework without an exam: the hint changes and the exam row and its
        // divider are hidden.
        input.setHint("请输入作业内容");
        line.setVisibility(View.GONE);
        rlChooseExamination.setVisibility(View.GONE);
    }

    public boolean isRecording() {
        return progress.isRecording();
    }

    public void setSubjectText(String subjectText) {
        selectSubject.setText(subjectText);
    }

    public String getInputText() {
        // Returns the text with leading and trailing whitespace trimmed, so whitespace-only input
        // comes back empty.
        return input.getText().toString().trim();
    }

    public ImageView getVoicePlay() {
        return voicePlay;
    }

    /**
     * Length in seconds of the last recording, as recorded; this getter does not check it against
     * the two-second minimum.
     */
    public long getSecond() {
        return second;
    }
}
