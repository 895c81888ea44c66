/*
 * Adds a related-property list to the article page: a PropertyCreator fills
 * binding.llPropertyLayout from the model and reports taps to a listener built here. Each tap
 * first opens a link through ToPageUtil and then logs two analytics events, one in mini-app terms
 * and one in article terms carrying this fragment's section, headline and id. A scroll listener is
 * attached to the creator's RecyclerView afterwards, so the creator must exist before that step.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.model.property.PropertyDisplayModel
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.property.PropertyCreator
import com.dorvarix.android.text.iet.widget.listener.OnItemClickListener
import kotlin.jvm.internal.Ref

fun NewArticleFragment.addPropertyWidget(model: PropertyDisplayModel){
    val itemClickListener = object  : OnItemClickListener<PropertyDisplayModel, PropertyDisplayModel.Item>{
        // Opens the tapped item's own link; when firebaseLogUtil is null both log chains are
        // skipped, but navigation still happens.
        override fun onItemClick(model: PropertyDisplayModel.Item) {
            ToPageUtil.openUrlLink(mContext,model.directLink)
            firebaseLogUtil?.clear()
                ?.putString("screen_name", "ma_相關筍盤")
                ?.putString("content_type", "miniapp")
                ?.putString("bot_tab", "新聞")
                ?.putString("event_id", "9104")
                ?.logEvent()
            // Each chain starts from clear() because both events are built on the same
            // firebaseLogUtil; a null articleId is sent as an empty string.
            firebaseLogUtil?.clear()
                ?.putString("screen_name", "detail")
                ?.putString("content_type", "article")
                ?.putString("main_tab", getSectionName())
                ?.putString("bot_tab", "新聞")
                ?.putString("content_id", articleId ?: "")
                ?.putString("section_id", getSectionId())
                ?.putString("title", getMainHeadline())
                ?.putString("content_import", getContentImportName())
                ?.putString("source_sec", getSectionName())
                ?.putString("widget_name", "相關筍盤")
                ?.putString("tap_element", model.directLink)
                ?.putString("event_id", "9104")
                ?.logEvent("content_tap")
        }

        override fun onMoreClick(model: PropertyDisplayModel) {
            // Opens the link of the whole model rather than of one item, and logs under event id
            // 9105 and the more_tap name instead of 9104 and content_tap.
            ToPageUtil.openUrlLink(mContext,model.directLink,title = "相關筍盤")
            firebaseLogUtil?.clear()
                ?.putString("screen_name", "ma_相關筍盤")
                ?.putString("content_type", "miniapp")
                ?.putString("bot_tab", "新聞")
                ?.putString("event_id", "9105")
                ?.logEvent()
            firebaseLogUtil?.clear()
                ?.putString("screen_name", "detail")
                ?.putString("content_type", "article")
                ?.putString("main_tab", getSectionName())
                ?.putString("bot_tab", "新聞")
                ?.putString("content_id", articleId ?: "")
                ?.putString("section_id", getSectionId())
                ?.putString("title", getMainHeadline())
                ?.putString("content_import", getContentImportName())
                ?.putString("source_sec", getSectionName())
                ?.putString("widget_name", "相關筍盤")
                ?.putString("event_id", "9105")
                ?.putString("tap_element", model.directLink)
                ?.logEvent("more_tap")
        }
    }
    val creator = PropertyCreator(
        mContext,
        binding.llPropertyLayout,
        model,
        itemClickListener
    )
    // A mutable Int holder, starting at 0, passed by reference into the scroll listener together
    // with this fragment.
    val startX = Ref.IntRef()
    creator.recyclerView.addOnScrollListener(PropertyScrollListener(startX, this@addPropertyWidget))
}
