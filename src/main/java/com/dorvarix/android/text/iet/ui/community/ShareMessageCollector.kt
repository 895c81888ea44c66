/*
 * Opens the system chooser so the user can share the given message text through another app,
 * started from the fragment's mContext.
 */
package com.dorvarix.android.text.iet.ui.community

import android.content.Intent

import com.dorvarix.android.text.iet.util.general.ShareUtil

internal suspend fun TemplateCommunityFragment.shareMessage(shareMsg: String) {
    val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(shareMsg)
    mContext.startActivity(Intent.createChooser(shareIntent, "分享"))
}
