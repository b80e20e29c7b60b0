/*
 * Plays voice clips on a view whose background is a frame animation, and keeps that animation in
 * step with a shared media player. A clip starting with "http" is cached in the voice directory
 * under the MD5 of its URL, downloaded with OkGo if the file is not there yet, and then played.
 * Any other value is used directly as a file path. Tapping the clip that is already playing stops
 * it instead. isVoicePlay lets a rebound view resume or reset its animation, depending on whether
 * its clip is the one now playing.
 */
package com.daltaria.xiaoxin.utils;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.Md5;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.tencent.qcloud.utils.MediaUtil;

import java.io.File;

public class VoiceUtils {

    public static void playVoice(View view, String voice) {
        // The view's background must be an AnimationDrawable, or this cast throws.
        final AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
        File file;
        if (voice.startsWith("http")) {
            file = new File(Global.VOICEPATH, Md5.MD5(voice));
        } else {
            file = new File(voice);
        }

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // Comparing with the player's current file makes a second tap on the same clip act as a
        // stop; a different clip falls through and plays.
        if (MediaUtil.getInstance().isPlaying() && file.getAbsolutePath().equals(MediaUtil.getInstance()
                .getCurrentPlayFile())) {
            MediaUtil.getInstance().stop();
            animationDrawable.stop();
            // Frame 0 is selected so the icon comes to rest on its first frame instead of wherever
            // the animation stopped.
            animationDrawable.selectDrawable(0);
        } else {
            if (file.exists()) {
                playSound(animationDrawable, file);
            } else {
                // The download saves to the cache path built above, so the next play of this URL
                // finds the file and skips the network.
                OkGo.get(voice)
                        .execute(new FileCallback(file.getParent(), file.getName()) {  //文件下载时，需要指定下载的文件目录和文件名
                            @Override
                            public void onSuccess(Response<File> response) {
                                //文件下载成功的回调
                                playSound(animationDrawable, response.body());
                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);
                                ToastUtils.showToast("播放失败");
                            }

                        });
            }
        }

    }

    private static void playSound(final AnimationDrawable frameAnimatio, final File file) {
        try {
            MediaUtil.getInstance().play(file);

            frameAnimatio.start();
            // The stop listener is set after each play, so the animation resets to frame 0 when
            // playback ends.
            MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                @Override
                public void onStop() {
                    frameAnimatio.stop();
                    frameAnimatio.selectDrawable(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void isVoicePlay(View view, String voice) {
        final AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
        String path = voice.startsWith("http") ? Global.VOICEPATH + Md5.MD5(voice) : new File(voice).getAbsolutePath();
        if (MediaUtil.getInstance().isPlaying() && path.equals(MediaUtil
                .getInstance().getCurrentPlayFile())) {
            // The animation restarts and the stop listener is attached again, so a view bound
            // again while its clip plays animates and resets like the view that started it.
            animationDrawable.start();
            MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                @Override
                public void onStop() {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            });

        } else {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

}
