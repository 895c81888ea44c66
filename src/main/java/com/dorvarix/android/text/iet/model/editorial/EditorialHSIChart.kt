/*
 * Gson fills date and percentChange from the JSON keys "date" and "percentage-change"; a missing
 * key leaves an empty string.
 */
package com.dorvarix.android.text.iet.model.editorial

import com.google.gson.annotations.SerializedName

data class EditorialHSIChart(
        var date: String = "",
        @SerializedName("percentage-change")
        var percentChange: String = ""

)
