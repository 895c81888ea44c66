/*
 * Renders up to maxDisplayLabel related-stock chips. Each shows a name and a percent change
 * coloured by direction, following the up/down colour preference read from PreferencesUtils.
 * Tapping a chip opens StockActivity with the stock id as the "stockId" extra, and also passes a
 * non-empty id to the callback. The colour is worked out from the text already shown, not from the
 * raw value.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.listing.RelatedStock
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.RelatedStocksLabelItemBinding

import kotlin.math.min

class ArticleRelatedStockLabelAdapter(
    private val mContext: Context,
    private val stockDataList: List<RelatedStock>,
    private val maxDisplayLabel: Int,
    private val callback: ArticleRelatedStockLabelCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "StockLabelAdapter"
    private val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommunityFileViewHolder(RelatedStocksLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Caps the row count. With 5 stocks and maxDisplayLabel 2, only positions 0 and 1 are bound;
     * with 1 stock and a cap of 2, the count is 1.
     */
    override fun getItemCount() = min(stockDataList.size, maxDisplayLabel)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommunityFileViewHolder) {
            holder.onBind(stockDataList[position])
        }
    }

    inner class CommunityFileViewHolder(val binding: RelatedStocksLabelItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(stock: RelatedStock) {
            binding.tvStockName.text = stock.relatedStockName ?: ""
            // A null or empty percent becomes "-", which the colour step below treats as
            // unchanged.
            binding.tvStockPercentChange.text = (stock.percentChange ?: "").let {
                if (it.isEmpty())
                    "-"
                else
                    it
            }
            // Read on each bind, so a changed preference applies to rows bound after it changes.
            val tempUpDownColor = preferencesUtils.getUpDownColor()
            // When the preference equals "Up Red Down Green" (ignoring case), the two resources
            // swap: up uses plate_down and down uses plate_up. Any other value keeps the plain
            // mapping.
            val tempUpColor =
                if (tempUpDownColor.equals("Up Red Down Green",true)) R.color.plate_down else R.color.plate_up
            val tempDownColor = if (tempUpDownColor.equals("Up Red Down Green",true)) R.color.plate_up else R.color.plate_down
            try {
                // Strips % from the displayed text. "+1.25%" gives 1.25, which has no minus, so it
                // gets the up colour. "-0.8%" contains a minus, so it gets the down colour.
                // "0.00%" parses to zero, so it gets the unchanged colour.
                val temp = binding.tvStockPercentChange.text.toString().replace("%","")
                // toFloat runs before the "-" comparison, so the "-" placeholder throws
                // NumberFormatException and lands in the catch; it still ends up with the
                // unchanged colour.
                if (temp.toFloat() == 0.0f || temp == "-")
                    binding.tvStockPercentChange.setTextColor(ContextCompat.getColor(mContext, R.color.plate_unchange))
                else if (temp.contains("-"))
                    binding.tvStockPercentChange.setTextColor(ContextCompat.getColor(mContext, tempDownColor))
                else
                    binding.tvStockPercentChange.setTextColor(ContextCompat.getColor(mContext, tempUpColor))
            } catch (e: Exception) {
                // Any text that does not parse as a number falls back to the unchanged colour.
                binding.tvStockPercentChange.setTextColor(ContextCompat.getColor(mContext, R.color.plate_unchange))
            }
            // StockActivity starts whatever the id is. Only the callback call depends on the id
            // being non-empty.
            binding.root.setOnClickListener {
                val intent = Intent(mContext, StockActivity::class.java)
                intent.putExtra("stockId", stock.relatedStockId)
                mContext.startActivity(intent)
                if (stock.relatedStockId.isNullOrEmpty()){
                    return@setOnClickListener
                }else {
                    // Reached only when the check above found a non-null, non-empty id.
                    callback.onClickStockLabel(stock.relatedStockId!!)
                }
            }
        }
    }
}
