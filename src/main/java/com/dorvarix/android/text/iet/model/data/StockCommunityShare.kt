/*
 * Maps the hyphenated JSON key stock-page onto the stockPage property.
 */
package com.dorvarix.android.text.iet.model.data

import com.google.gson.annotations.SerializedName

data class StockCommunityShare(@SerializedName("stock-page") val stockPage: StockCommunityPage)
