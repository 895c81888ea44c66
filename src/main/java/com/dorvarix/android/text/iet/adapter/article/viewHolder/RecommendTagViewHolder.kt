/*
 * Binds the recommended-tag widget. The "more" button asks the callback for more theme tags, and
 * the horizontal list gets a fresh RecommendTagAdapter fed with the listing's tags.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.article.RecommendTagAdapter
import com.dorvarix.android.text.iet.model.community.RecommendTagListing
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.news.databinding.RecommendTagWidgetBinding

class RecommendTagViewHolder(val binding: RecommendTagWidgetBinding, val context: Context, val callback: NewsListAdapter.NewsListAdapterCallback?) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(recommendListing: RecommendTagListing) {
        binding.moreTagButton.setOnClickListener {
            callback?.getMoreThemeTag()
        }

        // The lazy delegate is local and is read on the next line, so a new adapter is built on
        // every bind anyway. Each bind therefore replaces the previous adapter along with its
        // list.
        val recommendTagAdapter by lazy {
            RecommendTagAdapter(context, callback)
        }

        binding.recommendTagRecyclerview.adapter = recommendTagAdapter
        recommendTagAdapter.submitList(recommendListing.list)
    }
}
