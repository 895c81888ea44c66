/*
 * Parcelable model for one concept topic: its name, English name, description, image URL, related
 * stock contents and a StockSummary of counts.
 */
package com.dorvarix.android.text.iet.model.hotFryStockList

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStock
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the no-arg constructor gives empty strings, an empty list and
 * an empty StockSummary, although explicit JSON nulls can still set fields to null.
 */
@Parcelize
data class HotConceptStock(
    var name: String? = "",
    var description: String? = "",
    @SerializedName("image_url")
    var imageUrl: String? = "",
    var contents: List<ContentStock?> = ArrayList(),
    @SerializedName("english_name")
    var englishName: String? = "",
    @SerializedName("stock_summaries")
    var stockSummary: StockSummary? = StockSummary()
) : Parcelable
