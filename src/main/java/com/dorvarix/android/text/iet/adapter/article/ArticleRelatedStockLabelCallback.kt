/*
 * Declares a one-method interface whose implementers receive a stock identifier string.
 */
package com.dorvarix.android.text.iet.adapter.article

interface ArticleRelatedStockLabelCallback {
    /**
     * The parameter is a non-null String, so Kotlin callers cannot pass null.
     */
    fun onClickStockLabel(stockId: String)
}
