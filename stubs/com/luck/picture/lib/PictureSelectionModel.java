// Stand-in for PictureSelectionModel of a modified copy of PictureSelector (com.luck.picture.lib; the
// served 2.7.x does not fit the app); own code written from the app's callers. Collects the options
// and, on forResult, starts the system picker (gallery: ACTION_GET_CONTENT; camera: image or video
// capture) for the request code. Options about the picker's own look (span count, zoom animation,
// glide size, style, previews) have no system counterpart and are only kept.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    /** Options of the request in flight, read back by PictureSelector.obtainMultipleResult. */
    static class Config {
        int mimeType = PictureMimeType.ofAll();
        boolean camera;
        int maxSelectNum = 9;
        int minSelectNum = 0;
        int selectionMode = PictureConfig.MULTIPLE;
        boolean enableCrop;
        boolean compress;
        String outputCameraPath;
        String outputVideoPath;
        List<LocalMedia> selection = new ArrayList<>();
    }

    private final PictureSelector selector;
    private final Config config = new Config();

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        config.mimeType = mimeType;
        config.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    /**
     * PictureSelector lays out its own picker grid with the span count, but this model drops it;
     * the preview, zoom, gif, camera-cell and style options below are dropped in the same way.
     */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        config.compress = compress;
        return this;
    }

    /**
     * Compression grade and mode are dropped here, and only the compress flag is stored.
     */
    public PictureSelectionModel compressGrade(int grade) {
        return this;
    }

    public PictureSelectionModel compressMode(int mode) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    /**
     * The aspect ratio and crop frame options are dropped, because forResult here opens no crop
     * screen.
     */
    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        config.outputCameraPath = path;
        return this;
    }

    public PictureSelectionModel setOutputVideoPath(String path) {
        config.outputVideoPath = path;
        return this;
    }

    public PictureSelectionModel setStyle(int style) {
        return this;
    }

    /** Media already chosen: the result keeps them and adds what is picked now (up to maxSelectNum). */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selection) {
        config.selection = selection == null ? new ArrayList<>() : new ArrayList<>(selection);
        return this;
    }

    /**
     * PictureSelector opens its own picker activity, but this hands the request to the system
     * gallery or camera app and shows a toast when no app can take it.
     */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        PictureSelector.pending = config;
        Intent intent = buildIntent();
        try {
            Fragment fragment = selector.getFragment();
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的图片选择应用", Toast.LENGTH_SHORT).show();
        }
    }

    Intent buildIntent() {
        if (config.camera) {
            return new Intent(config.mimeType == PictureMimeType.ofVideo()
                    ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (config.mimeType == PictureMimeType.ofImage()) {
            intent.setType("image/*");
        } else if (config.mimeType == PictureMimeType.ofVideo()) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        boolean multiple = config.selectionMode == PictureConfig.MULTIPLE
                && config.maxSelectNum - config.selection.size() > 1;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return intent;
    }
}
