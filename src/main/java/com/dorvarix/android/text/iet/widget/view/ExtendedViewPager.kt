package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the image zoom screen. While a zoomed image can still pan sideways, the drag pans
 * the image instead of turning the page.
 */
class ExtendedViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (v is TouchImageView) {
            return v.canScrollHorizontally(-dx)
        }
        return super.canScroll(v, checkV, dx, x, y)
    }
}
