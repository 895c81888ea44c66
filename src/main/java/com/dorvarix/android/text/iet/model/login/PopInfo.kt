/*
 * Pairs a nullable id with a TriggerInfo that is read from the JSON key timeRule, not from the
 * property name.
 */
package com.dorvarix.android.text.iet.model.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PopInfo(
    @SerializedName("id") var id: String ?= null,
    @SerializedName("timeRule") var triggerInfo: TriggerInfo = TriggerInfo()
)
