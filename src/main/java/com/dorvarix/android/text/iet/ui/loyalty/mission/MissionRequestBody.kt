/*
 * Describes a JSON request body for missions: an optional named event with id lists, plus type
 * filters. With Gson's default settings, null fields are left out of the output.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission

import com.google.gson.annotations.SerializedName

data class MissionRequestBody(
    val event: Event? = null,
    @SerializedName("exclude_type")
    val excludeType: String? = null,
    val type: String? = null
) {
    data class Event(
        val name: String,
        @SerializedName("param_values")
        val paramValues: ParamValues? = null
    )

    /**
     * Each list maps to a snake_case key, such as channel_id, and a null list is omitted rather
     * than sent as empty.
     */
    data class ParamValues(
        @SerializedName("channel_id")
        val channelID: List<String>? = null,
        @SerializedName("section_id")
        val sectionID: List<String>? = null,
        @SerializedName("content_id")
        val contentID: List<String>? = null
    )
}
