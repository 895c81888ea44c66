/*
 * Pairs two delete-rule items, read from the JSON keys by_size and by_date_range.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

/**
 * Both items default to a fresh instance when the key is absent.
 */
data class NotificationDeleteRule(
        @SerializedName("by_size")
        val bySize: NotificationDeleteRuleItem = NotificationDeleteRuleItem(),
        @SerializedName("by_date_range")
        val byDateRange: NotificationDeleteRuleItem = NotificationDeleteRuleItem()
)
