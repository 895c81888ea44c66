package com.dorvarix.android.text.iet.widget.manager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays rows out left to right and starts a new line when the next one does not fit the width, like
 * words in a paragraph (tag clouds). The list measures to the height of its lines when
 * autoMeasure is on; it does not scroll by itself.
 */
class FlowLayoutManager(
    private val context: Context?,
    private val autoMeasure: Boolean = true
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun isAutoMeasureEnabled(): Boolean = autoMeasure

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || state.isPreLayout) return
        val right = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (position in 0 until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val h = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            if (left + w > right && left > paddingLeft) {
                left = paddingLeft
                top += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            left += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
