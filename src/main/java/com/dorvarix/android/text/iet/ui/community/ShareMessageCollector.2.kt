/*
 * Fetches share text for the fragment's stock and post, then opens a system share chooser for each
 * message the flow emits.
 */
package com.dorvarix.android.text.iet.ui.community

import android.content.Intent
import com.dorvarix.android.text.iet.util.general.ShareUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ShareMessageCollector(private val fragment: ViewPostDetailFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.stockViewModel.getShareMsg(
            fragment.stockViewModel.stockName, fragment.postId
        )
            .collectLatest { shareMsg ->
                val shareIntent = ShareUtil.getShareIntentWithoutHeadeLine(shareMsg)
                // The intent is wrapped in a chooser, so the user picks a target app each time.
                fragment.mContext.startActivity(Intent.createChooser(shareIntent, "分享"))
            }
        // This runs only after the flow completes, because collectLatest suspends until then; a
        // flow that never completes never sends this log.
        fragment.firebaseLog("4915")
    }
}
