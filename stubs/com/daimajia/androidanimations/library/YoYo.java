package com.daimajia.androidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

/** Stand-in for AndroidViewAnimations' YoYo (plays a technique's alpha keyframes on a view). */
public final class YoYo {
    private final Techniques technique;
    private long duration = 1000;
    private int repeat;

    private YoYo(Techniques technique) {
        this.technique = technique;
    }

    public static YoYo with(Techniques technique) {
        return new YoYo(technique);
    }

    public YoYo duration(long duration) {
        this.duration = duration;
        return this;
    }

    public YoYo repeat(int times) {
        repeat = times;
        return this;
    }

    /**
     * Returns nothing here, whereas YoYo's playOn returns a handle that can stop the animation.
     */
    public void playOn(View target) {
        if (target == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.ALPHA, technique.alphas);
        animator.setDuration(duration);
        animator.setRepeatCount(repeat);
        animator.start();
    }
}
