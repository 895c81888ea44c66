/*
 * Saves a stock name and code as a new LastStock row on a background thread, keeping the table
 * small and free of repeated names, then reports to a callback on the main thread. addLastSearch
 * first deletes one existing row whose name matches ignoring case. If eight or more rows remain
 * after that, it deletes the first row a plain query returns. Finally it inserts the new row.
 */
package com.dorvarix.android.text.iet.database

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.os.AsyncTask
import android.util.Log
import com.dorvarix.android.text.iet.database.LastStockContract.lastStockEntry

class LastStockWriteAsyncTask(
    private var lastStockWriteAsynctaskCallback: LastStockWriteAsynctaskCallback,
    val context: Context,
    private var name: String,
    private var code: String
) :
    AsyncTask<String, Void, Boolean>() {
    private val TAG: String = "LastStockWriteAsyncTask"
    private var lastStockDBHelper: LastStockDBHelper? = null

    companion object {
        private const val MAX_COUNT: Int = 8
    }

    interface LastStockWriteAsynctaskCallback {
        fun lastStockWriteResponse(response: Boolean?)
    }

    override fun doInBackground(vararg params: String?): Boolean {
        lastStockDBHelper = LastStockDBHelper(context)
        return addLastSearch(lastStockDBHelper!!)
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
        try {
            lastStockWriteAsynctaskCallback.lastStockWriteResponse(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addLastSearch(lastStockDBHelper: LastStockDBHelper): Boolean {
        val db = lastStockDBHelper.writableDatabase
        // Create a new map of values, where column names are the keys
        val values = ContentValues()
        values.put(lastStockEntry.COLUMN_NAME_NAME, name)
        values.put(lastStockEntry.COLUMN_NAME_CODE, code)

        val cursor = db.query(
            lastStockEntry.TABLE_NAME,
            null,
            null,
            null,
            null,
            null,
            null
        )
        // Only the first matching row is removed, since the loop breaks after one delete. With no
        // match, nothing is removed.
        if (cursor.moveToFirst()) {
            do {
                val getNextTitle = name
                // The comparison ignores case, so "abc" replaces "ABC". A null name column
                // compares as false.
                if (getNextTitle.equals(
                        cursor.getString(
                            cursor.getColumnIndex(
                                lastStockEntry.COLUMN_NAME_NAME
                            )
                        ), true
                    )
                ) {
                    val deleteStockId =
                        cursor.getString(
                            cursor.getColumnIndex(
                                lastStockEntry._ID
                            )
                        )
                    val selection = "${lastStockEntry._ID}=?"
                    db.delete(
                        lastStockEntry.TABLE_NAME,
                        selection,
                        arrayOf<String>(deleteStockId)
                    )
                    break
                }

            } while (cursor.moveToNext())
        }
        cursor.close()
        // The count is taken after the duplicate removal, so saving a name that already exists
        // does not also drop another row. Example: 8 rows plus a new name gives one pruned, then
        // 7, then 8 after insert. 8 rows plus an existing name gives 7 after the duplicate delete,
        // no prune, then 8 after insert.
        if (DatabaseUtils.queryNumEntries(db, lastStockEntry.TABLE_NAME) >= getMaxCount()) {
            val c = db.query(
                lastStockEntry.TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                null
            )
            // Removes only the first row this unordered query returns, so the table stays at
            // MAX_COUNT or below after the insert.
            if (c.moveToFirst()) {
                val deleteStockId =
                    c.getString(
                        c.getColumnIndex(
                            lastStockEntry._ID
                        )
                    )
                val selection = "${lastStockEntry._ID}=?"
                db.delete(
                    lastStockEntry.TABLE_NAME,
                    selection,
                    arrayOf<String>(deleteStockId)
                )
            }
            c.close()
        }
        // insert returns -1 when it fails. That value is only logged, and the method still returns
        // true.
        val newRowId = db.insert(lastStockEntry.TABLE_NAME, null, values)
        Log.d(TAG, "newRowId = $newRowId")
        db.close()
        return true
    }

    private fun getMaxCount(): Int {
        return MAX_COUNT
    }
}
