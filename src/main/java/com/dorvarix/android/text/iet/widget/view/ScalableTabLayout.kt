package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

class ScalableTabLayout : TabLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * Each tab's minimum width is set to an equal share before normal measuring. For example, 1080
     * px over 7 tabs gives unit 154 and remain 2, so the first two tabs get 155 and the rest 154,
     * which totals 1080.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        /**
         * This is a normal TabLayout
         * it's first child is ViewGroup, it contain tab button view
         */
        val child = getChildAt(0) as ViewGroup
        // The first child is assumed to be the ViewGroup that holds the tab views.
        val tabCounts = child.childCount
        if (tabCounts > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec) // get width value
            val unit = width / tabCounts // evenly divide size of tab button
            var remain = width % tabCounts // remain is the part which can't divide exactly
            for (i in 0 until child.childCount) { // compute per tab button
                val childAt = child.getChildAt(i)
                if (remain > 0) {
                    childAt.minimumWidth = unit + 1
                    remain-- // set one more pixel to this view
                } else {
                    childAt.minimumWidth = unit
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
