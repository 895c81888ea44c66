/*
 * A RecyclerView ListAdapter that shows each Content as a thumbnail-and-headline row and passes
 * taps to an optional callback. DiffCallback treats items as the same by equality and their
 * contents as the same by article id. onBindViewHolder hands rows with an article to the holder's
 * onBind and resets rows without one. A click converts the constructor's articleList, not the
 * submitted list, into segments for the callback, together with the tapped article and its index.
 */
package com.dorvarix.android.text.iet.adapter.paid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.listing.Content
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HighlightNewsScrollingWidgetItemBinding
import com.squareup.picasso.Picasso

class HighlightNewsScrollingItemAdapter(
    val mContext: Context,
    val callback: NewsListAdapter.NewsListAdapterCallback? = null,
    val articleList: List<Content>
) : ListAdapter<Content, HighlightNewsScrollingItemAdapter.WidgetViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<Content>() {
        override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
            // The id becomes null when the article or its information is missing, so two
            // article-less items count as having the same contents.
            val oldArticleId =
                if (oldItem.article != null && oldItem.article?.articleInformation != null) oldItem.article?.articleInformation?.id else null
            val newArticleId =
                if (newItem.article != null && newItem.article?.articleInformation != null) newItem.article?.articleInformation?.id else null
            return oldArticleId == newArticleId
        }

    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        return WidgetViewHolder(
            HighlightNewsScrollingWidgetItemBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {

        val model = getItem(position)
        if (model?.article != null) {
            holder.onBind(model)
        } else {
            // Cancelling a pending Picasso load keeps a late image from replacing the placeholder
            // on a recycled row.
            Picasso.get().cancelRequest(holder.binding.articleThumbnail)
            holder.binding.articleThumbnail.setImageResource(R.drawable.default_image)
            holder.binding.articleHeadline.text = null
            // Clearing the listener stops a recycled row from opening the article it showed
            // before.
            holder.binding.root.setOnClickListener(null)
        }
    }

    /**
     * Declared inner so clicks can reach the adapter's callback and articleList.
     */
    inner class WidgetViewHolder(val binding: HighlightNewsScrollingWidgetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: Content) {
            binding.apply {
                try {
                    // If the image fails to load, default_image is shown; exceptions thrown while
                    // starting the load are caught and also show default_image.
                    Picasso.get().load(
                        "${model.article?.articleInformation?.image?.prefix}${model.article?.articleInformation?.image?.cover}"
                    )
                        .error(R.drawable.default_image)
                        .into(articleThumbnail)

                } catch (e: Exception) {
                    // thumbnail load failures show the default image
                    articleThumbnail.setImageResource(R.drawable.default_image)
                }
                // A null headline clears the text left by a previous binding.
                articleHeadline.text = model.article?.articleInformation?.headline?.main

                root.setOnClickListener {
                    if (model.article != null) {
                        // The index is the position among articles only. With no article at
                        // positions 1 and 3, a tap at 4 subtracts 2 and gives 2. coerceAtLeast
                        // stops take from getting NO_POSITION (-1), which it rejects.
                        callback?.toArticleDetail(
                            articleList.mapNotNull { it.article?.let { articleContentModel -> ModelConverter.newArticleContentModelToArticleSegments(articleContentModel) } }.toList(),
                            ModelConverter.newArticleContentModelToArticleSegments(model.article!!),
                            bindingAdapterPosition - articleList.take(bindingAdapterPosition.coerceAtLeast(0)).count { it.article == null },
                            "7014",
                            "\u65b0\u805e\u6458\u8981"
                        )
                    }
                }
            }
        }

    }
}
