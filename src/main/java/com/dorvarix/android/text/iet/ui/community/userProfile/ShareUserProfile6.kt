/*
 * Shows a share chooser for the given text, then records a share event for the community profile
 * screen.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import android.content.Intent

import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.news.R

suspend fun shareUserProfile6(fragment: CommunityUserProfileFragment, shareMsg: String) {
    // The text intent from ShareUtil is wrapped in a chooser; the fragment must be attached, or
    // requireContext throws.
    ShareUtil.getShareIntentWithoutHeadeLine(shareMsg).also {
        fragment.requireContext().startActivity(Intent.createChooser(it, "分享"))
    }
    // Parameters are cleared first so none carry over from a previous event, and missing userInfo
    // yields empty strings for name and id.
    fragment.firebaseLog.clear()
        .putString("screen_name", "community_profile")
        .putString("content_type", "post")
        .putString("bot_tab", fragment.getString(R.string.community))
        .putString("source_tag", fragment.userInfo?.name.orEmpty())
        .putString("source_tag_id", fragment.userInfo?.id.orEmpty())
        .putString("author_id", fragment.userInfo?.id.orEmpty())
        .putString("theme_tag", "")
        .putString("tap_element", fragment.userInfo?.name.orEmpty())
        .putString("event_id", "4719")
        .logEvent("share")
}
