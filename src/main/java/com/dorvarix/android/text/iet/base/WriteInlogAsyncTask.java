/*
 * Inserts one log row into the inlogEntry table of the InlogDBHelper database on a background
 * thread, then reports whether the insert was attempted. All column values are fixed in the
 * constructor. doInBackground opens a helper and addInlog writes the row. The helper is closed in
 * a finally block before WriteInlogAsynctaskCallback receives the Boolean on the main thread.
 */
package com.dorvarix.android.text.iet.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.dorvarix.android.text.iet.database.InlogDBHelper;

public class WriteInlogAsyncTask extends AsyncTask<String, Void, Boolean> {

    private WriteInlogAsynctaskCallback writeInlogAsynctaskCallback;
    private InlogDBHelper inlogDBHelper;
    private String articleId, userId, deviceId, mobileScreen, token, appVersion, source, pushId, result;
    private Context context;

    public WriteInlogAsyncTask(WriteInlogAsynctaskCallback writeInlogAsynctaskCallback, Context context, String articleId, String userId, String deviceId, String mobileScreen, String token, String appVersion, String source, String pushId, String result){
        try {
            this.writeInlogAsynctaskCallback = writeInlogAsynctaskCallback;
            this.context    = context;
            this.articleId  = articleId;
            this.userId     = userId;
            this.deviceId   = deviceId;
            this.mobileScreen = mobileScreen;
            this.token      = token;
            this.appVersion = appVersion;
            this.source     = source;
            this.pushId     = pushId;
            this.result     = result;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected Boolean doInBackground(String... params) {
        // A new helper is made for each run and closed in finally even if addInlog throws, so each
        // task owns its own connection.
        inlogDBHelper = new InlogDBHelper(context);
        try {
            return addInlog(inlogDBHelper);
        } finally {
            inlogDBHelper.close();
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        try {
            writeInlogAsynctaskCallback.writeInlogResponse(result);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private Boolean addInlog(InlogDBHelper inlogDBHelper){
        // The database is opened before the articleId check, so even a skipped insert opens it;
        // closing is left to doInBackground.
        SQLiteDatabase database = inlogDBHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // A null articleId skips the insert and returns false; doInBackground closes the helper
        // either way.
        if(articleId==null)
            return false;
        contentValues.put("articleId", articleId);
        contentValues.put("userId", userId);
        contentValues.put("deviceId", deviceId);
        contentValues.put("mobileScreen", mobileScreen);
        contentValues.put("token", token);
        contentValues.put("appVersion", appVersion);
        contentValues.put("source", source);
        contentValues.put("pushId", pushId);
        // The constructor's result argument is stored in the date column.
        contentValues.put("date", result);
        database.insert("inlogEntry", null, contentValues);
        // True only means the insert was issued. The row id returned by insert, which is -1 on
        // failure, is not checked.
        return true;
    }

    public interface WriteInlogAsynctaskCallback{
        void writeInlogResponse(Boolean result);
    }
}
