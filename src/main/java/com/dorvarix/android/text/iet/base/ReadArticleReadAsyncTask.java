/*
 * Loads the recently read articles from the local readArticleEntry table off the main thread and
 * passes them to a callback. doInBackground creates a ReadArticleDBHelper from the stored context
 * and calls readArticle. onPostExecute forwards the resulting list to ReadArticleReadCallback.
 * Each row becomes one map keyed by column name.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.dorvarix.android.text.iet.database.ReadArticleDBHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReadArticleReadAsyncTask extends AsyncTask<String, Void, ArrayList<Map<String, Object>>> {

    private ReadArticleDBHelper readArticleDBHelper;

    private ReadArticleReadCallback readArticleReadCallback;
    private Context context;

    public ReadArticleReadAsyncTask(ReadArticleReadCallback readArticleReadCallback, Context context) {
        try {
            this.readArticleReadCallback = readArticleReadCallback;
            this.context = context;
        } catch (Exception excp) {
            excp.printStackTrace();
        }
    }

    @Override
    protected ArrayList<Map<String, Object>> doInBackground(String... params) {
        // A new helper is created for each run; readArticle closes the database it opens.
        readArticleDBHelper = new ReadArticleDBHelper(context);
        return readArticle(readArticleDBHelper);
    }

    @Override
    protected void onPostExecute(ArrayList<Map<String, Object>> articleDetail) {
        super.onPostExecute(articleDetail);
        try {
            // Delivered on the main thread; exceptions thrown by the callback are printed and
            // swallowed.
            readArticleReadCallback.readArticleReadResponse(articleDetail);
        } catch (Exception excp) {
            excp.printStackTrace();
        }
    }

    /**
     * Returns at most 10 maps, highest _id first. The list is empty rather than null when the
     * table has no rows or the query throws. The database opened here is closed only after the
     * cursor has been closed.
     */
    public ArrayList<Map<String, Object>> readArticle(ReadArticleDBHelper readArticleDBHelper) {
        SQLiteDatabase db = readArticleDBHelper.getWritableDatabase();
        // Apart from _id, these are the seven columns that the write tasks in this package insert.
        String[] projection = {"_id",
                "articleId",
                "headline",
                "channelCode",
                "channelChiName",
                "dateStr",
                "shareDesktopUrl",
                "sectionName"};

        ArrayList<Map<String, Object>> fileDetailMap = new ArrayList<Map<String, Object>>();
        Cursor cursor = null;
        try {
            // Rows are ordered by _id descending, so the limit of 10 keeps the most recent rows.
            cursor = db.query("readArticleEntry", projection, null, null, null, null,
                    "_id DESC", "10");
            // Newest entries first
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    cursor.getInt(cursor.getColumnIndex("_id"));
                    Map<String, Object> readArticleList = new HashMap<String, Object>();
                    // Exposes the _id column under the key "id"; every value, _id included, is
                    // read as a string.
                    readArticleList.put("id", cursor.getString(cursor.getColumnIndex("_id")));
                    readArticleList.put("articleId", cursor.getString(cursor.getColumnIndex("articleId")));
                    readArticleList.put("headline", cursor.getString(cursor.getColumnIndex("headline")));
                    readArticleList.put("channelCode", cursor.getString(cursor.getColumnIndex("channelCode")));
                    readArticleList.put("channelChiName", cursor.getString(cursor.getColumnIndex("channelChiName")));
                    readArticleList.put("dateStr", cursor.getString(cursor.getColumnIndex("dateStr")));
                    readArticleList.put("shareDesktopUrl", cursor.getString(cursor.getColumnIndex("shareDesktopUrl")));
                    readArticleList.put("sectionName", cursor.getString(cursor.getColumnIndex("sectionName")));
                    fileDetailMap.add(readArticleList);
                } while (cursor.moveToNext());
            }
        } catch (Exception excp) {
            excp.printStackTrace();
        } finally {
            // Closes the cursor even when reading a row throws, and before the database itself is
            // closed.
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return fileDetailMap;
    }

    /**
     * Receives the list of article maps on the main thread.
     */
    public interface ReadArticleReadCallback {
        void readArticleReadResponse(ArrayList<Map<String, Object>> articleDetail);
    }

}
