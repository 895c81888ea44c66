/*
 * Room entity holding read state per id. A new row counts as read, with zero unread and type
 * DEVICE_BASE.
 */
package com.dorvarix.android.text.iet.model.notification

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NotificationReadStatus(
        @PrimaryKey
        val id: Int = 0,
        var isRead: Boolean = true,
        var unReadNumber: Int = 0,
        val type: NotificationType = NotificationType.DEVICE_BASE,
)
