/*
 * Holds one main topic with an optional sub-topic list and can copy itself through clone.
 */
package com.dorvarix.android.text.iet.model.notification

data class NotificationTopicListItem(
    val mainTopic:NotificationMainTopic,
    var subTopic:List<NotificationSubTopic>?
) : Cloneable {

    public override fun clone(): NotificationTopicListItem{
        // Clones the main topic and each sub-topic, while a null sub-topic list stays null.
        return NotificationTopicListItem(mainTopic.clone(),subTopic?.map { it.clone() })
    }
}
