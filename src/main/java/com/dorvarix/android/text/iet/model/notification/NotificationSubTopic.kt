/*
 * Mutable sub-topic entry whose subscribed and toggle flags both default to true.
 */
package com.dorvarix.android.text.iet.model.notification

data class NotificationSubTopic(
    var subTopicId: Int,
    var name: String?,
    var subscribed: Boolean = true,
    var isToggleEnabled: Boolean = true
): Cloneable {
    /**
     * Object.clone copies the fields shallowly, so flags changed on the copy leave the original
     * untouched.
     */
    public override fun clone(): NotificationSubTopic {
        return super.clone() as NotificationSubTopic
    }
}
