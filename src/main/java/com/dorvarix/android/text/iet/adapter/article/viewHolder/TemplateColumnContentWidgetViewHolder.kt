/*
 * Fills a column content row with headline, lead, converted publish date and a paid tag. A tap
 * anywhere on the row opens article detail for the segment through the callback.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.ConvertTime
import com.dorvarix.news.databinding.ColumnContentWidgetItemBinding

class TemplateColumnContentWidgetViewHolder(
    val binding: ColumnContentWidgetItemBinding,
    val callback: NewsListAdapter.NewsListAdapterCallback?
) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(articleList: List<VideoAndArticleSegment>, segment: VideoAndArticleSegment, position: Int) {
        binding.apply {
            tvTitle.text = segment.headline
            tvContent.text = segment.lead
            // A null publishDateStr is passed as the string "null".
            val dateConvert = ConvertTime.dateConvert(segment.publishDateStr.toString(), segment.today)
            // GONE rather than INVISIBLE, so unpaid rows do not reserve space for the tag.
            paidTag.visibility = if (segment.isPaid) View.VISIBLE else View.GONE
            tvDate.text = dateConvert
            root.setOnClickListener {
                // Position is forwarded exactly as the caller gave it, with no offset, together
                // with the fixed string "7009".
                callback?.toArticleDetail(
                    articleList, segment, position,
                    "7009"
                )
            }
        }
    }
}
