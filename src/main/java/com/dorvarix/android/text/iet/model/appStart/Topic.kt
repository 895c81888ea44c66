/*
 * Gson topic model; customEnabled reads key custom_enabled, and sub has no default.
 */
package com.dorvarix.android.text.iet.model.appStart

import com.google.gson.annotations.SerializedName

data class Topic(
    var key: String? ="",
    @SerializedName("custom_enabled")
    var customEnabled: Boolean? = true,
    var sub: List<SubTopic>?
)
