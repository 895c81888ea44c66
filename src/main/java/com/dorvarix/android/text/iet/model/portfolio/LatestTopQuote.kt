package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Keys here are snake_case, unlike Finances' hyphens. Every parameter has a default, so Kotlin
 * adds a no-arg constructor and Gson keeps the defaults for keys the answer omits.
 */
data class LatestTopQuote(
    @SerializedName("duration")
    val duration: String = "",
    @SerializedName("details")
    val details: ArrayList<TopQuoteDetail> = ArrayList(),
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("quote_start")
    val quoteStart: String = "",
    @SerializedName("quote_end")
    val quoteEnd: String = "",
    @SerializedName("accum_total_quotes")
    val accumTotalQuotes: Int = 0,
    @SerializedName("update_time")
    val updateTime: String = "",
    @SerializedName("total_session")
    val totalSession: Int = 0,
    @SerializedName("total_quote")
    val totalQuote: Int = 0,
    @SerializedName("duration_choices")
    val durationChoice: List<DurationChoice> = ArrayList()
)
