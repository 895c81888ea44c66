/*
 * Fetches share text for an article, opens the share dialog for each emitted message, and requests
 * a loyalty mission ticket on a reported success. Once the share-message flow completes, it logs
 * one "share" analytics event whatever the share outcome, with parameters chosen by fromWhere.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

import kotlinx.coroutines.flow.collectLatest

suspend fun NewsMainContentFragment.shareArticle(
    articleId: String?,
    headLine: String?,
    channelId: String?,
    sectionId: String?,
    widgetName: String?,
    contentImport: String?,
    sectionName: String?
) {
    // Null arguments become empty strings, and the third argument is always empty. The block only
    // opens a dialog and returns, so collectLatest has nothing to cancel and each emitted message
    // opens its own dialog.
    articleViewModel.getArticleDetailShareMsg(articleId ?: "", headLine ?: "", "", channelId ?: "", sectionId ?: "").collectLatest {
        ShareUtil.openShareDialogWithCallback(mContext, it, object : ShareUtilCallback{
            override fun onShareSuccess() {
                Log.d(TAG, "onShareSuccess")
                loyaltyViewModel.getMissionTicket()
            }

            override fun onShareFailure() {
                Log.d(TAG, "onShareFailure")
            }
        })
    }

    // A missing menu gives an empty tab name instead of skipping the log.
    val chiName = menu?.chiName ?: ""

    // Two paid-zone values of fromWhere pick event 7031 or 7018. Any other value falls to the
    // general listing event 2904, which carries content and section details.
    when (fromWhere) {
        "PAID_ZONE_SUBSECTION" -> {
            firebaseLogUtil.clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("bot_tab", "\u4ed8\u8cbb\u5340")
                .putString("sub_tab", chiName)
                .putString("top_tab", chiName)
                .putString("tap_element", articleId ?: "")
                .putString("event_id", "7031")
                .logEvent("share")
        }
        "PAID_ZONE" -> {
            // Unlike the subsection case, sub_tab is left out, and a null widgetName is logged as
            // the text "null" rather than as an empty string.
            firebaseLogUtil.clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("bot_tab", "\u4ed8\u8cbb\u5340")
                .putString("top_tab", chiName)
                .putString("tap_element", articleId ?: "")
                .putString("widget_name", widgetName ?: "null")
                .putString("event_id", "7018")
                .logEvent("share")
        }
        else -> {
            firebaseLogUtil.clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("bot_tab", "\u65b0\u805e")
                .putString("top_tab", chiName)
                .putString("content_id", articleId ?: "")
                .putString("title", headLine ?: "")
                .putString("content_import", contentImport ?: "")
                .putString("source_sec", sectionName ?: "")
                .putString("section_id", sectionId ?: "")
                .putString("event_id", "2904")
                .logEvent("share")
        }
    }
}
