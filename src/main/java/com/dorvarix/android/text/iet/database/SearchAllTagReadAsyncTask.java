/*
 * Reads tags whose value contains a filter string from the allTagEntry table off the main thread
 * and hands the list to a callback on the main thread. doInBackground gets the
 * SearchAllTagDBHepler instance and runs readAllTag, and onPostExecute passes the result on. A
 * failing callback is only printed.
 */
package com.dorvarix.android.text.iet.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.dorvarix.android.text.iet.model.AllTag;

import java.util.ArrayList;

public class SearchAllTagReadAsyncTask extends AsyncTask<String, Void, ArrayList<AllTag>> {

    private Context context;
    private String filter;
    private String limit;
    private SearchAllTagReadCallback allTagReadCallback;
    private SearchAllTagDBHepler allTagDBHepler;

    public interface SearchAllTagReadCallback {
        void SearchAllTagReadResponse(ArrayList<AllTag> output);
    }

    public SearchAllTagReadAsyncTask(Context context, SearchAllTagReadCallback allTagReadCallback,String filter,String limit) {
        try {
            this.context = context;
            this.allTagReadCallback = allTagReadCallback;
            this.filter = filter;
            this.limit = limit;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected ArrayList<AllTag> doInBackground(String... strings) {
        allTagDBHepler = SearchAllTagDBHepler.getInstance(context);
        return readAllTag(allTagDBHepler);
    }

    @Override
    protected void onPostExecute(ArrayList<AllTag> allTagArrayList) {
        super.onPostExecute(allTagArrayList);
        try {
            allTagReadCallback.SearchAllTagReadResponse(allTagArrayList);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs a distinct query ordered by _id ascending, with limit passed through as SQL text, where
     * null means no limit. Any query or read failure is printed, and the method returns the rows
     * gathered so far, which may be none.
     */
    public ArrayList<AllTag> readAllTag(SearchAllTagDBHepler allTagDBHepler) {
        SQLiteDatabase db = allTagDBHepler.getReadableDatabase();
        Cursor c = null;
        String[] projection = {
                "_id",
                "value",
        };
        String whereClause = "value LIKE ?";
        // The filter is wrapped in % for a contains match. Any % or _ inside it still acts as a
        // wildcard, and a null filter matches the text "null".
        String[] whereArgs = {"%" + filter + "%"};

        ArrayList<AllTag> allTagList = new ArrayList<>();
        try {
            c = db.query(true,
                    "allTagEntry",
                    projection,
                    whereClause,
                    whereArgs,
                    null,
                    null,
                    "_id ASC",
                    limit);

            Log.d("dbtest", "c = " + c.getCount());
            if (c.getCount() != 0) {
                Log.d("dbtest", "cursor count != 0");

                c.moveToFirst();
                while (!c.isAfterLast()) {
                    // _id is read with getInt and widened to long.
                    long _id = c.getInt( c.getColumnIndex("_id") );
                    String value = c.getString(c.getColumnIndex("value"));
                    AllTag allTag = new AllTag(_id,value);
                    allTagList.add(allTag);
                    Log.d("dbtest", "allTagList = "+allTag.getValue());
                    c.moveToNext();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                // The cursor is closed even when reading fails, and the database is closed after
                // it.
                c.close();
            }

        }
        db.close();

        return allTagList;
    }

}
