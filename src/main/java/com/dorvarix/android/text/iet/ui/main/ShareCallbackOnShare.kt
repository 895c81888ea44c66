/*
 * When a share succeeds, asks the fragment's loyalty view model for a mission ticket; a share
 * failure is ignored.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

class ShareCallbackOnShare(private val fragment: NewsMainContentFragment) : ShareUtilCallback {
    override fun onShareSuccess() {
        fragment.loyaltyViewModel.getMissionTicket()
    }

    override fun onShareFailure() {
    }
}
