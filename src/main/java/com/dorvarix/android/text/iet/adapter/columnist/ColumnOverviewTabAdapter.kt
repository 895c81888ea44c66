/*
 * Shows each ColumnOverviewModel title as a centred, single-line TextView built in code and
 * highlights the row at selectedIndex. The selection moves in two ways. A tap inside the list
 * reports the tapped position through callback. An outside call to setCurrentTab does not. Both
 * paths request a rebind of every row with notifyDataSetChanged, so the previously highlighted row
 * is repainted in the unselected colours.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.columnist.ColumnOverviewModel
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.news.R

class ColumnOverviewTabAdapter(private val context: Context, private val layoutUtil: LayoutUtil, private val callback: (Int)-> Unit): ListAdapter<ColumnOverviewModel, ColumnOverviewTabAdapter.ColumnOverviewTabViewHolder>(DiffCallback) {

    /**
     * Starts on the first row and is never checked against the list size, so a value past the end
     * leaves every row unhighlighted.
     */
    private var selectedIndex = 0

    /**
     * Both checks compare with equals, so an item whose fields change is treated as a removed item
     * plus an inserted one rather than an update.
     */
    object DiffCallback : DiffUtil.ItemCallback<ColumnOverviewModel>() {
        override fun areItemsTheSame(oldItem: ColumnOverviewModel, newItem: ColumnOverviewModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ColumnOverviewModel, newItem: ColumnOverviewModel): Boolean {
            return oldItem == newItem
        }

    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnOverviewTabViewHolder {
        val textView = TextView(context)
        textView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT)
        textView.gravity = Gravity.CENTER
        layoutUtil.setPadding(textView, 14, 16, 14, 16)
        return ColumnOverviewTabViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ColumnOverviewTabViewHolder, position: Int) {
        holder.onBind(getItem(position), position)
    }

    inner class ColumnOverviewTabViewHolder(val textView: TextView): RecyclerView.ViewHolder(textView) {
        fun onBind(model: ColumnOverviewModel, position: Int) {
            textView.text = model.title
            textView.maxLines = 1

            // Both branches set text and background colour, so a recycled view never keeps the
            // highlight of the row it last showed.
            if (selectedIndex == position) {
                textView.setTextColor(context.getColor(R.color.color_black_gray_FEFEFE))
                textView.setBackgroundColor(context.getColor(R.color.color_white_gray_2A2929))
            } else {
                textView.setTextColor(context.getColor(R.color.text_gray_666666_AEAEAE))
                textView.setBackgroundColor(context.getColor(R.color.gray_F1F1F1_3D3C3C))
            }

            // The listener keeps the position captured at bind. It stores that position as the
            // selection, requests a full rebind so the old highlight is cleared, and then passes
            // the same position to callback.
            textView.setOnClickListener {
                selectedIndex = position
                notifyDataSetChanged()
                callback.invoke(position)
            }

        }
    }

    /**
     * Unlike a tap, this does not call callback, so it can be called from inside callback without
     * looping; for example, setCurrentTab(2) highlights the third row.
     */
    fun setCurrentTab(tab: Int) {
        selectedIndex = tab
        notifyDataSetChanged()
    }
}
