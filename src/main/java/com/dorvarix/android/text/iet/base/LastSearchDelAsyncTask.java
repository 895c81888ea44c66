/*
 * Deletes every row of the lastSearchEntry table on a background thread and reports the result to
 * a callback. doInBackground creates a LastSearchDBHelper from the stored context. delLastSearch
 * then walks a cursor over the table and deletes each row by its _id. The result is true when the
 * walk finishes and false if any database call throws.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.dorvarix.android.text.iet.database.LastSearchDBHelper;

public class LastSearchDelAsyncTask extends AsyncTask<String, Void, Boolean> {
    private Context context;
    private LastSearchDBHelper lastSearchDBHelper;
    private static int MAX_COUNT = 8;

    private LastSearchDelAsyncTaskCallback lastSearchDelAsynctaskCallback;

    public LastSearchDelAsyncTask(LastSearchDelAsyncTaskCallback lastSearchDelAsynctaskCallback, Context context){
        try{
            this.lastSearchDelAsynctaskCallback = lastSearchDelAsynctaskCallback;
            this.context = context;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // A new helper is created on the worker thread for each run.
        lastSearchDBHelper = new LastSearchDBHelper(context);
        return delLastSearch(lastSearchDBHelper);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        try {
            // Delivered on the UI thread; an exception from the callback is caught and printed.
            lastSearchDelAsynctaskCallback.lastSearchDelResponse(result);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private Boolean delLastSearch(LastSearchDBHelper helper) {
        SQLiteDatabase db = helper.getWritableDatabase();

        try {
            Cursor cs = db.query("lastSearchEntry", null, null, null, null, null, null);

            // moveToFirst returns false for an empty table, so nothing is deleted and the result
            // is still true.
            if(cs.moveToFirst()) {
                do {
                    String id = cs.getString(cs.getColumnIndex("_id"));
                    // The _id, read as a string, is bound to the ? placeholder, so each delete
                    // removes only that row.
                    db.delete("lastSearchEntry", "_id=?", new String[]{id});
                } while(cs.moveToNext());
            }

            cs.close();
            db.close();
        }catch (Exception e){
            e.printStackTrace();
            // Any exception from the query, cursor or delete is reported as false.
            return false;
        }
        return true;
    }
}
