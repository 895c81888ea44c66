/*
 * Fetches the share text for a theme tag and post, and opens the share chooser for the latest
 * emitted message.
 */
package com.dorvarix.android.text.iet.ui.community

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TemplateCommunityFragment.loadShareMessage(themeTagName: String, postId: String) {
    stockViewModel.getShareMsg(themeTagName, postId).collectLatest { shareMessage(it) }
}
