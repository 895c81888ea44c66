/*
 * Logs a fixed-id Firebase paid-listing event tagged with the paid zone's first tab name. It must
 * be called from a coroutine.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil

internal suspend fun NewArticleFragment.logPaidZoneEvent() {
    FirebaseLogUtil.logFirebaseEvent(
        firebaseLog,
        "9108",
        "sv",
        null,
        "paid_listing", null, null, null, null, null, null,
        "付費區",
        inlineVideoViewModel.getPaidZoneFirstTabName()
    )
}
