// Stand-in for PictureVideoPlayActivity of a modified copy of PictureSelector (com.luck.picture.lib;
// the served library has no navToVideoPlay/videoPath); own code written from the app's callers.
// Plays the video with Android's VideoView and closes on the broadcast
// "com.luck.picture.lib.action_finish_self" (sent when the video's chat message is revoked).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;

public class PictureVideoPlayActivity extends Activity {

    public static final String ACTION_FINISH_SELF = "com.luck.picture.lib.action_finish_self";
    public static final String EXTRA_VIDEO_PATH = "video_path";
    public static final String EXTRA_PIC_URL = "pic_url";
    public static final String EXTRA_IS_NET = "is_net";
    public static final String EXTRA_DIR = "save_dir";

    /** The address of the video being shown, null when none is. */
    public static String videoPath;

    private VideoView videoView;

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Opens the player for {@code url} (a web address or a local path). {@code picUrl} is the cover
     * picture, {@code isNet} tells that the url is a web address, {@code dir} where a copy may go.
     */
    public static void navToVideoPlay(Context context, String url, String picUrl, boolean isNet, String dir) {
        Intent intent = new Intent(context, PictureVideoPlayActivity.class);
        intent.putExtra(EXTRA_VIDEO_PATH, url);
        intent.putExtra(EXTRA_PIC_URL, picUrl);
        intent.putExtra(EXTRA_IS_NET, isNet);
        intent.putExtra(EXTRA_DIR, dir);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        videoPath = path;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter(ACTION_FINISH_SELF));
        if (path == null || path.isEmpty()) {
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        boolean web = path.startsWith("http://") || path.startsWith("https://") || path.contains("://");
        videoView.setVideoURI(web ? Uri.parse(path) : Uri.fromFile(new File(path)));
        videoView.setOnCompletionListener(mp -> videoView.seekTo(0));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        if (videoView != null) {
            videoView.stopPlayback();
        }
        videoPath = null;
        super.onDestroy();
    }
}
