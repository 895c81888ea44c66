/*
 * Collects the share message for the current theme tag and opens the system share chooser for each
 * emitted message, without logging any event.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import android.content.Intent
import com.dorvarix.android.text.iet.util.general.ShareUtil
import kotlinx.coroutines.flow.collectLatest

private suspend fun ThemeListingFragment.observeThemeShareMsg() {
    communityPostListingViewModel.getCommunityThemeShareMsg(sourceTagId,themeTagName).collectLatest {shareMsg ->
        val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(shareMsg)
        mContext.startActivity(Intent.createChooser(shareIntent, "分享"))

    }
}
