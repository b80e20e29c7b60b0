/*
 * Opens PictureSelector screens for taking photos or videos and for picking from the gallery, all
 * under PictureConfig.CHOOSE_REQUEST, so the calling Activity handles every result in one
 * onActivityResult branch. Each entry passes the caller's current selection through
 * selectionMedia, writes camera photos under Global.imgPath and turns on compression. The two
 * gallery entries differ only in whether the grid offers a camera cell.
 */
package com.daltaria.xiaoxin.utils;

import android.app.Activity;

import com.daltaria.commonlibrary.config.Global;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片选择：相机、相册（最多 9 张，已选的带入），结果在调用方 onActivityResult 的
 * PictureConfig.CHOOSE_REQUEST 里读取。
 */
public class ImageSeclctUtils {

    /**
     * Upper bound on gallery picks, used only by open; the camera entries set no limit.
     */
    private static final int MAX_SELECT = 9;

    /**
     * 拍照
     */
    public static void openCamera(Activity activity, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath(Global.imgPath)
                .compress(true)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 拍照或录像
     */
    public static void openCameraForAll(Activity activity, List<LocalMedia> selectList) {
        // Same as openCamera but with ofAll, so the camera can also record video. Videos go to
        // Global.VIDEOPATH while photos still go to Global.imgPath.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofAll())
                .setOutputCameraPath(Global.imgPath)
                .setOutputVideoPath(Global.VIDEOPATH)
                .compress(true)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 相册（带拍照入口）
     */
    public static void openBulm(Activity activity, List<LocalMedia> selectList) {
        open(activity, selectList, true);
    }

    /**
     * 相册（不带拍照入口）
     */
    public static void openBulmWithoutCamera(Activity activity, List<LocalMedia> selectList) {
        open(activity, selectList, false);
    }

    /**
     * Shared gallery setup: images only, multiple selection of 1 to MAX_SELECT items, 4 columns
     * and preview on. camera decides whether the grid offers a shot.
     */
    private static void open(Activity activity, List<LocalMedia> selectList, boolean camera) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(MAX_SELECT)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(camera)
                .setOutputCameraPath(Global.imgPath)
                .compress(true)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
