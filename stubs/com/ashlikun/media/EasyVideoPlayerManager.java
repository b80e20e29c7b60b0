// Stand-in for EasyMedia (com.ashlikun.media, a video player library on JitPack only, not on Maven
// Central). Only the members the app calls; plays through Android's VideoView.
package com.ashlikun.media;

import com.ashlikun.media.view.EasyVideoPlayer;

public class EasyVideoPlayerManager {

    private static EasyVideoPlayer current;

    /** The player that started last and is not released (never a floating "tiny" one: there are none). */
    public static EasyVideoPlayer getCurrentVideoPlayerNoTiny() {
        return current;
    }

    public static void setCurrent(EasyVideoPlayer player) {
        current = player;
    }
}
