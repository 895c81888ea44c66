/*
 * POSTs to an HTTPS URL that has the app's version added, reads a JSON array reply, and converts
 * each element into a map for a callback on the UI thread. The constructor reads the version name
 * from the package manager, and doInBackground uses only its first argument. Unlike the
 * single-object tasks, failures return null, so the callback sees null on error and an empty list
 * for an empty array. The whole response is written to the debug log.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;

public class StockAlertListAsyncTask extends AsyncTask<String, Void, ArrayList<Map<String, Object>>> {
    /**
     * The listener must handle a null list, which signals any network or parse failure.
     */
    public static interface  StockAlertCallback {
        public void  stockAlertResponse(ArrayList<Map<String, Object>> output);
    }
    private final String TAG = "StockAlertListAsyncTask";
    /**
     * Raw text of the last response, with a newline after each line read.
     */
    public String json = "";
    private StockAlertCallback stockAertCallback;
    private String versionName;

    /**
     * If the package lookup fails, versionName stays null and is still passed to addParamToLink.
     */
    public StockAlertListAsyncTask(StockAlertCallback stockAertCallback, Context context)
    {
        try
        {
            this.stockAertCallback = stockAertCallback;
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
    protected ArrayList<Map<String, Object>> doInBackground(String... strings) {
        // Get the link
        String url = strings[0];

        return getObject(url);
    }

    @Override
    protected void onPostExecute(ArrayList<Map<String, Object>> object)
    {
        super.onPostExecute(object);
        try
        {
            // Exceptions thrown by the listener are caught and printed rather than leaving the
            // UI-thread callback.
            stockAertCallback.stockAlertResponse(object);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * There are three outcomes: a list with one map per array element, an empty list for an empty
     * array, and null for any error before or during parsing.
     */
    public ArrayList<Map<String, Object>> getObject(String sUrl) {
        ArrayList<Map<String, Object>> map = new ArrayList<Map<String, Object>>();
        try {
            sUrl = SystemUtils.addParamToLink(sUrl, versionName);

            URL url = new URL(sUrl);
            // The cast needs an https URL; another scheme throws and ends in a null result.
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json");
            // POST with doOutput set but no body written; the request is sent when getInputStream
            // is called.
            urlConnection.setRequestMethod("POST");

            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(3000);

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);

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
                // Logs the full response body at debug level on every successful read.
                Log.d(TAG, "json = " + json);
            } finally {
                urlConnection.disconnect();
            }
            //convert to Json Object
            try {
                // A top-level JSON object instead of an array throws here, so the method returns
                // null.
                JSONArray jArray = new JSONArray(json);
                List<Object> list = ConventJson.toList(jArray);

                for(Object o : list)
                {
                    // An element that ConventJson.toList does not return as a Map makes this cast
                    // throw, and the whole result becomes null rather than a partial list.
                    map.add((Map)o);
                }

            } catch (Exception e)
            {
                e.printStackTrace();
                Log.e(TAG, "Error parsing data "+e.toString());

                return null;
            }

            return map;
        } catch (Exception e) {
            e.printStackTrace();
            // Connection or read failures also return null, the same as a parse failure.
            return null;
        }
    }
}
