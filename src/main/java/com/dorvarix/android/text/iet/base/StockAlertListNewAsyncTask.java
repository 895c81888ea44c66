/*
 * POSTs to an HTTPS URL with identity and app headers, reads a JSON array reply, and delivers it
 * as a list of maps to a callback on the UI thread. The URL is used as given, and the version name
 * and context come from the constructor. doInBackground forwards them to getObject as arguments.
 * Any failure returns null to the callback, an empty array gives an empty list, and the response
 * body is written to the debug log.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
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

public class StockAlertListNewAsyncTask extends AsyncTask<String, Void, ArrayList<Map<String, Object>>> {
    /**
     * The listener must handle a null list, which stands for any network or parse failure.
     */
    public static interface  StockAlertCallback {
        public void  stockAlertResponse(ArrayList<Map<String, Object>> output);
    }
    private final String TAG = "StockAlertListAsyncTask";
    public String json = "";
    private StockAlertCallback stockAertCallback;
    /**
     * Kept only so the deviceId header can be derived from it in getObject.
     */
    private Context context;
    private String versionName;

    /**
     * Stores the three arguments as given; nothing is looked up here.
     */
    public StockAlertListNewAsyncTask(StockAlertCallback stockAertCallback, Context context, String versionName)
    {
        try
        {
            this.stockAertCallback = stockAertCallback;
            this.context = context;
            this.versionName = versionName;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ArrayList<Map<String, Object>> doInBackground(String... strings) {
        // Get the link
        String url = strings[0];

        // Only the first execute argument is read; the stored context and version are passed in
        // explicitly.
        return getObject(url, context, versionName);
    }

    @Override
    protected void onPostExecute(ArrayList<Map<String, Object>> object)
    {
        super.onPostExecute(object);
        try
        {
            stockAertCallback.stockAlertResponse(object);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * The context and versionName parameters hide the fields of the same names, so a direct caller
     * can supply different values. Returns null on any error, an empty list for an empty array,
     * and otherwise one map per element.
     */
    public ArrayList<Map<String, Object>> getObject(String sUrl, Context context, String versionName) {
        ArrayList<Map<String, Object>> map = new ArrayList<Map<String, Object>>();
        try {
            URL url = new URL(sUrl);
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json");
            // userId and token come from LoginUtils and deviceId from SystemUtils.getUUID, all
            // read at request time on the background thread.
            urlConnection.setRequestProperty("userId", LoginUtils.getUserId());
            urlConnection.setRequestProperty("deviceId", SystemUtils.getUUID(context));
            urlConnection.setRequestProperty("token", LoginUtils.getToken());
            urlConnection.setRequestProperty("bu", "iet");
            urlConnection.setRequestProperty("application", "textapp");
            urlConnection.setRequestProperty("profile", "iet-textapp");
            urlConnection.setRequestProperty("os", "android");
            // The caller's version name is sent unchanged as a header.
            urlConnection.setRequestProperty("appVersion", versionName);

            // No body is written after this, so the request goes out when getInputStream is first
            // called.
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
                Log.d(TAG, "json = " + json);
            } finally {
                // Disconnecting in finally releases the connection even if the read throws.
                urlConnection.disconnect();
            }
            //convert to Json Object
            try {
                // A top-level JSON object instead of an array throws here, and the method returns
                // null.
                JSONArray jArray = new JSONArray(json);
                List<Object> list = ConventJson.toList(jArray);

                for(Object o : list)
                {
                    // An element that toList does not return as a Map makes this cast throw, which
                    // turns the whole result into null.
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
            // Connection and read failures return null too, so the callback cannot tell them apart
            // from parse errors.
            return null;
        }
    }
}
