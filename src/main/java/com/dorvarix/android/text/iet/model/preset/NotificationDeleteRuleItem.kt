/*
 * Pairs a popup message with an integer value, read by Gson from "pop_msg" and "value", defaulting
 * to empty and zero.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class NotificationDeleteRuleItem(
        @SerializedName("pop_msg")
        val popMsg: String = "",
        @SerializedName("value")
        val value: Int = 0
)
