/*
 * Share callback that asks the fragment's loyalty view model for a mission ticket after a
 * successful share and ignores failures.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

class OnShareArticleCallback(val fragment: BaseListingFragment) : ShareUtilCallback {
    override fun onShareSuccess() {
        fragment.loyaltyViewModel.getMissionTicket()
    }

    override fun onShareFailure() {
    }
}
