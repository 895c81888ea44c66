/*
 * Binds a page banner header from a RedirectModel: title, optional banner image, back and share
 * actions. Both actions are routed to the adapter callback, and the share button is shown or
 * hidden by canShare.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.RedirectModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.news.R
import com.dorvarix.news.databinding.TemplatePageBannerWidgetBinding
import com.squareup.picasso.Picasso

class TemplatePageBannerWidgetViewHolder(
    val binding: TemplatePageBannerWidgetBinding, val callback: NewsListAdapter.NewsListAdapterCallback?) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        redirectModel: RedirectModel,
    ) {
        binding.apply {
            tvTitle.text = redirectModel.title
            // A null bannerUrl becomes empty and skips loading, leaving ivImage as it was. A
            // failed load shows default_image.
            val imageUrl = redirectModel.bannerUrl ?: ""
            if (imageUrl.isNotEmpty()) {
                Picasso.get().load(imageUrl).error(R.drawable.default_image)
                    .into(ivImage)
            }
            tvBack.setOnClickListener {
                callback?.onBack()
            }
            tvShare.setOnClickListener {
                // Share is sent only when sharePageId is non-null. The listener is attached even
                // when the button is hidden at 270.
                redirectModel.sharePageId?.let { pageId -> callback?.onShare(pageId, redirectModel.title) }
            }

            // Visibility is set on every bind, so a recycled holder cannot keep a stale share
            // state.
            tvShare.visibility = if (redirectModel.canShare) View.VISIBLE else View.GONE
        }
    }
}
