/*
 * Shows the view given to setEmptyView in place of the list while the adapter is null or holds no
 * items, and the list otherwise. setAdapter moves the data observer from the old adapter to the
 * new one. The observer re-checks the count after each full change, insert or remove. setEmptyView
 * and setAdapter re-check at once, so they can be called in either order.
 */
package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that shows a given view instead of itself while its adapter has no items.
 */
class EmptyRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var emptyView: View? = null

    private val observer = object : AdapterDataObserver() {
        override fun onChanged() = checkIfEmpty()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkIfEmpty()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkIfEmpty()
    }

    private fun checkIfEmpty() {
        // With no empty view set, the list's own visibility is left alone.
        val view = emptyView ?: return
        val empty = adapter == null || adapter!!.itemCount == 0
        view.visibility = if (empty) View.VISIBLE else View.GONE
        visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The old adapter is read before super replaces it, so its observer is dropped and a
        // swapped-out adapter no longer drives this view.
        this.adapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        checkIfEmpty()
    }

    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
        checkIfEmpty()
    }
}
