/*
 * On a successful article share, this asks the loyalty view model for a mission ticket; a failed
 * share does nothing.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

class SearchActivityNewsListCallbackOnShareArticleCallback(
    private val activity: SearchActivity
) : ShareUtilCallback {
    override fun onShareSuccess() {
        activity.loyaltyViewModel.getMissionTicket()
    }

    override fun onShareFailure() {
    }
}
