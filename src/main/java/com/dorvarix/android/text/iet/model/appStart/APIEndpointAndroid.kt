/*
 * Carries the app id, project id and topic list, with Gson names for the ids, and turns the topics
 * into notification list items. Each topic gives one item, pairing a main topic with its mapped
 * sub-topics.
 */
package com.dorvarix.android.text.iet.model.appStart

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.notification.NotificationMainTopic
import com.dorvarix.android.text.iet.model.notification.NotificationSubTopic
import com.dorvarix.android.text.iet.model.notification.NotificationTopicListItem

data class APIEndpointAndroid(
    @SerializedName("app_id")
    val appId: Int = 0,

    @SerializedName("project_id")
    val projectId: Int = 0,

    var topics: List<Topic>? = emptyList()
) {
    /**
     * Returns null when topics is null. A missing key becomes an empty name, a missing sub list
     * stays null, and a null custom flag on a topic or sub-topic falls back to enabled.
     */
    fun deviceRegisterTopicsToMainSubTopicModel() =
        topics?.map {
            NotificationTopicListItem(
                mainTopic = NotificationMainTopic(
                    name = it.key ?: "",
                    customEnabled = it.customEnabled ?: true
                ),
                subTopic = it.sub?.map { subTopic ->
                    NotificationSubTopic(
                        subTopicId = subTopic.topicId,
                        name = subTopic.name,
                        isToggleEnabled = subTopic.customEnabled ?: true
                    )
                }
            )
        }
}
