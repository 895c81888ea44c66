/*
 * Holds deletion rules read by Gson from the JSON key "rules", defaulting to a default-constructed
 * rule.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class NotificationDelete(
        @SerializedName("rules")
        val rules: NotificationDeleteRule = NotificationDeleteRule()
)
