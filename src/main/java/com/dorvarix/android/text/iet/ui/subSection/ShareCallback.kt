/*
 * Reacts to the outcome of a share: a successful share requests a mission ticket from the loyalty
 * view model, and a failed one is only logged.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.util.Log
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

class ShareCallback(private val fragment: SubSectionFragment) : ShareUtilCallback {

    override fun onShareSuccess() {
        Log.d(fragment.TAG, "onShareSuccess")
        fragment.loyaltyViewModel.getMissionTicket()
    }

    override fun onShareFailure() {
        Log.d(fragment.TAG, "onShareFailure")
    }
}
