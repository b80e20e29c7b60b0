/*
 * Binds a list of growth-track entries to a recycler view, giving each entry a row layout and a
 * fill routine chosen by its type code. For every row, onUpdate first sets the date column on the
 * left, showing it only when the entry's date differs from the previous entry's date, then sends
 * the entry to one handler per type. Each handler fills text and images and sets a click on the
 * row or on a sub-view. Most clicks post an RxBus Event, named after the row kind, that carries
 * the entry, while image and video taps open their viewer activities directly. Sizes that come
 * from the screen are computed once in the constructor. Some handlers also write back into the
 * entry itself (content, lastTime, lastCount).
 */
package com.daltaria.exue_parent.ui.main.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.ui.growthtrack.model.GrowthPathModel;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureVideoPlayActivity;

import java.util.List;

public class GrowthTrackAdapter extends CommonRecyclerAdapter<GrowthPathModel> {

    /**
     * 成长日志
     */
    private final String GROWTHLOG = "1";
    /**
     * 安全播报
     */
    private final String REPORTSAFE = "2";
    /**
     * 学习日报
     */
    private final String DAILYPAGE = "3";
    /**
     * 学习周报
     */
    private final String WEEKPAGE = "4";
    /**
     * 学习月报
     */
    private final String MOUTHPAGE = "5";
    /**
     * 成绩
     */
    private final String SCORE = "6";
    /**
     * 食谱
     */
    private final String FOODMENU = "7";

    /**
     * 视频尺寸字符串的起始标记
     */
    private static final String TAG = "{";
    private static final String DEFAULT_NONE_PIC = "1";
    /**
     * Compared against deviceType, not type, to pick the school-bus branch of the safety-report
     * row. It has the same value as FOODMENU, but the two are matched against different fields and
     * never meet.
     */
    public static final String REPORTSAFE_BUS = "7";

    /**
     * Width given to the nine-grid picture layout: the screen width minus 117dp. For example, a
     * 1080px screen at density 3 gives 1080 - 351 = 729px.
     */
    int nineGridWidth;

    /**
     * Set in the constructor to the height that the main_yunying_big image would have if it were
     * scaled, keeping its aspect ratio, to half of (screen width minus 10dp).
     */
    private int scaledBigImageHeight = 0;
    /**
     * Localised weekday names, handed to TimeUtils.getWeekByTime when the left date column is
     * labelled.
     */
    private String[] weeks;
    int screenWidth = 0;
    UserPreference userpreference;

    public GrowthTrackAdapter(Context context, int layoutResId, List<GrowthPathModel> data, UserPreference userPreference) {
        super(context, layoutResId, data);
        this.userpreference = userPreference;
        // With inJustDecodeBounds set, decodeResource reads only the image size into outWidth and
        // outHeight and allocates no bitmap.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        Resources resources = context.getResources();
        BitmapFactory.decodeResource(resources, R.mipmap.main_yunying_big, opts);
        // Worked example: an image 400 wide and 300 high on a 1080px screen at density 3 gives
        // (1080 - 30) / 2 = 525, and 300 * 525 / 400 = 393.75, which is truncated to 393.
        scaledBigImageHeight = (int) (opts.outHeight * ((DisplayUtils.getScreenWidth() -
                DisplayUtils.dip2px(10)) * 1.0 / 2.0) / opts.outWidth);

        nineGridWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(117);

        weeks = mContext.getResources().getStringArray(com.daltaria.im.R.array.weeks);
    }

    @Override
    public int getLayoutResId(GrowthPathModel item, int position) {
        int layoutResId = R.layout.growth_track_log;
        switch (item.type) {
            case GROWTHLOG:
                layoutResId = R.layout.growth_track_log;
                break;
            case REPORTSAFE:
                layoutResId = R.layout.growth_track_report_safe;
                break;
            case DAILYPAGE:
                layoutResId = R.layout.growth_track_study_daily_pager;
                break;
            case WEEKPAGE:
                layoutResId = R.layout.growth_track_study_pager;
                break;
            case MOUTHPAGE:
                layoutResId = R.layout.growth_track_study_pager;
                break;
            case SCORE:
                layoutResId = R.layout.growth_track_score;
                break;
            case FOODMENU:
                layoutResId = R.layout.growth_track_food_menu;
                break;
            default:
                break;
        }
        return layoutResId;
    }

    /**
     * Fills a growth-log row: time, parent avatar, text, author label, an optional picture grid,
     * an optional location and an optional video preview. Tapping the whole row posts
     * gotodetaillog.
     */
    private void dealWithGrowthLog(BaseAdapterHelper helper, GrowthPathModel item, int position) {

        helper.setTime(com.kymjs.themvp.R.id.time, item.createTime);
        helper.setImageHead(R.id.iv_head_pic, item.parentPic);

        // A null content is replaced with an empty string so that a recycled view does not keep
        // the previous row's text.
        if (item.content != null) {
            helper.setMText(com.daltaria.im.R.id.tv_content, item.content);
        } else {
            helper.setMText(com.daltaria.im.R.id.tv_content, "");
        }

        // The name shown before the relation comes from the current student when Global.loginType
        // is 1, and from the logged-in user's name otherwise.
        if (Global.loginType == 1) {
            helper.setText(R.id.name, userpreference.getCurrentStudentName() + "的" + item.relation);
        } else {
            helper.setText(R.id.name, userpreference.getUserName() + "的" + item.relation);
        }

        //多张图片
        if (!StringUtils.isEmpty(item.imgs)) {
            helper.setVisible(R.id.ngl_pics, View.VISIBLE);
            NewNineGridlayout gridlayout = helper.getView(R.id.ngl_pics);
            // Tapping a picture opens the image viewer with the full imgs value and the index that
            // was tapped.
            gridlayout.showPic(nineGridWidth, item.imgs, imgPosition -> WatchImagesActivity.navToWatchImages
                    (mContext, item.imgs, imgPosition));
        } else {
            helper.setVisible(R.id.ngl_pics, View.GONE);
        }

        //地址
        if (!StringUtils.isEmpty(item.position)) {
            helper.setVisible(R.id.tv_address, true);
            helper.setText(R.id.tv_address, item.position);
        } else {
            helper.setVisible(R.id.tv_address, false);
        }


        //视频的处理
        RelativeLayout rlVideo = helper.getView(R.id.rl_video);
        // The preview image is looked up before the branch, because its size and cover are only
        // set while a video URL is present.
        ImageView ivVideoPic = helper.getView(R.id.iv_video_pic);
        // The video block is shown whenever a URL exists. The preview size is taken from the size
        // string only when it contains the "{" marker.
        if (!TextUtils.isEmpty(item.videoUrl)) {
            rlVideo.setVisibility(View.VISIBLE);
            String size = item.videoSize;
            if (!TextUtils.isEmpty(size) &&
                    size
                            .contains(TAG)) {
                // Expects a size string such as "{640, 480}". Splitting on the comma gives "{640"
                // and " 480}". The first part loses its leading brace, giving "640", and the
                // second loses its closing brace and is trimmed, giving "480". A string with no
                // comma, or with a non-numeric part, throws while it is parsed.
                String[] demioson = size.split(",");
                String widht = demioson[0].substring(1, demioson[0].length()).trim();
                String height = "";
                if (demioson[1].length() > 1) {
                    height = demioson[1].substring(0, demioson[1].length() - 1).trim();
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivVideoPic.getLayoutParams();
                // resizeVideoSize then replaces both values with fixed dp sizes, so the parsed
                // numbers only have to parse; they do not decide the final size.
                params.width = Integer.parseInt(widht);
                params.height = Integer.parseInt(height);
                //设置固定尺寸
                resizeVideoSize(params);
                // 重新给imageView设置LayoutParams
                ivVideoPic.setLayoutParams(params);
            }
            // picUrl is the video's cover image here. It is loaded whether or not a size string
            // was parsed.
            LoadingImgUtil.loadimg(item.picUrl, ivVideoPic, false);
            // Opens the player with the video URL, the cover and Global.VIDEOPATH.
            RxUtils.click(rlVideo, o -> {
                PictureVideoPlayActivity.navToVideoPlay(mContext, item.videoUrl, item.picUrl, true, Global
                        .VIDEOPATH);
            });
        } else {
            rlVideo.setVisibility(View.GONE);
        }


        RxUtils.click(helper.getView(), o -> {
            Event event = new Event("GrowthTrackFragment.gotodetaillog");
            event.object = item;
            RxBus.getDefault().post(event);
        });


    }

    /**
     * 左边时间的处理
     *
     * @param helper
     * @param item
     * @param position
     */
    private void dealWithLeftTime(BaseAdapterHelper helper, GrowthPathModel item, int position) {
        // The date column is filled for every row; only its visibility depends on the row's
        // neighbour above.
        String oldTime = item.createTime;
        helper.setText(R.id.tv_day, TimeUtils.getWeekByTime(item.createTime, weeks));
        helper.setText(R.id.tv_mouth, TimeUtils.stringDateToStringDate(item.createTime, TimeUtils.YYYYMMDDHHMMSS,
                TimeUtils.MM_DD));
        //如果是第一条 显示时间，或者对比上一条时间不一样，则显示时间
        if (0 == position) {
            helper.setVisible(R.id.tv_day, View.VISIBLE);
            helper.setVisible(R.id.tv_mouth, View.VISIBLE);
        } else {
            // Compares the first ten characters of the two createTime values, which is the date
            // part of the timestamp. Both strings must therefore be at least ten characters long.
            // When the dates match, the labels become INVISIBLE rather than GONE, so the column
            // keeps its width and rows with and without a date stay aligned.
            GrowthPathModel preItem = getItem(position - 1);
            String preTime = preItem.createTime.substring(0, 10);
            if (preTime.equals(item.createTime.substring(0, 10))) {
                helper.setVisible(R.id.tv_day, View.INVISIBLE);
                helper.setVisible(R.id.tv_mouth, View.INVISIBLE);
            } else {
                helper.setVisible(R.id.tv_day, View.VISIBLE);
                helper.setVisible(R.id.tv_mouth, View.VISIBLE);
            }
        }
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, GrowthPathModel item, int position) {

        //处理时间部分
        dealWithLeftTime(helper, item, position);

        switch (item.type) {

            case GROWTHLOG:
                dealWithGrowthLog(helper, item, position);
                break;

            case REPORTSAFE:
                dealWithReportSafe(helper, item, position);
                break;

            case DAILYPAGE:
                dealWithDailyPage(helper, item, position);
                break;

            case WEEKPAGE:
                dealWithWeekPage(helper, item, position);
                break;

            case MOUTHPAGE:
                dealWithMonthPage(helper, item, position);
                break;

            case SCORE:
                dealWithScore(helper, item, position);
                break;

            case FOODMENU:
                dealWithFood(helper, item, position);
                break;

        }

    }

    /**
     * Fills a recipe row. Its start and end dates are parsed as YYYYMMDD and shown as MMDD, joined
     * by "至".
     */
    private void dealWithFood(BaseAdapterHelper helper, GrowthPathModel item, int position) {
        String starttime = TimeUtils.stringDateToStringDate(item.startTime, TimeUtils.YYYYMMDD, TimeUtils.MMDD);
        String endtime = TimeUtils.stringDateToStringDate(item.endTime, TimeUtils.YYYYMMDD, TimeUtils.MMDD);
        helper.setText(com.kymjs.themvp.R.id.time, starttime + "至" + endtime);
        if (!StringUtils.isEmpty(item.content)) {
            // The commas are replaced inside the model itself. A later bind of the same entry
            // finds no commas left, so running it again gives the same text.
            item.content = item.content.replaceAll(",", "\t");
        }
        ImageView ngl_pics = helper.getView(R.id.ngl_pics);
        //1、 2、 3分別表示早餐 中餐 晚餐
        if (item.picUrl.equals("1")) {
            ngl_pics.setBackgroundResource(R.mipmap.breakfast);
            helper.setText(R.id.name, "食谱");
            helper.setText(com.daltaria.im.R.id.tv_content, "早餐：" + item.content);
        } else if (item.picUrl.equals("2")) {
            ngl_pics.setBackgroundResource(R.mipmap.launch);
            helper.setText(R.id.name, "食谱");
            helper.setText(com.daltaria.im.R.id.tv_content, "中餐：" + item.content);
        } else if (item.picUrl.equals("3")) {
            ngl_pics.setBackgroundResource(R.mipmap.dinner);
            helper.setText(R.id.name, "食谱");
            helper.setText(com.daltaria.im.R.id.tv_content, "晚餐：" + item.content);
        }

        RxUtils.click(helper.getView(), o -> {
            Event event = new Event("GrowthTrackFragment.gotofood");
            event.object = item;
            RxBus.getDefault().post(event);
        });

    }

    /**
     * Fills a score row. The exam's start time, formatted with the Chinese date pattern, is placed
     * in front of the exam name as the title. The total score and the rank are shown as given.
     */
    private void dealWithScore(BaseAdapterHelper helper, GrowthPathModel item, int position) {
        String formateTime = TimeUtils.stringDateToStringDate(item.startTime, TimeUtils.YYYYMMDDHHMMSS,
                TimeUtils
                        .YYYYMMDD_CH);
        helper.setText(R.id.name, formateTime + item.examName);

        helper.setText(R.id.tv_total_score, item.totalScore);
        helper.setText(R.id.tv_ranking_number, item.rank);

        RxUtils.click(helper.getView(), o -> {
            Event event = new Event("GrowthTrackFragment.gotoscore");
            event.object = item;
            RxBus.getDefault().post(event);
        });

    }

    /**
     * Fills a monthly report row. Each of its two "compared with last month" lines is the
     * difference between the current and the previous value, computed after both are cut down to
     * whole numbers.
     */
    private void dealWithMonthPage(BaseAdapterHelper helper, GrowthPathModel item, int position) {
        RectImageView headerView = helper.getView(R.id.iv_head_pic);
        headerView.setImageResource(R.mipmap.icon_yuebao);
        String startTime = TimeUtils.stringDateToStringDate(item.startTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils
                .MMDD);
        String endTime = TimeUtils.stringDateToStringDate(item.endTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.MMDD);
        helper.setText(com.kymjs.themvp.R.id.time, startTime + "至" + endTime);

        helper.setText(R.id.tv_study_time, item.learnTime + "分钟");
        // An empty previous value is stored back into the entry as "0", so later binds skip this
        // default.
        if (StringUtils.isEmpty(item.lastTime)) {
            item.lastTime = "0";
        }
        // Both values are truncated before the subtraction. For example, learnTime "45.8" and
        // lastTime "30.5" give 45 - 30 = 15, shown as "+15分钟". Only a positive difference gets an
        // explicit plus sign; zero and negative numbers print as they are. An empty or non-numeric
        // learnTime throws while it is parsed.
        int timeJiage = (int) Float.parseFloat(item.learnTime) - (int) Float.parseFloat(item.lastTime);
        if (timeJiage > 0) {
            helper.setText(R.id.tv_compare_last, "对比上月:+" + timeJiage + "分钟");
        }
        if (0 == timeJiage) {
            helper.setText(R.id.tv_compare_last, "对比上月:" + timeJiage + "分钟");

        }
        ;
        if (timeJiage < 0) {
            helper.setText(R.id.tv_compare_last, "对比上月:" + timeJiage + "分钟");
        }

        helper.setText(R.id.tv_practise_number, item.questionNum + "题");
        helper.setText(R.id.tv_error_number, item.errorNum + "题");
        helper.setText(R.id.tv_study_point_number, item.total + "个");
        helper.setText(R.id.tv_master_point_number, item.count + "个");
        if (StringUtils.isEmpty(item.lastCount)) {
            item.lastCount = "0";
        }
        // The same truncate-and-subtract rule applies to the mastered-point count. For example,
        // count "8" and lastCount "11" give -3, shown as "对比上月:-3个".
        int geshu = (int) Float.parseFloat(item.count) - (int) Float.parseFloat(item.lastCount);
        if (geshu > 0) {
            helper.setText(R.id.tv_prepare_master_point_number, "对比上月:+" + geshu + "个");
        }
        if (0 == geshu) {
            helper.setText(R.id.tv_prepare_master_point_number, "对比上月:" + geshu + "个");
        }
        if (geshu < 0) {
            helper.setText(R.id.tv_prepare_master_point_number, "对比上月:" + geshu + "个");
        }
        helper.setText(R.id.name, "学习月报");
        RxUtils.click(helper.getView(), o -> {
            Event event = new Event("GrowthTrackFragment.gotomouthpage");
            event.object = item;
            RxBus.getDefault().post(event);
        });
    }

    /**
     * Works step for step like the monthly handler, but with the weekly icon, labels that compare
     * with last week, and its own click event.
     */
    private void dealWithWeekPage(BaseAdapterHelper helper, GrowthPathModel item, int position) {
        RectImageView headerView = helper.getView(R.id.iv_head_pic);
        headerView.setImageResource(R.mipmap.icon_zhoubao);
        String startTime = TimeUtils.stringDateToStringDate(item.startTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils
                .MMDD);
        String endTime = TimeUtils.stringDateToStringDate(item.endTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.MMDD);
        helper.setText(com.kymjs.themvp.R.id.time, startTime + "至" + endTime);

        helper.setText(R.id.tv_study_time, item.learnTime + "分钟");
        if (StringUtils.isEmpty(item.lastTime)) {
            item.lastTime = "0";
        }
        // For example, learnTime "12" and an empty lastTime, which has just become "0", give 12,
        // shown as "对比上周:+12分钟".
        int timeJianGe = (int) Float.parseFloat(item.learnTime) - (int) Float.parseFloat(item.lastTime);
        if (timeJianGe > 0) {
            helper.setText(R.id.tv_compare_last, "对比上周:+" + timeJianGe + "分钟");
        }
        ;
        if (0 == timeJianGe) {
            helper.setText(R.id.tv_compare_last, "对比上周:" + timeJianGe + "分钟");
        }
        ;
        if (timeJianGe < 0) {
            helper.setText(R.id.tv_compare_last, "对比上周:" + timeJianGe + "分钟");
        }

        helper.setText(R.id.tv_practise_number, item.questionNum + "题");
        helper.setText(R.id.tv_error_number, item.errorNum + "题");
        helper.setText(R.id.tv_study_point_number, item.total + "个");
        helper.setText(R.id.tv_master_point_number, item.count + "个");
        if (StringUtils.isEmpty(item.lastCount)) {
            item.lastCount = "0";
        }
        int geshu = (int) Float.parseFloat(item.count) - (int) Float.parseFloat(item.lastCount);
        if (geshu > 0) {
            helper.setText(R.id.tv_prepare_master_point_number, "对比上周:+" + geshu + "个");
        }
        if (0 == geshu) {
            helper.setText(R.id.tv_prepare_master_point_number, "对比上周:" + geshu + "个");

        }
        ;
        if (geshu < 0) {
            helper.setText(R.id.tv_prepare_master_point_number, "对比上周:" + geshu + "个");
        }

        helper.setText(R.id.name, "学习周报");

        RxUtils.click(helper.getView(), o -> {
            Event event = new Event("GrowthTrackFragment.gotoweekpage");
            event.object = item;
            RxBus.getDefault().post(event);
        });
    }

    /**
     * Fills a daily report row. Unlike the weekly and monthly rows it shows no comparison, and it
     * writes the error count into the view with id tv_errorNumber.
     */
    private void dealWithDailyPage(BaseAdapterHelper helper, GrowthPathModel item, int position) {
        RectImageView headerView = helper.getView(R.id.iv_head_pic);
        headerView.setImageResource(R.mipmap.icon_ribao);
        helper.setTime(com.kymjs.themvp.R.id.time, item.createTime);
        helper.setText(R.id.name, "学习日报");
        helper.setText(R.id.tv_study_time, item.learnTime + "分钟");
        helper.setText(R.id.tv_master_point_number, item.count + "个");
        helper.setText(R.id.tv_errorNumber, item.errorNum + "题");
        RxUtils.click(helper.getView(), o -> {
            Event event = new Event("GrowthTrackFragment.gotodailypage");
            event.object = item;
            RxBus.getDefault().post(event);
        });
    }

    /**
     * Fills a safety-report row. deviceType equal to REPORTSAFE_BUS takes the bus branch: a track
     * image, a bus icon and a click that depends on the coordinates. Every other value takes the
     * card branch: an optional photo and a click posting gotosafereport. The content text and the
     * temperature are set after either branch.
     */
    private void dealWithReportSafe(BaseAdapterHelper helper, GrowthPathModel item, int position) {
        LinearLayout layoutAll = helper.getView(R.id.ll_all);
        helper.setTime(com.kymjs.themvp.R.id.time, item.createTime);
        ImageView iv = helper.getView(R.id.ngl_pics);
        if (REPORTSAFE_BUS.equals(item.deviceType)) {
            LoadingImgUtil.loadimg(item.trackUrl, helper.getView(R.id.ngl_pics), false);
            helper.setImageResource(R.id.iv_head_pic, R.mipmap.icon_xiaoche);
            // In the bus branch lng and lat must be numeric strings; Double.valueOf throws on null
            // or on text that is not a number.
            double lng = Double.valueOf(item.lng);
            double lat = Double.valueOf(item.lat);
            // 任一坐标为0或1时视为位置无效，不可点击
            if (lng == 0.0 || lat == 0.0 || lng == 1.0 || lat == 1.0) {
                layoutAll.setClickable(false);
                iv.setClickable(false);
            } else {
                layoutAll.setClickable(true);
                // The picture stays unclickable in both bus cases. Only the outer layout carries
                // the bus click.
                iv.setClickable(false);
                RxUtils.click(layoutAll, o -> {
                    Event event = new Event("GrowthTrackFragment.gotosafereport_bus");
                    event.object = item;
                    RxBus.getDefault().post(event);
                });
            }
            iv.setVisibility(View.VISIBLE);
        } else {
            layoutAll.setClickable(true);
            // For deviceType "1" the picture is hidden entirely. Other card types show either the
            // first photo, which opens the viewer at index 0, or a fixed banner that cannot be
            // clicked.
            if ("1".equals(item.deviceType)) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(item.imgs)) {
                    iv.setClickable(true);
                    LoadingImgUtil.loadimg(item.imgs, helper.getView(R.id.ngl_pics), false);
                    RxUtils.click(iv, o -> {
                        WatchImagesActivity.navToWatchImages(mContext, item.imgs, 0);
                    });
                } else {
                    iv.setClickable(false);
                    helper.setImageResource(R.id.ngl_pics, R.mipmap.icon_report_banner);
                }
            }

            helper.setImageResource(R.id.iv_head_pic, R.mipmap.icon_pingan);
            dealWithReportSafeClick(helper, item);
        }

        TextView tvContent = helper.getView(com.daltaria.im.R.id.tv_content);
        // For deviceType "1", "2" and "3", rank chooses the message: "0" means arrived at school,
        // "1" means left school, and any other rank falls back to the general "report safe" text
        // built from tip.
        if ("1".equals(item.deviceType) || "2".equals(item.deviceType) || "3".equals(item.deviceType)) {
            //进校
            if ("0".equals(item.rank)) {
                tvContent.setText(String.format("%s提醒您，您的孩子%s已平安到校", item.tip, userpreference
                        .getCurrentStudentName()));
            } else if ("1".equals(item.rank)) {
                //离校
                tvContent.setText(String.format("%s提醒您，您的孩子%s已平安离校", item.tip, userpreference
                        .getCurrentStudentName()));
            } else {
                //普通卡
                tvContent.setText(String.format("%s报平安！家长请放心!", item.tip));
            }
        } else if ("7".equals(item.deviceType)) {
            double lng = Double.valueOf(item.lng);
            double lat = Double.valueOf(item.lat);
            // This test needs both coordinates to be equal, which is stricter than the
            // either-coordinate test used for clickability. So lng 0 with lat 30 shows the normal
            // tip text on a row that cannot be clicked.
            if (lng == 0.0 && lat == 0.0) {
                tvContent.setText("校车考勤位置异常");
            } else if (lng == 1.0 && lat == 1.0) {
                tvContent.setText("校车考勤位置异常");
            } else {
                tvContent.setText(String.format("%s报平安！家长请放心!", item.tip));
            }
        } else {
            tvContent.setText(String.format("%s报平安！家长请放心!", item.tip));
        }

        // The temperature block is shown only when a temperature value is present, and is hidden
        // otherwise so that a recycled row does not keep an old reading.
        if (!StringUtils.isEmpty(item.temperature)) {
            //体温
            helper.setText(R.id.tv_tem, item.temperature);
            View tempLayout = helper.getView(R.id.rl_temp);
            tempLayout.setVisibility(View.VISIBLE);
        } else {
            View tempLayout = helper.getView(R.id.rl_temp);
            tempLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 处理报平安的点击
     */
    private void dealWithReportSafeClick(BaseAdapterHelper helper, GrowthPathModel item) {
        // Binds to ll_all, the same view that dealWithReportSafe calls layoutAll. It is used only
        // by the card branch there.
        RxUtils.click(helper.getView(R.id.ll_all), o -> {
            Event event = new Event("GrowthTrackFragment.gotosafereport");
            event.object = item;
            RxBus.getDefault().post(event);
        });
    }

    /**
     * 设置成长日志上的视频尺寸
     */
    private void resizeVideoSize(RelativeLayout.LayoutParams lp) {
        // Fixes the video preview at 236dp by 130dp. At density 2 that is 472 by 260 px, whatever
        // size string the entry carried.
        lp.height = DisplayUtils.dip2px(130);
        lp.width = DisplayUtils.dip2px(236);
    }

}
