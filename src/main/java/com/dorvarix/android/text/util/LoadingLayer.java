package com.dorvarix.android.text.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A loading overlay: a dimmed layer with a progress wheel over the activity's content. While it
 * shows, it takes every touch, so the screen below cannot be used.
 */
public class LoadingLayer {

    /** Shows a new layer over the content of the activity and returns it for hide(). */
    public static View show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(0x33000000);
        layer.setClickable(true);
        ProgressBar progress = new ProgressBar(activity);
        layer.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        content.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layer;
    }

    /** Removes a layer that show() returned; null or an already removed layer is ignored. */
    public static void hide(Activity activity, View layer) {
        if (layer != null && layer.getParent() instanceof ViewGroup) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }
}
