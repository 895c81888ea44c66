/*
 * Share callback that requests a loyalty mission ticket from the fragment only after a successful
 * share.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

class ShareVideoCallback(private val fragment: BaseListingFragment) : ShareUtilCallback {
    override fun onShareSuccess() {
        fragment.loyaltyViewModel.getMissionTicket()
    }

    override fun onShareFailure() {
        // do nothing
    }
}
