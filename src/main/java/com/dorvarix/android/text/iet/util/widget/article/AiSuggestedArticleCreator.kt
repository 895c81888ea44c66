/*
 * Fills a related-articles layout with up to ten suggested articles. The host passes the binding
 * with setView, the list with setArticleList and, optionally, a RelatedArticleCallback, then calls
 * setData. setData walks the list and writes each item's headline and cover image into the
 * matching numbered slot. A tap on a slot is forwarded to the callback with the article, the whole
 * list and its position. Calling setData before setView does nothing.
 */
package com.dorvarix.android.text.iet.util.widget.article

import android.content.Context
import android.view.View
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.Content
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.news.databinding.RelatedArticleBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class AiSuggestedArticleCreator(val mContext: Context) {

    /**
     * Null until setView is called; setData does nothing while it is null.
     */
    private var aiSuggestedArticleView: RelatedArticleBinding? = null
    /**
     * Passed whole to the click callback, so a tap reports both the chosen article and its place
     * in this list.
     */
    private var aiSuggestionArticleList: List<Content> = listOf()
    /**
     * Optional; with none set, tapping a slot does nothing.
     */
    private var callback: RelatedArticleCallback? = null

    fun setView(view: RelatedArticleBinding) {
        aiSuggestedArticleView = view
    }
    fun setArticleList(aiArticle: List<Content>) {
        aiSuggestionArticleList = aiArticle
    }

    fun setData() {
        aiSuggestedArticleView?.let {

            // The four lists run in parallel: index i in each refers to the views of slot i+1, so
            // they must keep the same order and length.
            val layouts = listOf(
                it.clArticleLayout1,
                it.clArticleLayout2,
                it.clArticleLayout3,
                it.clArticleLayout4,
                it.clArticleLayout5,
                it.clArticleLayout6,
                it.clArticleLayout7,
                it.clArticleLayout8,
                it.clArticleLayout9,
                it.clArticleLayout10,
            )
            val titles = listOf(
                it.tvTitle1,
                it.tvTitle2,
                it.tvTitle3,
                it.tvTitle4,
                it.tvTitle5,
                it.tvTitle6,
                it.tvTitle7,
                it.tvTitle8,
                it.tvTitle9,
                it.tvTitle10,
            )
            val images = listOf(
                it.ivImage1,
                it.ivImage2,
                it.ivImage3,
                it.ivImage4,
                it.ivImage5,
                it.ivImage6,
                it.ivImage7,
                it.ivImage8,
                it.ivImage9,
                it.ivImage10,
            )
            val imageLayout = listOf(
                it.clImageLayout1,
                it.clImageLayout2,
                it.clImageLayout3,
                it.clImageLayout4,
                it.clImageLayout5,
                it.clImageLayout6,
                it.clImageLayout7,
                it.clImageLayout8,
                it.clImageLayout9,
                it.clImageLayout10,
            )

            it.relatedArticle?.visibility = View.VISIBLE
            // Overwrites the header text on every call, whatever the layout defines.
            it.textView72?.text = "推薦"

            // Slots past the end of the list are not touched, so their visibility stays as the
            // layout or an earlier call left it; with a list of 3, slots 4 to 10 keep their state.
            for ((index, content) in aiSuggestionArticleList.withIndex()) {
                // Errors in one item are caught and only logged, so the loop goes on to fill the
                // next item.
                try {

                    val main = content.article?.articleInformation?.headline?.main ?: ""

                    val prefix = content.article?.articleInformation?.image?.prefix
                    val cover = content.article?.articleInformation?.image?.cover
                    // When this path comes back empty, the image view is hidden below instead of
                    // loading.
                    val imagePath = ImagePathUtil.getImagePath(mContext, prefix, cover, false)

                    try {
                        if(aiSuggestedArticleView != null) {
                            // Caps the slots at ten: with 12 articles, the items at index 10 and
                            // 11 are skipped.
                            if (layouts.size > index) {
                                layouts[index].visibility = View.VISIBLE
                                titles[index].text = main
                                // Picasso loads in the background; the image container is shown
                                // only once the load succeeds and is hidden on error.
                                if (imagePath.isNotEmpty()) Picasso.get().load(imagePath).into(
                                    images[index], object : Callback {
                                        override fun onSuccess() {
                                            imageLayout[index].visibility = View.VISIBLE
                                        }

                                        override fun onError(e: Exception?) {
                                            imageLayout[index].visibility = View.GONE
                                        }
                                    }
                                ) else images[index].visibility = View.GONE
                                // The listener captures this item's content and index; items with
                                // no article never call back.
                                layouts[index].setOnClickListener {
                                    content.article?.let { article ->
                                        callback?.onArticleClick(
                                            selectedArticle = article,
                                            aiSuggestionArticleList,
                                            index
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Can be set before or after setData, since each listener reads the field only when tapped.
     */
    fun setCallback(callback: RelatedArticleCallback) {
        this.callback = callback
    }

    interface RelatedArticleCallback {
        fun onArticleClick(
            selectedArticle: ArticleContentModel,
            aiSuggestionArticleList: List<Content> = listOf(),
            position: Int,
        )
    }

}
