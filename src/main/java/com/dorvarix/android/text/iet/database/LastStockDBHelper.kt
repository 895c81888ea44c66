/*
 * Opens the LastStock.db SQLite file and creates its single table of stock name and code rows,
 * each keyed by an integer _ID. The read, write and delete tasks each build one of these helpers
 * to reach the table.
 */
package com.dorvarix.android.text.iet.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dorvarix.android.text.iet.database.LastStockContract.lastStockEntry

class LastStockDBHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(SQL_CREATE_ENTRIES)
    }

    /**
     * Does nothing, so a version bump leaves the existing table as it was created.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        val DATABASE_VERSION = 1
        val DATABASE_NAME = "LastStock.db"

        /**
         * INTEGER PRIMARY KEY makes _ID the SQLite rowid, so each inserted row gets an id above
         * the current largest. Name and code are NOT NULL, so an insert missing either one fails.
         */
        private val SQL_CREATE_ENTRIES =
            "CREATE TABLE ${lastStockEntry.TABLE_NAME} (" +
                    "${lastStockEntry._ID} INTEGER PRIMARY KEY," +
                    "${lastStockEntry.COLUMN_NAME_NAME} TEXT NOT NULL," +
                    "${lastStockEntry.COLUMN_NAME_CODE} TEXT NOT NULL )"
    }
}
