package com.daltaria.commonlibrary.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen sizes and unit conversions.
 */
public class DisplayUtils {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return dimen("status_bar_height");
    }

    public static int getNavBarHeight() {
        return dimen("navigation_bar_height");
    }

    private static int dimen(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Height left for a drop-down under the anchor: from the anchor's bottom edge to the bottom of
     * the screen. The content view and the flag are accepted for the callers; the space does not
     * depend on them.
     */
    public static int getHeight(View content, View anchor, boolean isFromAnchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int height = getScreenHeight() - location[1] - anchor.getHeight();
        return height > 0 ? height : getScreenHeight();
    }
}
