/*
 * Shows a row of stock filter labels and keeps exactly one styled as checked, with the selected
 * position stored by the caller through ArticleFilterCallBack. Each bind reads the selected
 * position from the callback and styles the label as checked or unchecked. A click writes the new
 * position back through the callback. It then restyles the views directly, without asking
 * RecyclerView to rebind: the previously checked holder is unchecked and the clicked one is
 * checked. The resource and color ids are resolved in onCreateViewHolder, so they are set before
 * any bind uses them.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.news.R

/**
 * With a null callback no item ever binds as checked, but clicks still style labels locally.
 */
class ArticleStockFilterAdapter(private val mContext: Context, private val filterstocklist:List<String>, private val articleFilterCallBack: ArticleFilterCallBack?): RecyclerView.Adapter<ArticleStockFilterAdapter.ItemViewHolder>() {

    private val TAG = "ArticleFilterAdapter"
    private val mRelatedStockFilter = filterstocklist
    /**
     * Zero until the first onCreateViewHolder call fills these in; binds always come after a
     * holder has been created.
     */
    private var checkedBackgound:Int =0
    private var checkedWords:Int = 0
    private var uncheckedBackground:Int =0
    private var uncheckedWords:Int = 0
    /**
     * The holder styled as checked most recently, by bind or by click; clicks restyle it as
     * unchecked before checking a new holder.
     */
    private lateinit var lastChecked : ItemViewHolder
    private var defaultChecked : ItemViewHolder? = null

    /**
     * The implementer owns the selected index; the adapter keeps no position of its own.
     */
    interface ArticleFilterCallBack{
        fun getselectedPosition(): Int
        fun setSelectedPosition(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        checkedBackgound = R.drawable.checked_related_stock_filter_border
        checkedWords = ContextCompat.getColor(mContext, R.color.related_stock_filter_Cwords)
        uncheckedBackground = R.drawable.related_stock_filter_border
        uncheckedWords  = ContextCompat.getColor(mContext, R.color.related_stock_filter_UCwords)
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.article_related_stock_filter_view, parent, false)
        return ItemViewHolder(view, viewType)
    }

    inner class ItemViewHolder(itemView: View, viewType: Int): RecyclerView.ViewHolder(itemView) {
        var filterText: TextView? = null
        var selected = false

        init {
            filterText = itemView.findViewById(R.id.filterText)
        }
    }

    /**
     * For example, if getselectedPosition returns 2, only the label bound at position 2 gets the
     * checked style and becomes lastChecked.
     */
    override fun onBindViewHolder(holder: ArticleStockFilterAdapter.ItemViewHolder, position: Int) {
        if(mRelatedStockFilter.isEmpty()) return
        try {
            if(position==0) defaultChecked = holder
            holder.filterText?.text = mRelatedStockFilter[position]
            // Read on every bind so that recycled holders pick up the current selection.
            val selectedPosition = articleFilterCallBack?.getselectedPosition()
            if(selectedPosition==null||position != selectedPosition){
                holder.filterText?.setBackgroundResource(uncheckedBackground)
                holder.filterText?.setTextColor(uncheckedWords)
                holder.selected=false
            }else{
                holder.filterText?.setBackgroundResource(checkedBackgound)
                holder.filterText?.setTextColor(checkedWords)
                holder.selected = true
                lastChecked =holder

            }
            setOnClick(holder,position)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The listener captures pos at bind time; a rebind of this holder replaces the listener with
     * the new position.
     */
    private fun setOnClick(holder: ItemViewHolder, pos:Int){
        holder.filterText?.setOnClickListener(){view->

            if(::lastChecked.isInitialized){
                lastChecked.filterText?.setBackgroundResource(uncheckedBackground)
                lastChecked.filterText?.setTextColor(uncheckedWords)
                lastChecked.selected=false
            }
            // The new position is stored before the views are restyled, so later binds style this
            // item as checked.
            articleFilterCallBack?.setSelectedPosition(pos)

            holder.filterText?.setBackgroundResource(checkedBackgound)
            holder.filterText?.setTextColor(checkedWords)
            holder.selected = true
            lastChecked =holder

        }

    }

    override fun getItemCount(): Int {
        return mRelatedStockFilter.size
    }


}
