/*
 * Stores per-portfolio display and sorting settings in the "portfolio" table of the
 * PortfolioDBHelper database, keyed by portfolioId. readPortfolioPreferences is the entry point:
 * it returns the first stored row for the id, or inserts a default row and returns those same
 * defaults when none exists. The four update methods each change one column of an existing row, so
 * they only take effect once a read has created that row. Every method builds its own
 * PortfolioDBHelper from the given Context and opens a database handle from it.
 */
package com.dorvarix.android.text.iet.util.portfolio

import android.content.ContentValues
import android.content.Context

import com.dorvarix.android.text.iet.database.PortfolioDBHelper
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences

object PortfolioPreferencesUtils {
    /**
     * The default order and order type are kept as the enums' toString() text, the same string
     * form that is stored in the table and handed back in PortfolioPreferences.
     */
    private val default_sorting = PortfolioSortingUtils.Order.DESC.toString()
    private val default_sorting_type = PortfolioSortingUtils.OrderType.CUSTOM.toString()

    /**
     * Inserts a new row without checking whether one exists; only readPortfolioPreferences calls
     * it, after its lookup found no row for this portfolioId. Boolean values in ContentValues are
     * stored by SQLite as 1 or 0.
     */
    private fun writePortfolioPreferences(
        context: Context,
        portfolioId: Int,
        showOverall: Boolean,
        showStockDetail: Boolean,
        stockOrder: String,
        stockOrderType: String
    ) {
        val database = PortfolioDBHelper(context).writableDatabase
        val values = ContentValues().apply {
            put("portfolioId", portfolioId)
            put("showOverall", showOverall)
            put("showStockDetail", showStockDetail)
            put("stockOrder", stockOrder)
            put("stockOrderType", stockOrderType)
        }
        database?.insert("portfolio", null, values)
    }

    @JvmStatic
    fun readPortfolioPreferences(context: Context, portfolioId: Int): PortfolioPreferences {
        val database = PortfolioDBHelper(context).readableDatabase

        val projection = arrayOf(
            "_id",
            "portfolioId",
            "showOverall",
            "showStockDetail",
            "stockOrder",
            "stockOrderType"
        )

        val selection = "portfolioId = ?"
        val selectionArgs = arrayOf(portfolioId.toString())

        val cursor = database.query(
            "portfolio",
            projection,
            selection,
            selectionArgs,
            null,
            null,
            null
        )

        // Stays null until a row is read; the loop condition checks it, so only the first matching
        // row in cursor order is used even if several rows share the id.
        var readPortfolioPreferences: PortfolioPreferences? = null
        with(cursor) {
            while (readPortfolioPreferences == null && moveToNext()) {
                val portfolioIdRead =
                    getInt(getColumnIndexOrThrow("portfolioId"))
                // Flags come back as integers: any value above 0 counts as true, so a stored 1
                // reads true and 0 reads false.
                val showOverallRead =
                    getInt(getColumnIndexOrThrow("showOverall")) > 0
                val showStockDetailRead =
                    getInt(getColumnIndexOrThrow("showStockDetail")) > 0
                // Both order columns must be non-null in the row, since a NULL here makes the !!
                // below throw NullPointerException.
                val stockOrderRead =
                    getString(getColumnIndexOrThrow("stockOrder"))
                val stockOrderTypeRead =
                    getString(getColumnIndexOrThrow("stockOrderType"))
                readPortfolioPreferences = PortfolioPreferences(
                    portfolioIdRead,
                    showOverallRead,
                    showStockDetailRead,
                    stockOrderRead!!,
                    stockOrderTypeRead!!
                )
            }
        }
        cursor.close()

        // No row matched: a default row is inserted (both flags false, DESC order, CUSTOM type) so
        // later update calls have a row to change, and the same values are returned without
        // reading them back.
        if (readPortfolioPreferences == null) {
            writePortfolioPreferences(
                context,
                portfolioId,
                false,
                false,
                default_sorting,
                default_sorting_type
            )

            readPortfolioPreferences = PortfolioPreferences(
                portfolioId,
                false,
                false,
                default_sorting,
                default_sorting_type
            )
        }
        return readPortfolioPreferences!!
    }

    /**
     * Changes only showStockDetail on every row whose portfolioId matches; if
     * readPortfolioPreferences has not created the row yet, nothing is written and no error is
     * raised.
     */
    @JvmStatic
    fun updateShowStockDetail(context: Context, portfolioId: Int, showStockDetail: Boolean) {
        val database = PortfolioDBHelper(context).writableDatabase

        val values = ContentValues().apply {
            put("showStockDetail", showStockDetail)
        }

        // The argument is digits only (plus a sign for negatives), with no % or _ wildcards, so
        // LIKE acts as text equality: id 12 matches a stored 12 but not 120.
        val selection = "portfolioId LIKE ?"
        val selectionArgs = arrayOf(portfolioId.toString())

        database.update(
            "portfolio",
            values,
            selection,
            selectionArgs
        )
    }

    /**
     * Same single-column update as updateShowStockDetail, applied to the showOverall flag.
     */
    @JvmStatic
    fun updateShowOverall(context: Context, portfolioId: Int, showOverall: Boolean) {
        val database = PortfolioDBHelper(context).writableDatabase

        val values = ContentValues().apply {
            put("showOverall", showOverall)
        }

        val selection = "portfolioId LIKE ?"
        val selectionArgs = arrayOf(portfolioId.toString())

        database.update(
            "portfolio",
            values,
            selection,
            selectionArgs
        )
    }

    /**
     * Stores the given text unchecked against OrderType names; readPortfolioPreferences later
     * returns whatever text is stored here.
     */
    @JvmStatic
    fun updateStockOrderType(context: Context, portfolioId: Int, stockOrderType: String) {
        val database = PortfolioDBHelper(context).writableDatabase

        val values = ContentValues().apply {
            put("stockOrderType", stockOrderType)
        }

        val selection = "portfolioId LIKE ?"
        val selectionArgs = arrayOf(portfolioId.toString())

        database.update(
            "portfolio",
            values,
            selection,
            selectionArgs
        )
    }

    /**
     * Stores the order string unchecked, in the same way as updateStockOrderType.
     */
    @JvmStatic
    fun updateStockOrder(context: Context, portfolioId: Int, stockOrder: String) {
        val database = PortfolioDBHelper(context).writableDatabase

        val values = ContentValues().apply {
            put("stockOrder", stockOrder)
        }

        val selection = "portfolioId LIKE ?"
        val selectionArgs = arrayOf(portfolioId.toString())

        database.update(
            "portfolio",
            values,
            selection,
            selectionArgs
        )
    }
}
