/*
 * Clears every row of the LastStock table on a background thread and reports the outcome to a
 * callback on the main thread. doInBackground opens a LastStockDBHelper and runs delLastStock, and
 * its Boolean result goes to onPostExecute. Any strings passed to execute are ignored.
 */
package com.dorvarix.android.text.iet.database

import android.content.Context
import android.os.AsyncTask
import com.dorvarix.android.text.iet.database.LastStockContract.lastStockEntry

class LastStockDelAsyncTask(
    private var lastStockDelAsynctaskCallback: LastStockDelAsyncTaskCallback,
    private var context: Context
) : AsyncTask<String, Void, Boolean>() {
    private var lastStockDBHelper: LastStockDBHelper? = null

    companion object {
        private const val MAX_COUNT: Int = 8
    }


    override fun doInBackground(vararg params: String?): Boolean {
        lastStockDBHelper = LastStockDBHelper(context)
        return delLastStock(lastStockDBHelper!!)
    }

    override fun onPostExecute(result: Boolean?) {

        super.onPostExecute(result)
        try {
            // Exceptions thrown inside the callback are caught and printed, so they do not
            // propagate out of onPostExecute on the main thread.
            lastStockDelAsynctaskCallback.lastStockDelResponse(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Walks every row the query returns and deletes each one by its _ID, one statement per row. It
     * returns true once the loop finishes, and false if the query or any delete throws, in which
     * case the close calls are skipped.
     */
    private fun delLastStock(lastStockDBHelper: LastStockDBHelper): Boolean {
        val db = lastStockDBHelper.writableDatabase
        try {
            val cursor = db.query(
                lastStockEntry.TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                null
            )
            // moveToFirst is false on an empty table, so nothing is deleted and the result is
            // still true.
            if (cursor.moveToFirst()) {
                do {
                    val deleteStockId =
                        cursor.getString(cursor.getColumnIndex(lastStockEntry._ID))
                    val selection = "${lastStockEntry._ID}=?"
                    db.delete(
                        lastStockEntry.TABLE_NAME,
                        selection,
                        arrayOf<String>(deleteStockId)
                    )

                } while (cursor.moveToNext())

            }
            cursor.close()
            db.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
