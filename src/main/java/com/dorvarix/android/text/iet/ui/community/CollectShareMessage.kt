/*
 * Gets a share message for a post from the stock view model, opens the system share chooser with
 * it and logs a share_tap event; being suspend, it must run inside a coroutine.
 */
package com.dorvarix.android.text.iet.ui.community

import android.content.Intent
import com.dorvarix.android.text.iet.util.general.ShareUtil
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SearchCommunityPostFragment. collectShareMessage(themeTagName:String,id:String){
    // An empty theme tag name falls back to the view model's stockName; collectLatest cancels
    // unfinished handling of an older message when a new one arrives.
    stockViewModel.getShareMsg(themeTagName.ifEmpty {
        stockViewModel.stockName
    }, id).collectLatest { shareMsg ->
        val sendIntent = ShareUtil.getShareIntentWithoutHeadeLine(shareMsg)
        mContext.startActivity(Intent.createChooser(sendIntent, "分享"))
        firebaseLogUtil.clear()
            .putString("screen_name", "community_search")
            .putString("content_type", "post_search")
            .putString("stock", resultStockCode)
            .putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")
            .putString("event_id", "4822")
            .putString("item_id", id)
            .logEvent("share_tap")
    }
}
