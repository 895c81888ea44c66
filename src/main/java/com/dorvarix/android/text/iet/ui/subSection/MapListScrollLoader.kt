/*
 * Fetches the next page of map-based segments for the fragment's current pageNo and appends it to
 * segmentList. Each emission rebuilds the ad list from the whole accumulated segmentList, not just
 * the new page. subMenuApi and requestData must be non-null before load is called.
 */
package com.dorvarix.android.text.iet.ui.subSection

import kotlinx.coroutines.flow.collectLatest

class MapListScrollLoader(private val fragment: SubSectionFragment) {

    suspend fun load() {
        // An httpMethod of exactly "POST" selects getMoreSubSectionWithMap; any other value,
        // including a different letter case, selects postMoreSubSectionWithMap.
        if (fragment.httpMethod == "POST") {
            fragment.subMenuViewModel.getMoreSubSectionWithMap(
                fragment.subMenuApi!!,
                fragment.requestData!!,
                fragment.pageNo
            ).collectLatest {
                fragment.segmentList.addAll(it.segments)
                val adList = fragment.initAd(fragment.segmentList)
                fragment.updateGeneralListAdapter(adList)
            }
        } else {
            fragment.subMenuViewModel.postMoreSubSectionWithMap(
                fragment.subMenuApi!!,
                fragment.requestData!!,
                fragment.pageNo
            ).collectLatest {
                fragment.segmentList.addAll(it.segments)
                val adList = fragment.initAd(fragment.segmentList)
                fragment.updateGeneralListAdapter(adList)
            }
        }
    }
}
