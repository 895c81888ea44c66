/*
 * Groups a community listing's topic tags and image URL, both empty by default.
 */
package com.dorvarix.android.text.iet.model.community

import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel

data class CommunityTopickListingViewModel(
    var topicList: List<ThemeTagDisplayModel> = listOf(),
    var imageUrl: String = ""
)
