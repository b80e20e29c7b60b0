/*
 * Two static helpers for a BadgeView: one gives it the badge look in pixels computed from the
 * screen density, the other sets its text and visibility from a count.
 */
package com.daltaria.uilibrary.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.daltaria.uilibrary.textview.BadgeView;

/**
 * Unread count badges.
 */
public class UIUtils {

    /**
     * Counts above this show as "99+".
     */
    public static final int MAX_SHOWN = 99;

    /**
     * White text on a red rounded background.
     */
    public static void setBadgeStyle(BadgeView badge) {
        float density = badge.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF3B30"));
        // A 9 dp radius is half the 18 dp minimum height, so a one-digit badge is a circle; at
        // density 2 that is an 18 px radius on a 36 px box.
        background.setCornerRadius(9 * density);
        badge.setBackground(background);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth((int) (18 * density));
        badge.setMinHeight((int) (18 * density));
        int pad = (int) (4 * density);
        badge.setPadding(pad, 0, pad, 0);
    }

    /**
     * Hidden for 0 (or less), the count up to 99, "99+" above.
     */
    public static void setUnreadMsgCount(BadgeView badge, long count) {
        if (count <= 0) {
            badge.setVisibility(View.GONE);
            return;
        }
        // Example: 100 becomes "99+", and 42 stays "42".
        badge.setText(count > MAX_SHOWN ? MAX_SHOWN + "+" : String.valueOf(count));
        badge.setVisibility(View.VISIBLE);
    }
}
