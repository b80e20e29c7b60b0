package com.tencent.qcloud.utils;

import android.media.MediaPlayer;

import java.io.File;

/**
 * 语音播放: one player for the whole app. Starting a file stops the one playing; the listener
 * hears every stop (also the end of a file).
 */
public class MediaUtil {

    private static final MediaUtil instance = new MediaUtil();
    private MediaPlayer player;
    private EventListener eventListener;
    private String currentPlayFile = "";

    private MediaUtil() {
    }

    public static MediaUtil getInstance() {
        return instance;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void play(File file) {
        stop();
        try {
            player = new MediaPlayer();
            player.setDataSource(file.getAbsolutePath());
            player.setOnCompletionListener(mp -> stop());
            player.prepare();
            player.start();
            currentPlayFile = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            player = null;
            currentPlayFile = "";
            if (eventListener != null) {
                eventListener.onStop();
            }
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** The absolute path of the file playing, "" when none. */
    public String getCurrentPlayFile() {
        return currentPlayFile;
    }

    /**
     * 获取音视频文件时长 in milliseconds, -1 when the file cannot be read.
     */
    public int getDuration(String path) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            return mediaPlayer.getDuration();
        } catch (Exception e) {
            return -1;
        } finally {
            mediaPlayer.release();
        }
    }

    /**
     * 播放停止的回调
     */
    public interface EventListener {
        void onStop();
    }
}
