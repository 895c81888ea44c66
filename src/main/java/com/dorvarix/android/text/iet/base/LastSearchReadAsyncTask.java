/*
 * Loads saved search terms from the local lastSearchEntry table off the main thread and hands them
 * to a LastSearchReadCallback on the main thread. The constructor only stores the callback and
 * context. doInBackground creates a LastSearchDBHelper and passes it to readLastSearch, whose list
 * becomes the onPostExecute argument. readLastSearch opens, reads and closes the database itself,
 * so each execution uses its own connection.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvarix.android.text.iet.database.LastSearchDBHelper;

import java.util.ArrayList;

public class LastSearchReadAsyncTask extends android.os.AsyncTask<String, Void, ArrayList<String>>{

    private Context context;
    private LastSearchReadCallback lastSearchReadCallback;
    private LastSearchDBHelper lastSearchDBHelper;

    public LastSearchReadAsyncTask(LastSearchReadCallback lastSearchReadCallback, Context context) {
        try {
            this.lastSearchReadCallback = lastSearchReadCallback;
            this.context = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ArrayList<String> doInBackground(String... strings) {
        // A new helper is built on the background thread for every execution.
        lastSearchDBHelper = new LastSearchDBHelper(context);
        return readLastSearch(lastSearchDBHelper);
    }

    @Override
    protected void onPostExecute(ArrayList<String> result) {
        super.onPostExecute(result);
        try {
            lastSearchReadCallback.lastSearchReadResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at most nine names. An empty table or a failed query gives an empty list, never
     * null, because the catch only logs.
     */
    public ArrayList<String> readLastSearch(LastSearchDBHelper lastSearchDBHelper) {
        SQLiteDatabase db = lastSearchDBHelper.getWritableDatabase();
        String[] projection = {
                "_id",
                "name"
        };
        ArrayList<String> searchList = new ArrayList<String>();
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "lastSearchEntry",   // The table to query
                    projection,             // The array of columns to return (pass null to get all)
                    null,              // The columns for the WHERE clause
                    null,          // The values for the WHERE clause
                    null,                   // don't group the rows
                    null,                   // don't filter by row groups
                    null,                    // The sort order
                    "9"                       // limit rows
            );
            // This guard keeps moveToLast off an empty cursor. The do-while then walks backward
            // until moveToPrevious returns false before the first row, so a three-row cursor
            // yields rows 3, 2, 1.
            if (cursor.getCount() != 0){
                // newest entries first
                cursor.moveToLast();
                do {
                    cursor.getInt(cursor.getColumnIndex("_id"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    searchList.add(name);

                } while ( cursor.moveToPrevious());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when reading throws. The database is
            // closed after it.
            if ( cursor != null ) cursor.close();
        }
        db.close();
        return searchList;
    }
    public interface LastSearchReadCallback{
        void lastSearchReadResponse(ArrayList<String> lastSearchList);
    }
}
