/*
 * Binds one article card in a trend-analysis list. It loads the image, fills the headline, first
 * author, column name and a converted publish date, and colours the title by whether the article
 * was viewed. A tap hands the whole list and this position to the adapter callback.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.ConvertTime
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.TrendAnalysisFamousItemBinding
import com.squareup.picasso.Picasso

class NewTrendAnalysisHolder(val mContext: Context, val binding: TrendAnalysisFamousItemBinding, val callback: NewsListAdapter.NewsListAdapterCallback?)
    : RecyclerView.ViewHolder(binding.root) {

    fun onBind(articleList: List<VideoAndArticleSegment>, segment: VideoAndArticleSegment, position: Int) {

        val preferencesUtils = PreferencesUtils.getInstance(mContext)

        // The image URL is the prefix joined to the image name. If loading fails, default_image is
        // shown instead.
        val url = segment.prefix + segment.imageName
        Picasso.get().load(url).error(R.drawable.default_image).into(binding.imageView);
        binding.title.setText(segment.headline)

        // Only the first author is shown. Setting "" when there are none clears text left over
        // from a previously bound article.
        if (segment.articleAuthors != null && segment.articleAuthors!!.isNotEmpty()) {
            binding.author.setText(segment.articleAuthors!!.get(0).authorName)
        } else {
            binding.author.setText("")
        }

        binding.subtitle.setText(segment.columnName)
        val today = segment.today
        // publishDateStr goes through toString(), so a null value reaches dateConvert as the text
        // "null".
        val convertDate = ConvertTime.dateConvert(segment.publishDateStr.toString(), today)
        binding.date.setText(convertDate)

        try {

            // Viewed state is looked up by article id as text. If the lookup throws, the
            // colour-setting step is skipped and the title keeps its current colour.
            val viewed = preferencesUtils.isViewedArticleVideo(segment.articleId.toString())
            if (viewed) {
                binding.title.setTextColor(mContext.resources.getColor(R.color.viewed_article_video))
            } else {
                binding.title.setTextColor(mContext.resources.getColor(R.color.not_viewed_article_video))
            }

        } catch (e: Exception) {
        }

        // With a null callback the tap does nothing.
        binding.root.setOnClickListener {
            callback?.toArticleDetail(articleList, segment, position)
        }
    }
}
