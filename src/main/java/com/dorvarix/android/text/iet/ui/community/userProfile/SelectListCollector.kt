/*
 * A flow collector that stores each emitted selector list on the fragment's selectList, so each
 * emission replaces the previous list.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel

import kotlinx.coroutines.flow.FlowCollector

class SelectListCollector(private val fragment: CommunityUserProfileFragment): FlowCollector<List<CommunitySelectorDisplayModel>> {
    override suspend fun emit(value: List<CommunitySelectorDisplayModel>) {
        fragment.selectList = value
    }
}
