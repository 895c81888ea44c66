/*
 * Shows one header string in a RecyclerView row. onBind takes a map-shaped segment, stops unless
 * its "type" entry is absent or a PortfolioStockReportHeader, and writes its "header" entry into
 * the dateStart view. The secondary constructor stores a context and segment list, but onBind
 * reads neither.
 */
package com.dorvarix.android.text.iet.adapter.portfolio.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.PortfolioStockReportHeader
import com.dorvarix.news.R

class PortfolioBankReportHeaderViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    private val TAG = "StockReportHeader"
    private val header: TextView = view.findViewById(R.id.dateStart)
    private lateinit var mContext: Context
    private lateinit var segments: ArrayList<Any>

    constructor(
        view: View,
        context: Context,
        segments: ArrayList<Any>
    ) : this(view) {
        mContext = context
        this.segments = segments
    }

    fun onBind(position: Int, segment: Any?) {
        if (segment !is MutableMap<*, *>) {
            return
        }

        // A missing "type" key passes this check. A non-null value of another type returns early
        // and leaves whatever text the row already had.
        if (segment["type"] != null && segment["type"]!! !is PortfolioStockReportHeader) {
            return
        }

        // The value goes through a string template, so non-string values show their toString. A
        // null or missing header writes empty text.
        val text = if (segment["header"] != null) {
            "${segment["header"]}"
        } else {
            ""
        }

        header.text = text
    }
}
