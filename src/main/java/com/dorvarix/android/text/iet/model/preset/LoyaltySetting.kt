/*
 * Pairs loyalty API settings with a mutable product detail page that stays null until assigned.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class LoyaltySetting(
    val api: ApiLoyalty = ApiLoyalty(),
    @SerializedName("product_detail_page")
    var productDetailPage: ProductDetailPage? = null
)
