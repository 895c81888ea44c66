/*
 * Holds the table and column names for stored last-stock entries as string constants.
 */
package com.dorvarix.android.text.iet.database

import android.provider.BaseColumns

class LastStockContract {
    abstract class lastStockEntry : BaseColumns{
        companion object {
            val TABLE_NAME = "lastStockEntry"
            /**
             * Its value is "id", not the "_id" that BaseColumns defines.
             */
            val _ID = "id"
            val COLUMN_NAME_NAME = "name"
            val COLUMN_NAME_CODE = "code"
        }
    }
}
