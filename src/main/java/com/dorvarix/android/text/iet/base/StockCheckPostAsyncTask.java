/*
 * Sends one HTTPS POST, off the main thread, to a caller-supplied link that has the app's version
 * name added, and hands the parsed JSON reply to a callback. The constructor reads the version
 * name from the package manager. doInBackground passes the first execute argument to getObject,
 * which builds the request, reads the whole body into the public json field and converts it with
 * ConventJson.jsonToMap. onPostExecute then delivers the map on the main thread, and any failure
 * yields an empty map rather than null.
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

public class StockCheckPostAsyncTask extends AsyncTask<String, Void, Map<String, Object>> {

    private StockCheckAsyncCallback stockCheckAsyncCallback;
    /**
     * Holds the raw body of the last reply read by getObject; it stays "" until a reply has been
     * read.
     */
    public String json = "";
    private JSONObject jObject = null;
    private ConventJson conventJson = new ConventJson();
    private String versionName;

    public interface StockCheckAsyncCallback {
        void stockCheckResponse(Map<String, Object> object);
    }

    public StockCheckPostAsyncTask(StockCheckAsyncCallback stockCheckAsyncCallback, Context context){
        try {
            this.stockCheckAsyncCallback = stockCheckAsyncCallback;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // If the package lookup fails, versionName stays null, and getObject passes that
                // null to SystemUtils.addParamToLink.
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        // Only the first execute argument is used as the link.
        return getObject(strings[0]);
    }

    @Override
    protected void onPostExecute(Map<String, Object> s) {
        super.onPostExecute(s);
        try {
            // Exceptions thrown by the callback are caught and printed here instead of propagating
            // on the main thread.
            stockCheckAsyncCallback.stockCheckResponse(s);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Map<String, Object> getObject(String url) {
        Map<String, Object> map = new HashMap<>();

        try {
            url = SystemUtils.addParamToLink(url, versionName);
            URL urlLink = new URL(url);
            // The cast needs an https link; with an http link the cast fails and the outer catch
            // returns the empty map.
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(urlLink.openConnection());
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestMethod("POST");
            urlConnection.setConnectTimeout(3000);
            urlConnection.setReadTimeout(10000);
            urlConnection.setDoInput(true);
            // No request body is written, so the POST goes out when getInputStream is called
            // below.
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            try {
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
                StringBuilder builder = new StringBuilder();

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine strips line endings, so '\n' is added back to keep lines apart;
                    // JSONObject ignores the extra whitespace.
                    builder.append(line).append('\n');
                }
                json = builder.toString();
            } finally {
                urlConnection.disconnect();
            }

            // try parse the string to a JSON object
            try {
                jObject = new JSONObject(json);
                // A body that is not a JSON object leaves map as the empty HashMap created at the
                // top.
                map = ConventJson.jsonToMap(jObject);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data " + e.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
