// Stand-in for EasyMedia (com.ashlikun.media, a video player library on JitPack only, not on Maven
// Central). Only the members the app calls; plays through Android's VideoView.
// A VideoView with the top bar over it; its height follows the ratio set with setVideoRatio.
package com.ashlikun.media.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ashlikun.media.EasyVideoPlayerManager;
import com.ashlikun.media.MediaData;
import com.ashlikun.media.controller.EasyControllerViewHolder;
import com.ashlikun.media.controller.EasyMediaController;
import com.ashlikun.media.controller.MediaControllerTop;

public class EasyVideoPlayer extends FrameLayout {

    public final EasyMediaController easyMediaController;
    private final VideoView videoView;
    private MediaData mediaData;
    private int ratioWidth;
    private int ratioHeight;

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MediaControllerTop top = new MediaControllerTop(context);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        easyMediaController = new EasyMediaController(new EasyControllerViewHolder(top));
    }

    public void setDataSource(MediaData mediaData) {
        this.mediaData = mediaData;
        easyMediaController.easyControllerViewHolder.topContainer.setTitle(mediaData == null ? "" : mediaData.getTitle());
    }

    public void setVideoRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    public void startVideo() {
        if (mediaData == null || mediaData.getUrl() == null) {
            return;
        }
        EasyVideoPlayer previous = EasyVideoPlayerManager.getCurrentVideoPlayerNoTiny();
        if (previous != null && previous != this) {
            previous.release();
        }
        EasyVideoPlayerManager.setCurrent(this);
        videoView.setMediaController(new MediaController(getContext()));
        videoView.setVideoURI(Uri.parse(mediaData.getUrl()));
        videoView.start();
    }

    /**
     * This is always false in this stub, which has no full-screen mode, while EasyMedia can switch
     * a player to full screen.
     */
    public boolean isFullscreen() {
        return false;
    }

    public void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void release() {
        videoView.stopPlayback();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioWidth > 0 && ratioHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * ratioHeight / ratioWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
