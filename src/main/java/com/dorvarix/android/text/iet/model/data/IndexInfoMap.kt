/*
 * Gson fills two IndexInfo properties from JSON keys that contain dots.
 */
package com.dorvarix.android.text.iet.model.data

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.listing.IndexInfo

/**
 * Dotted keys can't be Kotlin property names, so SerializedName supplies them.
 */
data class IndexInfoMap(@SerializedName("HSIS.HSI")
                        val hsisHsi : IndexInfo,
                        @SerializedName("HSIS.TEH")
                        val hsisTEH : IndexInfo)
