/*
 * Loads saved stock entries from the LastStock table on a background thread and hands them to a
 * callback on the main thread. doInBackground fetches up to nine rows through readLastSearch,
 * walking the cursor from last to first. onPostExecute then trims the list to maxSize, which
 * defaults to three, before calling lastStockReadResponse.
 */
package com.dorvarix.android.text.iet.database

import android.content.Context
import android.database.Cursor
import android.os.AsyncTask
import com.dorvarix.android.text.iet.database.LastStockContract.lastStockEntry
import com.dorvarix.android.text.iet.model.stock.LastStock

class LastStockReadAsyncTask(
    private var lastStockReadCallback: LastStockReadCallback,
    private var context: Context,
    private val maxSize: Int = 3
) :
    AsyncTask<String, Void, ArrayList<LastStock>>() {

    interface LastStockReadCallback {
        fun lastStockReadResponse(response: ArrayList<LastStock>)
    }

    private var lastStockDBHelper: LastStockDBHelper? = null

    override fun doInBackground(vararg params: String?): ArrayList<LastStock> {
        lastStockDBHelper = LastStockDBHelper(context)
        return readLastSearch(lastStockDBHelper!!)
    }

    override fun onPostExecute(result: ArrayList<LastStock>) {
        super.onPostExecute(result)
        try {
            // Example: with nine rows read and maxSize 3, the callback gets a new list holding the
            // first three. With two rows, the original list is passed unchanged. The subList view
            // is copied into a fresh ArrayList.
            if (result.size > maxSize) {
                val newList: ArrayList<LastStock> =
                    ArrayList(result.subList(0, maxSize))
                lastStockReadCallback.lastStockReadResponse(newList)
            } else {
                lastStockReadCallback.lastStockReadResponse(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns an empty list when the table is empty or the query fails. If a failure happens
     * partway through the loop, the rows already added stay in the list.
     */
    fun readLastSearch(lastStockDBHelper: LastStockDBHelper): ArrayList<LastStock> {
        val db = lastStockDBHelper.writableDatabase
        val projection = arrayOf(
            lastStockEntry._ID,
            lastStockEntry.COLUMN_NAME_NAME,
            lastStockEntry.COLUMN_NAME_CODE
        )
        var lastStockList: ArrayList<LastStock> = ArrayList()
        var cursor: Cursor? = null
        try {
            // The trailing "9" is the SQL LIMIT, which caps how many rows are fetched before
            // onPostExecute trims further.
            cursor = db.query(
                lastStockEntry.TABLE_NAME,
                projection,
                null,
                null,
                null,
                null,
                null,
                "9"
            )

            // The count is checked first because moveToLast on an empty cursor returns false.
            // Without the check, the do-while would read from an invalid position.
            if (cursor.count != 0) {
                cursor.moveToLast()
                do {
                    val id = cursor.getInt(cursor.getColumnIndex(lastStockEntry._ID))
                    val nameNextTitle =
                        cursor.getString(cursor.getColumnIndex(lastStockEntry.COLUMN_NAME_NAME))
                    val code =
                        cursor.getString(cursor.getColumnIndex(lastStockEntry.COLUMN_NAME_CODE))
                    // LastStock takes id, then code, then name. A null column would make !! throw,
                    // and the catch would then end the loop with the rows gathered so far.
                    lastStockList.add(LastStock(id, code!!, nameNextTitle!!))
                } while (cursor.moveToPrevious())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        db.close()
        return lastStockList
    }
}
