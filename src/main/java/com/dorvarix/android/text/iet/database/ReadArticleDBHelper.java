/*
 * Creates the single readArticleEntry table of a plain SQLite file through SQLiteOpenHelper; the
 * table is made only when the file is first created, and onUpgrade leaves it as it is.
 */
package com.dorvarix.android.text.iet.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens ReadArticle.db, which holds the readArticleEntry table of articles the user has read.
 */
public class ReadArticleDBHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "ReadArticle.db";

    /**
     * articleId is the only required column and is not unique, so inserting one article twice
     * gives two rows with different _id values.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE readArticleEntry (" +
                    "_id INTEGER PRIMARY KEY," +
                    "articleId TEXT NOT NULL," +
                    "headline TEXT," +
                    "channelCode TEXT," +
                    "channelChiName TEXT," +
                    "dateStr TEXT," +
                    "shareDesktopUrl TEXT," +
                    "sectionName TEXT )";

    /**
     * The null argument selects the default cursor factory; no file is opened until a database is
     * first requested.
     */
    public ReadArticleDBHelper(Context context) {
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
