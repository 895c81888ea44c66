/*
 * Shows related stocks as RecyclerView rows, turning each info item into a name, a zero-padded
 * code, a price range, a three-decimal nominal price and a coloured change figure. Rows with code
 * -1 are blanked rather than bound, so a recycled holder drops the previous stock's text and
 * listeners. Colours for rises and falls swap according to the upDownColor setting. Taps on a row
 * or its add area go to the optional callback with the code, the bound position and stockListName,
 * and DiffCallback decides which submitted items need rebinding.
 */
package com.dorvarix.android.text.iet.adapter.hotFryStockList

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListRelatedStockInfo
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryRelatedStockItemCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HotFryRelatedStockItemBinding

class HotFryRelatedStockItemAdapter(
    val mContext: Context,
    val callback: HotFryRelatedStockItemCreator.HotFryRelatedStockItemCallBack?,
    val upDownColor: String?,
    var parent: ViewGroup?,
    val stockListName: String
) : ListAdapter<HotFryStockListRelatedStockInfo, HotFryRelatedStockItemAdapter.HotFryRelatedStockItemViewHolder>(DiffCallback) {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself; the passed
     * container only supplies layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotFryRelatedStockItemViewHolder {
        val binding = HotFryRelatedStockItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return HotFryRelatedStockItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HotFryRelatedStockItemViewHolder, position: Int) {
        val item = getItem(position)
        // Items with code -1 are placeholders and are not bound
        if (item.code != -1) {
            holder.onBind(item, position)
        } else {
            // A placeholder row is cleared of whatever this holder last displayed, including its
            // click listeners.
            holder.binding.stockName.text = ""
            holder.binding.stockCode.text = ""
            holder.binding.priceRange.text = ""
            holder.binding.priceNominal.text = ""
            holder.binding.percentageChange.text = ""
            holder.binding.priceChange.text = ""
            holder.binding.tvStockSuspended.isVisible = false
            holder.binding.addStockClickArea.setOnClickListener(null)
            holder.binding.relatedStock.setOnClickListener(null)
        }
    }

    inner class HotFryRelatedStockItemViewHolder(val binding: HotFryRelatedStockItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view is set on each call, so nothing from a previously bound stock survives
         * recycling; position is the adapter position at bind time and is captured by the click
         * listeners below.
         */
        fun onBind(model: HotFryStockListRelatedStockInfo, position: Int) {
            Log.d("hotFryStockListItem", "$model")
            binding.stockName.text = model.name ?: ""
            // Pads the code to five digits, e.g. 42 becomes 00042; a null code shows as 00000.
            binding.stockCode.text = String.format("%05d", model.code ?: 0)
            binding.priceRange.text = "${model.low} - ${model.high}"
            // A nominal of "12.5" shows as 12.500; a null or unparsable value shows as 0.000
            // because toFloatOrNull yields null instead of throwing.
            val nominal = String.format("%.3f", model.nominal?.toFloatOrNull() ?: 0f)
            binding.priceNominal.text = nominal

            // Only the exact string "1" shows the suspended label; any other value, including
            // null, hides it so a recycled row doesn't keep it.
            binding.tvStockSuspended.isVisible = model.suspension == "1"

            try {
                val percentageChange = model.percentageChange
                val change = model.change
                // Both strings must be non-null and non-empty to show a change; otherwise the
                // neutral colours and the texts 0% and 0 are used.
                if (!percentageChange.isNullOrEmpty() && !change.isNullOrEmpty()) {
                    // Negative change: colour depends on the up/down colour setting
                    if (percentageChange.startsWith("-")) {
                        // Check if "Up Red Down Green" is enabled
                        if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                            // A null upDownColor compares unequal here, so by default falls are
                            // red and rises are green; only "Up Red Down Green", in any letter
                            // case, swaps them.
                            binding.percentageChange.setTextColor(ContextCompat.getColor(mContext, R.color.green))
                            binding.priceChange.setTextColor(ContextCompat.getColor(mContext, R.color.green))
                        } else {
                            binding.percentageChange.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                            binding.priceChange.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                        }

                        // Falling values already carry their minus sign, so both texts are shown
                        // as received.
                        binding.percentageChange.text = percentageChange.toString()
                        binding.priceChange.text = model.change
                    } else if (percentageChange == "0.00%") {
                        // Only the exact text 0.00% counts as unchanged; a value such as 0% or
                        // 0.0% falls through to the rising branch and is shown as +0% or +0.0%.
                        binding.percentageChange.setTextColor(ContextCompat.getColor(mContext, R.color.hot_fry_relate_stock_item_name))
                        binding.priceChange.setTextColor(ContextCompat.getColor(mContext, R.color.hot_fry_relate_stock_item_code))
                        binding.percentageChange.text = model.percentageChange
                        binding.priceChange.text = model.change
                    } else {
                        // Check if "Up Red Down Green" is enabled
                        if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                            binding.percentageChange.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                            binding.priceChange.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                        } else {
                            binding.percentageChange.setTextColor(ContextCompat.getColor(mContext, R.color.green))
                            binding.priceChange.setTextColor(ContextCompat.getColor(mContext, R.color.green))
                        }

                        // Rising values get a plus sign added, e.g. 1.25% and 0.05 become +1.25%
                        // and +0.05.
                        binding.percentageChange.text = "+${percentageChange}"
                        binding.priceChange.text = "+${model.change}"
                    }
                } else {
                    binding.percentageChange.setTextColor(ContextCompat.getColor(mContext, R.color.hot_fry_relate_stock_item_name))
                    binding.priceChange.setTextColor(ContextCompat.getColor(mContext, R.color.hot_fry_relate_stock_item_code))
                    binding.percentageChange.text = "0%"
                    binding.priceChange.text = "0"
                }
            } catch (e: NumberFormatException) {
                Log.e("hotFryStockItem", "format exception $e")
                // Falls back to the same neutral colours and texts as the empty case.
                binding.percentageChange.setTextColor(ContextCompat.getColor(mContext, R.color.hot_fry_relate_stock_item_name))
                binding.priceChange.setTextColor(ContextCompat.getColor(mContext, R.color.hot_fry_relate_stock_item_code))
                binding.percentageChange.text = "0%"
                binding.priceChange.text = "0"
            }

            // With a null callback the click does nothing; the code is sent as text along with the
            // bound position and the list name.
            binding.addStockClickArea.setOnClickListener {
                callback?.addToPortfolio(model.code.toString(), position, stockListName)
            }

            binding.relatedStock.setOnClickListener {
                callback?.toStockInfo(model.code.toString(), position, stockListName)
            }
        }
    }

    /**
     * areItemsTheSame uses full equality, so an item whose fields change counts as a different
     * item; areContentsTheSame then looks only at nominal and percentageChange, so for matching
     * items differences in other fields don't cause a rebind.
     */
    object DiffCallback : DiffUtil.ItemCallback<HotFryStockListRelatedStockInfo>() {
        override fun areItemsTheSame(oldItem: HotFryStockListRelatedStockInfo, newItem: HotFryStockListRelatedStockInfo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HotFryStockListRelatedStockInfo, newItem: HotFryStockListRelatedStockInfo): Boolean {
            return oldItem.nominal == newItem.nominal && oldItem.percentageChange == newItem.percentageChange
        }
    }
}
