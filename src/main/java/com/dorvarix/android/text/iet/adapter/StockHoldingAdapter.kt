/*
 * Shows one card per stock holding, with the shareholder, the report date, the updated percentage,
 * the change and the change percentage. onCreateViewHolder inflates the card and reads the up/down
 * colour preference. onBindViewHolder then formats the row's values and colours the change fields
 * from that preference. The holder records each change field's default text colour when it is
 * created, so that a recycled card can be put back to its plain state before new values are drawn.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.news.R

import java.text.DecimalFormat

/**
 * The list is kept by reference, so appendData also grows the list the caller passed in.
 */
class StockHoldingAdapter(context: Context, private var stockHoldingList: ArrayList<StockHolding>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mContext: Context = context
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var upDownColor: String
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView calls this before any onBindViewHolder, so upDownColor is set before
        // binding reads it. If the stored preference is null, the !! throws here.
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        upDownColor = preferencesUtils.getUpDownColor()!!
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.stock_holding_item, parent, false)
        return StockHoldingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val stockObject = stockHoldingList[position]
        // The sign is always shown: 1234.5 becomes "+1,234.50" and -0.5 becomes "-0.50".
        val numberFormat = DecimalFormat("+#,##0.00;-#,##0.00")
        // Whole numbers with grouping, so 1234.6 rounds to "+1,235".
        val ChangeFormatter = DecimalFormat("+#,###;-#,###")
        val shortsFormatter = DecimalFormat("+#,##0.000;-#,##0.000")
        if (holder is StockHoldingViewHolder) {
            holder.shareholder.setText(stockObject.shareholder.toString())
            holder.reportDate.setText(stockObject.reportDate.toString())
            // A null value, the text "null" in any case, or empty text shows a bare "%". Any other
            // value is shown as its raw text with "%" added and is not checked as a number, so
            // "12.5" shows "12.5%".
            if (stockObject.updatedPercentage == null

                || stockObject.updatedPercentage.toString().equals("null", ignoreCase = true)
                || stockObject.updatedPercentage.toString().equals("", ignoreCase = true))
                holder.updatedPercentage.setText(
                    "%")
            else holder.updatedPercentage.setText(
                stockObject.updatedPercentage.toString() + "%")
            // Same empty rules as above; text that does not parse as a number counts as empty too.
            if (stockObject.changePercentage == null

                || stockObject.changePercentage.toString().equals("null", ignoreCase = true)
                || stockObject.changePercentage.toString().equals("", ignoreCase = true)
                || stockObject.changePercentage.toString().toDoubleOrNull() == null)
                holder.changePercentage.setText(
                    "%")
            else holder.changePercentage.setText(
                numberFormat.format(stockObject.changePercentage.toString().toDouble()) + "%")
            // Both text colours start from the layout default, so a missing or zero change keeps it.
            holder.change.setTextColor(holder.changeDefaultColors)
            holder.changePercentage.setTextColor(holder.changePercentageDefaultColors)
            // A missing or non-numeric change clears the text, and both colours stay at the
            // defaults set just above.
            if (stockObject.change == null

                || stockObject.change.toString().equals("null", ignoreCase = true)
                || stockObject.change.toString().equals("", ignoreCase = true)
                || stockObject.change.toString().toDoubleOrNull() == null) {
                holder.change.setText("")
            } else {
                holder.change.setText(ChangeFormatter.format(stockObject.change.toString().toDouble()))
                // The preference text is compared with case ignored. With "Up Red Down Green", a
                // negative change paints both views plate_up and a positive one plate_down; any
                // other setting swaps the two. A change of exactly 0 matches neither branch and
                // keeps the default colour.
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                        if (stockObject.change.toString().toDouble() < 0) {
                            holder.changePercentage.setTextColor(mContext.getResources().getColor(R.color.plate_up))
                            holder.change.setTextColor(mContext.getResources().getColor(R.color.plate_up))
                        } else if (stockObject.change.toString().toDouble() > 0) {
                            holder.changePercentage.setTextColor(mContext.getResources().getColor(R.color.plate_down))
                            holder.change.setTextColor(mContext.getResources().getColor(R.color.plate_down))
                        }
                } else {
                        if (stockObject.change.toString().toDouble() < 0) {
                            holder.changePercentage.setTextColor(mContext.getResources().getColor(R.color.plate_down))
                            holder.change.setTextColor(mContext.getResources().getColor(R.color.plate_down))
                        } else if (stockObject.change.toString().toDouble() > 0) {
                            holder.changePercentage.setTextColor(mContext.getResources().getColor(R.color.plate_up))
                            holder.change.setTextColor(mContext.getResources().getColor(R.color.plate_up))
                        }
                    }
            }
        }
    }

    override fun getItemCount(): Int {
        return stockHoldingList.size
    }

    /**
     * This only adds rows to the list; the RecyclerView shows them after the adapter is notified
     * of the change.
     */
    fun appendData(dataList: ArrayList<StockHolding>) {
        stockHoldingList.addAll(dataList)
    }

    /**
     * Looks up the card's views once, so that binding does not search the layout again.
     */
    class StockHoldingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cvItem: CardView
        var shareholder: TextView
        var reportDate: TextView
        var change: TextView
        var changePercentage: TextView
        var updatedPercentage: TextView

        init {
            cvItem = view.findViewById(R.id.cv_item)
            shareholder = view.findViewById(R.id.shareholder)
            reportDate = view.findViewById(R.id.reportDate)
            change = view.findViewById(R.id.change)
            changePercentage = view.findViewById(R.id.changePercentage)
            updatedPercentage = view.findViewById(R.id.updatedPercentage)
        }

        /**
         * These must stay below the init block, because initializers run in textual order and
         * change is only assigned there. They are read at creation, before any bind has recoloured
         * the text.
         */
        val changeDefaultColors = change.textColors
        val changePercentageDefaultColors = changePercentage.textColors
    }
}
