/*
 * Handles a tap on an AI-suggested related article. It builds a navigation list from the
 * suggestions, logs three analytics events and then opens the selected article through
 * ToArticleUtil. All of it sits in one try, so any exception, such as a null articleContentModel
 * on the fragment, skips the remaining steps and is only written to the log.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log

import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.Content
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.widget.article.AiSuggestedArticleCreator

class RelatedArticleClickListener(private val fragment: NewArticleFragment) :
    AiSuggestedArticleCreator.RelatedArticleCallback {
    override fun onArticleClick(
        selectedArticle: ArticleContentModel,
        aiSuggestionArticleList: List<Content>,
        position: Int,
    ) {
        try {
            val articleList: MutableList<Map<String, Any?>> =
                java.util.ArrayList<Map<String, Any?>>()
            // id counts every suggestion, including skipped ones, so entries keep their list
            // position; if suggestion 1 has no title, the list holds ids 0 and 2.
            var id = 0
            for (i in 0 until aiSuggestionArticleList.size) {
                val map = aiSuggestionArticleList[i]
                // A null id becomes the text "null" here rather than throwing.
                val selectedArticleId = map.article?.articleInformation?.id.toString()
                val articleTitle = map.article?.articleInformation?.headline?.main ?: ""
                val channelCode = map.article?.articleInformation?.source?.channelId ?: ""
                val articleMap: HashMap<String, Any?> = hashMapOf()
                // Suggestions without a title are left out of the navigation list.
                if (articleTitle.isNotEmpty()) {
                    articleMap["id"] = id
                    articleMap["articleId"] = selectedArticleId
                    articleMap["channelCode"] = channelCode
                    articleList.add(articleMap)
                }
                id++
            }

            // The first event describes the current article, with the tapped article's id as
            // tap_element.
            fragment.firebaseLogUtil.clear()
                .putString("screen_name", "detail")
                .putString("content_type", "article")
                .putString("content_id", fragment.articleContentModel!!.articleInformation.id.toString())
                .putString("title", fragment.getMainHeadline())
                .putString("content_import", fragment.getContentImportName())
                .putString("source_sec", fragment.getSectionName())
                .putString("section_id", fragment.getSectionId())
                .putString("main_tab", fragment.getSectionName()).putString("event_id", "9102").putString(
                    "tap_element",
                    selectedArticle.articleInformation.id.toString(),
                )
                .logEvent("content_tap")
            // No clear() precedes this event, so position is added to whatever the builder still
            // holds from the previous call; position is one-based, so 0 is logged as 1.
            fragment.firebaseLogUtil.putString("position", (position + 1).toString())
                .logEvent("ai_related_tap")

            // The third event describes the selected article itself and is logged through
            // logEvent() without a name.
            fragment.firebaseLogUtil.clear()
                .putString("screen_name", "detail")
                .putString("content_type", "article")
                .putString("content_id", selectedArticle.articleInformation.id.toString())
                .putString("title", selectedArticle.articleInformation.headline.main)
                .putString("content_import", selectedArticle.articleInformation.source.channelNameChi)
                .putString("source_sec", selectedArticle.articleInformation.source.sectionName)
                .putString("section_id", selectedArticle.articleInformation.source.sectionId)
                .putString("main_tab", selectedArticle.articleInformation.source.sectionName)
                .putString("event_id", "9102").logEvent()

            // The selected article is passed with id "0", independent of the ids numbered in
            // articleList.
            ToArticleUtil.mapToArticle(
                fragment.mContext,
                hashMapOf(
                    "id" to "0",
                    "articleId" to selectedArticle.articleInformation.id.toString(),
                    "channelCode" to selectedArticle.articleInformation.source.channelId,
                ),
                articleList,
                "",
                "報章",
                "報章",
            )
        } catch (e: Exception) {
            // The error is only logged; the user sees no feedback and no navigation happens.
            Log.e("NewArticleFragment", "onclick error $e")
        }
    }
}
