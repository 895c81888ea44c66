/*
 * Shows a list of stock dividend records in a RecyclerView. The ListAdapter compares items with
 * DataStockDividendItemCallback to decide which rows changed. onCreateViewHolder inflates one row
 * binding per holder, and onBindViewHolder hands the item at each position to the holder's onBind,
 * which writes each field as text and shows "--" where a field is empty.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.dividend

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.data.StockDividendContent
import com.dorvarix.news.databinding.DataDividendItemBinding

class DataStockDividendAdapter :
    ListAdapter<StockDividendContent, DataStockDividendAdapter.DataStockDividendHolder>
        (DataStockDividendItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataStockDividendHolder {
        val binding = DataDividendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataStockDividendHolder(binding)
    }

    override fun onBindViewHolder(holder: DataStockDividendHolder, position: Int) {
        getItem(position)?.let {
            holder.onBind(it)
        }
    }

    class DataStockDividendHolder(val binding: DataDividendItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: StockDividendContent) {
            if (item.particulartc.isEmpty()) binding.itemTitle.text = "--" else binding.itemTitle.text = item.particulartc
            if (item.canndate.isEmpty()) binding.displayTime.text = "--" else binding.displayTime.text = item.canndate
            if (item.finyear.isEmpty()) binding.anniversaryProfit.text = "--" else binding.anniversaryProfit.text = item.finyear
            if (item.exdate.isEmpty()) binding.removeDate.text = "--" else binding.removeDate.text = item.exdate
            if (item.paydate.isEmpty()) binding.deliveryDate.text = "--" else binding.deliveryDate.text = item.paydate
            // A book-close date range takes the form "from 至 to". Here an empty start is blanked,
            // but the check at the end may overwrite it.
            if (item.bkclosefrom.isEmpty()) binding.passAccountDateFrom.text = "" else binding.passAccountDateFrom.text = item.bkclosefrom
            // With no end date, the connector is cleared too, so a start-only range shows just the
            // start date and no dangling "至".
            if (item.bkcloseto.isEmpty()) {
                binding.passAccountDateTo.text = ""
                binding.connectionFromAndTo.text = ""
            } else {
                binding.passAccountDateTo.text = item.bkcloseto
                binding.connectionFromAndTo.text = "至"
            }
            // This runs last, so it overrides the writes above: if both dates are empty, the start
            // field shows "--" and the other two parts stay blank.
            if (item.bkclosefrom.isEmpty() && item.bkcloseto.isEmpty()) {
                binding.passAccountDateFrom.text = "--"
                binding.passAccountDateTo.text = ""
                binding.connectionFromAndTo.text = ""
            }
        }
    }
}
