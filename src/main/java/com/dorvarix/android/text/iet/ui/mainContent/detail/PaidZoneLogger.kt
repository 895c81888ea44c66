package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil

class PaidZoneLogger(private val fragment: NewArticleFragment) {
    /**
     * Logs a tap on the paid listing, with the paid zone's first tab name as the top tab.
     */
    suspend fun run() {
        // Inside run, firebaseLog and inlineVideoViewModel resolve to the fragment's members.
        fragment.run {
            FirebaseLogUtil.logFirebaseEvent(
                firebaseLog = firebaseLog,
                eventId = "9108",
                screenName = "sv",
                tapElement = "paid_listing",
                contentType = "付費區",
                topTab = inlineVideoViewModel.getPaidZoneFirstTabName(),
            )
        }

    }
}
