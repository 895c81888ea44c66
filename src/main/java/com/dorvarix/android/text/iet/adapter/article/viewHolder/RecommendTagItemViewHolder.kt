/*
 * Binds one recommended tag to the layout through data binding, and opens that tag's detail page
 * by its tagId when the background picture is tapped. With a null callback the tap does nothing.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.RecommendTag
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.news.databinding.RecommendTagItemBinding

class RecommendTagItemViewHolder (val binding: RecommendTagItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(recommendTag: RecommendTag, callback: NewsListAdapter.NewsListAdapterCallback?) {
        binding.recommendTag = recommendTag
        binding.backgroundPic.setOnClickListener {
            callback?.goToThemeTagDetailPage(recommendTag.tagId)
        }
    }
}
