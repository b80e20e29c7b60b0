// Stand-in for VoiceRecorderHelper copied from TeamTalk (com.mogujie.tt, no artifact); own code written
// from the app's callers. Records the microphone through Android's MediaRecorder (AAC in MPEG-4) to
// the path the callback gives, and reports the length in seconds when the recording stops.
package com.mogujie.tt;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;

public class VoiceRecorderHelper {

    public interface CallBack {
        String setOutPutPath();

        void onFinishRecord();

        void onRecordSuccess(float len, String savePath);

        void onUp_cancel(View v);

        void onMove_in_limit(View v);

        void onRecordVolumeChange(int voiceValue);

        void onDown(View v);

        void onMove_out_limit(View v);

        void onUp_start(View v);
    }

    private static final long VOLUME_INTERVAL_MS = 200;

    private final Context context;
    private final CallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showDialog = true;
    private Dialog dialog;
    private MediaRecorder recorder;
    private String savePath;
    private long startTime;

    private final Runnable volumePoll = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            try {
                callBack.onRecordVolumeChange(recorder.getMaxAmplitude());
            } catch (RuntimeException ignored) {
                // not recording yet
            }
            handler.postDelayed(this, VOLUME_INTERVAL_MS);
        }
    };

    public VoiceRecorderHelper(Context context, CallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    /** Press: starts recording to the callback's path. */
    public void Action_Down(View v, MotionEvent event) {
        if (recorder != null) {
            return;
        }
        callBack.onDown(v);
        savePath = callBack.setOutPutPath();
        if (savePath == null) {
            return;
        }
        File parent = new File(savePath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(savePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            savePath = null;
            return;
        }
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(volumePoll, VOLUME_INTERVAL_MS);
        if (showDialog) {
            showRecordingDialog();
        }
    }

    /** Release: stops recording and reports the file and its length in seconds. */
    public void Action_Up(View v, MotionEvent event) {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(volumePoll);
        float len = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped right after starting: no usable audio was written
            stopped = false;
        }
        recorder.release();
        recorder = null;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        callBack.onUp_start(v);
        if (stopped) {
            callBack.onRecordSuccess(len, savePath);
        } else {
            new File(savePath).delete();
            callBack.onUp_cancel(v);
        }
        callBack.onFinishRecord();
    }

    private void showRecordingDialog() {
        dialog = new Dialog(context);
        TextView text = new TextView(context);
        text.setText("正在录音…");
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        dialog.setContentView(text);
        dialog.show();
    }
}
