/*
 * Holds one ranked stock entry read from JSON, with Gson matching each annotated property to its
 * snake_case key, while badge and isSuspension have no annotation and so use their property names
 * as keys.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which lets keys
 * missing from the JSON keep these defaults.
 */
data class TopQuoteDetail(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("ranking") var ranking: Int = 0,
        @SerializedName("is_new") var isNew: Int = 0,
        @SerializedName("search_heat") var searchHeat: Int = 0,
        @SerializedName("search_heat_delta") var searchHeatDelta: Int = 0,
        @SerializedName("search_heat_direction") var searchHeatDirection: String = "",
        @SerializedName("stock_code") var stockCode: String = "",
        @SerializedName("stock_quote_count") var stockQuoteCount: Int = 0,
        @SerializedName("stock_session_count") var stockSessionCount: Int = 0,
        @SerializedName("stock_price") var stockPrice: String? = "",
        @SerializedName("percent_change") var percentChange: String? = "",
        @SerializedName("stock_name") var stockName: String? = "",
        @SerializedName("SEHKTime") var sehktime: String = "",
        val badge: LatestTopQuoteBadge? = LatestTopQuoteBadge(),
        val isSuspension: Boolean? = null
)
