/*
 * Builds the share message for an article, opens the share dialog with it, and then logs one share
 * analytics event whose fields depend on the fragment's fromWhere entry point. collectLatest
 * suspends until the message flow completes, so the event is logged only after that. If the flow
 * never completes, nothing is logged.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.util.general.ShareUtil
import kotlinx.coroutines.flow.collectLatest

suspend fun NewsMainContentFragment.shareArticleLog(articleId: String?, headLine: String?, channelId: String, sectionId: String, widgetName: String?, contentImport: String?, sectionName: String?) {
    // build share message
    articleViewModel.getArticleDetailShareMsg(
        articleId ?: "",
        headLine ?: "",
        "",
        channelId,
        sectionId
    )
        .collectLatest {
            // A dialog opens for each emitted message, and the callback is given this fragment.
            ShareUtil.openShareDialogWithCallback(mContext, it, ShareCallback(this))
        }

    // Event 7031 is for paid-zone subsections, 7018 is for the paid zone, where a missing widget
    // name becomes the text "null", and 2904 is for everything else.
    when (this.fromWhere) {
        "PAID_ZONE_SUBSECTION" -> {
            // The current top tab fills both sub_tab and top_tab, and tap_element carries the
            // article id, empty when it is null.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("bot_tab", "付費區")
                .putString("sub_tab", this.getCurrentTopTab())
                .putString("top_tab", this.getCurrentTopTab())
                .putString("tap_element", articleId ?: "")
                .putString("event_id", "7031")
                .logEvent("share")
        }
        "PAID_ZONE" -> {
            // analytics for 付費區
            firebaseLogUtil
                .clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("bot_tab", "付費區")
                .putString("top_tab", this.getCurrentTopTab())
                .putString("tap_element", articleId ?: "")
                .putString("widget_name", widgetName ?: "null")
                .putString("event_id", "7018")
                .logEvent("share")
        }
        else -> {
            // The news listing event carries the full article fields, and each null value falls
            // back to an empty string.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("bot_tab", "新聞")
                .putString("top_tab", this.getCurrentTopTab())
                .putString("content_id", articleId ?: "")
                .putString("title", headLine ?: "")
                .putString("content_import", contentImport ?: "")
                .putString("source_sec", sectionName ?: "")
                .putString("section_id", sectionId.toString())
                .putString("event_id", "2904")
                .logEvent("share")
        }
    }
}
