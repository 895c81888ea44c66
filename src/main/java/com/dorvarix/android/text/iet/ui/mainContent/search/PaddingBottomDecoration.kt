/*
 * Adds the same bottom gap under every item of a RecyclerView, converting a dp size to whole
 * pixels once, when the decoration is built.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts paddingDp of space below each item of the list.
 */
class PaddingBottomDecoration(context: Context, paddingDp: Float) : RecyclerView.ItemDecoration() {

    /**
     * The pixel value is truncated toward zero: 5dp at density 1.5 is 7.5px, kept as 7.
     */
    private val paddingPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, paddingDp, context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = paddingPx
    }
}
