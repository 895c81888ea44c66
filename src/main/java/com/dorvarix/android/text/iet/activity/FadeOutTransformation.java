/*
 * Gives ViewPager pages a fade-in-place effect: as a page moves off-center, its text fields and
 * optional dot views fade out. Their horizontal offsets cancel the page's own slide, so they stay
 * in place on screen. Views are looked up on every frame, using ids from both the Facebook and the
 * app resource classes.
 */
package com.dorvarix.android.text.iet.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.facebook.R;

public class FadeOutTransformation implements ViewPager.PageTransformer {
    private static float MIN_SCALE = 0.75f;

    /**
     * position is 0 for the centered page and ±1 one page width away. Each child is shifted by
     * width × -position to undo the pager's offset, and its alpha is 1 - |position|. For example,
     * at position 0.5 on a 1000 px page, each child moves -500 px and is half transparent. The
     * title, subtitle, time, date and text views are assumed present. The five dot views are
     * handled only when the layout contains them.
     */
    @Override
    public void transformPage(View view, float position) {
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
