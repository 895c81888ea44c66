/*
 * Shows a ranked list of hot-searched stocks followed by a footer row in a RecyclerView, diffing
 * submitted lists with HotSearchItemCallback. Each GenAdapterModel's itemType picks the row kind
 * through getItemViewType, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts itemData to the payload that holder expects. Stock rows pass taps to the
 * HotSearchRecyclerViewClickListener, while the footer shows a time and opens a web page when its
 * condition view is tapped.
 */
package com.dorvarix.android.text.iet.adapter.portfolio

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.ui.general.GenAdapterModel
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.HotSearchRecyclerViewClickListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HotSearchFooterBinding
import com.dorvarix.news.databinding.HotSearchItemBinding

class HotSearchAdapter(
    val mContext: Context,
    val recyclerViewClickListener: HotSearchRecyclerViewClickListener
) : ListAdapter<GenAdapterModel, RecyclerView.ViewHolder>(HotSearchItemCallback()) {

    /**
     * Row kinds are matched by ordinal, so a model's itemType must be 0 for a stock row, and any
     * other value builds a footer.
     */
    enum class ItemType { STOCK, FOOTER }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.STOCK.ordinal) {
            HotSearchViewHolder(
                HotSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                recyclerViewClickListener,
                mContext
            )
        } else {
            FooterViewHolder(
                HotSearchFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                mContext
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotSearchViewHolder) {
            // Stock rows must carry a TopQuoteDetail in itemData, or this cast throws a
            // ClassCastException.
            val data = getItem(position).itemData as TopQuoteDetail
            holder.onBind(position, data)
        } else if (holder is FooterViewHolder) {
            // Footer rows must carry a String, which is the time text shown before the HKT suffix.
            val data = getItem(position).itemData as String
            holder.onBind(data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    class HotSearchViewHolder(
        val binding: HotSearchItemBinding,
        val recyclerViewClickListener: HotSearchRecyclerViewClickListener,
        val mContext: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rank colours follow the adapter position at bind time, not item.ranking. Positions 0, 1
         * and 2 get the first, second and third colours with stockNameIcon shown, and every later
         * position gets the normal colour with the icon invisible but still taking space.
         */
        fun onBind(position: Int, item: TopQuoteDetail) = with(binding) {
            // The top three ranks get their own colours
            stockNameIcon.visibility = View.VISIBLE
            // The icon is made visible first because holders are recycled, and only the else
            // branch hides it again.
            when (position) {
                0 -> hotSearchStockOrder.setTextColor(ContextCompat.getColor(mContext, R.color.hot_search_first))
                1 -> hotSearchStockOrder.setTextColor(ContextCompat.getColor(mContext, R.color.hot_search_second))
                2 -> hotSearchStockOrder.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.hot_search_third
                    )
                )
                else -> {
                    hotSearchStockOrder.setTextColor(ContextCompat.getColor(mContext, R.color.hot_search_normal))
                    stockNameIcon.visibility = View.INVISIBLE
                }
            }
            // For "rise" or "drop" exactly one arrow shows, and for "unchange" both arrows are
            // removed from the layout.
            when (item.searchHeatDirection) {
                "unchange" -> {
                    stockUpIcon.visibility = View.GONE
                    stockDownIcon.visibility = View.GONE
                }
                "drop" -> {
                    stockDownIcon.visibility = View.VISIBLE
                    stockUpIcon.visibility = View.GONE
                }
                "rise" -> {
                    stockUpIcon.visibility = View.VISIBLE
                    stockDownIcon.visibility = View.GONE
                }
            }
            if (item.isNew == 1)
                stockNewIcon.visibility = View.VISIBLE
            else stockNewIcon.visibility = View.GONE

            // A value containing "-" keeps its sign and takes the hot_search_first colour, any
            // other non-empty value gets a "+" prefix and the green colour, and null or empty
            // gives "". For example, "-1.2" shows as "-1.2%" and "3.4" shows as "+3.4%".
            var stockPricePer = if (item.percentChange?.contains("-") == true) {
                stockPricePercentage.setTextColor(ContextCompat.getColor(mContext, R.color.hot_search_first))
                item.percentChange
            } else if (!item.percentChange.isNullOrEmpty()) {
                stockPricePercentage.setTextColor(ContextCompat.getColor(mContext, R.color.hot_search_green))
                "+" + item.percentChange
            } else ""
            hotSearchStockOrder.text = item.ranking.toString()
            stockName.text = item.stockName
            stockCode.text = item.stockCode
            stockPriceNum.text = item.stockPrice
            // The percent sign is added only when there is a value, so a missing change shows
            // blank rather than a lone "%".
            if (!stockPricePer.isNullOrEmpty())
                stockPricePercentage.text = "$stockPricePer%"
            else
                stockPricePercentage.text = ""
            stockNum.text = item.searchHeat.toString()
            // The news badge shows only when badge exists and newsCount is a non-empty number
            // above zero. Counts over 99 are capped, so "150" displays "99" while "7" displays
            // "7".
            if (item.badge == null) {
                stockCodeIcon.visibility = View.GONE
                stockCodeNumber.visibility = View.GONE
            } else if (item.badge?.newsCount?.isNotEmpty() == true) {
                if (item.badge?.newsCount?.toInt() == 0) {
                    stockCodeIcon.visibility = View.GONE
                    stockCodeNumber.visibility = View.GONE
                } else {
                    stockCodeIcon.visibility = View.VISIBLE
                    stockCodeNumber.visibility = View.VISIBLE
                    if (item.badge?.newsCount?.toInt()!! > 99) stockCodeNumber.text =
                        "99" else stockCodeNumber.text = item.badge?.newsCount
                }
            } else {
                stockCodeIcon.visibility = View.GONE
                stockCodeNumber.visibility = View.GONE
            }
            tvStockSuspended.isVisible = item.isSuspension == true
            root.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, so it reflects moves since
                // binding. It is RecyclerView.NO_POSITION if the row has already left the adapter.
                recyclerViewClickListener.onViewClick(bindingAdapterPosition, item.stockCode)
            }
        }
    }

    class FooterViewHolder(val binding: HotSearchFooterBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: String) = with(binding) {
            // The item text is followed directly by "HKT" with no space added.
            realTime.text = "${item}HKT"
            condition.setOnClickListener {
                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://content.example/content/tc/disclaimer.php "))
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from mContext even when it is not
                // an Activity context.
                webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(webIntent)
            }
        }
    }

}
