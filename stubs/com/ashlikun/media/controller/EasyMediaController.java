// Stand-in for EasyMedia (com.ashlikun.media, a video player library on JitPack only, not on Maven
// Central). Only the members the app calls; plays through Android's VideoView.
package com.ashlikun.media.controller;

public class EasyMediaController {

    public final EasyControllerViewHolder easyControllerViewHolder;

    public EasyMediaController(EasyControllerViewHolder easyControllerViewHolder) {
        this.easyControllerViewHolder = easyControllerViewHolder;
    }
}
