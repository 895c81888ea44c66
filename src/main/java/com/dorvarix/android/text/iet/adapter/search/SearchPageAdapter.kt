/*
 * Shows a list of search strings as tappable rows and hands each tap back to the hosting search
 * screen, together with the widget type given to this adapter. Rows are inflated once per holder
 * in onCreateViewHolder and filled by position in onBindViewHolder. Every click from one adapter
 * carries the same constructor type.
 */
package com.dorvarix.android.text.iet.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.news.R

class SearchPageAdapter(private val mContext: Context,
                        private val response: List<String>,
                        private val type:SearchWidgetTypeEnum) :
        RecyclerView.Adapter<SearchPageAdapter.SearchPageViewHolder>() {
    private val mLayoutInflater: LayoutInflater
    init {
        mLayoutInflater = LayoutInflater.from(mContext)
    }
    override fun onBindViewHolder(holder: SearchPageViewHolder, position: Int) {
        val text = response[position]
        holder.hotWord.text = text
        // The context is cast on every click, so the adapter must be built with a SearchActivity
        // as its context or the tap throws ClassCastException.
        holder.clItem.setOnClickListener { (mContext as SearchActivity).hotWordsClick(text, type) }
    }

    override fun getItemCount(): Int {
        return response.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPageViewHolder {
        val view: View = mLayoutInflater.inflate(R.layout.search_hotword_item, parent, false)
        return SearchPageViewHolder(view)
    }

    class SearchPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clItem: ConstraintLayout = itemView.findViewById(R.id.clItem)

        var hotWord: TextView = itemView.findViewById(R.id.hotWord)

    }
}
