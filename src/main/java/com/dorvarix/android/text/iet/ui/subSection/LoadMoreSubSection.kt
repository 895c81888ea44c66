/*
 * Requests the next page from the current sub-menu API and adds its segments to segmentList. The
 * whole list is then passed through initAd and handed to the list adapter.
 */
package com.dorvarix.android.text.iet.ui.subSection

import kotlinx.coroutines.flow.collectLatest

suspend fun SubSectionFragment.loadMoreSubSection() {
        val response = if (httpMethod == "POST") subMenuViewModel.getMoreSubSectionGeneral(
            subMenuApi!!, pageNo
        ) else subMenuViewModel.postMoreSubSectionGeneral(subMenuApi!!, pageNo)

        // collectLatest cancels an unfinished update when a newer emission arrives.
        response.collectLatest {
            segmentList.addAll(it.segments)
            val segments = initAd(segmentList)
            updateGeneralListAdapter(segments)
        }
    }
