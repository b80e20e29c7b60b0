/*
 * Binds each teaching material row: a subject initial, the name, the upload time and the chapter,
 * then either a sized video thumbnail with a play button or a nine-grid of images, never both. A
 * video row's size comes from the item's recorded dimensions scaled by resizeVideoSize, or else
 * from the layout's own size, captured from the first video row bound. Every long-press path (the
 * play button, the image grid or the whole row) posts the same delete-dialog event carrying the
 * item on RxBus. A divider is drawn under each row except the last.
 */
package com.daltaria.xiaoxin.ui.teach.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.TeaMaterial;
import com.luck.picture.lib.PictureVideoPlayActivity;

import java.util.List;
import java.util.Locale;

/**
 * Description: teaching adapter
 */
public class TeachingAdapter extends CommonRecyclerAdapter<TeaMaterial.ListBean> {

    /**
     * Width handed to the image grid: the screen width less 114dp, computed once in the
     * constructor.
     */
    private int totalWidth = 0;
    /**
     * Screen width, cached lazily on the first call to resizeVideoSize.
     */
    private int screenWidth = 0;
    private int defaultVideoWidth = 0;
    private int defaultVideoHeight = 0;
    /**
     * Set once the layout's original video size has been captured. Rows are recycled and their
     * params overwritten, so rows without dimensions restore these saved values.
     */
    private boolean defaultVideoSizeSaved = false;

    public TeachingAdapter(Context context, List<TeaMaterial.ListBean> teachingDataList) {
        super(context, R.layout.activity_teaching_item, teachingDataList);
        totalWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(114.0F);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, TeaMaterial.ListBean item, int position) {
        helper.setText(R.id.head_pic, item.subjectName.substring(0, 1));
        // Even positions are selected and odd ones are not, so the avatar state alternates from
        // row to row.
        if (position % 2 == 0) {
            helper.setSelected(R.id.head_pic, true);
        } else {
            helper.setSelected(R.id.head_pic, false);
        }
        helper.setText(R.id.material_name, item.materialName);
        helper.setText(R.id.upload_time, TimeUtils.formatTime(item.createTime));
        helper.setText(R.id.teach_task, item.chapterName);
        if (!StringUtils.isEmpty(item.videoUrl)) {
            helper.setVisible(R.id.video_img, View.VISIBLE);
            helper.setVisible(R.id.play, View.VISIBLE);
            helper.setVisible(R.id.image_all_relation, View.GONE);
            ViewGroup.LayoutParams params = helper.getView(R.id.video_img).getLayoutParams();
            // The first video row bound still holds the size from the layout file, so that size is
            // what gets saved.
            if (!defaultVideoSizeSaved) {
                defaultVideoWidth = params.width;
                defaultVideoHeight = params.height;
                defaultVideoSizeSaved = true;
            }
            // Only the first entry of each semicolon-separated list is used. If either list is
            // empty, the layout's own size is used.
            if (!StringUtils.isEmpty(item.videoWith) && !StringUtils.isEmpty(item.videoHeight)) {
                String[] withs = item.videoWith.split(";");
                String[] heights = item.videoHeight.split(";");
                // Parsed as decimals and truncated to int before scaling, so "1920.5" becomes
                // 1920.
                double with = Double.parseDouble(withs[0]);
                double height = Double.parseDouble(heights[0]);
                params.height = (int) height;
                params.width = (int) with;
                resizeVideoSize(params);
            } else {
                params.width = defaultVideoWidth;
                params.height = defaultVideoHeight;
            }
            // As with the sizes, only the first URL and the first cover image are used for
            // playback and for the thumbnail.
            String[] videoUrl = item.videoUrl.split(";");
            String[] videoImage = item.videoImg.split(";");
            RxUtils.click(helper.getView(R.id.play), aVoid -> PictureVideoPlayActivity.navToVideoPlay(mContext, videoUrl[0], videoImage[0], true, Global.VIDEOPATH));
            RxUtils.longClick(helper.getView(R.id.play), aVoid -> {
                        RxBus.getDefault().post(new Event("daltaria.xiaoxin.ui.main.fragment.TeachFragment.show_delete_dialog", item));
                    }
            );
            LoadingImgUtil.clearView(helper.getView(R.id.video_img));
            // The computed width and height are appended as a query, e.g.
            // "?imageView2/2/w/427/h/240" for a 1920x1080 video on a 1080-pixel screen.
            helper.setImageCommon(R.id.video_img, videoImage[0] + String.format(Locale.getDefault(), "?imageView2/2/w/%d/h/%d", params.width, params.height));
        } else {
            helper.setVisible(R.id.video_img, View.GONE);
            helper.setVisible(R.id.play, View.GONE);
            if (StringUtils.isEmpty(item.imgUrl)) {
                helper.setVisible(R.id.image_all_relation, View.GONE);
            } else {
                NewNineGridlayout newNineGridlayout = (NewNineGridlayout) helper.getView(R.id.image_all_relation);
                newNineGridlayout.showPic(totalWidth, item.imgUrl,
                        index -> WatchImagesActivity.navToWatchImages(mContext, item.imgUrl, index),
                        () -> {
                            RxBus.getDefault().post(new Event("daltaria.xiaoxin.ui.main.fragment.TeachFragment.show_delete_dialog", item));
                            return true;
                        });
                helper.setVisible(R.id.image_all_relation, View.VISIBLE);
            }
        }

        helper.getView().setOnLongClickListener(v -> {
            RxBus.getDefault().post(new Event("daltaria.xiaoxin.ui.main.fragment.TeachFragment.show_delete_dialog", item));
            return true;
        });

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.line).getLayoutParams();
        // Every row but the last gets a one-pixel divider; the last gets height 0.
        if (position != getItemCount() - 1) {
            layoutParams.height = 1;
        } else {
            layoutParams.height = 0;
        }
    }

    /**
     * 根据屏幕宽度以及视频宽高比计算视频显示尺寸
     */
    private void resizeVideoSize(ViewGroup.LayoutParams params) {
        int maxVideoHeight;
        int maxVideoWidth;
        if (screenWidth == 0) {
            screenWidth = DisplayUtils.getScreenWidth();
        }
        // The screen width picks the bounding box: up to 720 gives 160x284, up to 1080 gives
        // 240x427, and anything wider gives 360x640.
        if (screenWidth <= 720) {
                maxVideoWidth = 160;
                maxVideoHeight = 284;
        } else if (screenWidth <= 1080) {
            maxVideoWidth = 240;
            maxVideoHeight = 427;
        } else {
            maxVideoWidth = 360;
            maxVideoHeight = 640;
        }
        // Landscape videos take the box's long side as their width, and portrait videos its short
        // side; height keeps the ratio with integer division. On a 1080 screen, 1920x1080 gives
        // height 1080*427/1920 = 240 and width 427, while 720x1280 gives height 1280*240/720 = 426
        // and width 240.
        if (params.width > params.height) {
            params.height = params.height * maxVideoHeight / params.width;
            params.width = maxVideoHeight;
        } else {
            params.height = params.height * maxVideoWidth / params.width;
            params.width = maxVideoWidth;
        }
    }
}
