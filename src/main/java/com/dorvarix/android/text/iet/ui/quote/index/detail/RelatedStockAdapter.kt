/*
 * Drives a RecyclerView that always shows one row, a RelatedStockViewHolder inflated from
 * index_detail_bottom, which gets the whole related-stock list on every bind. The three-argument
 * constructor copies the given list and stores the context and callback that each created holder
 * receives. onCreateViewHolder reads those lateinit fields, so it needs that constructor and not
 * the empty one. setNewSortData swaps the list contents and redraws the single row.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.news.R
import com.dorvarix.news.databinding.IndexDetailBottomBinding

class RelatedStockAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is copied in, so later edits to it show only after setNewSortData.
     */
    private val list: MutableList<RelatedStockDisplayModel> = arrayListOf()
    private lateinit var mContext: Context
    private lateinit var relatedStockViewHolderCallBack : RelatedStockViewHolder.RelatedStockViewHolderCallBack

    constructor()
    constructor(
        mContext: Context,
        tempList: MutableList<RelatedStockDisplayModel>,
        relatedStockViewHolderCallBack: RelatedStockViewHolder.RelatedStockViewHolderCallBack
    ) : this() {
        list.addAll(tempList)
        this.mContext = mContext
        this.relatedStockViewHolderCallBack = relatedStockViewHolderCallBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemDataBinding =
            DataBindingUtil.inflate<IndexDetailBottomBinding>(
                LayoutInflater.from(parent.context),
                R.layout.index_detail_bottom,
                parent,
                false
            )
        return RelatedStockViewHolder(mContext, itemDataBinding, relatedStockViewHolderCallBack)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every bind passes the full list, whatever the position.
        if (holder is RelatedStockViewHolder) holder.onBind(list)
    }


    // A single row renders the whole stock list.
    override fun getItemCount(): Int = 1

    fun setNewSortData(tempList: MutableList<RelatedStockDisplayModel>) {
        list.clear()
        list.addAll(tempList)
        // Position 0 is the only row, so refreshing it re-renders the whole list.
        notifyItemChanged(0)
    }
}
