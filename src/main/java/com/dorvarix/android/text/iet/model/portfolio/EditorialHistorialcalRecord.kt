/*
 * Holds one Gson-parsed page of historical records for a single portfolio, with its paging counts
 * and record count.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * JSON keys that are missing leave these fields at their defaults of zero and an empty list.
 */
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
    var historicalRecord: List<Record> = ArrayList()
) {

}
