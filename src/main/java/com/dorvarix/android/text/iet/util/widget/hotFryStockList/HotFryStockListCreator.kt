/*
 * Builds a horizontal-list stock widget whose binding is inflated once per creator and attached to
 * a host layout by setView. setData fills the title, builds a new adapter from the display model,
 * submits at most the first five items, wires the "more" button and swaps in a fresh scroll
 * listener. The listener keeps the last horizontal scroll direction in shared state and reports it
 * through the callback each time a drag begins.
 */
package com.dorvarix.android.text.iet.util.widget.hotFryStockList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.hotFryStockList.HotFryStockListWidgetAdapter
import com.dorvarix.android.text.iet.model.hotFryStockList.HotConceptStock
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDataDTO
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockList
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockList.StockSummary
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStock
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfo
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HotFryStockListWidgetBinding

class HotFryStockListCreator(private val hotFryStockListCallback: HotFryStockListCallback?, val mContext: Context) {

    /**
     * Inflated with no parent; setView later attaches binding.root to the host layout.
     */
    private val binding: HotFryStockListWidgetBinding = HotFryStockListWidgetBinding.inflate(LayoutInflater.from(mContext), null, false)
    private var adapter: HotFryStockListWidgetAdapter? = null
    /**
     * Starts as Right, so a drag that begins before any onScrolled call reports Right.
     */
    private var scrollDirection: ScrollDirection = ScrollDirection.Right
    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun setView(view: LinearLayout) {
        // Any existing children of the host are removed first, so the widget root becomes its only
        // child.
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setData(data: HotFryStockListDisplayModel) {
        // When the title is null or empty, takeIf yields null and the old title text stays
        // unchanged.
        binding.tvHotFryStockListTitleText.takeIf { !data.title.isNullOrEmpty() }
                .apply { this?.text = data.title }

        // A new adapter is built on every call and receives the whole display model and the
        // callback, though only the trimmed list is submitted.
        val adapter = HotFryStockListWidgetAdapter(hotFryStockListCallback, mContext, data)
        this.adapter = adapter
        // Show at most the first five items
        val list = if (data.list.size > 5) data.list.subList(0, 5) else data.list
        adapter.submitList(list)

        binding.hotFryStockListRecyclerView.adapter = adapter

        // 绑定点击事件
        binding.more.setOnClickListener {
            hotFryStockListCallback?.toMore()
        }

        // Track the scroll direction and report it when the user starts dragging
        scrollListener?.let { binding.hotFryStockListRecyclerView.removeOnScrollListener(it) }
        // The previous listener is removed first and the new one is stored by also, so repeated
        // setData calls keep a single listener.
        binding.hotFryStockListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positive dx records Left and negative records Right; dx of 0 keeps the last
                // value.
                if (dx > 0)  scrollDirection = ScrollDirection.Left
                else if (dx < 0)  scrollDirection = ScrollDirection.Right
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only at the start of a drag, using the direction left by earlier
                // onScrolled calls.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hotFryStockListCallback?.onScroll(scrollDirection)
                }
            }
        }.also { scrollListener = it })
    }

    fun setHKStockFragmentBgImage() {
        binding.hotFryStockListWidgetBg.setBackgroundColor(mContext.getColor(R.color.hot_fry_relate_stock_header_bg))
    }

    fun removeUnderline() {
        // INVISIBLE hides the underline but keeps its layout space.
        binding.widgetUnderline.visibility = View.INVISIBLE
    }

    enum class ScrollDirection {
        Left, Right;
    }

    /**
     * The same callback goes to the adapter, and the creator itself calls toMore and onScroll.
     */
    interface HotFryStockListCallback {
        fun toStockItem(pos: Int, model: HotFryStockListDisplayModel)
        fun toMore()
        fun onScroll(scrollDirection: ScrollDirection)
    }
}
