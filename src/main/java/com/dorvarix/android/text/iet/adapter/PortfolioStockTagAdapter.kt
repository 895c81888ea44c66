/*
 * Shows StockTag search results, one row each with the name, the formatted code and a visible add
 * button, and reports taps through OnClickCallBack. Items arrive through ListAdapter's list
 * submission. StockTagDiffUtil matches rows by code and rebinds a row only when the objects differ
 * by equals. onCreateViewHolder inflates the row binding and records the parent's context.
 * onBindViewHolder then hands the item, that context and the callback to the holder.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.util.general.FormatUtil
import com.dorvarix.news.databinding.NewSearchStockItemBinding

class PortfolioStockTagAdapter(var mOnClickCallBack: OnClickCallBack) :
    ListAdapter<StockTag, PortfolioStockTagAdapter.StockTagViewHolder>(StockTagDiffUtil()){

    /**
     * Assigned in every onCreateViewHolder call. RecyclerView creates a holder before it binds
     * one, so this is set before onBindViewHolder reads it.
     */
    lateinit var mContext: Context

    class StockTagViewHolder(private val binding: NewSearchStockItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(
            stockTag: StockTag,
            mContext: Context,
            mOnClickCallBack: OnClickCallBack
        ) {


            binding.apply {
                stockName.text = stockTag.nametc
                stockNum.text = FormatUtil.formatStockCode(stockTag.code)

                addPortfolio.visibility = View.VISIBLE
                // The add button and the whole card both report the same stock code through
                // onAddStockToPortfolio, so either tap has the same effect.
                addPortfolio.setOnClickListener {
                    mOnClickCallBack.onAddStockToPortfolio(stockTag.code)
                }

                cvItem.setOnClickListener {
                    mOnClickCallBack.onAddStockToPortfolio(stockTag.code)
                }
            }

        }
    }


    class StockTagDiffUtil : DiffUtil.ItemCallback<StockTag>() {
        /**
         * Identity is the code alone. Two tags with the same code but different names count as the
         * same row, and areContentsTheSame then decides whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: StockTag, newItem: StockTag): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: StockTag, newItem: StockTag): Boolean {
            // Relies on StockTag's own equals, so what counts as changed depends on how StockTag
            // defines equality.
            return oldItem == newItem
        }
    }

    interface OnClickCallBack {
        fun onAddStockToPortfolio(stockNum:String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockTagViewHolder {
        mContext = parent.context
        val binding =
            NewSearchStockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StockTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockTagViewHolder, position: Int) {
        getItem(position).let { holder.bind(it, mContext, mOnClickCallBack) }
    }

}
