/*
 * Creates the single portfolio settings table of a plain SQLite file through SQLiteOpenHelper,
 * which runs onCreate once when the file is first made and calls onUpgrade when the stored version
 * is lower than DATABASE_VERSION.
 */
package com.dorvarix.android.text.iet.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.provider.BaseColumns
import com.dorvarix.android.text.iet.database.PortfolioContract.PortfolioEntry

/**
 * Opens Portfolio.db, which holds the display and sort settings of each portfolio (one row per
 * portfolioId).
 */
class PortfolioDBHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Reached only for a new file, so the CREATE needs no IF NOT EXISTS.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(SQL_CREATE_ENTRIES)
    }

    /**
     * Does nothing: there is only version 1.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        /**
         * Raising this makes the helper call onUpgrade on existing files, so new columns would
         * have to be added there.
         */
        const val DATABASE_VERSION = 1
        const val DATABASE_NAME = "Portfolio.db"

        /**
         * _ID is INTEGER PRIMARY KEY, an alias of the rowid filled in when omitted; the two show
         * flags become 0 when an insert leaves them out, while the two order columns may be null.
         */
        private const val SQL_CREATE_ENTRIES =
            "CREATE TABLE ${PortfolioEntry.TABLE_NAME} (" +
                    "${BaseColumns._ID} INTEGER PRIMARY KEY," +
                    "${PortfolioEntry.COLUMN_NAME_PORTFOLIO_ID} INTEGER NOT NULL," +
                    "${PortfolioEntry.COLUMN_NAME_SHOW_OVERALL} INTEGER NOT NULL DEFAULT 0," +
                    "${PortfolioEntry.COLUMN_NAME_SHOW_STOCK_DETAIL} INTEGER NOT NULL DEFAULT 0," +
                    "${PortfolioEntry.COLUMN_NAME_STOCK_ORDER} TEXT," +
                    "${PortfolioEntry.COLUMN_NAME_STOCK_ORDER_TYPE} TEXT )"
    }
}
