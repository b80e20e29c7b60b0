/*
 * Callback for a tapped day cell, given the cell view and its date.
 */
package com.daltaria.xiaoxin.calendar.listener;

import android.view.View;

import com.daltaria.xiaoxin.calendar.model.DateBean;

public interface OnMonthItemClickListener {
    void onMonthItemClick(View view, DateBean date);
}
