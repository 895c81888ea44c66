/*
 * Shows a RedirectModel title and, on tap, asks the callback to redirect to its page. The
 * fromWhere value given at construction goes along with each redirect.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.RedirectModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.news.databinding.TemplateContentImageWidgetBinding

class TemplateContentImageWidgetViewHolder(
    val binding: TemplateContentImageWidgetBinding, val callback: NewsListAdapter.NewsListAdapterCallback?,
    val fromWhere: String = ""
) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        segment: RedirectModel,
    ) {
        binding.apply {
            tvTitle.text = segment.title
            root.setOnClickListener {
                // With a null pageId the tap does nothing and the callback is not called.
                segment.pageId?.let {
                    callback?.redirectMoreAction(it, segment.title, fromWhere)
                }
            }
        }
    }
}
