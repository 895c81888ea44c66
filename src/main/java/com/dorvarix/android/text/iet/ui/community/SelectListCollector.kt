/*
 * A flow collector that stores each emitted community selector list in the fragment's selectList,
 * replacing the earlier list.
 */
package com.dorvarix.android.text.iet.ui.community

import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel

import kotlinx.coroutines.flow.FlowCollector

class SelectListCollector(private val fragment: TemplateCommunityFragment): FlowCollector<List<CommunitySelectorDisplayModel>> {
    override suspend fun emit(value: List<CommunitySelectorDisplayModel>) {
        fragment.selectList = value
    }
}
