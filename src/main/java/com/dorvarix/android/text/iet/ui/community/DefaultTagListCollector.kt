/*
 * A flow collector that stores each emitted theme tag list in the fragment's defaultTagList,
 * replacing the previous one, where navigateToCreatePost reads it to map category ids.
 */
package com.dorvarix.android.text.iet.ui.community

import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel

import kotlinx.coroutines.flow.FlowCollector

class DefaultTagListCollector(private val fragment: TemplateCommunityFragment): FlowCollector<List<ThemeTagDisplayModel>> {
    override suspend fun emit(value: List<ThemeTagDisplayModel>) {
        fragment.defaultTagList = value
    }
}
