/*
 * Callback for LastStockWriteAsyncTask that only writes the reported Boolean, which may be null,
 * to the debug log under the LastStock tag.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.util.Log
import com.dorvarix.android.text.iet.database.LastStockWriteAsyncTask

class LastStockWriteLogCallback : LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback {
    companion object{
        const val TAG = "LastStock"
    }

    override fun lastStockWriteResponse(response: Boolean?) {
        Log.d(TAG, "lastSearchWriteAsynctaskCallback response = $response")
    }
}
