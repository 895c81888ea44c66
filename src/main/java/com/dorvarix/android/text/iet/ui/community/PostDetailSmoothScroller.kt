package com.dorvarix.android.text.iet.ui.community

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class PostDetailSmoothScroller(context: Context): LinearSmoothScroller(context) {
    // This controls the direction in which smoothScroll looks
    // for your view
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    private val MILLISECONDS_PER_INCH = 250f

    // This returns the milliseconds it takes to
    // scroll one pixel.
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return displayMetrics?.let {
            // At 480 dpi this gives 250/480, about 0.52 ms per pixel, so one inch always takes 250
            // ms.
            MILLISECONDS_PER_INCH / it.densityDpi
        } ?: super.calculateSpeedPerPixel(displayMetrics)
    }
}
