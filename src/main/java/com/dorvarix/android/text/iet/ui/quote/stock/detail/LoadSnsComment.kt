/*
 * Republishes the current wholeList without fetching anything new.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

suspend fun StockViewModel.loadSnsComment(){
    _getWholeListByPostId.value = wholeList
}
