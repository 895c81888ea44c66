/*
 * Defines LastSearch.db at version 1 with one table, which onCreate builds the first time the file
 * is opened.
 */
package com.dorvarix.android.text.iet.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens LastSearch.db, which holds the lastSearchEntry table of recent search terms.
 */
public class LastSearchDBHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "LastSearch.db";

    /**
     * name is NOT NULL, so inserting a row without a name fails; _id is assigned by SQLite when
     * left out.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE lastSearchEntry (" +
                    "_id INTEGER PRIMARY KEY," +
                    "name TEXT NOT NULL )";

    public LastSearchDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    /**
     * Does nothing: there is only version 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
