/*
 * Fades the text children of a ViewPager page as it leaves or enters the centre, while holding
 * them still on screen. The pager reports a position for each page, 0 for the centred page and
 * plus or minus 1 for a page one width to either side. Each listed child gets a translationX that
 * cancels the page's own slide and an alpha that falls linearly with distance from the centre. The
 * dot children are optional and are touched only when the page has them.
 */
package com.dorvarix.android.text.iet.widget.animation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import coil.svg.R;

public class FadeOutTransformation implements ViewPager.PageTransformer {
    private static float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        // The title, subtitle, time, date and text children are looked up without a null check, so
        // every page this transformer is set on must contain all five, or the setter call throws.
        // Example: width 1080 and position 0.25 give translationX -270 and alpha 0.75.
        view.findViewById(R.id.title).setTranslationX(view.getWidth() * -position);
        view.findViewById(R.id.title).setAlpha(1 - Math.abs(position));
        view.findViewById(com.dorvarix.news.R.id.subtitle).setTranslationX(view.getWidth() * -position);
        view.findViewById(com.dorvarix.news.R.id.subtitle).setAlpha(1 - Math.abs(position));
        view.findViewById(R.id.time).setTranslationX(view.getWidth() * -position);
        view.findViewById(R.id.time).setAlpha(1 - Math.abs(position));
        view.findViewById(com.dorvarix.news.R.id.date).setTranslationX(view.getWidth() * -position);
        view.findViewById(com.dorvarix.news.R.id.date).setAlpha(1 - Math.abs(position));
        view.findViewById(R.id.text).setTranslationX(view.getWidth() * -position);
        view.findViewById(R.id.text).setAlpha(1 - Math.abs(position));
        // Each dot is updated only if findViewById finds it, so a page may carry any number of the
        // five dots.
        if (view.findViewById(com.dorvarix.news.R.id.dot1) != null) {
            view.findViewById(com.dorvarix.news.R.id.dot1).setTranslationX(view.getWidth() * -position);
            view.findViewById(com.dorvarix.news.R.id.dot1).setAlpha(1 - Math.abs(position));
        }
        if (view.findViewById(com.dorvarix.news.R.id.dot2) != null) {
            view.findViewById(com.dorvarix.news.R.id.dot2).setTranslationX(view.getWidth() * -position);
            view.findViewById(com.dorvarix.news.R.id.dot2).setAlpha(1 - Math.abs(position));
        }
        if (view.findViewById(com.dorvarix.news.R.id.dot3) != null) {
            view.findViewById(com.dorvarix.news.R.id.dot3).setTranslationX(view.getWidth() * -position);
            view.findViewById(com.dorvarix.news.R.id.dot3).setAlpha(1 - Math.abs(position));
        }
        if (view.findViewById(com.dorvarix.news.R.id.dot4) != null) {
            view.findViewById(com.dorvarix.news.R.id.dot4).setTranslationX(view.getWidth() * -position);
            view.findViewById(com.dorvarix.news.R.id.dot4).setAlpha(1 - Math.abs(position));
        }
        if (view.findViewById(com.dorvarix.news.R.id.dot5) != null) {
            view.findViewById(com.dorvarix.news.R.id.dot5).setTranslationX(view.getWidth() * -position);
            view.findViewById(com.dorvarix.news.R.id.dot5).setAlpha(1 - Math.abs(position));
        }
    }
}
