// Stand-in for EasyMedia (com.ashlikun.media, a video player library on JitPack only, not on Maven
// Central). Only the members the app calls; plays through Android's VideoView.
package com.ashlikun.media;

import com.ashlikun.media.view.EasyVideoPlayer;

public class MediaUtils {

    public static void onPause() {
        EasyVideoPlayer player = EasyVideoPlayerManager.getCurrentVideoPlayerNoTiny();
        if (player != null) {
            player.pause();
        }
    }

    /** Leaves full screen; the stand-in never enters it, so there is nothing to leave. */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        EasyVideoPlayer player = EasyVideoPlayerManager.getCurrentVideoPlayerNoTiny();
        if (player != null) {
            player.release();
        }
        EasyVideoPlayerManager.setCurrent(null);
    }
}
