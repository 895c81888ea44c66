/*
 * Shows a list of ExchangeDetail rows in a RecyclerView, one row per currency. ListAdapter diffs
 * each submitted list with the private callback, so rows are matched by currencyName and redrawn
 * only when equals reports a change. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder copies the item's values into its text views.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.news.databinding.ForeignExchangeItemBinding

class ForeignExchangeAdapter(val mContext: Context)
    : ListAdapter<ExchangeDetail,ForeignExchangeAdapter.ForeignExchangeHolder>(ForeignExchangeItemCallback())
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForeignExchangeHolder {
        val binding = ForeignExchangeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        // Each holder gets the adapter's context, not parent.context, and uses it for its toast.
        return ForeignExchangeHolder(binding, mContext)
    }

    override fun onBindViewHolder(holder: ForeignExchangeHolder, position: Int) {
        getItem(position)?.let {
            holder.onBind(it)
        }
    }

    class ForeignExchangeHolder(
            val binding: ForeignExchangeItemBinding,
            val mContext: Context
    ) : RecyclerView.ViewHolder(binding.root)
    {
        /**
         * The listener is set once per holder and reads bindingAdapterPosition at click time, so
         * it reflects the row's current position after recycling or moves.
         */
        init {
            // Clicking a row shows its adapter position
            binding.root.setOnClickListener { Toast.makeText(mContext, bindingAdapterPosition.toString(), Toast.LENGTH_SHORT).show() }
        }
        /**
         * All five text fields are overwritten on every bind, so a recycled view keeps no values
         * from its previous item.
         */
        fun onBind(item: ExchangeDetail){
            binding.apply {
                feDesc.text = item.currencyName
                feBuyNum.text = item.buyValue
                feSellNum.text = item.sellValue
                feTopNum.text = item.TopestValue
                feLowNum.text = item.lowestValue
            }
        }
    }

    private class ForeignExchangeItemCallback: DiffUtil.ItemCallback<ExchangeDetail>(){
        /**
         * Two items with the same currencyName count as one row, which is then moved or updated
         * rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: ExchangeDetail, newItem: ExchangeDetail) = oldItem.currencyName == newItem.currencyName
        /**
         * Relies on ExchangeDetail's equals to decide whether a matched row must be rebound.
         */
        override fun areContentsTheSame(oldItem: ExchangeDetail, newItem: ExchangeDetail) = oldItem == newItem
    }
}
