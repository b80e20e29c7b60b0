/*
 * Lists improvement-practice records, one row per record, with subject, time spent, creation time
 * and correct count. Tapping a row posts a bus event that carries the row position and the record.
 * Another subscriber handles that event. setNodata and setHasData toggle the empty-state view and
 * its prompt text.
 */
package com.daltaria.xiaoxin.ui.learningstatus.delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.base.BaseListDelegate;
import com.daltaria.xiaoxin.ui.learningstatus.model.LiftingRrecord;

public class ImproveRecordActivityDelegate extends BaseListDelegate<LiftingRrecord> {
    @BindView(R.id.nodata)
    View nodata;
    @BindView(R.id.message)
    TextView message;

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void convert(BaseAdapterHelper helper, LiftingRrecord item, int position) {
        helper.setText(R.id.tv_subject, item.sSubjectName);
        // sTime is a numeric string of seconds, parsed as a float and truncated. A non-numeric
        // string throws NumberFormatException. For example, "125.7" becomes 125, which gives
        // minute 2, second 5 and the text 2'5''.
        int sTime = (int) Float.valueOf(item.sTime).floatValue();
        int minute = sTime / 60;
        int second = sTime % 60;
        String lastTime = "";
        // Under one minute only seconds are shown: 45 becomes 45''.
        if (minute == 0) {
            lastTime = second + "''";
        } else {
            lastTime = minute + "'" + second + "''";
        }
        helper.setText(R.id.tv_use_time, lastTime);
        // Reformats the creation time from one TimeUtils pattern to another for display.
        String time = TimeUtils.stringDateToStringDate(item.sCreateTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.MMDDHHMMXIE);
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_right_number, item.sCorrectNum);
        // Each bind registers a new click on the row view, capturing this position and item.
        RxUtils.click(helper.getView(), o -> {
            Event event = new Event("gotoParQuestionsHomeworkDescMentionActivity");
            event.position = position;
            event.object = item;
            RxBus.getDefault().post(event);
        });
    }

    @Override
    public int getAdapterLayoutId() {
        return R.layout.improve_record_list_item;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_improve_record_list;
    }

    @Override
    public void setNodata() {
        nodata.setVisibility(View.VISIBLE);
        message.setText("没有记录，去进行提分练习吧");
    }

    @Override
    public void setHasData() {
        nodata.setVisibility(View.GONE);
    }
}
