package com.dorvarix.android.text.iet.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.dorvarix.android.text.iet.util.ConventJson;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads a JSON tag map from strings[0], rewrites allTagEntry from it, and reports success to
 * the callback on the main thread.
 */
public class SearchAllTagWriteAsyncTask extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private SearchAllTagDBHepler searchAllTagDBHepler;
    public String json = "";
    private JSONObject jObject = null;
    private ConventJson conventJson = new ConventJson();
    private AllTagAsyncCallback allTagAsyncCallback;

    public interface AllTagAsyncCallback {
        void allTagResponse(Boolean result);
    }

    public SearchAllTagWriteAsyncTask(AllTagAsyncCallback allTagAsyncCallback, Context context) {
        try {
            this.allTagAsyncCallback = allTagAsyncCallback;
            this.context = context;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        String url = strings[0];
        searchAllTagDBHepler = new SearchAllTagDBHepler(context);

        return getObject(url);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        try{
            allTagAsyncCallback.allTagResponse(result);

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public Boolean getObject(String urlStr) {
        HttpsURLConnection conn = null;

        try{
            URL url = new URL(urlStr);
            conn = (HttpsURLConnection) url.openConnection();
            // Connecting and reading are each limited to 15 seconds.
            conn.setReadTimeout(15000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            try {
                InputStream in = new BufferedInputStream(conn.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));

                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so one is appended back after each line. The
                    // trailing newline does not affect JSON parsing.
                    sb.append(line).append('\n');
                }

                json = sb.toString();
                Log.d("SearchAllTagThread","all tag json = "+json.toString());

            }
            finally {
                // The connection is released before parsing, whether or not the read succeeded.
                conn.disconnect();
            }

            // try parse the string to a JSON object
            try {
                jObject = new JSONObject(json);
                Map<String, Object> allTagMap = ConventJson.jsonToMap(jObject);
                // Any network, parse or number-format error falls through to return false.
                return addNewMenu(searchAllTagDBHepler,allTagMap);

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data " + e.toString());
            }

        }catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    private Boolean addNewMenu(SearchAllTagDBHepler searchAllTagDBHepler, Map<String, Object> allTagMap) {
        SQLiteDatabase db = searchAllTagDBHepler.getWritableDatabase();
        ContentValues values = new ContentValues();

        if (allTagMap == null) {
            return false;
        }
        // The table is cleared inside the same transaction as the rewrite, so an exception later
        // on rolls the clear back along with the rows written before that point.
        db.beginTransaction();
        try {
        db.delete("allTagEntry",null,null);
        for (String key : allTagMap.keySet()) {
            // new array with splitter comma
            String[] tagName = allTagMap.get(key).toString().split(",");

            for (String tag : tagName){
                // zero-pad the leading number and rejoin the remaining words
                String[] splitWord = tag.trim().split("\\s+");
                // "12 Hong Kong" becomes "00012 Hong Kong " with a trailing space. Padding to five
                // digits keeps text order equal to numeric order up to 99999. Spaces around a
                // tag, as in "1 a, 2 b", are trimmed before splitting.
                String newTag = String.format("%05d",Integer.valueOf(splitWord[0]))+" ";
                for( int i = 1; i < splitWord.length; i++)
                {
                    newTag += splitWord[i]+" ";
                }

                values.put("value",newTag);
                try {
                    db.replace("allTagEntry", null, values);
                } catch (SQLException e) {
                    Log.e("dbtest", "SQLException" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        // All rows are committed even if some replace calls failed, because those
        // failures are only logged.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }

        return true;
    }
}
