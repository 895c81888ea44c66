/*
 * Logs a "widget_swipe" event when a fling of the property list starts settling and the first
 * visible item differs from the last one seen. The last-seen index lives in a Ref.IntRef owned by
 * the caller, so it survives across scroll callbacks of this listener.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

class PropertyScrollListener ( private val visibleItemIndex: Ref.IntRef, private val fragment: NewArticleFragment): RecyclerView.OnScrollListener(){

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The check runs only when settling begins, so a drag that ends without a fling never
        // logs.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING){
            try {
                // The cast needs a LinearLayoutManager. The call can return
                // RecyclerView.NO_POSITION (-1) when nothing is visible.
                val index = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // scr_count reports the previous index, not the new one. For example, if the
                // stored value is 0 and a fling starts with position 2 first visible, "0" is
                // logged and 2 is stored.
                if (visibleItemIndex.element != index){
                    fragment.firebaseLogUtil
                        .clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("main_tab", fragment.getSectionName())
                        .putString("bot_tab", "新聞")
                        .putString("content_id", fragment.articleId ?: "")
                        .putString("section_id", fragment.getSectionId())
                        .putString("title", fragment.getMainHeadline())
                        .putString("content_import",fragment.getContentImportName())
                        .putString("source_sec", fragment.getSectionName())
                        .putString("widget_name", "相關筍盤")
                        .putString("scr_count", visibleItemIndex.element.toString())
                        .putString("event_id", "9106")
                        .logEvent("widget_swipe")
                }
                // The index is stored even when no event fires. Any exception before this line
                // leaves the stored value unchanged.
                visibleItemIndex.element = index
            } catch (e: Exception){}
        }
    }
}
