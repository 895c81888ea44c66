/*
 * Fetches the Android share message for a post and emits it to the given collector, emitting an
 * empty string when none comes back.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import android.util.Log
import com.dorvarix.android.text.iet.model.shareMsg.PostMoreDetails
import com.dorvarix.android.text.iet.util.general.StringUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun StockViewModel.loadShareMsg(sourceTag: String?, postId: String?, collector: FlowCollector<String>) {
    // A null tag or postId becomes an empty string, and the tag is encoded before the request.
    val obtainedShareMsg =
        shareMsgRepo.getCommunityPostShareMsg("", PostMoreDetails(StringUtil.encodeString(sourceTag.orEmpty()), postId.orEmpty()))
            ?.data?.sharing?.app?.android?.shareMsgContent ?: ""
    Log.d("obtainedShareMsg", obtainedShareMsg)
    collector.emit(obtainedShareMsg)
}
