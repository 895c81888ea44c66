/*
 * Watches a RecyclerView and logs a widget_swipe analytics event, filled from the fragment's
 * article and section details, when scrolling settles on a new first visible item. The last seen
 * index lives in an IntRef from the caller, so it survives across callbacks and can be seeded or
 * read outside this listener.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

class PropertyWidgetScrollListener(
    private val visibleItemIndex: Ref.IntRef,
    private val fragment: NewArticleFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            // Only the settling phase is handled; dragging and idle states do nothing.
            RecyclerView.SCROLL_STATE_SETTLING -> {
                try {
                    // A non-Linear layout manager makes this cast throw; the catch below swallows
                    // it and leaves the stored index untouched.
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                    val currentVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()

                    // scr_count reports the previous index, not the new one; moving from item 0 to
                    // item 2 logs 0.
                    if (visibleItemIndex.element != currentVisibleItemIndex) {
                        fragment.firebaseLogUtil.clear()
                            .putString("screen_name", "detail")
                            .putString("content_type", "article")
                            .putString("main_tab", fragment.getSectionName())
                            .putString("bot_tab", "新聞")
                            .putString("content_id", fragment.articleId ?: "")
                            .putString("section_id", fragment.getSectionId())
                            .putString("title", fragment.getMainHeadline())
                            .putString("content_import", fragment.getContentImportName())
                            .putString("source_sec", fragment.getSectionName())
                            .putString("widget_name", "相關筍盤")
                            .putString("scr_count", visibleItemIndex.element.toString())
                            .putString("event_id", "9106").logEvent("widget_swipe")
                    }
                    // Updated even when nothing was logged, so the next comparison uses the latest
                    // position.
                    visibleItemIndex.element = currentVisibleItemIndex
                } catch (e: Exception) {
                    // scroll tracking failures are ignored
                }
            }
        }
    }
}
