package com.dorvarix.android.text.iet.LayoutManager

import android.view.View

/**
 * An adapter whose rows at some positions are headers that stay at the top of the list while the
 * rows below them scroll (see StickyHeadersLinearLayoutManager).
 */
interface StickyHeaders {
    fun isStickyHeader(position: Int): Boolean

    /** Called on the copy of a header row when it starts or stops sticking at the top. */
    interface ViewSetup {
        fun setupStickyHeaderView(stickyHeader: View?)
        fun teardownStickyHeaderView(stickyHeader: View?)
    }
}
