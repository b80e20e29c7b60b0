/*
 * Builds its whole layout in code and routes each button to the ChatView set with setChatView. The
 * layout is a bar (voice toggle, text field or record button, "+" and send) and a hidden panel
 * (image and video). inputMode and isStop decide which widgets show. updateButtons re-derives the
 * send and "+" buttons after every mode change, mute change or text change. While text is present,
 * the typing state goes out through sending(true), repeated after each interval. It ends when the
 * field empties or destory runs. A voice take lasts from touch down to touch up on the record
 * button and is written to an AMR file.
 */
package com.tencent.qcloud.ui;

import android.content.Context;
import android.media.MediaRecorder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.im.R;
import com.tencent.qcloud.presentation.viewfeatures.ChatView;

import java.io.File;

/**
 * 聊天界面输入控件: a text field with a send button, a voice mode (hold to record) and a "+" panel
 * for pictures and videos. Typing reports the typing state; typing "@" opens the at-page unless
 * that is switched off. A muted chat shows the reason in the field and takes no input.
 */
public class ChatInput extends LinearLayout implements TextWatcher {

    public enum InputMode {
        TEXT, VOICE, MORE, NONE
    }

    /**
     * In milliseconds. While the text stays non-empty, sending(true) is sent again only on a
     * change more than 3000 ms after the last report. For example, edits at 0, 1000 and 3500 ms
     * report at 0 and 3500.
     */
    private static final long TYPING_INTERVAL = 3000;

    private ChatView chatView;
    private EditText editText;
    private Button btnSend;
    private Button btnVoice;
    private Button btnMore;
    private Button btnRecord;
    private LinearLayout morePanel;
    /**
     * NONE shows the text field with the panel hidden and the soft keyboard closed.
     */
    private InputMode inputMode = InputMode.NONE;
    private boolean stopShowAtPage = false;
    /**
     * While true, setInputMode accepts only NONE, and the field, voice, "+" and send buttons are
     * disabled.
     */
    private boolean isStop = false;
    /**
     * Time of the last sending(true). typing records whether sending(false) is still owed.
     */
    private long lastTypingTime = 0;
    private boolean typing = false;
    private MediaRecorder recorder;
    private String recordPath;
    /**
     * Wall-clock start of the current take; the voice length is computed from it in stopRecord.
     */
    private long recordStart;

    public ChatInput(Context context) {
        this(context, null);
    }

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        btnVoice = button(context, R.id.chat_input_voice, "语音");
        editText = new EditText(context);
        editText.setId(R.id.chat_input_edit);
        editText.addTextChangedListener(this);
        btnRecord = button(context, R.id.chat_input_record, "按住 说话");
        btnRecord.setVisibility(GONE);
        btnMore = button(context, R.id.chat_input_more, "+");
        btnSend = button(context, R.id.chat_input_send, "发送");
        bar.addView(btnVoice);
        // Width 0 with weight 1 lets the field and the record button take all free width. Only one
        // of them is visible at a time.
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnRecord, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnMore);
        bar.addView(btnSend);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        morePanel = new LinearLayout(context);
        morePanel.setOrientation(HORIZONTAL);
        Button btnImage = button(context, R.id.chat_input_image, "图片");
        Button btnVideo = button(context, R.id.chat_input_video, "视频");
        morePanel.addView(btnImage);
        morePanel.addView(btnVideo);
        morePanel.setVisibility(GONE);
        addView(morePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        btnSend.setOnClickListener(v -> {
            // An empty field sends nothing. The field is not cleared here.
            if (chatView != null && editText.getText().length() > 0) {
                chatView.sendText();
            }
        });
        // "+" toggles between MORE and NONE. Voice toggles between VOICE and TEXT, so leaving
        // voice mode reopens the keyboard.
        btnMore.setOnClickListener(v -> setInputMode(inputMode == InputMode.MORE ? InputMode.NONE : InputMode.MORE));
        btnVoice.setOnClickListener(v -> setInputMode(inputMode == InputMode.VOICE ? InputMode.TEXT : InputMode.VOICE));
        btnImage.setOnClickListener(v -> {
            if (chatView != null) {
                chatView.sendImage();
            }
        });
        btnVideo.setOnClickListener(v -> {
            if (chatView != null) {
                chatView.sendVideo();
            }
        });
        // The handler returns true, so the record button receives the whole gesture up to the
        // release.
        btnRecord.setOnTouchListener(this::onRecordTouch);
        updateButtons();
    }

    private static Button button(Context context, int id, String text) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        return button;
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    public void setInputMode(InputMode mode) {
        // setInputType relies on NONE still passing here after isStop has been set.
        if (isStop && mode != InputMode.NONE) {
            return;
        }
        inputMode = mode;
        morePanel.setVisibility(mode == InputMode.MORE ? VISIBLE : GONE);
        boolean voice = mode == InputMode.VOICE;
        btnRecord.setVisibility(voice ? VISIBLE : GONE);
        editText.setVisibility(voice ? GONE : VISIBLE);
        // The manager may be null. TEXT focuses the field and asks for the keyboard; every other
        // mode hides it.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mode == InputMode.TEXT) {
            editText.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        updateButtons();
    }

    /**
     * Mutes (isStop true: the text shows as the hint and nothing can be typed or sent) or unmutes.
     */
    public void setInputType(String text, boolean isStop) {
        this.isStop = isStop;
        if (isStop) {
            // Clearing the text triggers onTextChanged, which sends sending(false) if typing was
            // reported.
            setInputMode(InputMode.NONE);
            editText.setText("");
            editText.setHint(text);
        } else {
            editText.setHint("");
        }
        // Send is not disabled here; updateButtons below disables it from isStop.
        editText.setEnabled(!isStop);
        btnVoice.setEnabled(!isStop);
        btnMore.setEnabled(!isStop);
        updateButtons();
    }

    /** While true, typing "@" does not open the at-page (used when the app inserts the "@"). */
    public void stopShowAtPage(boolean stop) {
        this.stopShowAtPage = stop;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public EditText getEditText() {
        return editText;
    }

    /** Releases the recorder and ends the typing state. */
    public void destory() {
        // Passing false discards any take in progress without sending it.
        stopRecord(false);
        // The watcher is removed first, so later text changes no longer reach the view.
        editText.removeTextChangedListener(this);
        if (typing && chatView != null) {
            typing = false;
            chatView.sending(false);
        }
        chatView = null;
    }

    private void updateButtons() {
        boolean hasText = editText.getText().length() > 0;
        // Send shows only with text outside voice mode, and "+" takes its place otherwise. For
        // example, "hi" in TEXT shows send; switching to VOICE hides send and shows "+".
        btnSend.setVisibility(hasText && inputMode != InputMode.VOICE ? VISIBLE : GONE);
        btnMore.setVisibility(hasText && inputMode != InputMode.VOICE ? GONE : VISIBLE);
        btnSend.setEnabled(!isStop);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without a view, neither the at-page nor the typing state is reported.
        if (chatView == null) {
            return;
        }
        // count == 1 means exactly one character was inserted. Typing "@" opens the at-page, but
        // pasting "@abc" (count 4) does not.
        if (count == 1 && s.charAt(start) == '@' && !stopShowAtPage) {
            chatView.showAtPage();
        }
        long now = System.currentTimeMillis();
        // Trace: the first character reports true at once. Further changes within 3000 ms are
        // silent; the next change after that reports again.
        if (s.length() > 0 && (!typing || now - lastTypingTime > TYPING_INTERVAL)) {
            typing = true;
            lastTypingTime = now;
            chatView.sending(true);
        } else if (s.length() == 0 && typing) {
            typing = false;
            chatView.sending(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateButtons();
    }

    private boolean onRecordTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecord();
            btnRecord.setText("松开 结束");
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            btnRecord.setText("按住 说话");
            // UP sends the take; CANCEL, such as a gesture taken by a parent, discards it.
            stopRecord(event.getAction() == MotionEvent.ACTION_UP);
        }
        return true;
    }

    private void startRecord() {
        try {
            // If Global.VOICEPATH is null, takes go to the app's cache directory.
            File dir = new File(Global.VOICEPATH == null ? getContext().getCacheDir().getAbsolutePath() : Global.VOICEPATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The millisecond timestamp gives each take its own file name.
            recordPath = new File(dir, "record_" + System.currentTimeMillis() + ".amr").getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
        } catch (Exception e) {
            // On any failure the recorder is released and nulled, so the following stopRecord
            // returns at once.
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
        }
    }

    /** Ends the recording; a take of at least one second is sent when send is true. */
    private void stopRecord(boolean send) {
        if (recorder == null) {
            return;
        }
        try {
            // MediaRecorder.stop throws when too little was recorded. That cancels the send, but
            // the recorder is still released.
            recorder.stop();
        } catch (Exception e) {
            send = false;
        }
        recorder.release();
        recorder = null;
        // Integer division: 1999 ms gives 1 second and is sent, while 900 ms gives 0 and is
        // dropped.
        long seconds = (System.currentTimeMillis() - recordStart) / 1000;
        if (send && seconds >= 1 && chatView != null) {
            chatView.sendVoice(seconds, recordPath);
        }
    }
}
