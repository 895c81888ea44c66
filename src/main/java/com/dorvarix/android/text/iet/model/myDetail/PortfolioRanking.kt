/*
 * Holds one read-only ranking entry that Gson can build from JSON.
 */
package com.dorvarix.android.text.iet.model.myDetail

import com.google.gson.annotations.SerializedName

/**
 * Gson fills percentage from the JSON key day-to-day-percent-change.
 */
data class PortfolioRanking(val id:Int, val name:String, val author:String, @SerializedName("day-to-day-percent-change") val percentage:Double)
