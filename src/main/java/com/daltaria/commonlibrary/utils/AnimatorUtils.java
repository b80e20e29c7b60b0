/*
 * Each call builds and starts its own ObjectAnimator on one view property; the duration is in
 * milliseconds and the animator is not returned to the caller.
 */
package com.daltaria.commonlibrary.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * One-line view animations.
 */
public class AnimatorUtils {

    public static void scaleX(View view, float from, float to, int duration) {
        ObjectAnimator.ofFloat(view, "scaleX", from, to).setDuration(duration).start();
    }

    public static void scaleY(View view, float from, float to, int duration) {
        ObjectAnimator.ofFloat(view, "scaleY", from, to).setDuration(duration).start();
    }
}
