/*
 * Shows one vertical inner list per ColumnOverviewModel. Each inner list is a RecyclerView built
 * in code and driven by its own ColumnOverviewFilteredAdapter. The filter text is held here, and
 * setFilter and resetFilter change it and rebind every row, which builds new inner adapters that
 * carry the filter. updateData only swaps the list reference and does not notify, so the caller
 * must trigger a refresh afterwards.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.content.Context
import android.text.Editable
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.columnist.ColumnOverviewModel

class ColumnOverviewAdapter(
    private val context: Context,
    private val callback: ColumnOverviewItemCallback?,
    private var data: List<ColumnOverviewModel>? = null
) : RecyclerView.Adapter<ColumnOverviewAdapter.ColumnOverviewViewHolder>() {

    inner class ColumnOverviewViewHolder(val recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(recyclerView) {

        var dataAdapter: ColumnOverviewFilteredAdapter? = null

        fun onBind(model: ColumnOverviewModel) {
            val outer = this@ColumnOverviewAdapter

            // A fresh inner adapter is built on every bind so that it captures the current filter
            // and this row's bindingAdapterPosition. That position is the index later passed back
            // through onSubscribeClicked.
            dataAdapter =
                ColumnOverviewFilteredAdapter(
                    outer.context,
                    outer.callback,
                    outer.filter,
                    this.bindingAdapterPosition
                )
            val manager = LinearLayoutManager(recyclerView.context)
            manager.orientation = RecyclerView.VERTICAL
            recyclerView.layoutManager = manager
            recyclerView.itemAnimator = null
            recyclerView.adapter = dataAdapter
            dataAdapter?.submitList(model.columns)
        }
    }

    /**
     * Null means no filtering. The Editable is kept by reference, so edits to it show up on the
     * next bind.
     */
    private var filter: Editable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnOverviewViewHolder {
        // The row is a bare RecyclerView that fills its parent, and no layout is inflated.
        val view = RecyclerView(context)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        return ColumnOverviewViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ColumnOverviewViewHolder, position: Int) {
        // A null list gives zero from getItemCount, so this lookup normally has items; the let
        // skips binding when it does not.
        val item = data?.get(position)
        item?.let {
            holder.onBind(it)
        }
    }

    fun setFilter(newFilter: Editable) {
        filter = newFilter
        notifyDataSetChanged()
    }

    fun resetFilter() {
        filter = null
        notifyDataSetChanged()
    }

    fun updateData(updateData: List<ColumnOverviewModel>?) {
        data = updateData
    }
}
