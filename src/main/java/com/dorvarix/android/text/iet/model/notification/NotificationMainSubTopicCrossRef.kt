/*
 * Room join row pairing a topic name with a sub-topic id; each pair is unique.
 */
package com.dorvarix.android.text.iet.model.notification

import androidx.room.Entity

@Entity(primaryKeys = ["subTopicId", "name"])
data class NotificationMainSubTopicCrossRef(
        var name: String,
        var subTopicId: Int,
)
