/*
 * Handles a further page of stock holders: it parses the JSON array and appends a non-empty page
 * to the fragment's holding adapter. The passed view is shown after a non-empty page and hidden
 * after an empty page or any failure.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.view.View
import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding
import com.dorvarix.android.text.iet.util.general.UrlUtil

class LoadMoreStockHoldingCallback(private val fragment: DataStockFragment,private val view: View): UrlUtil.FetchApiCallback {
    override fun responseString(response: String) {
        try {
            // The !! turns a null parse result, which Gson returns for an empty body, into an
            // exception that the catch below handles.
            val jsonDetail = Gson().fromJson<ArrayList<StockHolding>>(response, NextStockHoldingListTypeToken().type)!!
            if (jsonDetail.isNotEmpty()) {
                fragment.stockHoldingAdapter.appendData(jsonDetail)
                fragment.stockHoldingAdapter.notifyDataSetChanged()
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.GONE
            }
        } catch (_:Exception){
            view.visibility = View.GONE
        }
    }
}
