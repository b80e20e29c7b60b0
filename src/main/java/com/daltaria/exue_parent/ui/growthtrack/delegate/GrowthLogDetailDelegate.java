/*
 * Shows one growth-log entry taken from a GrowthPathModel: the poster's picture, name and time,
 * the text, an optional picture grid, an optional address and an optional video cover that opens a
 * player. initWidget binds the annotated fields to the root layout, so it must run before
 * setDataForView. Each call of setDataForView then sets the visibility of every optional section
 * from the model. As a result, a repeated call with another item hides the sections that the new
 * item lacks.
 */
package com.daltaria.exue_parent.ui.growthtrack.delegate;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.growthtrack.model.GrowthPathModel;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureVideoPlayActivity;

public class GrowthLogDetailDelegate extends BaseAppDelegate {

    @BindView(R.id.iv_head_pic)
    RectImageView ivHeadPic;
    @BindView(R.id.name)
    TextView name;
    /**
     * time and tvContent take their ids from other modules' R classes, com.kymjs.themvp and
     * com.daltaria.im, so the layout must use those ids.
     */
    @BindView(com.kymjs.themvp.R.id.time)
    TextView time;
    @BindView(R.id.rl_heard)
    RelativeLayout rlHeard;
    @BindView(com.daltaria.im.R.id.tv_content)
    MTextView tvContent;
    @BindView(R.id.ngl_pics)
    NewNineGridlayout nglPics;
    @BindView(R.id.iv_video_pic)
    ImageView ivVideoPic;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Marker searched for in item.videoSize to decide whether the size text is split.
     */
    private static final String TAG = "{";

    @Override
    public int getRootLayoutId() {
        return R.layout.growth_track_log_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding uses getRootView(), so each @BindView field is set from this delegate's own
        // layout.
        ButterKnife.bind(this, getRootView());
    }

    /**
     * Expects initWidget to have run. userpreference supplies the name shown in front of the
     * relation text.
     */
    public void setDataForView(final GrowthPathModel item, UserPreference userpreference) {
        time.setText(TimeUtils.formatTime(item.createTime));
        String finalTime = TimeUtils.stringDateToStringDate(item.createTime, TimeUtils.YYYYMMDDHHMMSS_SSS, TimeUtils.HHMM);
        LoadingImgUtil.loadimg(item.parentPic, ivHeadPic, true);
        // When Global.loginType is 1, the name is built from the current student's name, otherwise
        // from the user's name. Both are followed by a fixed text and item.relation.
        if (Global.loginType == 1){
            name.setText(userpreference.getCurrentStudentName() + "的" + item.relation);
        }else {
            name.setText(userpreference.getUserName() + "的" + item.relation);
        }
        // A null content is shown as an empty string, so text from an earlier item is cleared.
        if (item.content != null) {
            tvContent.setMText(item.content);
        } else {
            tvContent.setMText("");
        }
        if (!StringUtils.isEmpty(item.imgs)) {
            nglPics.setVisibility(View.VISIBLE);
            // The grid gets the screen width less 30dp as its width. A tap on a picture opens the
            // image viewer at that position over the full item.imgs.
            nglPics.showPic(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30), item.imgs,
                    position -> WatchImagesActivity.navToWatchImages(getActivity(), item.imgs, position));
        } else {
            nglPics.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(item.position)) {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(item.position);
        } else {
            tvAddress.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.videoUrl)){
            rlVideo.setVisibility(View.VISIBLE);
            // videoSize is only parsed when it has "{"; the thumbnail, its box and the click
            // handler are set either way.
            String osize = item.videoSize;
            // size format: {width,height}
            if (!TextUtils.isEmpty(osize) && osize.contains(TAG)) {
                String[] demioson = osize.split(",");
                int firstLen = demioson[0].length();
                String forward = demioson[0].substring(1, firstLen).trim();

                String second = demioson[1];
                int secondlen =second.length();
                if (secondlen > 1){
                    second = second.substring(0,secondlen-1).trim();
                }
            }
            // The cover box is set to a fixed 255 by 153 dp no matter what videoSize holds. The
            // params are changed in place and then set back, so the view lays out again.
            RelativeLayout.LayoutParams vheaderlp = (RelativeLayout.LayoutParams) ivVideoPic.getLayoutParams();
            resizeVideoSize(vheaderlp);
            ivVideoPic.setLayoutParams(vheaderlp);
            LoadingImgUtil.loadimg(item.picUrl, ivVideoPic, false);
            // A tap anywhere on the video area opens the player with the video url, the cover url
            // and Global.VIDEOPATH.
            RxUtils.click(rlVideo, o -> {
                PictureVideoPlayActivity.navToVideoPlay(getActivity(),item.videoUrl,item.picUrl,true, Global.VIDEOPATH);
            });
        }else {
            // An empty or null videoUrl hides the whole video area, cover included.
            rlVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Only mutates the given params. The caller must pass them back to setLayoutParams for the
     * size to take effect.
     */
    private void resizeVideoSize(RelativeLayout.LayoutParams vheaderlp) {
        vheaderlp.height = DisplayUtils.dip2px(153);
        vheaderlp.width = DisplayUtils.dip2px(255);
    }
}
