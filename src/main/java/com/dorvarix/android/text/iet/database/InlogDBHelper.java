/*
 * Defines Inlog.db at version 1 with a single inlogEntry table; SQLiteOpenHelper calls onCreate to
 * build it when the file does not yet exist.
 */
package com.dorvarix.android.text.iet.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens Inlog.db, whose inlogEntry table queues the reading log until it is uploaded.
 */
public class InlogDBHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Inlog.db";

    /**
     * Every column but _id is TEXT and nullable; _id as INTEGER PRIMARY KEY aliases the rowid, so
     * SQLite assigns it when an insert leaves it out.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE inlogEntry (" +
                    "_id INTEGER PRIMARY KEY," +
                    "articleId TEXT," +
                    "userId TEXT," +
                    "deviceId TEXT," +
                    "mobileScreen TEXT," +
                    "token TEXT," +
                    "appVersion TEXT," +
                    "source TEXT," +
                    "pushId TEXT," +
                    "date TEXT )";

    public InlogDBHelper(Context context) {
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
