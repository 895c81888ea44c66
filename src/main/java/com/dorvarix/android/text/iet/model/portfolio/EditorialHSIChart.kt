/*
 * A Gson-parsed chart point that pairs a date string with a percentage-change string.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class EditorialHSIChart(
    var date: String = "",
    @SerializedName("percentage-change")
    var percentChange: String = ""
)
