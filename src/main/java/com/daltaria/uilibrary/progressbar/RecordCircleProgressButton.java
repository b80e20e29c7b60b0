/*
 * Drives a four-state button, idle, recording, recorded and playing, from taps, the tick Runnable
 * and the public stop and reset calls. Time is counted by a main-thread Handler that posts tick
 * every 100 ms and adds 100 to elapsed, so listener callbacks arrive on the main thread and times
 * are multiples of 100. Recording stores its length in recordedTime, which later bounds playback
 * and scales the playback ring; onDraw reads state and elapsed to paint the ring and the icon.
 */
package com.daltaria.uilibrary.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round record/play button with a progress ring. A tap when idle starts recording, a tap while
 * recording (or reaching the 60 s limit) ends it; a tap on a finished recording plays it back
 * and a tap while playing (or its end) stops. The listener hears the start, the elapsed
 * milliseconds every tick, and the ends; reset() goes back to idle.
 */
public class RecordCircleProgressButton extends View {

    public interface OnOperationListener {
        /**
         * Recording or playback has started (ask isRecording / isPlaying which).
         */
        void onStart();

        /**
         * Milliseconds since the start of the recording or playback.
         */
        void onProgress(long playtime);

        void onRecordEnd();

        void onPlayEnd();
    }

    /**
     * 60000 ms, reached after 600 ticks.
     */
    public static final long MAX_RECORD_TIME = 60 * 1000;
    private static final long TICK = 100;

    private static final int STATE_RESET = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_RECORDED = 2;
    private static final int STATE_PLAYING = 3;

    private int state = STATE_RESET;
    /**
     * Milliseconds counted by ticks since the current start, not read from a clock.
     */
    private long elapsed;
    /**
     * Length of the last recording; it stays set after playback ends so the recording can be
     * replayed.
     */
    private long recordedTime;
    private OnOperationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Progress is reported before the limit check, so the last report equals the limit or
            // the recorded length, e.g. 60000 for a full recording.
            elapsed += TICK;
            if (listener != null) {
                listener.onProgress(elapsed);
            }
            if (state == STATE_RECORDING && elapsed >= MAX_RECORD_TIME) {
                finishRecording();
            } else if (state == STATE_PLAYING && elapsed >= recordedTime) {
                finishPlaying();
            } else {
                // Reposted only while still running; once a limit is hit a finish method runs
                // instead, which ends the chain.
                handler.postDelayed(this, TICK);
            }
            invalidate();
        }
    };

    public RecordCircleProgressButton(Context context) {
        this(context, null);
    }

    public RecordCircleProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTap();
            }
        });
    }

    public void setOnOperationListener(OnOperationListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return state == STATE_RECORDING;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /**
     * Idle: nothing recorded yet (or thrown away by reset).
     */
    public boolean isResetting() {
        return state == STATE_RESET;
    }

    private void onTap() {
        switch (state) {
            case STATE_RESET:
                start(STATE_RECORDING);
                break;
            case STATE_RECORDING:
                finishRecording();
                break;
            case STATE_RECORDED:
                start(STATE_PLAYING);
                break;
            default:
                finishPlaying();
                break;
        }
    }

    private void start(int newState) {
        state = newState;
        elapsed = 0;
        // Drops any pending tick so two chains never run at once after a restart.
        handler.removeCallbacks(tick);
        if (listener != null) {
            listener.onStart();
        }
        handler.postDelayed(tick, TICK);
        invalidate();
    }

    private void finishRecording() {
        handler.removeCallbacks(tick);
        state = STATE_RECORDED;
        // For example, a recording stopped after 47 ticks keeps recordedTime = 4700.
        recordedTime = elapsed;
        invalidate();
        if (listener != null) {
            listener.onRecordEnd();
        }
    }

    private void finishPlaying() {
        handler.removeCallbacks(tick);
        state = STATE_RECORDED;
        // elapsed returns to 0 while recordedTime stays, so the next tap replays from the start.
        elapsed = 0;
        invalidate();
        if (listener != null) {
            listener.onPlayEnd();
        }
    }

    /**
     * Ends a running recording or playback as if it had been tapped.
     */
    public void stopRecordOrPlay() {
        if (state == STATE_RECORDING) {
            finishRecording();
        } else if (state == STATE_PLAYING) {
            finishPlaying();
        }
    }

    /**
     * Drops the recording and goes back to idle, without calling the listener.
     */
    public void reset() {
        handler.removeCallbacks(tick);
        state = STATE_RESET;
        elapsed = 0;
        recordedTime = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick so it does not fire after the view leaves the window; state is
        // left as it was.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Ring thickness is a sixteenth of the smaller side and the radius is pulled in by it: a
        // 160 px view gives stroke 10 and radius 70, so the stroke's outer edge at 75 stays inside
        // the view.
        float stroke = size / 16;
        float radius = size / 2 - stroke;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, 0, 360, false, paint);
        // Playback is scaled to the recorded length, at least 1 so a zero-length recording cannot
        // divide by zero; recording is scaled to the 60 s limit.
        float total = state == STATE_PLAYING ? Math.max(1, recordedTime) : MAX_RECORD_TIME;
        if (state == STATE_RECORDING || state == STATE_PLAYING) {
            paint.setColor(state == STATE_RECORDING ? Color.parseColor("#FF3B30") : Color.parseColor("#2FA8F5"));
            // The arc starts at 12 o'clock and sweeps clockwise: 15000 ms of a 60000 ms total
            // gives 90 degrees, and elapsed is capped at total so the sweep never passes 360.
            canvas.drawArc(oval, -90, 360f * Math.min(elapsed, (long) total) / total, false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        // Icon half-size is 2/5 of the radius, e.g. 28 for radius 70: a dot when idle, a square
        // while recording, a play triangle when recorded and two pause bars while playing.
        float icon = radius / 2.5f;
        if (state == STATE_RESET) {
            paint.setColor(Color.parseColor("#FF3B30"));
            canvas.drawCircle(cx, cy, icon, paint);
        } else if (state == STATE_RECORDING) {
            paint.setColor(Color.parseColor("#FF3B30"));
            canvas.drawRect(cx - icon * 0.8f, cy - icon * 0.8f, cx + icon * 0.8f, cy + icon * 0.8f, paint);
        } else if (state == STATE_RECORDED) {
            paint.setColor(Color.parseColor("#2FA8F5"));
            Path play = new Path();
            play.moveTo(cx - icon * 0.6f, cy - icon);
            play.lineTo(cx + icon, cy);
            play.lineTo(cx - icon * 0.6f, cy + icon);
            play.close();
            canvas.drawPath(play, paint);
        } else {
            paint.setColor(Color.parseColor("#2FA8F5"));
            canvas.drawRect(cx - icon * 0.7f, cy - icon, cx - icon * 0.2f, cy + icon, paint);
            canvas.drawRect(cx + icon * 0.2f, cy - icon, cx + icon * 0.7f, cy + icon, paint);
        }
    }
}
