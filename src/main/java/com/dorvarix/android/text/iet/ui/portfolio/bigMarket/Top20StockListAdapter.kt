/*
 * Renders a mixed list in which each Top20Info becomes a stock row and every other entry, expected
 * to be a String, becomes a footer showing the update time. getItemViewType picks the type from
 * the entry's class, and onCreateViewHolder inflates a layout by that type's ordinal.
 * onBindViewHolder branches on the holder class and casts the entry to match. Stock rows are
 * coloured by the sign of their change and open StockActivity on tap, while the footer's condition
 * text opens a web page.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.stock.StockHoldingRecycleAdapter
import com.dorvarix.android.text.iet.model.top20.Top20Info
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.news.R

class Top20StockListAdapter(
    val context: Context,
    val testStockList: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals serve as the view type ints: ITEM is 0 and FOOTER is 1.
     */
    enum class ListType {
        ITEM, FOOTER
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val realTimeText: TextView = view.findViewById(R.id.realTimeText)
        var realTime: TextView = view.findViewById(R.id.realTime)
        val delayMsg: TextView = view.findViewById(R.id.delayMsg)
        val delayFifthteenMin: TextView = view.findViewById(R.id.delay_fifthteen_min)
        val delayFifthteenText: TextView = view.findViewById(R.id.delay_fifthteen_text)
        val condition: TextView = view.findViewById(R.id.condition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM gets the footer layout.
        if (viewType == ListType.ITEM.ordinal){
            return StockHoldingRecycleAdapter.Top20ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.new_top20_item, parent, false)
            )
        }else{
            return FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.portfolio_footer, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StockHoldingRecycleAdapter.Top20ViewHolder) {
            val top20Info = testStockList[position] as Top20Info
            val top20ViewHolder = holder
            // Parses the code as an integer and pads it to five digits, so "5" becomes "00005"; a
            // code that is not an integer throws NumberFormatException here.
            top20ViewHolder.code.text = String.format("%05d", Integer.parseInt(top20Info.code))
            top20ViewHolder.name.text = top20Info.name
            top20ViewHolder.nominal.text = top20Info.nominal
            top20ViewHolder.range.text = top20Info.low + "-" + top20Info.high

            // Only a flag equal to true shows the suspended label, and visibility is set both ways
            // so a recycled row keeps no earlier state.
            top20ViewHolder.tvStockSuspended.visibility = if(top20Info.isSuspension == true) View.VISIBLE else View.GONE

            // An empty change shows "--" and "--%" in the neutral colour.
            if (!top20Info.change.equals("", ignoreCase = true)) {
                // Any minus sign counts as a fall, and because these values already carry their
                // sign they are shown unchanged in the down colour.
                if (top20Info.change.contains("-")) {
                    top20ViewHolder.percentChange.text = top20Info.percentChange
                    top20ViewHolder.change.text = top20Info.change
                    top20ViewHolder.change.setTextColor(context.resources.getColor(R.color.plate_down))
                    top20ViewHolder.percentChange.setTextColor(context.resources.getColor(R.color.plate_down))
                } else if (isNumeric(top20Info.change)) {
                    try {
                        // A numeric change equal to zero, such as "0.00", stays neutral. Other
                        // numeric values get a "+" prefix, so "1.5" shows as "+1.5".
                        if (top20Info.change.toDouble() == 0.0) {
                            top20ViewHolder.percentChange.text = top20Info.percentChange
                            top20ViewHolder.change.text = top20Info.change
                            top20ViewHolder.change.setTextColor(context.resources.getColor(R.color.plate_nochange))
                            top20ViewHolder.percentChange.setTextColor(context.resources.getColor(R.color.plate_nochange))
                        } else {
                            top20ViewHolder.percentChange.text = "+" + top20Info.percentChange
                            top20ViewHolder.change.text = "+" + top20Info.change
                            top20ViewHolder.change.setTextColor(context.resources.getColor(R.color.plate_up))
                            top20ViewHolder.percentChange.setTextColor(context.resources.getColor(R.color.plate_up))
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // Non-empty text that has no minus sign and is not numeric, such as "N/A", is
                    // shown as given in the neutral colour.
                    top20ViewHolder.percentChange.text = top20Info.percentChange
                    top20ViewHolder.change.text = top20Info.change
                    top20ViewHolder.change.setTextColor(context.resources.getColor(R.color.plate_nochange))
                    top20ViewHolder.percentChange.setTextColor(context.resources.getColor(R.color.plate_nochange))
                }
            } else {
                top20ViewHolder.change.text = "--"
                top20ViewHolder.percentChange.text = "--%"
                top20ViewHolder.change.setTextColor(context.resources.getColor(R.color.plate_nochange))
                top20ViewHolder.percentChange.setTextColor(context.resources.getColor(R.color.plate_nochange))
            }
            // The listener is set again on every bind so a recycled row opens the stock now bound
            // to it; the raw, unpadded code is passed as stockId.
            top20ViewHolder.cvItem.setOnClickListener { view ->
                val intent = Intent(context, StockActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("stockId", top20Info.code)
                context.startActivity(intent)
            }
        } else {
            // onCreateViewHolder creates only these two holder classes, so any holder that is not
            // a Top20ViewHolder is a footer.
            val top20ViewHolder = holder as FooterViewHolder
            // The footer entry must be a String, and the suffix is appended without a space, so
            // "16:08" gives "16:08HKT".
            top20ViewHolder.realTime.text = (testStockList[position] as String) + "HKT"
            top20ViewHolder.delayFifthteenMin.visibility = View.VISIBLE
            top20ViewHolder.delayFifthteenText.visibility = View.VISIBLE
            top20ViewHolder.condition.setOnClickListener { view ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://content.example/disclaimer.php ")
                // FLAG_ACTIVITY_NEW_TASK lets the view intent start from a context that is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    private fun isNumeric(strNum: String?): Boolean {
        if (strNum == null) {
            return false
        }
        try {
            strNum.toDouble()
        } catch (nfe: NumberFormatException) {
            return false
        }
        return true
    }

    override fun getItemCount(): Int {
        // The count includes the footer entry, since it sits in the same list.
        return testStockList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item: Any = testStockList[position]
        if (item is Top20Info) {
            return ListType.ITEM.ordinal
        }else{
            return ListType.FOOTER.ordinal
        }
    }
}
