/*
 * Draws one month as a Sunday-first, 7-column grid of TextViews, which fill rebuilds each time the
 * month changes. The month field is the only date state and must sit on day 1, which init ensures.
 * lastMonth and nextMonth move it and report the new month. Listeners are read when an event
 * happens, so they can be set before or after init.
 */
package com.daltaria.xiaoxin.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.daltaria.xiaoxin.calendar.listener.OnMonthItemClickListener;
import com.daltaria.xiaoxin.calendar.listener.OnPagerChangeListener;
import com.daltaria.xiaoxin.calendar.model.DateBean;

import java.util.Calendar;

/**
 * 月历：7列网格显示当前月的每一天，点击一天回调 OnMonthItemClickListener，
 * lastMonth/nextMonth 翻月并回调 OnPagerChangeListener
 */
public class CalendarView extends GridLayout {

    private final Calendar month = Calendar.getInstance();
    private OnMonthItemClickListener itemClickListener;
    private OnPagerChangeListener pagerChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
    }

    public void setOnItemClickListener(OnMonthItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.pagerChangeListener = listener;
    }

    /**
     * 显示今天所在的月
     */
    public void init() {
        month.setTimeInMillis(System.currentTimeMillis());
        // Day 1 matters because fill takes the weekday of this date as the weekday the month
        // starts on.
        month.set(Calendar.DAY_OF_MONTH, 1);
        fill();
    }

    public DateBean getDateInit() {
        Calendar today = Calendar.getInstance();
        // Today's date with a 1-based month, independent of which month is shown.
        return new DateBean(new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)});
    }

    public void lastMonth() {
        // Calendar.add carries the year: stepping back from January gives December of the year
        // before.
        month.add(Calendar.MONTH, -1);
        changed();
    }

    public void nextMonth() {
        month.add(Calendar.MONTH, 1);
        changed();
    }

    private void changed() {
        fill();
        if (pagerChangeListener != null) {
            // The month is 1-based and the day is always 1.
            pagerChangeListener.onPagerChanged(new int[]{month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, 1});
        }
    }

    private void fill() {
        removeAllViews();
        int year = month.get(Calendar.YEAR);
        int mon = month.get(Calendar.MONTH) + 1;
        // Calendar.SUNDAY is 1, so a month starting on a Wednesday (4) gets 3 empty cells before
        // day 1.
        int offset = month.get(Calendar.DAY_OF_WEEK) - 1;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Cells are sized from the screen width, not this view's width: 1080 px gives cells 154 px
        // wide and 115 px high.
        int cell = getResources().getDisplayMetrics().widthPixels / 7;
        for (int i = 0; i < offset + days; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.DKGRAY);
            LayoutParams lp = new LayoutParams();
            lp.width = cell;
            lp.height = cell * 3 / 4;
            tv.setLayoutParams(lp);
            if (i >= offset) {
                int day = i - offset + 1;
                tv.setText(String.valueOf(day));
                DateBean bean = new DateBean(new int[]{year, mon, day});
                tv.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onMonthItemClick(v, bean);
                    }
                });
            }
            addView(tv);
        }
    }
}
