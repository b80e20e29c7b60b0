// Stand-in for EasyMedia (com.ashlikun.media, a video player library on JitPack only, not on Maven
// Central). Only the members the app calls; plays through Android's VideoView.
package com.ashlikun.media.controller;

public class EasyControllerViewHolder {

    public final MediaControllerTop topContainer;

    public EasyControllerViewHolder(MediaControllerTop topContainer) {
        this.topContainer = topContainer;
    }
}
