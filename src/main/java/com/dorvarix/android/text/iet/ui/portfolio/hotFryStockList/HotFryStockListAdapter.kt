/*
 * Shows a list of stock-count cards in a RecyclerView, with ListAdapter using DiffCallBack to work
 * out changes when a new list is submitted. Each bind fills in the name, description, up,
 * unchanged, down and total counts, tints the arrows, sets the click handler and loads the header
 * image. One map, shared by every holder, keeps each count view's starting margin so that
 * three-digit counts can shrink it and later binds can restore it. A click passes the bound
 * position and the whole hotFryStockList to the callback, if one was given.
 */
package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockCardListCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HotFryStockListCardItemBinding
import com.squareup.picasso.Picasso

class HotFryStockListAdapter(
    val mContext: Context,
    val callback: HotFryStockCardListCreator.HotFryStockCardCallback?,
    val hotFryStockList: HotFryStockListDisplayModel,
    val upDownColor: String?
) :
    ListAdapter<HotFryStockDisplayModel, HotFryStockListAdapter.HotFryStockCardViewHolder>(
        DiffCallBack
    ) {

    /**
     * Two items count as the same only when their whole models are equal by ==; their contents are
     * then compared by name and description alone.
     */
    object DiffCallBack : DiffUtil.ItemCallback<HotFryStockDisplayModel>() {

        override fun areItemsTheSame(oldItem: HotFryStockDisplayModel, newItem: HotFryStockDisplayModel): Boolean {

            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HotFryStockDisplayModel, newItem: HotFryStockDisplayModel): Boolean {
            return oldItem.name == newItem.name && oldItem.description == newItem.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotFryStockCardViewHolder {
        val binding =
            HotFryStockListCardItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return HotFryStockCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HotFryStockCardViewHolder, position: Int) {
        val card = getItem(position)
        holder.onBind(card, position)
    }

    /**
     * Keyed by view id, not by view instance, so every card inflated from the same layout shares
     * one stored margin per count view.
     */
    private val originalMarginStart = mutableMapOf<Int, Int>()

    /**
     * The cast requires the view's parent to be a ConstraintLayout. Counts of 100 or more
     * drop the margin; smaller counts restore the layout's original margin.
     */
    private fun checkIfNeedReduceConstraintMarginForThreeDigitValue(stockCount: Int, view: TextView) {
        if (stockCount >= 100) {
            // three-digit counts drop the start margin to fit
            val lp = view.layoutParams as ConstraintLayout.LayoutParams

            // getOrPut saves the margin only the first time, so the zero set next never replaces
            // it. For example, an 8px margin first seen with a count of 150 stays stored as 8.
            originalMarginStart.getOrPut(view.id) { lp.marginStart }
            lp.marginStart = sizeToDP(0)
        } else {
            // If no count of 100 or more has been seen for this id, nothing is stored and the
            // inflated margin stays as it is.
            originalMarginStart[view.id]?.let {
                (view.layoutParams as ConstraintLayout.LayoutParams).marginStart = it
            }
        }
    }

    /**
     * Turns dp into pixels using the screen density. Zero returns early because it stays zero at
     * any density.
     */
    private fun sizeToDP(sizeDP: Int): Int {
        if(sizeDP == 0){
            return 0
        }
        val density: Float = mContext.resources.displayMetrics.density
        // Adding 0.5 before toInt rounds positive values to the nearest pixel. For example, 4dp at
        // density 2.75 gives 11.0 + 0.5 = 11.5, which becomes 11.
        return (sizeDP * density + 0.5f).toInt()
    }

    inner class HotFryStockCardViewHolder(val binding: HotFryStockListCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            model: HotFryStockDisplayModel,
            position: Int
        ) {
            binding.upTriangle.setImageDrawable(mContext.getDrawable(R.drawable.hot_fry_stock_card_arrow_up))
            binding.downTriangle.setImageDrawable(mContext.getDrawable(R.drawable.hot_fry_stock_card_arrow_down))

            binding.hotFryStockCardHeaderText.text = model.name
            binding.hotFryStockCardDesc.text = model.description

            // A null count is treated as 0 for the margin check, so the view gets its stored
            // margin back.
            binding.upNum.text = model.stockUp.toString()
            (model.stockUp ?: 0).let { checkIfNeedReduceConstraintMarginForThreeDigitValue(it, binding.upNum) }
            binding.noChangeNum.text = model.stockUnchanged.toString()
            (model.stockUnchanged ?: 0).let {
                checkIfNeedReduceConstraintMarginForThreeDigitValue(
                    it,
                    binding.noChangeNum
                )
            }
            binding.downNum.text = model.stockDown.toString()
            (model.stockDown ?: 0).let { checkIfNeedReduceConstraintMarginForThreeDigitValue(it, binding.downNum) }

            binding.totalNum.text = model.totalStock.toString()

            // The check ignores case, and a null upDownColor compares false, so the card keeps the
            // arrow and text colors from its layout.
            if (upDownColor.equals("Up Red Down Green", true)) {
                binding.upTriangle.setColorFilter(mContext.getColor(R.color.red))
                binding.downTriangle.setColorFilter(mContext.getColor(R.color.green))

                binding.upText.setTextColor(mContext.getColor(R.color.red))
                binding.downText.setTextColor(mContext.getColor(R.color.green))
            }

            binding.hotFryStockCard.setOnClickListener {
                // position is captured when the card is bound, so the callback gets the index the
                // card had at that bind.
                this@HotFryStockListAdapter.callback?.toStockDetail(position, hotFryStockList)
            }

            if (model.imageUrl.isNullOrEmpty()) {
                binding.hotFryStockCardHeaderImage.setImageDrawable(
                    mContext.getDrawable(
                        R.drawable.hot_fry_stock_placeholder
                    )
                )
            } else {
                // Picasso loads the image in the background and shows the placeholder if the load
                // fails.
                Picasso.get().load(model.imageUrl).error(R.drawable.hot_fry_stock_placeholder).into(binding.hotFryStockCardHeaderImage)
            }
        }
    }
}
