package com.dorvarix.android.text.iet.util

import android.content.ContentValues
import android.content.Context
import android.provider.BaseColumns

import com.dorvarix.android.text.iet.database.PortfolioDBHelper
import com.dorvarix.android.text.iet.model.PortfolioPreferences

/**
 * Saves portfolio specific stock ordering preferences.
 */
object PortfolioPreferencesUtils {
    /**
     * Stored as the enum constant's string form; readers must parse the stored text with the same
     * enum.
     */
    private val default_sorting = PortfolioSortingUtils.Order.NONE.toString()
    private val default_sorting_type = PortfolioSortingUtils.OrderType.NOMINAL.toString()

    /**
     * Always inserts a new row without checking for an existing one, so callers must first confirm
     * no row exists for portfolioId.
     */
    private fun writePortfolioPreferences(
        context: Context,
        portfolioId: Int,
        showOverall: Boolean,
        showStockDetail: Boolean,
        stockOrder: String,
        stockOrderType: String
    ) {
        val dbHelper = PortfolioDBHelper(context)
        val db = dbHelper.writableDatabase

        val values = ContentValues()
        values.put("portfolioId", portfolioId)
        values.put("showOverall", showOverall)
        values.put("showStockDetail", showStockDetail)
        values.put("stockOrder", stockOrder)
        values.put("stockOrderType", stockOrderType)

        // Insert the new row
        db?.insert("portfolio", null, values)
    }

    /**
     * Exposed as a static method so Java callers need no INSTANCE reference.
     */
    @JvmStatic
    fun readPortfolioPreferences(context: Context, portfolioId: Int): PortfolioPreferences {
        val dbHelper = PortfolioDBHelper(context)
        val db = dbHelper.readableDatabase

        // Define a projection that specifies which columns from the database you will actually use after this query.
        @Suppress("SpellCheckingInspection")
        val projection =
            arrayOf(BaseColumns._ID, "portfolioId", "showOverall", "showStockDetail", "stockOrder", "stockOrderType")

        // Filter results WHERE portfolioId matches
        val selection = "portfolioId = ?"
        // The id is bound as a string argument rather than joined into the SQL text.
        val selectionArgs = arrayOf("$portfolioId")

        val cursor = db.query(
            "portfolio",   // The table to query
            @Suppress("SpellCheckingInspection") projection,             // The array of columns to return (pass null to get all)
            selection,              // The columns for the WHERE clause
            selectionArgs,          // The values for the WHERE clause
            null,           // don't group the rows
            null,            // don't filter by row groups
            null               // The sort order
        )

        var foundPreferences: PortfolioPreferences? = null

        // Only the first matching row is used; with no sort order the pick among duplicate rows
        // for one portfolioId is not fixed.
        while (foundPreferences == null && cursor.moveToNext()) {
            // Booleans are stored by SQLite as integers, so any value above 0 reads back as true.
            foundPreferences = PortfolioPreferences(
                cursor.getInt(cursor.getColumnIndexOrThrow("portfolioId")),
                cursor.getInt(cursor.getColumnIndexOrThrow("showOverall")) > 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("showStockDetail")) > 0,
                cursor.getString(cursor.getColumnIndexOrThrow("stockOrder")),
                cursor.getString(cursor.getColumnIndexOrThrow("stockOrderType"))
            )
        }

        cursor.close()

        // Write default values if no preferences were found
        if (foundPreferences == null) {
            // Save default values
            writePortfolioPreferences(
                context, portfolioId, false, false,
                default_sorting,
                default_sorting_type
            )
            // These values match the row just written, so a later read of the same portfolioId
            // finds that row instead of inserting again.
            foundPreferences =
                PortfolioPreferences(
                    portfolioId,
                    false,
                    false,
                    default_sorting,
                    default_sorting_type
                )
        }

        return foundPreferences
    }

    @JvmStatic
    fun updateShowStockDetail(context: Context, portfolioId: Int, showStockDetail: Boolean) {
        val dbHelper = PortfolioDBHelper(context)
        val db = dbHelper.writableDatabase

        // New value for one column
        val values = ContentValues().apply {
            put(
                "showStockDetail",
                showStockDetail
            )
        }

        // Which row to update, based on the portfolio ID
        val selection = "portfolioId LIKE ?"
        // The id is all digits (plus an optional minus sign) with no wildcard characters, so LIKE
        // matches the same rows as equality.
        val selectionArgs = arrayOf("$portfolioId")

        // If no row exists yet for this portfolioId, nothing is updated; readPortfolioPreferences
        // is what creates the row.
        db.update(
            "portfolio",
            values,
            selection,
            selectionArgs
        )
    }

    @JvmStatic
    fun updateShowOverall(context: Context, portfolioId: Int, showOverall: Boolean) {
        val dbHelper = PortfolioDBHelper(context)
        val db = dbHelper.writableDatabase

        // New value for one column
        val values = ContentValues().apply {
            put("showOverall", showOverall)
        }

        // Which row to update, based on the portfolio ID
        val selection = "portfolioId LIKE ?"
        val selectionArgs = arrayOf("$portfolioId")

        db.update(
            "portfolio",
            values,
            selection,
            selectionArgs
        )
    }

    @JvmStatic
    fun updateStockOrderType(context: Context, portfolioId: Int, stockOrderType: String) {
        val dbHelper = PortfolioDBHelper(context)
        val db = dbHelper.writableDatabase

        // New value for one column
        val values = ContentValues().apply {
            put("stockOrderType", stockOrderType)
        }

        // Which row to update, based on the portfolio ID
        val selection = "portfolioId LIKE ?"
        val selectionArgs = arrayOf("$portfolioId")

        db.update(
            "portfolio",
            values,
            selection,
            selectionArgs
        )
    }

    @JvmStatic
    fun updateStockOrder(context: Context, portfolioId: Int, stockOrder: String) {
        val dbHelper = PortfolioDBHelper(context)
        val db = dbHelper.writableDatabase

        // New value for one column
        val values = ContentValues().apply {
            put("stockOrder", stockOrder)
        }

        // Which row to update, based on the portfolio ID
        val selection = "portfolioId LIKE ?"
        val selectionArgs = arrayOf("$portfolioId")

        db.update(
            "portfolio",
            values,
            selection,
            selectionArgs
        )
    }
}
