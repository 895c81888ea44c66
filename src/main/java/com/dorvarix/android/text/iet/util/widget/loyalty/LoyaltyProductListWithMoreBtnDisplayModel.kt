/*
 * Display data for one product list card. Every field has a default, so the model can be built
 * from any subset of values. Gson maps Metadata's fontColor and pageId from the keys fontcolor and
 * page_id.
 */
package com.dorvarix.android.text.iet.util.widget.loyalty

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductCatDisplayModel

data class LoyaltyProductListWithMoreBtnDisplayModel(
    val title: String = "",
    val subtitle: String = "",
    val backgroundUrl: String = "",
    val iconUrl: String = "",
    val productTagId: String = "",
    val metadata: Metadata = Metadata(),
    val productCatDisplayModel:
    ProductCatDisplayModel = ProductCatDisplayModel(),
    val itemPageTextColor: String = "",
) {
    data class Metadata(
        @SerializedName("fontcolor")
        val fontColor: String = "",
        @SerializedName("page_id")
        val pageId: String = ""
    )
}
