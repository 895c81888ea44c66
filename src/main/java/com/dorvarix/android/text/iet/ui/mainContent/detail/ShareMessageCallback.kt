/*
 * Handles share results for the article screen: a successful share requests a mission ticket from
 * the loyalty view model, while a failure is only logged.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback

class ShareMessageCallback (private val fragment: NewArticleFragment) : ShareUtilCallback {
    override fun onShareSuccess() {
        Log.d("NewArticleFragment", "onShareSuccess")
        fragment.loyaltyViewModel.getMissionTicket()
    }

    override fun onShareFailure() {
        Log.d("NewArticleFragment", "onShareFailure")
    }
}
