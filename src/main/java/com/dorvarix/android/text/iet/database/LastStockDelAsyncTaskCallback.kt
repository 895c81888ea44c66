/*
 * Receives the delete task's result: true when the loop finished, false when an exception stopped
 * it.
 */
package com.dorvarix.android.text.iet.database

interface LastStockDelAsyncTaskCallback {
    fun lastStockDelResponse(response: Boolean?)
}
