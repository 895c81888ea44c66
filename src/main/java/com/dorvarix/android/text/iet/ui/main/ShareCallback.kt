/*
 * Handles share outcomes for the fragment: both results are logged. Only a success requests a
 * loyalty mission ticket through the fragment's loyalty view model.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

class ShareCallback(private val fragment: NewsMainContentFragment) : ShareUtilCallback {

    override fun onShareSuccess() {
        Log.d(fragment.TAG, "onShareSuccess")
        fragment.loyaltyViewModel.getMissionTicket()
    }

    override fun onShareFailure() {
        Log.d(fragment.TAG, "onShareFailure")
    }

}
