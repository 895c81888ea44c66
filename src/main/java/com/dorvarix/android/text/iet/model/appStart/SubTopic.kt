/*
 * One sub-topic record with Gson names for its id and flag; the flag defaults to enabled.
 */
package com.dorvarix.android.text.iet.model.appStart

import com.google.gson.annotations.SerializedName

data class SubTopic(
    @SerializedName("topic_id")
    var topicId: Int,
    var name: String?,
    @SerializedName("custom_enabled")
    var customEnabled: Boolean? = true
)
