/*
 * Receives the outcome of the last-stock write task and only logs it at debug level; the response
 * may be null.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.util.Log

import com.dorvarix.android.text.iet.database.LastStockWriteAsyncTask

class LastStockWriteCallback : LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback {
    override fun lastStockWriteResponse(response: Boolean?) {
        Log.d("LastStock", "lastSearchWriteAsynctaskCallback response = $response")
    }
}
