/*
 * Gson reads a portfolio id, paging counters and a list of Record objects from hyphenated JSON
 * keys, with every field defaulting to zero or an empty list.
 */
package com.dorvarix.android.text.iet.model.editorial

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.portfolio.Record

data class EditorialHistorialcalRecord(
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("offset")
    var offset: Int = 0,
    @SerializedName("limit")
    var limit: Int = 0,
    @SerializedName("portfolio-id")
    var portfolioId: Int = 0,
    @SerializedName("record-count")
    var recordCount: Int = 0,
    @SerializedName("historical-records")
    var historicalRecord: List<Record> = arrayListOf()
)
