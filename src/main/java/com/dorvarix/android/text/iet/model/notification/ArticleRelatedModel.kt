/*
 * Maps a Gson-parsed JSON object that links an article to a stock or sector.
 */
package com.dorvarix.android.text.iet.model.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null; the stock and sector fields are nullable, though they default to empty
 * strings.
 */
@Keep
data class ArticleRelatedModel(
        @SerializedName("id")
        val id: String = "",

        @SerializedName("stock_id")
        val stockId: String? = "",
        @SerializedName("stock_name")
        val stockName: String? = "",

        @SerializedName("sector_id")
        val sectorId: String? = "",

        @SerializedName("sector_name")
        val sectorName: String? = ""

)
