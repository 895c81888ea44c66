/*
 * Copies a page id onto every tag in tagsResult, taken from each selector whose category name
 * equals the first tag's, so with several matches the last wins.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Get page id for tags
 *  */
class CmtyRecommendedTagCollector<T>(private val tagsResult: MutableList<ThemeTagDisplayModel>):
        FlowCollector<List<CommunitySelectorDisplayModel>> {

    /**
     * tagsResult must be non-empty whenever a non-empty list is emitted, since first() throws on
     * an empty list.
     */
    override suspend fun emit(bean: List<CommunitySelectorDisplayModel>) =
            bean.forEach { cmtySelector ->
                if (cmtySelector.categoryName == tagsResult.first().categoryName) {
                    tagsResult.forEach { theme ->
                        theme.pageId = cmtySelector.pageId
                    }
                }
            }
}
