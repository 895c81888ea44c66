/*
 * Requests a mission ticket from the fragment's loyalty view model after a successful share; a
 * failed share does nothing.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

class ShareCallback(private val fragment: NewArticleFragment): ShareUtilCallback {
    override fun onShareSuccess() {
        fragment.loyaltyViewModel.getMissionTicket()
    }

    override fun onShareFailure() {
    }
}
