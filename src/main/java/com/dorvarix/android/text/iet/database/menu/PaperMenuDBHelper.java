/*
 * Opens `PaperMenu.db` at version 2 and creates the single `menuEntry` table from the contract's
 * column names. Any upgrade or downgrade drops the table and recreates it empty, so cached menu
 * rows never survive a version change. SQLite errors during that rebuild are logged rather than
 * thrown.
 */
package com.dorvarix.android.text.iet.database.menu;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorvarix.android.text.iet.database.menu.PaperMenuContract.menuEntry;

public class PaperMenuDBHelper extends SQLiteOpenHelper {

    public static final String TAG = "PaperMenuDBHelper";
    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = "PaperMenu.db";

    /**
     * Declares id as INTEGER PRIMARY KEY, and chiName and signatureCode as NOT NULL, so writing a
     * row where either is null fails.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + menuEntry.TABLE_NAME + " (" +
            menuEntry.COLUMN_NAME_ID + " INTEGER PRIMARY KEY," +
            menuEntry.COLUMN_NAME_CHI_NAME + " TEXT NOT NULL," +
            menuEntry.COLUMN_NAME_SUB_MENU + " TEXT," +
            menuEntry.COLUMN_NAME_API_URL + " TEXT," +
            menuEntry.COLUMN_NAME_SIGNATURE_CODE + " TEXT NOT NULL," +
            menuEntry.COLUMN_NAME_DISPLAY_ON_SECTION_BAR + " TEXT," +
            menuEntry.COLUMN_NAME_DISPLAY_ON_PAPER + " TEXT," +
            menuEntry.COLUMN_NAME_DISPLAY_ON_COLUMN + " TEXT," +
            menuEntry.COLUMN_NAME_DISPLAY_ON_INVEST + " TEXT," +
            menuEntry.COLUMN_NAME_DISPLAY_AREA + " TEXT," +
            menuEntry.COLUMN_NAME_AUTHENTICATION + " TEXT," +
            menuEntry.COLUMN_NAME_HAMBURGER_MENU_AREA + " TEXT )";

    public PaperMenuDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet.
     */
    public void onCreate(SQLiteDatabase db) {
        Log.d("dbtest", "create table");
        db.execSQL(SQL_CREATE_ENTRIES);
    }
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            Log.i(TAG, "onUpgrade ::  run ");
            // When called for the version this class declares, oldVersion is lower, so the table
            // is rebuilt on every upgrade.
            if (oldVersion < DATABASE_VERSION) {
                Log.i(TAG, "onUpgrade :: DROP table run ");
                // DROP TABLE has no IF EXISTS, so if the table is missing the exception skips the
                // CREATE and the table stays absent.
                db.execSQL("DROP TABLE " + menuEntry.TABLE_NAME);
                db.execSQL(SQL_CREATE_ENTRIES);
            }
        } catch (SQLiteException e) {
            Log.w(TAG, "Altering " + menuEntry.TABLE_NAME + ": " + e.getMessage());
        }
    }
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            Log.i(TAG, "onDowngrade ::  run ");
            // Rebuilds unconditionally for any downgrade, discarding all rows.
            db.execSQL("DROP TABLE " + menuEntry.TABLE_NAME);
            db.execSQL(SQL_CREATE_ENTRIES);
        } catch (SQLiteException e) {
            Log.w(TAG, "Altering " + menuEntry.TABLE_NAME + ": " + e.getMessage());
        }
    }
}
