/*
 * Requests a share message for a post from the stock view model, opens the system share chooser
 * with each message it emits, and logs a share event with the listing's tags.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import android.content.Intent
import com.dorvarix.android.text.iet.util.general.ShareUtil
import kotlinx.coroutines.flow.collectLatest

// Shares the post's message (falling back to the stock name when no theme tag is given) and logs the share tap
private suspend fun ThemeListingFragment.collectShareMsg(themeTagName: String, postId : String) {

    var name = themeTagName
    // An empty tag name falls back to the current stock name, so the message is requested under
    // that name instead.
    if(!themeTagName.isNullOrEmpty()){
        name = themeTagName
    }else{
        name = stockViewModel.stockName
    }

    stockViewModel.getShareMsg(name,postId).collectLatest {shareMsg ->
        val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(shareMsg)
        mContext.startActivity(Intent.createChooser(shareIntent, "分享"))

        // Logged once per emitted message, after the chooser has been started; bot_tab picks one
        // of two labels by isFromTemplateCommunityFragment.
        firebaseLogUtil.clear()
            .putString("screen_name", "community_listing")
            .putString("content_type", "post")
            .putString("theme_tag", firebaseLogThemeTag)
            .putString("source_tag", binding.topicText.text.toString())
            .putString("source_tag_id", sourceTagId)
            .putString("bot_tab", if (isFromTemplateCommunityFragment) "社群" else "組合")
            .putString("event_id","4914")
            .putString("item_id", postId)
            .logEvent("share_tap")
    }

}
