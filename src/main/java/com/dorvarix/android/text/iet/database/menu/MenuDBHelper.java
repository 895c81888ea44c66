/*
 * Opens the Menu.db SQLite database at version 2 and defines its single menuEntry table. onCreate
 * builds the table on first open. reCreateTable drops the table if it exists and builds it again.
 * onUpgrade rebuilds the table on any version increase, and onDowngrade rebuilds it through
 * reCreateTable. Every version change therefore discards the stored menu rows, and schema errors
 * during a version change are only logged.
 */
package com.dorvarix.android.text.iet.database.menu;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorvarix.android.text.iet.database.menu.MenuContract.menuEntry;

public class MenuDBHelper extends SQLiteOpenHelper {
    public static final String TAG = "MenuDBHelper";
    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = "Menu.db";

    /**
     * chiName and signatureCode are NOT NULL, so a menu with either value null fails to insert,
     * and that row is skipped by replace.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + menuEntry.TABLE_NAME + " (" +
                    menuEntry.COLUMN_NAME_ID + " INTEGER PRIMARY KEY," +
                    menuEntry.COLUMN_NAME_CHI_NAME  + " TEXT NOT NULL," +
                    menuEntry.COLUMN_NAME_SUB_MENU + " TEXT," +
                    menuEntry.COLUMN_NAME_API_URL + " TEXT," +
                    menuEntry.COLUMN_NAME_SIGNATURE_CODE + " TEXT NOT NULL," +
                    menuEntry.COLUMN_NAME_DISPLAY_ON_SECTION_BAR + " TEXT," +
                    menuEntry.COLUMN_NAME_DISPLAY_ON_PAPER + " TEXT," +
                    menuEntry.COLUMN_NAME_DISPLAY_ON_COLUMN + " TEXT," +
                    menuEntry.COLUMN_NAME_DISPLAY_ON_INVEST + " TEXT," +
                    menuEntry.COLUMN_NAME_DISPLAY_AREA + " TEXT," +
                    menuEntry.COLUMN_NAME_AUTHENTICATION + " TEXT," +
                    menuEntry.COLUMN_NAME_HAMBURGER_MENU_AREA + " TEXT" +
                    " )";

    /**
     * IF EXISTS keeps the drop from throwing when the table is absent.
     */
    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + menuEntry.TABLE_NAME;

    public MenuDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "create table");
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    /**
     * Drop must come before onCreate, because CREATE TABLE fails while the table still exists.
     * Errors are not caught here, so a direct caller must handle them.
     */
    public void reCreateTable(SQLiteDatabase db) {
        db.execSQL(SQL_DELETE_ENTRIES);
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards the stored data and recreates the table
        try {
            Log.i(TAG, "onUpgrade ::  run ");
            // SQLiteOpenHelper calls onUpgrade only when the stored version is lower, so this is
            // always true and every version increase wipes the table.
            if (oldVersion < newVersion) {
                Log.i(TAG, "onUpgrade :: DROP table run ");
                // Without IF EXISTS, a missing table makes DROP throw; the catch logs it and the
                // CREATE does not run.
                db.execSQL("DROP TABLE menuEntry");
                db.execSQL(SQL_CREATE_ENTRIES);
            }
        } catch (SQLiteException e) {
            Log.w(TAG, "Altering menuEntry: " + e.getMessage());
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            Log.i(TAG, "onDowngrade ::  run ");
            // Uses the IF EXISTS drop, so a downgrade rebuilds the table even when it is missing.
            reCreateTable(db);
        } catch (SQLiteException e) {
            Log.w(TAG, "Altering menuEntry: " + e.getMessage());
        }
    }
}
