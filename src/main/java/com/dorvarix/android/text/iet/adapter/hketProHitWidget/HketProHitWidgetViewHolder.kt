/*
 * Binds a widget model into a nested vertical article list whose rows always show the section name
 * and section date. Unlike HketProHitFinanceWidgetViewHolder, it ignores both buttons and keeps
 * the adapter's default widgetName.
 */
package com.dorvarix.android.text.iet.adapter.hketProHitWidget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.news.databinding.HketProHitWidgetBinding

class HketProHitWidgetViewHolder(
        private val context: Context,
        private val binding: HketProHitWidgetBinding,
        private val fromWhere: String,
        private val callback: NewsListAdapter.NewsListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: HketProHitWidgetDisplayModel) {
        val (titleButton, moreButton, articleList) = model

        // A new adapter on each bind replaces any list left from the holder's previous item.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = HketProHitWidgetAdapter(
                context = context,
                articleList = articleList,
                callback = callback,
                needToShowChannel = true,
                fromWhere = fromWhere)
    }
}
