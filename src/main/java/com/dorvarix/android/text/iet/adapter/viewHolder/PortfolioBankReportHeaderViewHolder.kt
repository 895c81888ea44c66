/*
 * Shows a portfolio report header row by writing the bound item's "header" value into one text
 * view. The item must be a map, and if it carries a "type" entry, that entry must be a
 * PortfolioStockReportHeader. Anything else returns early, so the view keeps whatever text it last
 * showed.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dorvarix.android.text.iet.adapter.PortfolioStockReportHeader
import com.dorvarix.news.R

class PortfolioBankReportHeaderViewHolder(view: View): BaseViewHolder(view) {
    // region Parameters
    private val TAG = "StockReportHeader"

    private val header: TextView = view.findViewById(R.id.dateStart)
    private var mContext:Context?=null
    private var segments: ArrayList<Any>? = null
    // endregion

    // region Constructor
    constructor(view: View, context: Context, segments:ArrayList<Any>): this(view){
        this.mContext = context
        this.segments = segments
    }
    // endregion

    // region onBind
    override fun onBind(position: Int, segment: Any?) {
        // Items that are not maps are ignored without clearing the text view.
        if (segment !is MutableMap<*,*>) {
            return
        }

        // A missing "type" entry is accepted; a present one of any other type stops binding.
        segment?.let { s->
            if(s["type"]!=null && s["type"]  !is PortfolioStockReportHeader){

                return
            }
            // A null or absent "header" becomes an empty string, so the view is cleared instead of
            // showing "null".
            val dateStr: String = if(s["header"]!=null){
                "${s["header"].toString()}"
            }else{
                ""
            }

            header.setText(dateStr)
        }
    }
    // endregion
}
