/*
 * Uploads locally stored inlog rows to the server in batches and deletes each batch once the
 * server confirms it. doInBackground opens an InlogDBHelper, runs syncInlog and closes the helper.
 * syncInlog repeatedly reads up to 10 rows from the inlogEntry table, turns them into a JSON
 * array, POSTs it to Constant.URL_UPLOAD_INLOG, and removes the sent rows by _id when the reply is
 * "Success". The loop ends when the table is empty, after three failed uploads in a row, or on a
 * JSON error. syncInlog returns true whenever it returns, so the callback's flag does not report
 * upload failures.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.database.InlogDBHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncInlogAsyncTask extends AsyncTask<String, Void, Boolean> {

    private SyncInlogAsynctaskCallback syncInlogAsynctaskCallback;
    private InlogDBHelper inlogDBHelper;
    private Context context;
    /**
     * Taken from the package manager and added to the upload link; it stays null if the lookup
     * fails.
     */
    private String versionName;

    public interface SyncInlogAsynctaskCallback {
        void syncInlogResponse(Boolean success);
    }

    public SyncInlogAsyncTask(SyncInlogAsynctaskCallback syncInlogAsynctaskCallback, Context context){
        try {
            this.syncInlogAsynctaskCallback = syncInlogAsynctaskCallback;
            this.context = context;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        // A fresh helper is opened for each run and closed in finally, so the database is released
        // even if syncInlog throws.
        InlogDBHelper helper = new InlogDBHelper(context);
        try {
            return syncInlog(helper);
        } finally {
            helper.close();
        }
    }

    @Override
    protected void onPostExecute(Boolean b) {
        super.onPostExecute(b);
        try {
            // Callback exceptions are caught and printed here on the main thread.
            syncInlogAsynctaskCallback.syncInlogResponse(b);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Batch loop in which i counts consecutive failed uploads. A failure or a non-"Success" reply
     * adds one, a confirmed upload resets it to zero, and the loop stops at three. For example,
     * fail, fail, success, then three failures makes six attempts. Rows are deleted only on
     * success, so a failed batch is read again on the next pass. No order by is given, so the
     * order in which rows are read is not set.
     */
    public Boolean syncInlog(InlogDBHelper inlogDBHelper){

        SQLiteDatabase inlogDB = inlogDBHelper.getWritableDatabase();
        Cursor cursor = null;

        String[] projection = {
                "_id",
                "articleId",
                "userId",
                "deviceId",
                "mobileScreen",
                "token",
                "appVersion",
                "source",
                "pushId",
                "date"
        };

        int i = 0;
        while(i < 3)
        {
            try{
                // get first 10 records
                cursor = inlogDB.query("inlogEntry",                            //query table name
                    projection,                                                 //columns
                    null,                                                       //where statement (excluding the where keyword)
                    null,                                                       //argument for "?" in the previous statement
                    null,                                                       //columns header in "group by"
                    null,                                                       //columns header in "having"
                    null,                                                       //order statement (excluding the order by keywords), null if no order required
                    "10");                                                      //limit the number of records

                // An empty table means everything has been uploaded, so the loop ends; this also
                // ensures the id list below has at least one entry.
                if(cursor.getCount() == 0)
                    break;
                JSONArray array = new JSONArray();
                JSONObject json;
                List<String> id = new ArrayList<String>();

                cursor.moveToFirst();
                do{
                    json = new JSONObject();
                    int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                    // Ids are kept as strings because they become the selection arguments of the
                    // delete below.
                    id.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
                    json.put("articleId", cursor.getString(cursor.getColumnIndex("articleId")));
                    json.put("userId", cursor.getString(cursor.getColumnIndex("userId")));
                    json.put("deviceId", cursor.getString(cursor.getColumnIndex("deviceId")));
                    json.put("mobileScreen", cursor.getString(cursor.getColumnIndex("mobileScreen")));
                    json.put("token", cursor.getString(cursor.getColumnIndex("token")));
                    json.put("appVersion", cursor.getString(cursor.getColumnIndex("appVersion")));
                    json.put("source", cursor.getString(cursor.getColumnIndex("source")));
                    json.put("pushId", cursor.getString(cursor.getColumnIndex("pushId")));
                    json.put("date", cursor.getString(cursor.getColumnIndex("date")));
                    array.put(json);
                }while(cursor.moveToNext());

                //Send data to server

                HttpURLConnection conn = null;
                InputStream in = null;
                try {
                    // The link with the version parameter added is stored back into the shared
                    // Constant.URL_UPLOAD_INLOG field, so each pass starts from the value the
                    // previous pass stored.
                    Constant.URL_UPLOAD_INLOG = SystemUtils.addParamToLink(Constant.URL_UPLOAD_INLOG, versionName);
                    URL url = new URL(Constant.URL_UPLOAD_INLOG);
                    conn  = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    conn.setRequestProperty("Accept", "application/json");
                    conn.setRequestMethod("POST");
                    conn.setConnectTimeout(3000);
                    conn.setReadTimeout(10000);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);

                    //should throw exception if server does not respond
                    OutputStream os = conn.getOutputStream();
                    DataOutputStream wr = new DataOutputStream(os);
                    // The JSON is sent as UTF-8 bytes, matching the declared charset.
                    wr.write(array.toString().getBytes("UTF-8"));
                    wr.flush();
                    wr.close();
                    os.close();

                    in = conn.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder builder = new StringBuilder();

                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // Lines are joined with '\r' and the result is trimmed, so a one-line
                        // reply can match exactly; the comparison ignores case.
                        builder.append(line).append('\r');
                    }
                    String response = builder.toString().trim();
                    if(response.equalsIgnoreCase("Success")){
                        //delete records in local database
                        String[] elements = id.toArray(new String[id.size()]);
                        // Builds one placeholder per id. A string of length-1 NUL chars has each
                        // char replaced by "?," and a final "?" is appended, so 3 ids give _id IN
                        // (?,?,?).
                        String where = "_id IN (" + new String(new char[elements.length - 1]).replace("\0", "?,") + "?)";
                        inlogDB.delete("inlogEntry", where, elements);
                        // A confirmed batch resets the failure count, so only consecutive failures
                        // can stop the loop.
                        i = 0;
                    }
                    else{
                        i++;
                    }
                    bufferedReader.close();
                }catch (Exception ex){
                    // Connection, write, read or delete errors each count as one failed attempt,
                    // the same as a wrong reply.
                    i++;
                    ex.printStackTrace();
                }finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }catch (JSONException ex){
                ex.printStackTrace();
                // A JSONException while building the array stops syncing entirely instead of
                // counting as a retry.
                break;
            }finally {
                if(cursor != null){
                    // The cursor of each pass is closed here, including when the loop breaks on an
                    // empty table.
                    cursor.close();
                }
            }
        }
        // Reached after an empty table, three consecutive failures or a JSON error, and each of
        // these returns true.
        return true;
    }
}
