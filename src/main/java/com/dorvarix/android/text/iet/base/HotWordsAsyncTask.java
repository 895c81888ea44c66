/*
 * Fetches a JSON array of hot words over HTTPS on a background thread and hands the words, as
 * strings, to a callback on the UI thread. The caller passes the URL as the first execute
 * argument. doInBackground forwards it to getObject, which adds parameters through
 * SystemUtils.addParamToLink, downloads the body and converts each array element with toString.
 * onPostExecute then delivers the list to the HotWordsAsyncCallback given at construction. A
 * network or parse failure yields an empty list rather than null.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;

public class HotWordsAsyncTask extends AsyncTask<String, Void, ArrayList<String>> {

    private String TAG = "HotWordsAsyncTask";
    private HotWordsAsyncCallback hotWordsAsyncCallback;
    private Context mContext;
    /**
     * Raw body of the last download; it stays empty if the request fails before reading finishes.
     */
    public String json = "";


    public HotWordsAsyncTask(HotWordsAsyncCallback hotWordsAsyncCallback,Context context) {
        try {
            this.hotWordsAsyncCallback = hotWordsAsyncCallback;
            this.mContext = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ArrayList<String> doInBackground(String... params) {
        // Only the first execute argument is used, and at least one is required, or this index
        // throws on the worker thread.
        String url = params[0];
        Log.d("TAG","hotword url:"+url);
        return getObject(url);
    }

    @Override
    protected void onPostExecute(ArrayList<String> result) {
        super.onPostExecute(result);
        try {
            // Runs on the UI thread; an exception thrown inside the callback is caught and
            // printed, so it does not escape the task.
            hotWordsAsyncCallback.hotWordsResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface HotWordsAsyncCallback {
        public void hotWordsResponse(ArrayList<String> hotWordsResult);
    }


    /**
     * The list is filled only after the whole body parses as a JSON array, so a malformed body
     * returns an empty list.
     */
    public ArrayList<String> getObject(String urlLink){
        ArrayList<String> list = new ArrayList<String>();
        try {
            String urlNew = SystemUtils.addParamToLink(urlLink,mContext);
            Log.d(TAG,"HotWordsAsyncTask urlLink:"+urlNew);
            URL url = new URL(urlNew);
            // The cast accepts only an https link; an http link fails here with
            // ClassCastException, which the outer catch absorbs, so the result is an empty list.
            HttpsURLConnection conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);
            try {
                InputStream in = new BufferedInputStream(conn.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line terminators, so a newline is added back after each
                    // line; the trailing newline does not disturb JSON parsing.
                    sb.append(line).append('\n');
                }
                json = sb.toString();
            } finally {
                // Runs in finally, so the connection is released even when reading throws.
                conn.disconnect();
            }
            try {
                JSONArray jArray = new JSONArray(json);
                List<Object> objList = ConventJson.toList(jArray);
                for (Object hotWord : objList) {
                    list.add(hotWord.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data "+e.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
