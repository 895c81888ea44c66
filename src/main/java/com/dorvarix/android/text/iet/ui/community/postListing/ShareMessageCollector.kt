/*
 * Opens the system share chooser with a given message. Unlike PostShareCollector, it logs no
 * analytics event.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import android.content.Intent

import com.dorvarix.android.text.iet.util.general.ShareUtil

internal class ShareMessageCollector(private val fragment: CommunityPostListingFragment) {
    operator fun invoke(shareMsg: String) {
        fragment.run {
            val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(shareMsg)
            // requireContext throws if the fragment is not attached to a context.
            requireContext().startActivity(Intent.createChooser(shareIntent, "分享"))
        }
    }
}
