/*
 * A flow collector that stores each emitted theme tag list on the fragment's defaultTagList, so
 * each emission replaces the previous list.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel

import kotlinx.coroutines.flow.FlowCollector

class DefaultTagListCollector(private val fragment: CommunityUserProfileFragment): FlowCollector<List<ThemeTagDisplayModel>> {
    override suspend fun emit(value: List<ThemeTagDisplayModel>) {
        fragment.defaultTagList = value
    }
}
