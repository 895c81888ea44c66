/*
 * Holds one row of price and volume figures read by Gson, all kept as strings, plus two flags for
 * highest AMS and non-AMS.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields stay strings, so callers must parse them before doing arithmetic.
 */
data class TopTransaction(@SerializedName("price") var price: String = "",
                          @SerializedName("ams_volume") var amsVolume: String = "",
                          @SerializedName("non_ams_volume") var nonAmsVolume: String = "",
                          @SerializedName("total_volume") var totalVolume: String = "",
                          @SerializedName("non_ams_volume_percent") var nonAmsVolumePercent: String = "",
                          @SerializedName("highest_ams") var highestAms: Boolean = false,
                          @SerializedName("highest_non_ams") var highestNonAms: Boolean = false)
