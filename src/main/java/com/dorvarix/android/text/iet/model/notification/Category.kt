/*
 * Groups notifications under one category id and type, with a read flag and default ordering.
 */
package com.dorvarix.android.text.iet.model.notification

import androidx.annotation.Keep

/**
 * read defaults to true and notifications to an empty list.
 */
@Keep
data class Category(
        var id: Int = 0,
        var read: Boolean = true,
        var type: String = "",
        var defaultOrder: Int = 0,
        var notifications: List<Notification> = mutableListOf()
)
