/*
 * Holds one reward event as read from JSON by Gson. Annotated properties take their values from
 * snake_case keys, and the rest come from keys that match the property name.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string or list except scrollingPercent and id, which a Kotlin
 * caller must pass. Dates and coordinates stay unparsed strings.
 */
data class RewardEvent(
    @SerializedName("event_name")
    var eventName: String = "",
    var coverage: String = "",
    var classifications: List<String> = emptyList(),
    @SerializedName("start_date")
    var startTime: String = "",
    @SerializedName("end_date")
    var endTime: String = "",
    var duration: String = "",
    @SerializedName("detail_url")
    var detailUrl: String = "",
    @SerializedName("button_thumbnail_url")
    var buttonThumbnailUrl: String = "",
    var status: String = "",
    @SerializedName("coordination_x")
    var coordinationX: String = "",
    @SerializedName("coordination_y")
    var coordinationY: String = "",
    @SerializedName("scrolling_percent")
    var scrollingPercent: Double,
    var id:Int
)
