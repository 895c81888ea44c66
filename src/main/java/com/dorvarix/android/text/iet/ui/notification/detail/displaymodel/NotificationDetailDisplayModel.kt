/*
 * Holds the values of one notification for the detail screen; only isRead is mutable, so the read
 * state can change while every other field stays fixed.
 */
package com.dorvarix.android.text.iet.ui.notification.detail.displaymodel

import com.dorvarix.android.text.iet.model.notification.NotificationListCustomData

data class NotificationDetailDisplayModel(
        val icon: String,
        val title: String,
        val content: String,
        val displayDate: String,
        val displayDateStr: String,
        var isRead: Boolean,
        val infoId: Int,
        val recordId: Int,
        val detailsId: Int,
        val categoryId: Int,
        val customData: NotificationListCustomData
)
