/*
 * Receives the write task's Boolean result and ignores it, whether it is true, false or null.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.dorvarix.android.text.iet.database.LastStockWriteAsyncTask

class SetStockDataWriteCallback : LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback {
    override fun lastStockWriteResponse(response: Boolean?) {

    }
}
