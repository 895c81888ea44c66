// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. Grows a chart in: phaseX and phaseY run from 0 to 1 over an animation, and the chart redraws
// each step, drawing that share of its data along x (lines) or of each value (bars, slices).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator {

    private final Runnable redraw;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(Runnable redraw) {
        this.redraw = redraw;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void animateX(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            redraw.run();
        });
        phaseX = 0f;
        animator.start();
    }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            redraw.run();
        });
        phaseY = 0f;
        animator.start();
    }
}
