/*
 * Shows RecommendTag items through a ListAdapter, inflating each row with view binding and handing
 * the tag plus the optional NewsListAdapterCallback to RecommendTagItemViewHolder.onBind.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dorvarix.android.text.iet.adapter.article.viewHolder.RecommendTagItemViewHolder
import com.dorvarix.android.text.iet.model.community.RecommendTag
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.news.databinding.RecommendTagItemBinding

class RecommendTagAdapter(
    val context: Context,
    val callback: NewsListAdapter.NewsListAdapterCallback?
) : ListAdapter<RecommendTag, RecommendTagItemViewHolder>(
    object : DiffUtil.ItemCallback<RecommendTag>() {
        /**
         * Both checks use equality, so a tag whose fields change counts as a removed and an
         * inserted item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: RecommendTag, newItem: RecommendTag): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: RecommendTag, newItem: RecommendTag): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendTagItemViewHolder {
        // Inflates with the adapter's context rather than the parent's.
        val binding = RecommendTagItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return RecommendTagItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendTagItemViewHolder, position: Int) {
        val item = getItem(position)
        // The callback may be null; it is passed on unchanged for the holder to use.
        item?.let {
            holder.onBind(it, callback)
        }
    }
}
