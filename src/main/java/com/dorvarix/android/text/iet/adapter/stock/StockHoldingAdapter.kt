/*
 * Renders shareholding rows, formatting each holding's change figures and colouring them by the
 * user's up/down colour preference. The preference is read from PreferencesUtils when a holder is
 * created and kept in adapter fields that onBindViewHolder then uses, which works because
 * RecyclerView creates a holder before binding it. Rows come from the mutable list passed to the
 * constructor, and appendData grows it in place.
 */
package com.dorvarix.android.text.iet.adapter.stock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R

import java.text.DecimalFormat

class StockHoldingAdapter(
    context: Context, private var stockHoldingList: ArrayList<StockHolding>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext: Context = context
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var upDownColor: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reread every time a holder is made; because the fields are shared, a changed preference
        // applies to every bind after the next holder creation.
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        upDownColor = preferencesUtils.upDownColor
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.stock_holding_item, parent, false)
        return StockHoldingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception thrown while binding is caught and discarded; views set before it keep
        // their new values and the rest keep what the holder showed last.
        try {
            val data: StockHolding = stockHoldingList[position]
            // The patterns put an explicit sign on positive numbers: df2 turns 3.456 into +3.46,
            // and dfnum turns 1234.7 into +1,235 and -42 into -42.
            val df2 = DecimalFormat("+#,##0.00;-#,##0.00")
            val df4 = DecimalFormat("+#,##0.000;-#,##0.000")
            val dfnum = DecimalFormat("+#,###;-#,###")

            if (holder is StockHoldingViewHolder) {
                holder.shareholder.text = data.shareholder.toString()
                holder.reportDate.text = data.reportDate.toString()

                // Missing covers a real null and the strings "null" (any case) and empty; anything
                // else, numeric or not, is shown as is with a percent sign, so 12.5 becomes 12.5%
                // and missing shows just %.
                if (data.updatedPercentage != null
                    && !data.updatedPercentage.toString().equals("null", true)
                    && !data.updatedPercentage.toString().equals("", true)) {
                    val updatedPercentage: String = data.updatedPercentage.toString() + "%"
                    holder.updatedPercentage.text = updatedPercentage
                } else {
                    holder.updatedPercentage.text = "%"
                }

                // A change or percentage that is no number counts as missing too.
                if (data.changePercentage != null
                    && !data.changePercentage.toString().equals("null", true)
                    && !data.changePercentage.toString().equals("", true)
                    && data.changePercentage.toString().toDoubleOrNull() != null) {

                    // With two fixed decimals, 0 shows as +0.00% and -1.234 as -1.23%.
                    holder.changePercentage.text = df2.format(data.changePercentage.toString().toDouble()) + "%"
                } else {
                    holder.changePercentage.text = "%"
                }

                // Both text colours start from the layout default, so a missing or zero change keeps it.
                holder.change.setTextColor(holder.changeDefaultColors)
                holder.changePercentage.setTextColor(holder.changePercentageDefaultColors)
                // The checks mirror the percentage ones, so a non-numeric change such as "n/a"
                // falls to the else branch; the value is parsed again for each comparison below.
                if (data.change != null && !data.change.toString().equals("null",true)
                    && !data.change.toString().equals("", true)
                    && data.change.toString().toDoubleOrNull() != null) {
                    // The fraction is rounded off, so 12.6 shows as +13, while the colour tests
                    // below still use the unrounded value.
                    holder.change.text = dfnum.format(data.change.toString().toDouble())

                    // Under "Up Red Down Green", a negative change uses plate_up and a positive
                    // one plate_down. Otherwise the mapping is reversed. A change of zero keeps
                    // the default colours.
                    if(upDownColor.equals("Up Red Down Green", true)) {
                        if(data.change.toString().toDouble() < 0) {
                            holder.changePercentage.setTextColor(mContext.resources.getColor(R.color.plate_up))
                            holder.change.setTextColor(mContext.resources.getColor(R.color.plate_up))
                        }
                        else if(data.change.toString().toDouble() > 0) {
                            holder.changePercentage.setTextColor(mContext.resources.getColor(R.color.plate_down))
                            holder.change.setTextColor(mContext.resources.getColor(R.color.plate_down))
                        }
                    } else {
                        // Any preference other than the exact phrase above, compared ignoring
                        // case, lands here.
                        if(data.change.toString().toDouble() < 0) {
                            holder.changePercentage.setTextColor(mContext.resources.getColor(R.color.plate_down))
                            holder.change.setTextColor(mContext.resources.getColor(R.color.plate_down))
                        }
                        else if(data.change.toString().toDouble() > 0) {
                            holder.changePercentage.setTextColor(mContext.resources.getColor(R.color.plate_up))
                            holder.change.setTextColor(mContext.resources.getColor(R.color.plate_up))
                        }
                    }
                } else {
                    // Only the text is cleared; text colours stay at the default.
                    holder.change.text = ""
                }
            }
        } catch (e: Exception) {}
    }

    override fun getItemCount(): Int {
        return stockHoldingList.size
    }

    /**
     * Adds to the same list that getItemCount and onBindViewHolder read; no notify call is made
     * here, so the caller has to tell the adapter which range changed for the new rows to appear.
     */
    fun appendData(dataList: ArrayList<StockHolding>) {
        stockHoldingList.addAll(dataList)
    }

    class StockHoldingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cvItem: CardView = itemView.findViewById(R.id.cv_item)
        var shareholder: TextView = itemView.findViewById(R.id.shareholder)
        var reportDate: TextView = itemView.findViewById(R.id.reportDate)
        var change: TextView = itemView.findViewById(R.id.change)
        var changePercentage: TextView = itemView.findViewById(R.id.changePercentage)
        var updatedPercentage: TextView = itemView.findViewById(R.id.updatedPercentage)
        /**
         * Captured at creation, before any bind recolours the views, so the reset at the start of
         * each bind can undo colours left by the holder's previous item.
         */
        val changeDefaultColors = change.textColors
        val changePercentageDefaultColors = changePercentage.textColors
    }
}
