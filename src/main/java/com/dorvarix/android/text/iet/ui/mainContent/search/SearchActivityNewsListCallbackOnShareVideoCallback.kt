/*
 * On a successful video share, this asks the loyalty view model for a mission ticket; a failed
 * share does nothing.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

class SearchActivityNewsListCallbackOnShareVideoCallback(
    private val activity: SearchActivity
) : ShareUtilCallback {
    override fun onShareSuccess() {
        activity.loyaltyViewModel.getMissionTicket()
    }

    override fun onShareFailure() {
    }
}
