/*
 * Handles taps on the related-property widget shown in an article detail page. Each handler opens
 * the tapped link through ToPageUtil and then logs two analytics events on the fragment's shared
 * firebaseLogUtil builder. The first event describes the mini-app screen. The second describes the
 * detail page, with section, headline and import name read from the fragment at tap time. Each
 * event chain starts with clear(), so it begins from whatever state clear() leaves rather than
 * from the previous event's keys.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log

import com.dorvarix.android.text.iet.model.property.PropertyDisplayModel
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.listener.OnItemClickListener

class PropertyItemClickListener( private val fragment: NewArticleFragment) : OnItemClickListener<PropertyDisplayModel, PropertyDisplayModel.Item> {

    /**
     * The "more" tap opens the model's directLink under a fixed page title, then logs event 9105
     * twice. The second call is logged as "more_tap" with the opened link as tap_element.
     */
    override fun onMoreClick( model: PropertyDisplayModel) {
        Log.d("NewArticleFragment", "onMoreClick:${model}")
        ToPageUtil.openUrlLink(
            context = fragment.mContext,
            url = model.directLink,
            title = "相關筍盤"
        )

        fragment.firebaseLogUtil.clear()
            .putString("screen_name", "ma_相關筍盤")
            .putString("content_type", "miniapp")
            .putString("bot_tab", "新聞")
            .putString("event_id", "9105")
            .logEvent()

        // The detail event mirrors the mini-app one with the same event_id. A null articleId is
        // sent as an empty string.
        fragment.firebaseLogUtil.clear()
            .putString("screen_name", "detail")
            .putString("content_type", "article")
            .putString("main_tab",fragment.getSectionName())
            .putString("bot_tab",  "新聞")
            .putString("content_id", fragment.articleId ?: "")
            .putString("section_id",fragment.getSectionId())
            .putString("title",fragment.getMainHeadline())
            .putString("content_import",fragment.getContentImportName())
            .putString("source_sec",fragment.getSectionName())
            .putString("widget_name","相關筍盤")
            .putString("event_id", "9105")
            .putString("tap_element",model.directLink)
            .logEvent("more_tap")
    }

    /**
     * Works like onMoreClick but for a single item. It opens the link with no title and logs event
     * 9104, with the detail event named "content_tap".
     */
    override fun onItemClick(model: PropertyDisplayModel.Item) {
        Log.d("NewArticleFragment", "onItemClick:${model}")
        ToPageUtil.openUrlLink(context = fragment.mContext, url = model.directLink)

        // The mini-app event goes out first, before any article context is read from the fragment.
        fragment.firebaseLogUtil.clear()
            .putString("screen_name", "ma_相關筍盤")
            .putString("content_type", "miniapp")
            .putString("bot_tab", "新聞")
            .putString("event_id", "9104")
            .logEvent()

        fragment.firebaseLogUtil.clear()
            .putString("screen_name", "detail")
            .putString("content_type", "article")
            .putString("main_tab",fragment.getSectionName())
            .putString("bot_tab", "新聞")
            .putString("content_id", fragment.articleId ?: "")
            .putString("section_id", fragment.getSectionId())
            .putString("title", fragment.getMainHeadline())
            .putString("content_import",fragment.getContentImportName())
            .putString("source_sec",fragment.getSectionName())
            .putString("widget_name","相關筍盤")
            .putString("tap_element",model.directLink)
            .putString("event_id", "9104")
            .logEvent("content_tap")
    }

}
