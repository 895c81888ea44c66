/*
 * Every layout pass, scroll and visible-position query first detaches the pinned copy, lets
 * LinearLayoutManager work on the real rows only, and then attaches the copy again. After a layout
 * or a scroll that moved something, updateSticky picks the header and places the copy. The copy is
 * an extra child taken from the recycler and marked as ignored. stickyView, stickyPosition and
 * detached carry its state from one call to the next, and removeSticky undoes all of it whenever
 * no copy is wanted or the adapter changes.
 */
package com.dorvarix.android.text.iet.LayoutManager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that keeps a copy of the last header row above the first visible
 * row pinned to the top of the list; the next header pushes it up as it arrives. Header rows are
 * the positions the adapter (a StickyHeaders) reports; with another adapter it lays out as a plain
 * list.
 */
open class StickyHeadersLinearLayoutManager<T : RecyclerView.Adapter<*>> @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Null when the adapter does not implement StickyHeaders, which makes updateSticky remove any
     * copy and show none.
     */
    private var headers: StickyHeaders? = null
    /**
     * The pinned copy and the adapter position it was bound for; removeSticky clears both
     * together.
     */
    private var stickyView: View? = null
    private var stickyPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        headers = view.adapter as? StickyHeaders
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // This runs before headers is reassigned, so the teardown call goes to the old adapter
        // that set the copy up. No recycler is at hand here, so the view is removed without being
        // recycled.
        removeSticky(null)
        headers = newAdapter as? StickyHeaders
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // While detached, the copy is not a child, so the base layout and the searches below see
        // only the list's real rows.
        detachSticky()
        super.onLayoutChildren(recycler, state)
        attachSticky()
        // Pre-layout serves predictive animations, so the copy is placed only in the real pass.
        if (!state.isPreLayout) updateSticky(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        detachSticky()
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        attachSticky()
        // A scroll that moved nothing leaves the copy where it was.
        if (scrolled != 0) updateSticky(recycler)
        return scrolled
    }

    // The pinned copy is not one of the list's rows: these look past it.
    override fun findFirstVisibleItemPosition(): Int {
        detachSticky()
        val position = super.findFirstVisibleItemPosition()
        attachSticky()
        return position
    }

    override fun findFirstCompletelyVisibleItemPosition(): Int {
        detachSticky()
        val position = super.findFirstCompletelyVisibleItemPosition()
        attachSticky()
        return position
    }

    override fun findLastVisibleItemPosition(): Int {
        detachSticky()
        val position = super.findLastVisibleItemPosition()
        attachSticky()
        return position
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        detachSticky()
        val position = super.findLastCompletelyVisibleItemPosition()
        attachSticky()
        return position
    }

    /**
     * True while the copy is detached, so a second detach or attach in a row does nothing.
     */
    private var detached = false

    private fun detachSticky() {
        val view = stickyView ?: return
        if (!detached) {
            detachView(view)
            detached = true
        }
    }

    private fun attachSticky() {
        val view = stickyView ?: return
        if (detached) {
            attachView(view)
            detached = false
        }
    }

    /**
     * Walks back from position toward 0 and returns the first header it finds. With headers at 0
     * and 5, position 7 gives 5 and position 3 gives 0. It costs one isStickyHeader call per row
     * passed.
     */
    private fun headerAtOrBefore(position: Int): Int {
        val headers = headers ?: return RecyclerView.NO_POSITION
        for (p in position downTo 0) if (headers.isStickyHeader(p)) return p
        return RecyclerView.NO_POSITION
    }

    private fun updateSticky(recycler: RecyclerView.Recycler) {
        // Horizontal layouts, adapters without headers and empty lists get no copy.
        if (orientation != RecyclerView.VERTICAL || headers == null || itemCount == 0) {
            removeSticky(recycler)
            return
        }
        var firstPosition = RecyclerView.NO_POSITION
        var firstTop = 0
        // Finds the lowest adapter position among the real rows whose bottom is below the top
        // padding, which is the first row still showing. Child order is not taken to match
        // position.
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === stickyView) continue
            val position = (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            if (getDecoratedBottom(child) > paddingTop &&
                (firstPosition == RecyclerView.NO_POSITION || position < firstPosition)) {
                firstPosition = position
                firstTop = getDecoratedTop(child)
            }
        }
        val header = if (firstPosition == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else headerAtOrBefore(firstPosition)
        // The header in its own place at the top needs no copy.
        if (header == RecyclerView.NO_POSITION || (header == firstPosition && firstTop >= paddingTop)) {
            removeSticky(recycler)
            return
        }
        // A different header replaces the copy; the same header keeps the bound copy and only
        // moves it.
        if (header != stickyPosition) {
            removeSticky(recycler)
            val view = recycler.getViewForPosition(header)
            addView(view)
            // Measured now so that its height is known for the push-up step below.
            measureChildWithMargins(view, 0, 0)
            // The base class leaves ignored views alone when it scrolls and recycles, so the copy
            // stays where layoutDecorated puts it.
            ignoreView(view)
            stickyView = view
            stickyPosition = header
            (headers as? StickyHeaders.ViewSetup)?.setupStickyHeaderView(view)
        }
        val view = stickyView ?: return
        val height = getDecoratedMeasuredHeight(view)
        var top = paddingTop
        // The next header, once it reaches the pinned copy, pushes it out of the way.
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === view) continue
            val position = (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            if (position > header && headers!!.isStickyHeader(position)) {
                val childTop = getDecoratedTop(child)
                // With top padding 0, a copy height of 40 and the next header's top at 25, the
                // copy is laid out at -15, so its bottom meets that header. A header at 40 or
                // lower leaves the copy at the top.
                if (childTop in paddingTop until paddingTop + height) top = childTop - height
            }
        }
        layoutDecorated(view, paddingLeft, top, width - paddingRight, top + height)
    }

    /**
     * Setup is undone in reverse: the adapter is told, the view stops being ignored and is
     * attached again if detached, so that removeView finds it as a child, and then it goes back to
     * the recycler when one is given.
     */
    private fun removeSticky(recycler: RecyclerView.Recycler?) {
        val view = stickyView ?: return
        (headers as? StickyHeaders.ViewSetup)?.teardownStickyHeaderView(view)
        stopIgnoringView(view)
        if (detached) {
            attachView(view)
            detached = false
        }
        removeView(view)
        recycler?.recycleView(view)
        stickyView = null
        stickyPosition = RecyclerView.NO_POSITION
    }
}
