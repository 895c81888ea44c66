/*
 * Records a read Article in the local read-history table, keeping one row per article and a row
 * cap taken from the app's search preferences. doInBackground opens a ReadArticleDBHelper and runs
 * addReadArticle, which deletes any earlier row with the same article id, deletes one row when the
 * cap is reached, then inserts. onPostExecute passes the outcome to the callback. Values come from
 * Article getters, and any exception becomes false.
 */
package com.dorvarix.android.text.iet.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.dorvarix.android.text.iet.database.ReadArticleDBHelper;
import com.dorvarix.android.text.iet.model.article.Article;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.util.StringUtils;

public class ReadNewArticleWriteAsyncTask extends AsyncTask<String, Void, Boolean> {

    private ReadArticleDBHelper readArticleDBHelper;
    /**
     * The article to record; it is read only in addReadArticle.
     */
    private Article articleDetail;

    private ReadArticleWriteAsynctaskCallback readArticleWriteAsynctaskCallback;
    private Context context;

    public ReadNewArticleWriteAsyncTask(ReadArticleWriteAsynctaskCallback readArticleWriteAsynctaskCallback, Context context, Article articleDetail) {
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
        // Any exception from opening the database or writing returns false, so the callback still
        // runs.
        try {
            Boolean addReadArticleResult;
            readArticleDBHelper = new ReadArticleDBHelper(context);
            addReadArticleResult = addReadArticle(readArticleDBHelper);
            return addReadArticleResult;
        } catch (Exception excp) {
            excp.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean resultBoolean) {
        super.onPostExecute(resultBoolean);
        try {
            // Passes true only when the row was inserted.
            readArticleWriteAsynctaskCallback.readArticleWriteResponse(resultBoolean);
        } catch (Exception risExp) {
            risExp.printStackTrace();
        }
    }

    /**
     * An article id of 0 or a null publish date counts as missing; in that case nothing is written
     * and false is returned.
     */
    private Boolean addReadArticle(ReadArticleDBHelper readArticleDBHelper) {
        Boolean returnAction = false;
        SQLiteDatabase db = readArticleDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        if (articleDetail != null) {
            if ((articleDetail.getArticleId() == 0) || (articleDetail.getPublishDateStr() == null)) {
                db.close();
                returnAction = false;
            } else {
                values.put("articleId", articleDetail.getArticleId());
                values.put("channelChiName", articleDetail.getChannelChiName());
                values.put("channelCode", articleDetail.getChannelCode());
                values.put("headline", articleDetail.getMainHeadline());
                // The dateStr column stores the string StringUtils.getDisplayTimeAndDate builds
                // from the publish time and date, not the raw date.
                values.put("dateStr", StringUtils.getDisplayTimeAndDate(articleDetail.getPublishTimeStr(), articleDetail.getPublishDateStr()));
                values.put("shareDesktopUrl", articleDetail.getShareDesktopUrl());
                values.put("sectionName", articleDetail.getSectionName());

                // Remove an existing entry for the same article
                Cursor cursor = db.query("readArticleEntry", null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        // Turns the numeric id into a string so it can be compared with the stored
                        // text; the first matching row is deleted and the scan stops.
                        if (String.valueOf(articleDetail.getArticleId()).equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("articleId")))) {
                            db.delete("readArticleEntry", "_id=?", new String[]{cursor.getString(cursor.getColumnIndex("_id"))});
                            break;
                        }
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();

                // Drop the oldest entry once the limit is reached
                long numRows = DatabaseUtils.queryNumEntries(db, "readArticleEntry");
                // With a cap of 10 and 10 rows stored, a new article triggers one deletion and
                // ends at 10 rows. An article already listed was removed above, so the count is 9
                // and nothing more is deleted. If the table holds more rows than the cap, each
                // write removes one row and adds one, so the count stays the same.
                if (numRows >= getMaxCount()) {
                    Cursor countCursor = db.query("readArticleEntry", null, null, null, null, null, null);
                    if (countCursor.moveToFirst()) {
                        db.delete("readArticleEntry", "_id=?", new String[]{countCursor.getString(countCursor.getColumnIndex("_id"))});
                    }
                    countCursor.close();
                }
                db.insert("readArticleEntry", null, values);
                db.close();
                returnAction = true;
            }
        }
        return returnAction;
    }

    /**
     * Returns the configured recent-article count from preferences, or 10 when that value is 0 or
     * reading the nested settings throws.
     */
    private int getMaxCount() {
        int maxCount = 10;
        try {
            PreferencesUtils pref = PreferencesUtils.getInstance(context);
            int actualConfigMaxCount = pref.getSearch().getDisplayResultQuantity().getRecent().getArticle();
            if (actualConfigMaxCount != 0) maxCount = actualConfigMaxCount;
        } catch (Exception ignored) {
        }
        return maxCount;
    }

    /**
     * Receives the insert outcome on the main thread.
     */
    public interface ReadArticleWriteAsynctaskCallback {
        void readArticleWriteResponse(Boolean output);
    }

}
