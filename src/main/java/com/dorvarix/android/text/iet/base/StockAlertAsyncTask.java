/*
 * Runs one alert request off the main thread and hands the parsed JSON answer back on the main
 * thread. The constructors record the callback, the app version and an optional stock code;
 * doInBackground fetches and parses, and onPostExecute picks the callback overload. The stockCode
 * field is shared by both phases: doInBackground may set it before onPostExecute reads it, and
 * AsyncTask keeps that order.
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
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

/**
 * POSTs to a stock or sector alert URL (follow, update) and delivers the JSON object it answers as
 * a map. strings[0] is the URL; a second string, when given, is the stock code the answer is for
 * and selects the two-argument callback (as does a stock code given to the constructor). Any
 * failure delivers null.
 */
public class StockAlertAsyncTask extends AsyncTask<String, Void, Map<String, Object>> {
    /**
     * Each task calls exactly one of these two methods, chosen by whether a stock code is known
     * when the result is delivered.
     */
    public interface StockAlertAsyncTaskCallback {
        void sockAlertAsyncTaskResponse(Map<String, Object> response);

        void sockAlertAsyncTaskResponse(Map<String, Object> response, String stockCode);
    }

    private final String TAG = "StockAlertAsyncTask";
    private final StockAlertAsyncTaskCallback callback;
    private String versionName;
    private String stockCode;

    /**
     * Without a context no version name is added to the link.
     */
    public StockAlertAsyncTask(StockAlertAsyncTaskCallback callback) {
        this.callback = callback;
    }

    public StockAlertAsyncTask(StockAlertAsyncTaskCallback callback, Context context, String stockCode) {
        // Chaining reads the version name first, then records the stock code.
        this(callback, context);
        this.stockCode = stockCode;
    }

    public StockAlertAsyncTask(StockAlertAsyncTaskCallback callback, Context context) {
        this.callback = callback;
        // Any failure here, including a null context, is only logged and leaves versionName null.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        // A code passed to execute() replaces the one given to the constructor.
        if (strings.length > 1) {
            stockCode = strings[1];
        }
        return getObject(strings[0]);
    }

    @Override
    protected void onPostExecute(Map<String, Object> output) {
        super.onPostExecute(output);
        try {
            // Example: execute(url) on a task built with the two-argument constructor calls the
            // one-argument method, while execute(url, "0005") calls the two-argument method with
            // "0005".
            if (stockCode == null) {
                callback.sockAlertAsyncTaskResponse(output);
            } else {
                callback.sockAlertAsyncTaskResponse(output, stockCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Map<String, Object> getObject(String sUrl) {
        try {
            // versionName is null when the one-argument constructor was used or the version lookup
            // failed.
            sUrl = SystemUtils.addParamToLink(sUrl, versionName);
            URL url = new URL(sUrl);
            // Wraps the connection with Firebase Performance Monitoring so the request is
            // recorded.
            HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestMethod("POST");
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(3000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            String json;
            try {
                // getInputStream() sends the request. An error status makes it throw, which ends
                // in the catch below.
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
                json = sb.toString();
                Log.d(TAG, "json = " + json);
            } finally {
                // Disconnecting in finally releases the connection whether or not reading
                // succeeded; by then the reply text is already held in json.
                urlConnection.disconnect();
            }
            // A reply that is not a JSON object, such as an array or empty text, throws here and
            // yields null.
            return ConventJson.toMap(new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
