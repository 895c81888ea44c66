/*
 * Opens the system share chooser with a prepared message for one post. It then logs a share_tap
 * analytics event that carries the post id and the fragment's stock code, stock name and main tag
 * id. The fragment supplies mContext, firebaseLogUtil and stockViewModel.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import android.content.Intent

import com.dorvarix.android.text.iet.util.general.ShareUtil

internal class PostShareCollector(
    private val fragment: CommunityPostListingFragment,
    private val postId: String
) {
    operator fun invoke(shareMsg: String) {
        fragment.run {
            val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(shareMsg)

            mContext.startActivity(Intent.createChooser(shareIntent, "分享"))


            // startActivity returns immediately, so the event is logged whether or not the user
            // goes on to share.
            firebaseLogUtil.clear()
                .putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString("stock", stockCode)
                .putString("source_tag", stockViewModel.stockName)
                .putString("source_tag_id", stockViewModel.stockMainTagId)
                .putString("bot_tab", "組合")
                .putString("event_id", "4914")
                .putString("item_id", postId)
                .logEvent("share_tap")
        }
    }
}
