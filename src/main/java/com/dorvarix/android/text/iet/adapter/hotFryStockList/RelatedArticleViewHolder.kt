/*
 * Renders a related-articles section inside a RecyclerView row by inflating one news list view per
 * article into a linear container. onBind only acts on a non-empty list. It then shows, titles and
 * spaces the section, clears its old rows, and builds each article as a text-only row or an image
 * row, depending on whether an image path can be built. Tapping a row rebuilds a segment list from
 * all articles and hands it, with the tapped article, to the optional NewsListAdapter callback.
 */
package com.dorvarix.android.text.iet.adapter.hotFryStockList

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.RelatedArticleBinding
import kotlin.math.roundToInt

class RelatedArticleViewHolder(
    private val mContext: Context,
    private val binding: RelatedArticleBinding,
    private val callback: NewsListAdapter.NewsListAdapterCallback?

): RecyclerView.ViewHolder(binding.root) {

    private val TAG = "RelatedArticleViewHolder"

    fun onBind(articleList: List<ArticleInformation>){
        // An empty list changes nothing, so the visibility, the title and any rows from an earlier
        // bind stay as they were.
        if (articleList.isNotEmpty()) {
            initRelateArticleList(articleList)
        }
    }

    private fun initRelateArticleList(relativeArticleList: List<ArticleInformation>) {
        Log.d(TAG, "initRelateArticleList")
        binding.relatedArticle.visibility = View.VISIBLE
        binding.textView72.text = mContext.resources.getString(R.string.hot_fry_stock_related_articles)
        val layoutParams = binding.relatedArticle.layoutParams as ViewGroup.MarginLayoutParams
        // The 20 dp top margin is converted to pixels, and the params are set back on the view so
        // the change is applied.
        layoutParams.topMargin = sizeToDP(20)
        binding.relatedArticle.layoutParams = layoutParams
        try {
            // Clearing first keeps a rebind from adding a second copy of the rows.
            binding.relatedArticleListLayout.removeAllViews()
            val inflater = LayoutInflater.from(mContext)
            var v: View
            val length = relativeArticleList.size
            for (i in 0 until length) {
                // Each article has its own try, so a failure while reading or inflating one
                // article drops only that row and the loop goes on.
                try {
                    val articleId = relativeArticleList[i].id
                    val articleHeadline = relativeArticleList[i].headline.main
                    val articleSource = relativeArticleList[i].source.channelNameChi
                    val articlePrefix = relativeArticleList[i].image.prefix
                    val articleCover = relativeArticleList[i].image.cover
                    val sectionName = relativeArticleList[i].source.sectionName
                    val sectionId = relativeArticleList[i].source.sectionId
                    val imagePath =
                        ImagePathUtil.getImagePath(mContext, articlePrefix, articleCover, false)
                    // An empty image path selects the text-only layout; otherwise the small layout
                    // with a thumbnail is used. Both are padded 16 dp on the left and 14 dp on the
                    // right.
                    if (imagePath.isEmpty()) {
                        v = inflater.inflate(R.layout.news_list_item_text, null)
                        v.setPadding(sizeToDP(16), 0, sizeToDP(14), 0)
                    } else {
                        v = inflater.inflate(R.layout.news_list_item_small, null)
                        v.setPadding(sizeToDP(16), 0, sizeToDP(14), 0)
                        val tvMore = v.findViewById<TextView>(R.id.more)
                        val liSubtitleLayout = v.findViewById<LinearLayout>(R.id.subtitle_layout)
                        val tvShareButton = v.findViewById<TextView>(R.id.share_button)
                        val tvBookmarkButton = v.findViewById<TextView>(R.id.bookmark_button)
                        // The small layout's more, share and bookmark controls are removed, while
                        // the subtitle row is only made invisible, so it still takes up space.
                        tvMore.visibility = View.GONE
                        liSubtitleLayout.visibility = View.INVISIBLE
                        tvShareButton.visibility = View.GONE
                        tvBookmarkButton.visibility = View.GONE
                        val imgIcon = v.findViewById<ImageView>(R.id.imageView)
                        Glide.with(mContext)
                            .load(imagePath)
                            .into(imgIcon)
                    }
                    val liAricleItemDevider =
                        v.findViewById<LinearLayout>(R.id.article_item_divider)
                    val tvTitle = v.findViewById<TextView>(R.id.title)
                    val clLayout = v.findViewById<ConstraintLayout>(R.id.layout)
                    tvTitle.text = articleHeadline
                    // tighten the title's line spacing
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // Below API 28 the extra spacing drops by 3 px; from API 28 the line
                        // height is set 15 px below its current value.
                        tvTitle.setLineSpacing(tvTitle.lineSpacingExtra-3, 1.0f)
                    } else {
                        tvTitle.setLineHeight(tvTitle.lineHeight-15)
                    }
                    // The divider height is a raw 2 px, not converted with sizeToDP.
                    liAricleItemDevider.layoutParams.height = 2
                    // The listener keeps i and articleId of this row, and builds the segment list
                    // from the whole article list only when tapped.
                    clLayout.setOnClickListener {
                        try {
                            val hashMapList = ArrayList<HashMap<String, Any>>()
                            val dataSet = ArrayList<VideoAndArticleSegment>()
                            for (j in relativeArticleList.indices) {
                                val articleId = relativeArticleList[j].id
                                val headline = relativeArticleList[j].headline.main
                                val channelId = relativeArticleList[j].source.channelId
                                // Articles with an empty headline are left out, so a segment's
                                // position in dataSet can differ from its index j in the source
                                // list.
                                if (headline != "") {
                                    val map = HashMap<String, Any>()
                                    map["id"] = j
                                    map["articleId"] = articleId
                                    map["channelCode"] = channelId
                                    hashMapList.add(map)
                                    Log.d(TAG, "test relativeArticleList[j]: " + relativeArticleList[j])
                                    dataSet.add(
                                        VideoAndArticleSegment(
                                            articleId = relativeArticleList[j].id.toLong(),
                                            sectionId =
                                            relativeArticleList[j].source.sectionId ?: "",
                                            sectionName = relativeArticleList[j].source.sectionName,
                                            headline = headline, channelCode = channelId,
                                            channelChiName = relativeArticleList[j].source.channelNameChi
                                        )
                                    )
                                }
                            }
                            // Finds the tapped article by comparing ids as strings. If its
                            // headline was empty, it is not in dataSet and the tap does nothing.
                            // The index passed is i from the source list.
                            dataSet.find { it.articleId?.toString() == articleId.toString() }?.let {
                                callback?.toArticleDetail(
                                    dataSet,
                                    it,
                                    i,
                                    "4553"
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            // Any exception during the tap is logged and then dropped.
                            Log.e(TAG, "onclick error $e")
                        }
                    }
                    binding.relatedArticleListLayout.addView(v)
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "relate error $e")
                }
            }
        } catch (e: java.lang.Exception) {
            // Failures outside the per-article try, such as clearing the container, end the whole
            // loop and are only logged.
            Log.d(TAG, "related article error: $e")
        }
    }

    private fun sizeToDP(sizeDP: Int): Int {
        // Zero returns early, since otherwise 0 plus 0.5 would round up to 1.
        if (sizeDP == 0) return 0
        val scale: Float = mContext.resources.displayMetrics.density
        // Adds 0.5 before roundToInt, which itself rounds halves up: at density 3.0, 16 dp gives
        // 48.5 and becomes 49 px.
        return (sizeDP * scale + 0.5f).roundToInt()
    }

}
