/*
 * Reacts to the share dialog's outcome: a success asks the fragment's loyalty view model for a
 * mission ticket, while a failure is only logged.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.util.Log
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

/**
 * Share callback for mission return
 */
class SubSectionShareCallback(private val fragment: SubSectionFragment): ShareUtilCallback {
    override fun onShareSuccess() {
        Log.d(fragment.TAG, "onShareSuccess")
        fragment.loyaltyViewModel.getMissionTicket()
    }

    override fun onShareFailure(){
        Log.d(fragment.TAG, "onShareFailure")
    }
}
