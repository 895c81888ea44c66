/*
 * Pairs a date with a daily percent change, both strings, for one chart entry.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the hyphenated JSON key onto dailyPercentChange, and both fields default to empty
 * strings.
 */
data class ChartData(
        var date: String="",
        @SerializedName("daily-percent-change") var dailyPercentChange: String=""
)
