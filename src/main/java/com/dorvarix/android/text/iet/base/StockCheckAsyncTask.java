/*
 * Fetches a JSON object over HTTPS after adding the app's version name to the URL, converts it to
 * a map, and passes it to a callback on the UI thread. The constructor reads the version name from
 * the package manager. doInBackground uses only its first argument and prints that URL to standard
 * output before fetching. Failures of any kind are printed and produce an empty map rather than
 * null.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class StockCheckAsyncTask extends AsyncTask<String, Void, Map<String, Object>> {
    public static interface  StockCheckAsyncCallback {
        /**
         * The listener receives only the map; there is no type string, so each request needs its
         * own way of telling results apart.
         */
        public void  stockCheckResponse(Map<String, Object> output);
    }

    /**
     * Raw text of the last response, with a newline after each line read.
     */
    public String json = "";
    private JSONObject jObject = null;
    private ConventJson conventJson = new ConventJson();
    private StockCheckAsyncCallback stockCheckAsyncCallback;
    private String versionName;

    /**
     * If the package lookup fails, versionName stays null and is still passed to addParamToLink.
     */
    public StockCheckAsyncTask(StockCheckAsyncCallback stockCheckAsyncCallback, Context context)
    {
        try
        {
            this.stockCheckAsyncCallback = stockCheckAsyncCallback;
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(
                        context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        // Get the link
        String url = strings[0];
        // Prints the URL before the version parameter is added, so the printed text differs from
        // what is actually requested.
        System.out.println("test summaryCallback response url:" + url);
        return getObject(url);
    }
    @Override
    protected void onPostExecute( Map<String, Object> output)
    {
        super.onPostExecute(output);
        try
        {
            // Exceptions thrown by the listener are caught and printed instead of leaving the
            // UI-thread callback.
            stockCheckAsyncCallback.stockCheckResponse(output);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Returns a HashMap that stays empty after a malformed URL, a connection or read failure, or a
     * body that is not a JSON object.
     */
    public Map<String, Object> getObject(String sUrl) {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            sUrl = SystemUtils.addParamToLink(sUrl, versionName);

            URL url = new URL(sUrl);
            // The cast needs an https URL; any other scheme throws and ends in an empty map.
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            //connect
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(3000);

            try {
                //read response
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
                json = sb.toString();
            } finally {
                // Disconnecting in finally releases the connection even when the read fails;
                // parsing uses only the stored text.
                urlConnection.disconnect();
            }
            //convert to Json Object
            try {
                jObject = new JSONObject(json);
                // A JSONException leaves map empty; other exceptions are handled by the outer
                // catch with the same result.
                map = conventJson.jsonToMap(jObject);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data "+e.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;

    }

}
