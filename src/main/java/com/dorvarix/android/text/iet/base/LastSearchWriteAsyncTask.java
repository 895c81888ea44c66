package com.dorvarix.android.text.iet.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.dorvarix.android.text.iet.database.LastSearchDBHelper;

/**
 * Saves one search term. A term already present is moved to the end, and the table is kept at no
 * more than MAX_COUNT rows.
 */
public class LastSearchWriteAsyncTask extends android.os.AsyncTask<String, Void, Boolean>{

    private Context context;
    private LastSearchWriteAsyncTaskCallback lastSearchWriteAsynctaskCallback;
    private LastSearchDBHelper lastSearchDBHelper;
    private String name;

    /**
     * Cap on the number of rows that remain after each insert.
     */
    private static final int MAX_COUNT = 5;

    public LastSearchWriteAsyncTask(LastSearchWriteAsyncTaskCallback lastSearchWriteAsynctaskCallback, Context context, String name) {
        try {
            this.lastSearchWriteAsynctaskCallback = lastSearchWriteAsynctaskCallback;
            this.context = context;
            this.name = name;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        lastSearchDBHelper = new LastSearchDBHelper(context);
        return addLastSearch(lastSearchDBHelper);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        try {
            lastSearchWriteAsynctaskCallback.lastSearchWriteResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: remove a duplicate, then trim, then insert. Removing the duplicate first
     * means re-adding an existing term never evicts another one. With 5 rows including "abc",
     * adding "ABC" deletes it (4 left), skips the trim and inserts (5). With 5 rows and a new
     * term, one row is evicted, then the insert brings it back to 5.
     */
    private Boolean addLastSearch(LastSearchDBHelper lastSearchDBHelper){
        SQLiteDatabase db = lastSearchDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        Cursor cursor = null;

        // A null name writes nothing and reports false.
        if(name == null) {
            db.close();
            return false;
        }

        values.put("name", name);

        //Check same row start
        cursor = db.query(
                "lastSearchEntry",   // The table to query
                null,             // The array of columns to return (pass null to get all)
                null,              // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        if(cursor.moveToFirst()) {
            do {
                // The match ignores case, and only the first matching row is removed. The new row
                // keeps the casing that was passed in.
                if (name.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("name")))) {
                    // if name.equals(cursor col item String)
                    String selection = "_id" + "=?";
                    db.delete("lastSearchEntry", selection, new String[] {cursor.getString(cursor.getColumnIndex("_id"))});
                    break;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        //Check same row end

        // drop the oldest entry once the limit is reached
        if(DatabaseUtils.queryNumEntries(db, "lastSearchEntry") >= getMaxCount()) {
            Cursor cursor2 = db.query(
                    "lastSearchEntry",   // The table to query
                    null,             // The array of columns to return (pass null to get all)
                    null,              // The columns for the WHERE clause
                    null,          // The values for the WHERE clause
                    null,                   // don't group the rows
                    null,                   // don't filter by row groups
                    null                  // The sort order
            );
            // The query has no sort order, so the row evicted is the first one it returns.
            if(cursor2.moveToFirst()) {
                String selectio = "_id" + "=?";
                db.delete("lastSearchEntry", selectio, new String[] {cursor2.getString(cursor2.getColumnIndex("_id"))});
            }
            cursor2.close();
        }
        db.insert(
                "lastSearchEntry",
                null,
                values);
        db.close();
        return true;
    }

    private  int getMaxCount() {
        return MAX_COUNT;
    }
}
