package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.general.ConventJson;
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

/**
 * Calls a stock or sector follow/alert URL and delivers its JSON object as a map. A task made with
 * a stock code hands the code back with the result, through the two-argument callback.
 */
public class StockAlertAsyncTask extends AsyncTask<String, Void, Map<String, Object>> {
    public static interface StockAlertAsyncTaskCallback {
        public void sockAlertAsyncTaskResponse(Map<String, Object> output);

        public void sockAlertAsyncTaskResponse(Map<String, Object> output, String stockCode);
    }

    private final String TAG = "StockAlertAsyncTask";
    public String json = "";
    private ConventJson conventJson = new ConventJson();
    private StockAlertAsyncTaskCallback stockAlertAsyncTaskCallback;
    private String versionName;
    private String stockCode;

    /**
     * Without a context no version name is added to the link.
     */
    public StockAlertAsyncTask(StockAlertAsyncTaskCallback stockAlertAsyncTaskCallback) {
        this.stockAlertAsyncTaskCallback = stockAlertAsyncTaskCallback;
    }

    public StockAlertAsyncTask(StockAlertAsyncTaskCallback stockAlertAsyncTaskCallback, Context context) {
        this.stockAlertAsyncTaskCallback = stockAlertAsyncTaskCallback;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public StockAlertAsyncTask(StockAlertAsyncTaskCallback stockAlertAsyncTaskCallback, Context context, String stockCode) {
        this(stockAlertAsyncTaskCallback, context);
        this.stockCode = stockCode;
    }

    /**
     * Only strings[0], the URL, is used.
     */
    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        return getObject(strings[0]);
    }

    /**
     * Runs on the main thread. Exceptions thrown by the callback are printed, not propagated.
     */
    @Override
    protected void onPostExecute(Map<String, Object> output) {
        super.onPostExecute(output);
        try {
            if (stockCode != null) {
                stockAlertAsyncTaskCallback.sockAlertAsyncTaskResponse(output, stockCode);
            } else {
                stockAlertAsyncTaskCallback.sockAlertAsyncTaskResponse(output);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any network or parse failure returns the initial empty map, never null.
     */
    public Map<String, Object> getObject(String sUrl) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            sUrl = SystemUtils.addParamToLink(sUrl, versionName);

            URL url = new URL(sUrl);
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Timeouts are in milliseconds: 3 s to connect and 10 s per read.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(3000);

            try {
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
                json = sb.toString();
            } finally {
                urlConnection.disconnect();
            }
            try {
                map = conventJson.jsonToMap(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, "Error parsing data " + e.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
