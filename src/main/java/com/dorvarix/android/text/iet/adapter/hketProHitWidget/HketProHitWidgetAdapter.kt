/*
 * Renders a list of articles as rows with a title and a relative publish date, and optionally the
 * section name. Every row uses one holder type. The inner holder reads the adapter's flags and
 * callback. On a tap it converts the whole list and the tapped article to segments, so the
 * callback can open the detail page at the tapped position.
 */
package com.dorvarix.android.text.iet.adapter.hketProHitWidget

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.databinding.HketProHitItemBinding

class HketProHitWidgetAdapter(
    private val context: Context,
    private val articleList: List<ArticleContentModel>,
    private val callback: NewsListAdapter.NewsListAdapterCallback? = null,
    private val needToShowChannel : Boolean = false,
    private val fromWhere: String,
    private val widgetName:String = "hket_pro_hit_widget"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = this.javaClass.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HketProHitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HketProHitItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return articleList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is ever created here, so the else branch just logs.
        when (holder) {
             is HketProHitItemViewHolder -> {
                holder.onBind(articleList, position)
             }
             else -> {
                Log.e(TAG, "unknown view holder error: $holder")
             }
        }
    }


    /**
     * Marked inner so it can read context, callback, fromWhere, needToShowChannel and widgetName
     * from the adapter.
     */
    inner class HketProHitItemViewHolder(val binding: HketProHitItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Takes the full list rather than one item because the click passes every article along
         * with the index.
         */
        fun onBind(articleList: List<ArticleContentModel>, position: Int) {
            val articleModel = articleList[position]
            val articleTitle = articleModel.articleInformation.headline.main
            val time = articleModel.articleInformation.publishInformation.timestamp
            binding.tvTitle.text = articleTitle
            // The event id depends only on whether fromWhere equals "PAID_ZONE". Any other value
            // gets the second id.
            val eventId = if(fromWhere == "PAID_ZONE") "7014" else "2052"
            itemView.setOnClickListener {
                Log.d(TAG, "onClickArticle: $articleTitle")
                // The whole list is converted when the row is tapped, not when it is bound. The
                // position passed is the one captured at bind time.
                callback?.toArticleDetail(articleList.map { articleContentModel -> ModelConverter.newArticleContentModelToArticleSegments(articleContentModel)}, ModelConverter.newArticleContentModelToArticleSegments(articleModel), position, eventId, widgetName)
            }

            // In channel mode the row shows the section name, a divider and the date next to the
            // section. tvDate is not touched in this branch.
            if (needToShowChannel) {
                binding.tvChannel.visibility = View.VISIBLE
                binding.line.visibility = View.VISIBLE
                binding.tvDateForSection.visibility = View.VISIBLE
                binding.tvChannel.text = articleModel.articleInformation.source.sectionName
                binding.tvDateForSection.text = DateUtil.countDate(context = context, publishDate = time)

                // Tapping the section name opens the editorial icon's navigation, which is
                // separate from the row tap.
                binding.tvChannel.setOnClickListener {
                    ToPageUtil.openAppNavigation(context, articleModel.editorialIcon.appNavigation)
                }

            } else {
                // Otherwise the channel parts are hidden and the date moves to tvDate.
                binding.tvChannel.visibility = View.GONE
                binding.line.visibility = View.GONE
                binding.tvDateForSection.visibility = View.GONE
                binding.tvDate.visibility = View.VISIBLE
                binding.tvDate.text = DateUtil.countDate(context = context, publishDate = time)
            }

        }
    }

}
