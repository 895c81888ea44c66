package com.dorvarix.news;

import android.widget.ViewAnimator;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewAnimator;

/**
 * The host's ViewAnimator as Android's: Robolectric's showNext divides by the child count, so an
 * empty flipper that turns by itself (autoStart, e.g. an article with no stocks) ends the main
 * looper in "/ by zero" where Android shows nothing. Named in robolectric.properties.
 */
@Implements(ViewAnimator.class)
public class FlipperShadow extends ShadowViewAnimator {
    @RealObject private ViewAnimator real;

    @Implementation
    @Override
    protected void showNext() {
        if (real.getChildCount() > 0) super.showNext();
    }
}
