/*
 * Shows bonus dividend entries in a RecyclerView under one header row, or shows the header plus
 * one placeholder row when the list is empty. getItemCount and getItemViewType keep adapter
 * position 0 for the header, so each data row sits one position after its list index.
 * onCreateViewHolder picks a layout from the view type, and onBindViewHolder fills only bonus
 * rows, reformatting the two date strings.
 */
package com.dorvarix.android.text.iet.adapter.editorial

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.editorial.BonusDividend
import com.dorvarix.news.R
import java.text.SimpleDateFormat

class BonusAdapter(private val mContext: Context, private val list: List<BonusDividend>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals serve as the view-type ints, so reordering these entries changes the values
     * that getItemViewType returns and onCreateViewHolder compares against.
     */
    enum class ItemType {
        HEADER,
        EMPTY,
        BONUS,
    }

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view)
    class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * The views are looked up once, when the holder is built, so rebinding a recycled row reuses
     * the same TextView references.
     */
    class BonusHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val code: TextView = view.findViewById(R.id.code)
        val value: TextView = view.findViewById(R.id.value)
        val valueType: TextView = view.findViewById(R.id.value_type)
        val date: TextView = view.findViewById(R.id.date)
        val issueDate: TextView = view.findViewById(R.id.issue_date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType === ItemType.HEADER.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.editorial_bonus_header, parent, false)
                HeaderHolder(view)
            }
            viewType === ItemType.EMPTY.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.editorial_bonus_empty, parent, false)
                EmptyHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.editorial_bonus, parent, false)
                BonusHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and empty rows use fixed layouts, so nothing is bound for them.
        if (holder is BonusHolder) {
            // Position 1 maps to list index 0 because the header takes position 0.
            val model = list[position - 1]
            holder.name.text = model.name
            holder.code.text = model.financeId
            holder.value.text = model.detailTypeItemValue
            holder.valueType.text = model.detailTypeItem
            // Both dates are parsed as eight-digit year-month-day strings and shown again with
            // slashes between the parts.
            try {
                val source = SimpleDateFormat("yyyyMMdd")
                val target = SimpleDateFormat("yyyy/MM/dd")
                holder.date.text = target.format(source.parse(model.exDate))
                holder.issueDate.text = target.format(source.parse(model.issueDate))
            } catch (e: Exception) {
                Log.e("BonusAdapter", e.toString())
                holder.date.text = model.exDate
                holder.issueDate.text = model.issueDate
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives 2 rows (header and placeholder). A list of three entries gives 4
        // rows.
        return if (list.isEmpty()) 2 else list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Position 0 is always the header. Every other position's type depends only on whether
            // the list is empty.
            0 -> ItemType.HEADER.ordinal
            else -> if (list.isEmpty()) ItemType.EMPTY.ordinal else ItemType.BONUS.ordinal
        }
    }
}
