/*
 * Response envelope pairing status, message and error with the article page, each defaulting when
 * omitted.
 */
package com.dorvarix.android.text.iet.model.hotFryStockRelatedArticles

data class HotFryStockArticleResponse(
    val status: Int = 0,
    val message: String = "",
    val error: String = "",
    val data: HotFryStockArticleData = HotFryStockArticleData()
)
