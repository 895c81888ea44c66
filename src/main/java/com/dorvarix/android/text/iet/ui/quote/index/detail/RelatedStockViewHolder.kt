/*
 * Fills one row of the list with related stocks, using two side-by-side columns: names and codes
 * on the left, and price, change, turnover and volume in a horizontally scrolling area on the
 * right. Each bind clears both columns and adds one view per item to each in the same order, so
 * the two halves of a row line up by position. Taps on either half send the item to the callback.
 * Scroll changes report the horizontal offset to the callback, and the owner can line up holders
 * with scrollTo and getLowerScroll.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.news.R
import com.dorvarix.news.databinding.IndexDetailBottomBinding

class RelatedStockViewHolder(
    private val mContext: Context,
    private val itemDataBinding: IndexDetailBottomBinding,
    private val relatedStockViewHolderCallBack: RelatedStockViewHolderCallBack
) : RecyclerView.ViewHolder(itemDataBinding.root) {
    fun onBind(list: List<RelatedStockDisplayModel>) {
        val binding = itemDataBinding
        // Clearing first stops a recycled holder from keeping rows from its last bind.
        binding.leftTitleLayout.removeAllViews()
        binding.rightContentLayout.removeAllViews()

        for (item in list) {

            // Inflating with a null parent means the layout params on the item XML's root element
            // are not applied when the view is added.
            val titleViewList =
                LayoutInflater.from(mContext).inflate(R.layout.index_detail_item, null)

            val tvStockCode: TextView = titleViewList.findViewById(R.id.tv_stock_code)
            val tvStockName: TextView = titleViewList.findViewById(R.id.tv_stock_name)

            tvStockName.text = item.stockName.orEmpty()
            tvStockCode.text = item.stockCodeFormatted.orEmpty()

            binding.leftTitleLayout.addView(titleViewList)


            val contentViewList =
                LayoutInflater.from(mContext).inflate(R.layout.item_related_stock, null)

            val tvNominalPrice: TextView = contentViewList.findViewById(R.id.tv_nominal_price)
            val tvNominalPriceTo: TextView = contentViewList.findViewById(R.id.tv_nominal_price_to)
            val tvRocPercent: TextView = contentViewList.findViewById(R.id.tv_rate_of_change_percent)
            val tvRoc: TextView = contentViewList.findViewById(R.id.tv_rate_of_change)
            val tvTurnOver: TextView = contentViewList.findViewById(R.id.tv_turnover)
            val tvVolume: TextView = contentViewList.findViewById(R.id.tv_volume)

            tvNominalPrice.text = item.nominalPrice.orEmpty()
            tvNominalPriceTo.text = item.nominalPriceTo.orEmpty()
            tvRocPercent.text = (item.rateOfChangePercent.orEmpty())
            tvRoc.text = (item.rateOfChange.orEmpty())

            // Runs after the change texts are set and colours only those two views.
            initTextColor(item, tvRocPercent, tvRoc)

            tvTurnOver.text = item.turnover.orEmpty()
            tvVolume.text = (item.volume.orEmpty())

            contentViewList.setOnClickListener {
                relatedStockViewHolderCallBack.onItemClick(item)
            }

            binding.rightContentLayout.addView(contentViewList)

            // This runs inside the loop, so each item replaces the listener. Only the last one is
            // kept, and an empty list sets none in this bind.
            binding.lowerScrollView.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // Only scrollX is passed on. The vertical values are ignored.
                    relatedStockViewHolderCallBack.horizontalScrollTo(scrollX)
                }
            })

            titleViewList.setOnClickListener {
                relatedStockViewHolderCallBack.onItemClick(item)
            }
        }
    }

    /**
     * Smooth-scrolls the right-hand column to the given x with y fixed at 0. This lets the owner
     * line this holder up with an offset reported by another holder.
     */
    fun scrollTo(scrollX: Int) {
        itemDataBinding.lowerScrollView.smoothScrollTo(scrollX, 0)
    }

    fun getLowerScroll(): Int {
        return itemDataBinding.lowerScrollView.scrollX
    }

    interface RelatedStockViewHolderCallBack {
        fun onItemClick(item: RelatedStockDisplayModel)
        fun horizontalScrollTo(xAxis: Int)
    }

    /**
     * Chooses colours from the sign of change and the colour scheme. For example, change "-1.5"
     * with "up red down green" (case ignored) gets portfolio_up_normal. Any other scheme gets
     * portfolio_down_normal. A positive change swaps the two, and a null, empty or "0" change gets
     * gray.
     */
    private fun initTextColor(
        item: RelatedStockDisplayModel,
        rocPercent: TextView,
        roc: TextView
    ) {
        if (!item.change.isNullOrEmpty() && item.change.toDouble() < 0) {
            if (item.upDownColor.equals("Up Red Down Green", true)) {
                rocPercent.setTextColor(itemDataBinding.root.context.getColor(R.color.portfolio_up_normal))
                roc.setTextColor(itemDataBinding.root.context.getColor(R.color.portfolio_up_normal))
            } else {
                rocPercent.setTextColor(itemDataBinding.root.context.getColor(R.color.portfolio_down_normal))
                roc.setTextColor(itemDataBinding.root.context.getColor(R.color.portfolio_down_normal))
            }
        } else {
            if (!item.change.isNullOrEmpty() && item.change.toDouble() > 0) {
                if (item.upDownColor.equals("Up Red Down Green", true)) {
                    rocPercent.setTextColor(itemDataBinding.root.context.getColor(R.color.portfolio_down_normal))
                    roc.setTextColor(itemDataBinding.root.context.getColor(R.color.portfolio_down_normal))
                } else {
                    rocPercent.setTextColor(itemDataBinding.root.context.getColor(R.color.portfolio_up_normal))
                    roc.setTextColor(itemDataBinding.root.context.getColor(R.color.portfolio_up_normal))
                }
            } else {
                rocPercent.setTextColor(itemDataBinding.root.context.getColor(R.color.gray_9FA3A8))
                roc.setTextColor(itemDataBinding.root.context.getColor(R.color.gray_9FA3A8))
            }
        }
    }
}
