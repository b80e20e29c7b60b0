/*
 * Builds one AnimatorSet out of several groups of views. The static animate call creates a fresh
 * ViewAnimator and its first AnimationBuilder, andAnimate adds more builders to that same
 * ViewAnimator, and each property call turns into one ObjectAnimator per view of its group. start
 * can be reached from any builder; it gathers the animators of every builder in the order they
 * were added and plays them all together under one shared duration.
 */
package com.daltaria.commonlibrary.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays property animations of several views together:
 * ViewAnimator.animate(a).translationX(0, 100).andAnimate(b).scale(1, 0).duration(300).start().
 */
public class ViewAnimator {

    /**
     * Used when duration is never called; in milliseconds, as AnimatorSet.setDuration takes it.
     */
    private static final long DEFAULT_DURATION = 3000;

    private final List<AnimationBuilder> builders = new ArrayList<>();
    private long duration = DEFAULT_DURATION;

    public static AnimationBuilder animate(View... views) {
        ViewAnimator viewAnimator = new ViewAnimator();
        return viewAnimator.addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        builders.add(builder);
        return builder;
    }

    ViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    ViewAnimator start() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            animators.addAll(builder.animators);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        // The set's duration overrides each child animator's own, so every group runs for the same
        // time.
        animatorSet.setDuration(duration);
        animatorSet.start();
        return this;
    }

    /**
     * The animations of one group of views.
     */
    public static class AnimationBuilder {
        private final ViewAnimator viewAnimator;
        private final View[] views;
        private final List<Animator> animators = new ArrayList<>();

        AnimationBuilder(ViewAnimator viewAnimator, View... views) {
            this.viewAnimator = viewAnimator;
            this.views = views;
        }

        /**
         * Adds one animator per view, all with the same values: two views with translationX(0,
         * 100) add two animators.
         */
        private AnimationBuilder property(String propertyName, float... values) {
            for (View view : views) {
                animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
            }
            return this;
        }

        public AnimationBuilder translationX(float... x) {
            return property("translationX", x);
        }

        public AnimationBuilder scaleX(float... scaleX) {
            return property("scaleX", scaleX);
        }

        public AnimationBuilder scaleY(float... scaleY) {
            return property("scaleY", scaleY);
        }

        /**
         * Adds both a scaleX and a scaleY animator for each view, so one view yields two
         * animators.
         */
        public AnimationBuilder scale(float... scale) {
            scaleX(scale);
            scaleY(scale);
            return this;
        }

        public AnimationBuilder andAnimate(View... views) {
            return viewAnimator.addAnimationBuilder(views);
        }

        /**
         * Stored on the shared ViewAnimator, so it applies to every group, and the last call wins.
         */
        public AnimationBuilder duration(long duration) {
            viewAnimator.setDuration(duration);
            return this;
        }

        public ViewAnimator start() {
            return viewAnimator.start();
        }
    }
}
