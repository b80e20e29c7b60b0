package com.daltaria.xiaoxin.calendar.listener;

/**
 * 翻到另一个月时回调，date 为 {年, 月, 日}
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
