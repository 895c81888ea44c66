/*
 * Fetches share text for a listing page and opens the share dialog for each emitted message. A
 * successful share requests a loyalty mission ticket, while a failure is only logged.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

import kotlinx.coroutines.flow.collectLatest

suspend fun NewsMainContentFragment.shareListingMessages(pageId: String, columnName: String?) {
    newsCustomMainContentViewModel.getListingShareMsg(pageId, columnName).collectLatest {
        ShareUtil.openShareDialogWithCallback(mContext, it, object : ShareUtilCallback{
            override fun onShareSuccess() {
                Log.d(TAG, "onShareSuccess")
                loyaltyViewModel.getMissionTicket()
            }

            override fun onShareFailure() {
                Log.d(TAG, "onShareFailure")
            }
        })
    }
}
