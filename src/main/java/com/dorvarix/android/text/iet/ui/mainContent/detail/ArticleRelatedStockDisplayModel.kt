/*
 * Carries preformatted text for one related-stock row; only change drives its text colors.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

data class ArticleRelatedStockDisplayModel(
    val stockId: String,
    val stockNumber: String,
    val stockName: String,
    val nominal: String,
    val percentage: String,
    val change: Double
)
