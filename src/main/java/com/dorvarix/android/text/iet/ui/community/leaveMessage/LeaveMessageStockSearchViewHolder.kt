/*
 * Binds one stock search row and styles it by row type. A title row gets small hint-colored text,
 * no divider and no click. Content and search rows get larger text, a divider and a click that
 * reports the item to the listener. Where the search text appears in the code or name, ignoring
 * case, that field is shown as a span colored red.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.widget.view.setColorSpan
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemLeaveMessageSearchStockBinding

class LeaveMessageStockSearchViewHolder(private val itemDataBinding: ItemLeaveMessageSearchStockBinding
) : RecyclerView.ViewHolder(itemDataBinding.root) {

    fun bind(item: StockSearchDisplayModel, owner: LifecycleOwner, listener: LeaveMessageActionListener<StockSearchDisplayModel>) {

        // The lifecycle owner lets the layout follow LiveData in the item.
        itemDataBinding.viewModel = item
        itemDataBinding.lifecycleOwner = owner

        // Rows are recycled, so each branch sets size, color, divider and click again. Other types
        // change none of these and keep the previous row's styling.
        when(item.type) {
            StockSearchType.STOCK_TITLE -> {
                itemDataBinding.tvStockCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                itemDataBinding.tvStockCode.setTextColor(itemView.context.getColor(R.color.community_hints_color))
                itemDataBinding.vLine1.visibility = View.GONE
                // Clears a click handler left from a content row this view showed before.
                itemDataBinding.root.setOnClickListener(null)
            }
            StockSearchType.STOCK_CONTENT, StockSearchType.STOCK_SEARCH -> {

                itemDataBinding.tvStockCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                itemDataBinding.tvStockCode.setTextColor(itemView.context.getColor(R.color.color_black_gray_AEAEAE))
                itemDataBinding.vLine1.visibility = View.VISIBLE

                itemDataBinding.root.setOnClickListener {
                    listener.onItemClick(item)
                }

                // With search "23" and code "2330", the code text becomes a span; with an empty or
                // absent search, nothing is highlighted.
                if (!item.searchText.isNullOrEmpty() && item.stockCode.contains(item.searchText, true)) {
                    val spanStockString = SpannableString(item.stockCode)
                    spanStockString.setColorSpan(itemDataBinding.root.context, item.searchText, R.color.red_CC0022, true)
                    itemDataBinding.tvStockCode.text = spanStockString
                }
                if (!item.searchText.isNullOrEmpty() && item.stockName.contains(item.searchText, true)) {
                    val spanStockString = SpannableString(item.stockName)
                    spanStockString.setColorSpan(itemDataBinding.root.context, item.searchText, R.color.red_CC0022, true)
                    itemDataBinding.tvStockName.text = spanStockString
                }
            }
            else -> {}
        }
    }
}
