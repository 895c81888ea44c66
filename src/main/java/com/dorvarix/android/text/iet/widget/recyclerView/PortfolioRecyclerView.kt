/*
 * RecyclerView that installs a sticky-header linear layout manager whose vertical scrolling is
 * gated by canParentScroll, which starts true.
 */
package com.dorvarix.android.text.iet.widget.recyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.LayoutManager.StickyHeadersLinearLayoutManager
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter

class PortfolioRecyclerView : RecyclerView {
    private var childRecyclerView: RecyclerView? = null
    /**
     * Read on each canScrollVertically call from the layout manager; false stops this list from
     * scrolling vertically.
     */
    private var canParentScroll = true

    constructor(context: Context) : super(context) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init(context)
    }


    /**
     * Both constructors call this, so every instance built through them gets this layout manager.
     */
    private fun init(context: Context) {
        layoutManager = object : StickyHeadersLinearLayoutManager<PortfolioStockAdapter>(context) {
            override fun canScrollVertically(): Boolean {
                return canParentScroll
            }
        }
    }

    fun withChildRecyclerView(recyclerView: RecyclerView) {
        setupChildListener()
    }

    private fun setupChildListener() {
    }
}
