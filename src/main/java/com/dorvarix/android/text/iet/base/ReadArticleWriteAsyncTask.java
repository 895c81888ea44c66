/*
 * Records an article, given as a map, in the local read-history table. The table keeps each
 * article once and stays capped at 10 rows. doInBackground opens a ReadArticleDBHelper and calls
 * addReadArticle, which removes any earlier row for the same article, deletes a row when the cap
 * is reached, then inserts. onPostExecute reports the outcome to the callback.
 */
package com.dorvarix.android.text.iet.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.dorvarix.android.text.iet.database.ReadArticleDBHelper;

import java.util.Map;

@Deprecated
public class ReadArticleWriteAsyncTask extends AsyncTask<String, Void, Boolean> {

    private ReadArticleDBHelper readArticleDBHelper;
    /**
     * Read by addReadArticle, which expects the keys articleId, dateStr, channelChiName,
     * channelCode, mainHeadline, shareDesktopUrl and sectionName.
     */
    private Map<String, Object> articleDetail;

    private ReadArticleWriteAsynctaskCallback readArticleWriteAsynctaskCallback;
    private Context context;

    public ReadArticleWriteAsyncTask(ReadArticleWriteAsynctaskCallback readArticleWriteAsynctaskCallback, Context context, Map<String, Object> articleDetail) {
        try {
            this.readArticleWriteAsynctaskCallback = readArticleWriteAsynctaskCallback;
            this.context = context;
            this.articleDetail = articleDetail;
        } catch (Exception excp) {
            excp.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        Boolean addReadArticleResult;
        readArticleDBHelper = new ReadArticleDBHelper(context);
        addReadArticleResult = addReadArticle(readArticleDBHelper);
        return addReadArticleResult;
    }

    @Override
    protected void onPostExecute(Boolean resultBoolean) {
        super.onPostExecute(resultBoolean);
        try {
            // Passes true only when a row was inserted.
            readArticleWriteAsynctaskCallback.readArticleWriteResponse(resultBoolean);
        } catch (Exception risExp) {
            risExp.printStackTrace();
        }
    }

    /**
     * Returns false, and writes nothing, when the map is null or lacks articleId or dateStr. The
     * other five keys are read with toString, so they must also be present and non-null.
     */
    private Boolean addReadArticle(ReadArticleDBHelper readArticleDBHelper) {
        Boolean returnAction = false;
        SQLiteDatabase db = readArticleDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        if (articleDetail != null) {
            if ((articleDetail.get("articleId") == null) || (articleDetail.get("dateStr") == null)) {
                db.close();
                returnAction = false;
            } else {
                // The map's mainHeadline value is stored in the headline column.
                values.put("articleId", articleDetail.get("articleId").toString());
                values.put("channelChiName", articleDetail.get("channelChiName").toString());
                values.put("channelCode", articleDetail.get("channelCode").toString());
                values.put("headline", articleDetail.get("mainHeadline").toString());
                values.put("dateStr", articleDetail.get("dateStr").toString());
                values.put("shareDesktopUrl", articleDetail.get("shareDesktopUrl").toString());
                values.put("sectionName", articleDetail.get("sectionName").toString());

                // Remove an existing entry for the same article
                Cursor cursor = db.query("readArticleEntry", null, null, null, null, null, null);
                // Scans the whole table and compares article ids ignoring case; only the first
                // match is deleted, and then the scan stops.
                if (cursor.moveToFirst()) {
                    do {
                        if (articleDetail.get("articleId").toString().equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("articleId")))) {
                            db.delete("readArticleEntry", "_id=?", new String[]{cursor.getString(cursor.getColumnIndex("_id"))});
                            break;
                        }
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();

                // Drop the oldest entry once the limit is reached
                long numRows = DatabaseUtils.queryNumEntries(db, "readArticleEntry");
                // The count is taken after the duplicate removal. With 10 rows stored, re-reading
                // a listed article drops the count to 9 and nothing else is deleted. A new article
                // causes one deletion and leaves 10 rows after the insert.
                if (numRows >= 10) {
                    Cursor countCursor = db.query("readArticleEntry", null, null, null, null, null, null);
                    if (countCursor.moveToFirst()) {
                        db.delete("readArticleEntry", "_id=?", new String[]{countCursor.getString(countCursor.getColumnIndex("_id"))});
                    }
                    countCursor.close();
                }
                // Inserting only after the deletes keeps the table at 10 rows or fewer when it
                // started within the cap.
                db.insert("readArticleEntry", null, values);
                db.close();
                returnAction = true;
            }
        }
        return returnAction;
    }

    /**
     * Receives the insert outcome on the main thread.
     */
    public interface ReadArticleWriteAsynctaskCallback {
        void readArticleWriteResponse(Boolean output);
    }

}
