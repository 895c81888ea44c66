/*
 * Opens the IMMenu.db SQLite database at version 2 and defines its single IMmenuEntry table.
 * onCreate builds the table on first open. onUpgrade drops and rebuilds it when the stored version
 * is below 2, and onDowngrade always does. Both discard the stored rows, and both log schema
 * errors instead of rethrowing them.
 */
package com.dorvarix.android.text.iet.database.menu;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ImMenuDBHelper extends SQLiteOpenHelper {
    public static final String TAG = "ImMenuDBHelper";
    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = "IMMenu.db";

    /**
     * chiName and signatureCode are NOT NULL, so a menu with either value null fails to insert,
     * and replace returns -1 for that row.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + ImMenuContract.IMmenuEntry.TABLE_NAME + " (" +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_ID + " INTEGER PRIMARY KEY," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_CHI_NAME  + " TEXT NOT NULL," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_SUB_MENU + " TEXT," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_API_URL + " TEXT," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_SIGNATURE_CODE + " TEXT NOT NULL," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_SECTION_BAR + " TEXT," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_PAPER + " TEXT," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_COLUMN + " TEXT," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_INVEST + " TEXT," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_AREA + " TEXT," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_AUTHENTICATION + " TEXT," +
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_HAMBURGER_MENU_AREA + " TEXT" +
                    " )";

    /**
     * Opening the database through this helper runs onCreate, onUpgrade or onDowngrade as the
     * stored version requires.
     */
    public ImMenuDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("dbtest", "create table");
        db.execSQL(SQL_CREATE_ENTRIES);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards the stored data and recreates the table
        try {
            Log.i(TAG, "onUpgrade ::  run ");
            // The check is against the fixed number 2, not newVersion. For example, raising
            // DATABASE_VERSION to 3 would leave a version-2 table untouched on upgrade, because 2
            // < 2 is false.
            if (oldVersion < 2) {
                Log.i(TAG, "onUpgrade :: DROP table run ");
                // Without IF EXISTS, a missing table makes DROP throw; the catch logs it and the
                // CREATE below does not run.
                db.execSQL("DROP TABLE IMmenuEntry");
                db.execSQL(SQL_CREATE_ENTRIES);
            }
        } catch (SQLiteException e) {
            Log.w(TAG, "Altering IMmenuEntry: " + e.getMessage());
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            Log.i(TAG, "onDowngrade ::  run ");
            // IF EXISTS lets the rebuild go ahead even when the table is absent.
            db.execSQL("DROP TABLE IF EXISTS IMmenuEntry");
            db.execSQL(SQL_CREATE_ENTRIES);
        } catch (SQLiteException e) {
            Log.w(TAG, "Altering IMmenuEntry: " + e.getMessage());
        }
    }
}
