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

/**
 * Inflates the widget once. setView attaches that same root, and setData refills it, so each
 * instance drives one widget.
 */
class HotFryStockListCreator(private val hotFryStockListCallback: HotFryStockListCallback?, val mContext: Context) {

    /**
     * Inflated without a parent so that setView can attach it to a container later.
     */
    private val binding: HotFryStockListWidgetBinding = HotFryStockListWidgetBinding.inflate(LayoutInflater.from(mContext), null, false)
    private var adapter: HotFryStockListWidgetAdapter? = null
    private var scrollDirection: ScrollDirection = ScrollDirection.Right

    fun setView(view: LinearLayout) {
        // Leaves the widget as the container's only child. The root must not still sit in another
        // parent, or addView throws.
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setData(data: HotFryStockListDisplayModel) {
        // A null or empty title leaves the layout's existing text as it is instead of blanking it.
        binding.tvHotFryStockListTitleText.takeIf { !data.title.isNullOrEmpty() }
                .apply { this?.text = data.title }

        // A new adapter is built on every call and replaces the previous one on the RecyclerView.
        val adapter = HotFryStockListWidgetAdapter(hotFryStockListCallback, mContext, data)
        this.adapter = adapter
        // Show at most the first five items
        val list = if (data.list.size > 5) data.list.subList(0, 5) else data.list
        // subList is a view over data.list, not a copy. With eight items, indices 0 to 4 are
        // shown.
        adapter.submitList(list)

        binding.hotFryStockListRecyclerView.adapter = adapter

        // 绑定点击事件
        binding.more.setOnClickListener {
            hotFryStockListCallback?.toMore()
        }

        // Track the scroll direction and report it when the user starts dragging
        binding.hotFryStockListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positive dx means the content moved toward the end, which is a leftward swipe. A
                // zero dx keeps the last direction.
                if (dx > 0)  scrollDirection = ScrollDirection.Left
                else if (dx < 0)  scrollDirection = ScrollDirection.Right
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This fires when a drag starts, so it reports the direction of the previous
                // scroll. The first drag reports the initial Right.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hotFryStockListCallback?.onScroll(scrollDirection)
                }
            }
        })
    }

    fun setHKStockFragmentBgImage() {
        binding.hotFryStockListWidgetBg.setBackgroundColor(mContext.getColor(R.color.hot_fry_relate_stock_header_bg))
    }

    fun removeUnderline() {
        // INVISIBLE keeps the underline's space in the layout.
        binding.widgetUnderline.visibility = View.INVISIBLE
    }

    enum class ScrollDirection {
        Left, Right;
    }

    private fun demoData(): HotFryStockDataDTO {

        val list = HotFryStockList()

        val stockList = mutableListOf<ContentStock>()

        stockList.add(ContentStock(info =
        ContentStockInfo(
                ContentStockInfoNested(code = 2333, name = "2333", lastDone = "352.400", shareCode = "2333", chgPrice = "27.800", modifyTime = "378.800")
        )));
        stockList.add(ContentStock(info =
        ContentStockInfo(
                ContentStockInfoNested(code = 9868, name = "9868", lastDone = "352.400", shareCode = "9868", chgPrice = "27.800", modifyTime = "378.800")
        )));

        list.topic.add(
                HotConceptStock("AI聽得明人話?", "孩子的年代，迎來AI，是福還是禍？", "https://cdn.example/static_resources/AI.jpg", mutableListOf(), null, StockSummary(0, 0, 0))
        );

        stockList.clear()
        stockList.add(ContentStock(info =
        ContentStockInfo(
                ContentStockInfoNested(code = 700)
        )));
        list.topic.add(
                HotConceptStock("矽谷銀行倒閉", "以下得2隻股", "https://cdn.example/static_resources/svb.jpg", stockList, null, StockSummary(0, 0, 0))
        );
        list.topic.add(
                HotConceptStock("矽谷銀行倒閉", "以下得2隻股", "https://cdn.example/static_resources/svb.jpg", stockList, null, StockSummary(0, 0, 0))
        );

        return HotFryStockDataDTO().apply { this.data = list }
    }

    interface HotFryStockListCallback {
        fun toStockItem(pos: Int, model: HotFryStockListDisplayModel)
        fun toMore()
        fun onScroll(scrollDirection: ScrollDirection)
    }
}
