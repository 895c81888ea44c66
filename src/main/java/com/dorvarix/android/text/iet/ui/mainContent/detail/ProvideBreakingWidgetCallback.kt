/*
 * Picasso callback for the provide-breaking widget image on the article screen. A successful load
 * is what arms the widget: it sets the tap listener and logs a widget_impression event. A failed
 * load is only logged, so the image has no tap listener and no impression is recorded.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log
import com.dorvarix.android.text.iet.util.enum_.ProvideBreakingFromWhereEnum
import com.dorvarix.android.text.iet.util.general.PopUpMenuUtil
import com.squareup.picasso.Callback

class ProvideBreakingWidgetCallback(
    private val imageUrl: String,
    private val fragment: NewArticleFragment
) : Callback {
    override fun onSuccess() {
        Log.d("NewArticleFragment", "loadImage onSuccess: $imageUrl")
        // A tap logs widget_tap (event 9116) before opening the provide-breaking dialog, which
        // gets the same logger instance and the article-detail origin.
        fragment.binding.ivProvideBreakingWidget.setOnClickListener {
            fragment.firebaseLogUtil.clear()
                .putString("content_type", "article")
                .putString("screen_name", "detail")
                .putString("content_id", fragment.articleId ?: "")
                .putString("title", fragment.getMainHeadline())
                .putString("content_import", fragment.getContentImportName())
                .putString("source_sec", fragment.getSectionName())
                .putString("section_id", fragment.getSectionId())
                .putString("main_tab", fragment.getSectionName())
                .putString("bot_tab", "新聞")
                .putString("widget_name", "provide_breaking")
                .putString("event_id", "9116")
                .logEvent("widget_tap")
            PopUpMenuUtil.createProvideBreakingDialog(
                    fragment.mContext,
                    fragment.firebaseLogUtil,
                    ProvideBreakingFromWhereEnum.ARTICLE_DETAIL
                )
                .showDialog()
        }
        // The impression (event 9115) is logged on each successful load, so repeated loads of the
        // image log repeated impressions.
        fragment.firebaseLogUtil.clear()
            .putString("content_type", "article")
            .putString("screen_name", "detail")
            .putString("content_id", fragment.articleId ?: "")
            .putString("title", fragment.getMainHeadline())
            .putString("content_import", fragment.getContentImportName())
            .putString("source_sec", fragment.getSectionName())
            .putString("section_id", fragment.getSectionId())
            .putString("main_tab", fragment.getSectionName())
            .putString("bot_tab", "新聞")
            .putString("widget_name", "provide_breaking")
            .putString("event_id", "9115")
            .logEvent("widget_impression")
    }

    /**
     * Only the URL is logged; the exception is not rethrown and the widget gets no click handling.
     */
    override fun onError(e: Exception) {
        Log.e("NewArticleFragment", "loadImage onError: $imageUrl")
    }
}
