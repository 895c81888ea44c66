/*
 * Holds the summary nested under the "summary" key, which is null when that key is absent.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationReadSummaryData(
    @SerializedName("summary")
    val summary: NotificationReadSummary?
)
