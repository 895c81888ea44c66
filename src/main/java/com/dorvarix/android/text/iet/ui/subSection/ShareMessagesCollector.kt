/*
 * Picks a share-message flow by template type and opens a share dialog, with a callback bound to
 * this fragment, for each message the flow emits; the call suspends until that flow completes.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.util.Log
import com.dorvarix.android.text.iet.util.general.ShareUtil
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SubSectionFragment.collectShareMessages() {
    Log.d(TAG, "listingShareBtn! columnName is $columnName")
    // Dynamic templates look the message up by column name and the current columnId value; other
    // templates use pageId and column name.
    if (isDynamicTemplate) {
        subMenuViewModel.getColumnListingShareMsg(columnName, subMenuViewModel.columnId.value)
            .collectLatest { shareMsg ->
                ShareUtil.openShareDialogWithCallback(mContext, shareMsg, SubSectionShareCallback(this))
            }
    } else {
        subMenuViewModel.getListingShareMsg(pageId, columnName).collectLatest { shareMsg ->
            ShareUtil.openShareDialogWithCallback(mContext, shareMsg, SubSectionShareCallback(this))
        }
    }
}
