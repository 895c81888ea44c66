/*
 * Downloads the body at the URL given as the first execute argument and passes it, unparsed, to a
 * callback as a string. getObject reads the body line by line into the json field and returns that
 * field. If the request fails, the field keeps its earlier value, which starts as the empty
 * string.
 */
package com.dorvarix.android.text.iet.base;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

@Deprecated
public class InterestStockAsyncTask extends AsyncTask<String, Void, String> {

    private InterestStockAsyncCallback interestStockAsyncCallback;
    /**
     * Starts empty, and that is what getObject returns when it fails before any body is read.
     */
    public String json = "";

    public InterestStockAsyncTask(InterestStockAsyncCallback interestStockAsyncCallback){
        try {
            this.interestStockAsyncCallback = interestStockAsyncCallback;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        // Only the first argument is used, and at least one must be passed.
        String url = params[0];
        return getObject(url);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try{
            // Runs on the UI thread; an exception from the callback is caught and printed.
            interestStockAsyncCallback.interestStockResponse(result);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface InterestStockAsyncCallback {
        public void interestStockResponse(String output);
    }

    public String getObject(String urlLink){
        try {
            URL url = new URL(urlLink);
            HttpsURLConnection conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);
            try {
                InputStream in = new BufferedInputStream(conn.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // Each line gets a newline back, so the body "a" is returned as "a\n".
                    sb.append(line).append('\n');
                }
                json = sb.toString();
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned whether or not the request succeeded, so a failed request and an empty body
        // look the same to the caller.
        return json;
    }

}
