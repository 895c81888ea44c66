/*
 * Shows a row of selectable stock-code filter chips and reports taps through OnSegmentFilterClick.
 * selectedIndex holds the single highlighted position. A tap sets it, rebinds every row so the old
 * chip loses its highlight, and then passes the raw chiName and position to the callback.
 * updateList only replaces stockCodeList, so the rows change once the adapter is next notified or
 * rebound.
 */
package com.dorvarix.android.text.iet.adapter.portfolio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.news.R

class SegmentFilterAdapter(
    val mContext: Context,
    var stockCodeList:  List<Menu>,
    val mOnSegmentFilterClick: OnSegmentFilterClick,
    val portfolioDetailFragment: PortfolioDetailFragment
) : RecyclerView.Adapter<SegmentFilterAdapter.FilterViewholder>() {

    /**
     * This starts at 0, so the first chip is highlighted before any tap.
     */
    var selectedIndex = 0
    private var TAG = SegmentFilterAdapter::class.java.simpleName

    interface OnSegmentFilterClick {
        fun onFilterClick(stockId: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.related_article_filter_item, parent, false)
        return FilterViewholder(view)
    }

    override fun onBindViewHolder(holder: FilterViewholder, position: Int) {
        val menu = stockCodeList[position]
        // Stock codes are shown zero-padded to five digits; the "all" entry as is
        val stockCode = if (menu.chiName.equals("全部", ignoreCase = true)) {
            menu.chiName
        } else {
            // Every other chiName must parse as an integer. For example, "5" becomes "00005" and
            // "700" becomes "00700", while numbers of five or more digits are shown unpadded.
            String.format("%05d", menu.chiName.toInt())
        }
        holder.singleFilter.text = stockCode
        holder.singleFilter.setOnClickListener(View.OnClickListener {
            selectedIndex = position
            // A full refresh is needed because the previously selected chip, wherever it sits,
            // must be redrawn with the unselected style.
            notifyDataSetChanged()
            // The callback receives the unpadded chiName, not the displayed zero-padded text.
            mOnSegmentFilterClick.onFilterClick(menu.chiName, position)
        })
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // another row's selected style.
        if (selectedIndex == position) {
            holder.singleFilter.setBackgroundResource(R.drawable.related_article_filter_selected_border)
            holder.singleFilter.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            holder.singleFilter.setBackgroundResource(R.drawable.related_article_filter_border)
            holder.singleFilter.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        }
    }

    override fun getItemCount(): Int {
        return stockCodeList.size
    }

    fun updateList(stockIdList: List<Menu>) {
        this.stockCodeList = stockIdList
    }

    class FilterViewholder(view: View) : RecyclerView.ViewHolder(view) {
        val singleFilter: TextView = view.findViewById(R.id.related_segment_filter_item)
    }
}
