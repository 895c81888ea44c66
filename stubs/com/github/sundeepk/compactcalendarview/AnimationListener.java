// Stand-in for CompactCalendarView (com.github.sundeepk.compactcalendarview), as the app's modified copy
// of it: an animation listener whose callbacks do nothing, so a caller overrides only the ones it needs.
package com.github.sundeepk.compactcalendarview;

import android.animation.Animator;
import android.view.animation.Animation;

public abstract class AnimationListener implements Animation.AnimationListener, Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
