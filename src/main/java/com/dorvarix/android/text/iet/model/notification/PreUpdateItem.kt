package com.dorvarix.android.text.iet.model.notification

/**
 * A category and notification info pair whose read notifications are reported together; equal
 * pairs are one key.
 */
data class PreUpdateItem(
    var catId: Int = 0,
    var notificationInfoId: Int = 0
)
