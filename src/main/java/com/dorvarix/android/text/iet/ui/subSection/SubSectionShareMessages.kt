/*
 * Collects share messages for the current page and column, and opens a share dialog for each one
 * with a callback bound to this fragment.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.util.Log
import com.dorvarix.android.text.iet.util.general.ShareUtil
import kotlinx.coroutines.flow.collectLatest

/**
 * Observe and process the share messages.
 */
internal suspend fun SubSectionFragment.observeShareMessages() {
    Log.d(TAG, "listingShareBtn!")
    // The pageId!! throws when pageId is null, before any collection starts.
    subMenuViewModel.getListingShareMsg(
        pageId!!,
        columnName
    )
        .collectLatest {
            ShareUtil.openShareDialogWithCallback(
                mContext,
                it,
                SubSectionShareCallback(this)
            )
        }
}
