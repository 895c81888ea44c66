/*
 * Holds start and end dates, their date format and an interval rule as nullable strings; the
 * property currentDate maps to the JSON key startDate.
 */
package com.dorvarix.android.text.iet.model.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TriggerInfo(
    @SerializedName("startDate") var currentDate: String ?= "",
    @SerializedName("endDate") var endDate: String ?= "",
    @SerializedName("dateFormat") var dateFormat: String ?= "",
    @SerializedName("intervalRule") var intervalRule: String ?= ""
)
