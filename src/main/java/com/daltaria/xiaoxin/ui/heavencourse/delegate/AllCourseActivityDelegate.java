/*
 * List delegate for courses that styles each row by its status code. Status "0" shows the start
 * time, "1" shows a live badge, time since creation and the watch count, and "2" shows an ended
 * label and the watch count. The base list delegate owns the adapter and calls convert for each
 * row. Row taps post an "AllCourseActivity.clickitem" bus event with the item and position.
 * setHasData and setNodata toggle the empty-state layout.
 */
package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.base.BaseListDelegate;
import com.daltaria.xiaoxin.ui.heavencourse.model.CourseDetail;

import java.text.ParseException;
import java.util.Calendar;

public class AllCourseActivityDelegate extends BaseListDelegate<CourseDetail> {
    /**
     * Status values are compared as strings with equals. For any other status, tv_live, the icon
     * and the right-hand text keep whatever a recycled row last showed, and only the login-type
     * colour is applied.
     */
    public static final String HASFINISH = "2";
    public static final String BAOMING = "0";
    public static final String ISLIVE = "1";
    @BindView(R.id.nodata)
    LinearLayout nodata;


    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_all_course;
    }

    @Override
    public boolean isRefrishEnable() {
        return true;
    }

    @Override
    public int getAdapterLayoutId() {
        return R.layout.course_detail_item;
    }

    @Override
    public void convert(BaseAdapterHelper helper, CourseDetail item, int position) {
        helper.setImageCommon(R.id.iv_course_bg, item.sPicture);
        helper.setText(R.id.course_tilte, item.sTitle);
        TextView tv_live = helper.getView(R.id.tv_live);
        TextView tv_right_text = helper.getView(R.id.tv_right_text);
        TextView tv_play_num = helper.getView(R.id.tv_play_num);
        ImageView iv_play_icon = helper.getView(R.id.iv_play_icon);
        // Login-type colours are set before the status branches, so statuses "0" and "2" can then
        // override the right-hand text colour with grey.
        if (Global.loginType == 2) {
            tv_live.setBackgroundResource(R.drawable.round_rect_shape_2_stroke_0_0094e7);
            tv_right_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0094e7));

        } else {
            tv_live.setBackgroundResource(R.drawable.round_rect_shape_2_stroke_0);
            tv_right_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
        }
        if (BAOMING.equals(item.sStatus)) {
            tv_live.setVisibility(View.GONE);
            tv_right_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_grey_cccccc));
            tv_right_text.setText("");
            iv_play_icon.setImageResource(R.mipmap.heaven_time);
            // The start time is reformatted from the YYYYMMDDHHMMSS pattern to the MMDDHHMM
            // pattern, and "  开播" is appended.
            String time = TimeUtils.stringDateToStringDate(item.sStartTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.MMDDHHMM);
            tv_play_num.setText(time + "  开播");
        } else if (ISLIVE.equals(item.sStatus)) {

            String currentTime = TimeUtils.getCurrentTime();
            String sCreateTime = item.sCreateTime;
            // timeResutl is the gap in milliseconds from sCreateTime to now. Days, leftover hours
            // and leftover minutes are split from it. For example, 90,061,000 ms gives day = 1,
            // hour = 25 - 24 = 1 and min = 1501 - 1440 - 60 = 1.
            long timeResutl = TimeUtils.getTimeDifferenceLength(sCreateTime, TimeUtils.YYYYMMDDHHMMSS, currentTime, TimeUtils.YYYYMMDDHHMMSS);
            long day = timeResutl / (24 * 60 * 60 * 1000);
            long hour = (timeResutl / (60 * 60 * 1000) - day * 24);
            long min = ((timeResutl / (60 * 1000)) - day * 24 * 60 - hour * 60);
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(TimeUtils.YYYYMMDDHHMMSS.get().parse("1970-01-01 00:00:00"));
            } catch (ParseException e) {
                (e).printStackTrace();
            }

            calendar.add(Calendar.HOUR_OF_DAY, (int) hour);
            calendar.add(Calendar.MINUTE, (int) min);
            String time;
            // When at least a whole day has passed, the day count and "天" are put in front of the
            // HHMM-formatted difference from TimeUtils. Otherwise only that difference is shown.
            if (day > 0) {
                time = day + "天" + TimeUtils.getTimeDifference(sCreateTime, TimeUtils.YYYYMMDDHHMMSS, currentTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.HHMM);
            } else {
                time = TimeUtils.getTimeDifference(sCreateTime, TimeUtils.YYYYMMDDHHMMSS, currentTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.HHMM);
            }
            tv_live.setVisibility(View.VISIBLE);
            tv_right_text.setText("开播 " + time);
            iv_play_icon.setImageResource(R.mipmap.heaven_bofang);
            tv_play_num.setText(item.sWatchTimes + "");
        } else if (HASFINISH.equals(item.sStatus)) {
            tv_live.setVisibility(View.GONE);
            iv_play_icon.setImageResource(R.mipmap.heaven_bofang);
            tv_right_text.setText("已结束");
            tv_play_num.setText(item.sWatchTimes + "");
            tv_right_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_grey_cccccc));

        }
        // Hides the bottom line only on the final row, using the base adapter's data size.
        if (position == recyclerAdapter.getData().size() - 1) {
            helper.setVisible(R.id.bottom_line, false);
        } else {
            helper.setVisible(R.id.bottom_line, true);
        }
        // click comes from the base delegate and wraps the row's click handling.
        click(helper.getView(), o -> {
            Event event = new Event("AllCourseActivity.clickitem");
            event.position = position;
            event.object = item;
            RxBus.getDefault().post(event);
        });
    }

    /**
     * Hides the empty-state layout once the list has data.
     */
    @Override
    public void setHasData() {
        nodata.setVisibility(View.GONE);

    }

    /**
     * The parameter shadows the bound field, so only the layout passed in is made visible.
     */
    public void setNodata(LinearLayout nodata) {
        nodata.setVisibility(View.VISIBLE);
    }

}
