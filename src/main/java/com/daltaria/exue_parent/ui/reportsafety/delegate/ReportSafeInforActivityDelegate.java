/*
 * Fills a safety-report detail screen from one GrowthPathModel record. initWidget binds the
 * annotated view fields to the root layout, and setReportSafeInfor then writes the time, a message
 * chosen by device type, an optional temperature row and an optional picture. The message depends
 * on deviceType and rank, or on the coordinates for device type "7". The picture can be tapped to
 * open an image viewer.
 */
package com.daltaria.exue_parent.ui.reportsafety.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.exue_parent.ui.growthtrack.model.GrowthPathModel;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;

import io.reactivex.functions.Consumer;

public class ReportSafeInforActivityDelegate extends BaseAppDelegate {

    @BindView(com.daltaria.xiaoxin.R.id.iv_tag)
    ImageView ivTag;
    @BindView(com.daltaria.xiaoxin.R.id.tv_tem)
    TextView tvTem;
    @BindView(com.daltaria.xiaoxin.R.id.tv_tag)
    TextView tvTag;
    @BindView(com.daltaria.xiaoxin.R.id.tv_tag1)
    TextView tvTag1;
    @BindView(com.daltaria.xiaoxin.R.id.rl_temp)
    RelativeLayout rlTemp;
    @BindView(com.daltaria.xiaoxin.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Device type "1": it picks the arrival or departure message, and it is the only type for
     * which the picture is hidden.
     */
    private static final String DEFAULT_NONE_PIC = "1";

    @Override
    public int getRootLayoutId() {
        return com.daltaria.xiaoxin.R.layout.activity_reportsafe_infor;
    }

    @Override
    public void initWidget() {
        // This must run before setReportSafeInfor, which dereferences the bound fields.
        ButterKnife.bind(this, getRootView());
    }

    public void setReportSafeInfor(final GrowthPathModel item, String studentName) {
        tvTime.setText(TimeUtils.formatTime(item.createTime));
        // Device types "1", "2" and "3" give an arrival or departure message: rank "0" means
        // arrived at school safely, and any other rank, e.g. "1", means left school safely.
        if (DEFAULT_NONE_PIC.equals(item.deviceType) || "2".equals(item.deviceType) || "3".equals(item.deviceType)) {
            if ("0".equals(item.rank)) {
                tvContent.setText(String.format("%s提醒您，您的孩子%s已平安到校", item.tip, studentName));
            } else {
                tvContent.setText(String.format("%s提醒您，您的孩子%s已平安离校", item.tip, studentName));
            }
        } else {
            if ("7".equals(item.deviceType)) {
                // Double.valueOf throws if lng or lat is null or not numeric; the pairs (0, 0) and
                // (1, 1), e.g. "1.0" and "1.0", both give the school-bus attendance position
                // abnormal text.
                double lng = Double.valueOf(item.lng);
                double lat = Double.valueOf(item.lat);
                if (lng == 0 && lat == 0) {
                    tvContent.setText("校车考勤位置异常");
                } else if (lng == 1 && lat == 1) {
                    tvContent.setText("校车考勤位置异常");
                } else {
                    tvContent.setText(String.format("%s报平安！家长请放心!", item.tip));
                }
            } else {
                // Every other device type gets the generic safety report using item.tip.
                tvContent.setText(String.format("%s报平安！家长请放心!", item.tip));
            }

        }

        // The temperature row is shown only when the temperature string is non-empty; otherwise it
        // is removed from layout with GONE.
        if (!StringUtils.isEmpty(item.temperature)) {
            tvTem.setText(item.temperature);
            rlTemp.setVisibility(View.VISIBLE);
        } else {
            rlTemp.setVisibility(View.GONE);
        }
        if (DEFAULT_NONE_PIC.equals(item.deviceType)) {
            ivPic.setVisibility(View.GONE);
        } else {
            ivPic.setVisibility(View.VISIBLE);
            // With an image string, the picture loads and a tap opens the viewer at index 0;
            // without one, the picture stays visible with a banner placeholder.
            if (!StringUtils.isEmpty(item.imgs)) {
                LoadingImgUtil.loadimg(item.imgs, ivPic, false);
                // Each call registers a new click handler that captures this item, so a tap opens
                // the images of the item shown last.
                RxUtils.click(ivPic, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WatchImagesActivity.navToWatchImages(getActivity(), item.imgs, 0);
                    }
                });

            } else {
                ivPic.setImageResource(com.daltaria.xiaoxin.R.mipmap.icon_report_banner);

            }

        }

    }


}
