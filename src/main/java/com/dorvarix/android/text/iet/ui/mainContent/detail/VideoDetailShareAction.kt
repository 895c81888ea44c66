package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

/**
 * Opens the share sheet with each share message of the video; a share that goes through claims
 * the share mission.
 */
internal fun VideoDetailFragment.shareVideoAction(): suspend (String) -> Unit = { shareMsg ->
    ShareUtil.openShareDialogWithCallback(mContext, shareMsg, object : ShareUtilCallback {
        override fun onShareSuccess() {
            loyaltyViewModel.getMissionTicket()
        }

        override fun onShareFailure() {
        }
    })
}

/**
 * The share button under the video description shares the same way as the player's.
 */
internal fun VideoDetailFragment.initVideoDescShareAction(): suspend (String) -> Unit = shareVideoAction()
