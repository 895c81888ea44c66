/*
 * Returns recent theme tags as ready-made display models through one non-suspending call.
 */
package com.dorvarix.android.text.iet.repository.community

import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel

interface CommunityPostRepository {

    fun getRecentThemeTag(): List<ThemeTagDisplayModel>

}
