/*
 * Pages outside [-1,1] get scale 0.7 and alpha 0.5. Pages inside shrink linearly to 0.7 at the
 * edges, while alpha drops faster and reaches 0.5 once |position| is at least 0.3.
 */
package com.daltaria.exue_parent.ui.practice;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.7f;
    private static final float MIN_ALPHA = 0.5f;


    @Override
    public void transformPage(View page, float position) {

        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {//[-1,1]
            // This is clamped at 0.7, so it only drives alpha, not scale.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            if (position < 0) {
                // Both branches compute 1 - 0.3*|position|; for example, position -0.5 or 0.5
                // gives scale 0.85.
                float scaleX = 1 + (1 - MIN_SCALE) * position;
                page.setScaleX(scaleX);
                page.setScaleY(scaleX);
            } else {
                float scaleX = 1 - (1 - MIN_SCALE) * position;
                page.setScaleX(scaleX);
                page.setScaleY(scaleX);
            }
            // With position 0.2, scaleFactor is 0.8, so alpha = 0.5 + (0.1/0.3)*0.5 ≈ 0.667; with
            // position 0 it is 1.
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
