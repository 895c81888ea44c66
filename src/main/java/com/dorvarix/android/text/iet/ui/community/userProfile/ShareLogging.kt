/*
 * Shares a community post and logs the share: fetches the share message for the tag and post,
 * opens the system chooser with it, then records an analytics event.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import android.content.Intent
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.news.R
import kotlinx.coroutines.flow.collectLatest

suspend fun CommunityUserProfileFragment.shareAndLogPost(postId: String, themeTagName: String){

        // Each message the flow emits opens a chooser and logs one event, so multiple emissions
        // would repeat both.
        stockViewModel.getShareMsg(themeTagName, postId).collectLatest {
            val share = ShareUtil.getShareIntentWithoutHeadeLine(it)
            (requireContext()).startActivity(Intent.createChooser(share, "分享"))

            // clear() drops parameters left on the logger from earlier events before this event's
            // fields are added.
            firebaseLog.clear()
                .putString("screen_name", "community_profile")
                .putString("content_type", "post")
                .putString("item_id", postId)
                .putString("bot_tab", getString(R.string.community))
                .putString("stock", stockViewModel.stockCode)
                .putString("author_id",userInfo?.id ?: "")
                .putString("source_tag", userInfo?.name ?: "")
                .putString("source_tag_id", userInfo?.id ?: "")
                .putString("theme_tag",themeTagName)
                .putString("tap_element", postId)
                .putString("event_id", "4717")
                .logEvent("share_tap")
        }
}
