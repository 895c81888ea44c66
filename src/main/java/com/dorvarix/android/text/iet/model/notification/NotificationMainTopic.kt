/*
 * Room entity for a main notification topic, keyed by name; subscribed and customEnabled both
 * start true.
 */
package com.dorvarix.android.text.iet.model.notification

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NotificationMainTopic(
        @PrimaryKey()
        var name: String,
        var subscribed: Boolean = true,
        var customEnabled: Boolean = true,
) : Cloneable {
    public override fun clone(): NotificationMainTopic {
        // Because the class is Cloneable, Object.clone copies the fields shallowly instead of
        // throwing.
        return super.clone() as NotificationMainTopic
    }
}
