/*
 * On a tap in the AI-suggested related-article list, logs three analytics events and then opens
 * the selected article through ToArticleUtil.mapToArticle. The suggestion list is passed along
 * with it as id/articleId/channelCode maps. Everything runs inside one try, so any failure is
 * logged and navigation is skipped.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log

import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.Content
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.widget.article.AiSuggestedArticleCreator

class RelatedArticleClickCallback(private val fragment: NewArticleFragment) :
    AiSuggestedArticleCreator.RelatedArticleCallback {

    /** Implementation of the article click event in the "more related article" section */
    override fun onArticleClick(
        selectedArticle: ArticleContentModel,
        aiSuggestionArticleList: List<Content>,
        position: Int
    ) {
        try {
            // Gathers the suggestions passed to navigation alongside the selected article.
            var newList = mutableListOf<Map<String,Any>>()

            for ((index,article) in aiSuggestionArticleList.withIndex()) {
                // toString() on a missing id yields the text "null" rather than failing.
                val id = article.article?.articleInformation?.id.toString()
                val headline = article.article?.articleInformation?.headline?.main?: ""
                val channelId = article.article?.articleInformation?.source?.channelId?:""
                val module = HashMap<String, Any>()
                // Suggestions without a headline are skipped, but "id" keeps the original list
                // index. For example, if the second of three entries has no headline, the entries
                // get ids 0 and 2.
                if (headline.isNotEmpty()) {
                    module["id"] = index
                    module["articleId"] = id
                    module["channelCode"] = channelId
                    newList.add(module)
                }
            }

            // This event describes the article being read, with the tapped article's id as
            // tap_element. A null articleContentModel throws here, so nothing below runs.
            fragment.firebaseLogUtil.clear()
                .putString("screen_name", "detail")
                .putString("content_type", "article")
                .putString("content_id", fragment.articleContentModel!!.articleInformation.id.toString())
                .putString("title", fragment.getMainHeadline())
                .putString("content_import", fragment.getContentImportName())
                .putString("source_sec", fragment.getSectionName())
                .putString("section_id", fragment.getSectionId())
                .putString("main_tab", fragment.getSectionName())
                .putString("event_id", "9102")
                .putString("tap_element", selectedArticle.articleInformation.id.toString())
                .logEvent("content_tap")

            // No clear() is called, so "ai_related_tap" builds on whatever the builder still holds
            // from the content_tap chain, plus a 1-based position. Tap position 0 is sent as "1".
            fragment.firebaseLogUtil.putString("position", (position + 1).toString())
                .logEvent("ai_related_tap")

            // The third event switches to the selected article's own id, headline and source
            // fields, using the same event_id.
            fragment.firebaseLogUtil.clear()
                .putString("screen_name", "detail")
                .putString("content_type", "article")
                .putString("content_id", selectedArticle.articleInformation.id.toString())
                .putString("title", selectedArticle.articleInformation.headline.main)
                .putString("content_import", selectedArticle.articleInformation.source.channelNameChi)
                .putString("source_sec", selectedArticle.articleInformation.source.sectionName)
                .putString("section_id", selectedArticle.articleInformation.source.sectionId)
                .putString("main_tab", selectedArticle.articleInformation.source.sectionName)
                .putString("event_id", "9102")
                .logEvent()


            // The selected article goes in with id "0" as a string, while list entries carry Int
            // ids.
            val map = HashMap<String,String>()
            map["id"] = "0"
            map["articleId"] = selectedArticle.articleInformation.id.toString()
            map["channelCode"] = selectedArticle.articleInformation.source.channelId
            // Navigation happens only after all three events are logged without error.
            ToArticleUtil.mapToArticle(fragment.mContext, map, newList, "", "報章","報章")
        } catch (e: Exception) {
            Log.e("NewArticleFragment", "onclick error $e")
        }
    }
}
