/*
 * Holds one product's list-row data: a single image string, points as strings and a Long id.
 */
package com.dorvarix.android.text.iet.ui.loyalty.displayModel

/**
 * Original point and promotion label are nullable, yet default to an empty string rather than
 * null.
 */
data class ProductListDisplayModel(
    val productTitle:String,
    val productBrand:String,
    val productRequirePoint:String,
    val productOriginalPoint:String?="",
    val productPromotionLabel:String?="",
    val productImage:String,
    val productStatus: ProductStatus = ProductStatus.NORMAL,
    val productId :Long = 0
)
