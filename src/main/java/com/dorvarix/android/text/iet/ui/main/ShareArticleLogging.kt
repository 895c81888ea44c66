/*
 * Extension on BaseListingFragment that shares an article and then logs one analytics share event.
 * It collects the share message from articleViewModel and opens a share dialog for each emitted
 * message; that dialog's success callback requests a loyalty mission ticket. After the flow
 * completes, fromWhere picks which of four parameter sets goes out with the share event.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

import kotlinx.coroutines.flow.collectLatest

suspend fun BaseListingFragment.shareArticle(
    articleId: String,
    headLine: String,
    channelId: String,
    sectionId: String,
    widgetName: String?,
    contentImport: String,
    sectionName: String?
) {
    // collectLatest suspends until this flow completes, so the event below waits for it and is not
    // logged if the flow throws.
    articleViewModel.getArticleDetailShareMsg(articleId, headLine, "", channelId, sectionId)
        .collectLatest {
            ShareUtil.openShareDialogWithCallback(mContext, it, object : ShareUtilCallback {
                override fun onShareSuccess() {
                    Log.d("BaseListingFragment", "onShareSuccess")
                    // a mission ticket only after a successful share
                    loyaltyViewModel.getMissionTicket()
                }

                override fun onShareFailure() {
                    Log.d("BaseListingFragment", "onShareFailure")
                }
            })
        }

    // Empty when menu or its chiName is null; PAID_ZONE_SUBSECTION uses it for both sub_tab and
    // top_tab.
    val chiName = menu?.chiName.orEmpty()

    // Each branch starts with clear() and sets its own event_id; any fromWhere not matched above
    // goes to the else branch.
    when (fromWhere) {
        "PAID_ZONE_SUBSECTION" -> {
            firebaseLogUtil.clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("bot_tab", "\u4ed8\u8cbb\u5340")
                .putString("sub_tab", chiName)
                .putString("top_tab", chiName)
                .putString("tap_element", articleId)
                .putString("event_id", "7031")
                .logEvent("share")
        }
        "HOT_DISCUSSION" -> {
            // Takes the widget name from the fragment's mWidgetName rather than the widgetName
            // argument, and sends no top_tab.
            firebaseLogUtil.clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("bot_tab", "\u4ed8\u8cbb\u5340")
                .putString("widget_name", mWidgetName)
                .putString("tap_element", articleId)
                .putString("event_id", "7018")
                .logEvent("share")
        }
        "PAID_ZONE" -> {
            // A null widgetName is sent as the literal text "null" rather than being left out.
            firebaseLogUtil.clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("bot_tab", "\u4ed8\u8cbb\u5340")
                .putString("top_tab", chiName)
                .putString("tap_element", articleId)
                .putString("widget_name", widgetName ?: "null")
                .putString("event_id", "7018")
                .logEvent("share")
        }
        else -> {
            // Only this branch sends title, content_import, source_sec and section_id; a null
            // sectionName becomes an empty string.
            firebaseLogUtil.clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("bot_tab", "\u65b0\u805e")
                .putString("top_tab", chiName)
                .putString("content_id", articleId)
                .putString("title", headLine)
                .putString("content_import", contentImport)
                .putString("source_sec", sectionName.orEmpty())
                .putString("section_id", sectionId)
                .putString("event_id", "2904")
                .logEvent("share")
        }
    }
}
