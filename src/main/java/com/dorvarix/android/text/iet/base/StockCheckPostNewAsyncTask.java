/*
 * Sends an HTTPS POST to the given link with user, device and app details as request headers, plus
 * an optional stock code and group id, and returns the JSON reply as a map to a callback on the
 * main thread. Unlike the other stock check task, the caller supplies the version name, and the
 * link is used unchanged. getObject reads stockCode and groupId, so their setters must be called
 * before execute. Each is sent only when non-empty and is reset to "" once copied into a header.
 * Any failure yields an empty map.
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
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class StockCheckPostNewAsyncTask extends AsyncTask<String, Void, Map<String, Object>> {

    private StockCheckAsyncCallback stockCheckAsyncCallback;
    public String json = "";
    private JSONObject jObject = null;
    private ConventJson conventJson = new ConventJson();
    private String versionName;
    private Context context;

    /**
     * Both start as null, so they must be set (to "" if unused) before getObject runs. A null
     * makes isEmpty throw, and the outer catch then returns an empty map.
     */
    private String stockCode;
    private String groupId;

    public interface StockCheckAsyncCallback {
        void stockCheckResponse(Map<String, Object> object);
    }

    public StockCheckPostNewAsyncTask(StockCheckAsyncCallback stockCheckAsyncCallback, Context context, String versionName){
        try {
            this.stockCheckAsyncCallback = stockCheckAsyncCallback;
            this.context = context;
            this.versionName = versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {

        // The fields are passed as arguments, and getObject's parameters of the same names shadow
        // the fields inside it.
        return getObject(strings[0], context, versionName);
    }

    @Override
    protected void onPostExecute(Map<String, Object> s) {
        super.onPostExecute(s);
        try {
            stockCheckAsyncCallback.stockCheckResponse(s);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Map<String, Object> getObject(String url, Context context, String versionName) {
        Map<String, Object> map = new HashMap<>();

        try {
            URL urlLink = new URL(url);
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(urlLink.openConnection());
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json");
            // LoginUtils supplies the user id and token, and SystemUtils.getUUID derives the
            // device id from the context given to the constructor.
            urlConnection.setRequestProperty("userId", LoginUtils.getUserId());
            urlConnection.setRequestProperty("deviceId", SystemUtils.getUUID(context));
            urlConnection.setRequestProperty("token", LoginUtils.getToken());
            urlConnection.setRequestProperty("bu", "iet");
            urlConnection.setRequestProperty("application", "textapp");
            urlConnection.setRequestProperty("profile", "iet-textapp");
            urlConnection.setRequestProperty("os", "android");
            urlConnection.setRequestProperty("appVersion", versionName);

            if (!stockCode.isEmpty()) {
                urlConnection.setRequestProperty("code", stockCode);
                // Clearing after use means a second getObject call on this instance omits the code
                // header unless setStockCode is called again; the log line that follows prints
                // true.
                stockCode = "";
                Log.d("hhh", "test boolean:" + stockCode.isEmpty());
            }

            if (!groupId.isEmpty()) {
                urlConnection.setRequestProperty("groupId", groupId);
                // Same reset as for stockCode, so each set value is sent in at most one request.
                groupId = "";
            }

            urlConnection.setRequestMethod("POST");
            urlConnection.setConnectTimeout(3000);
            urlConnection.setReadTimeout(10000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // All headers must be set before getInputStream below, which sends the request; no
            // body is written.
            urlConnection.setUseCaches(false);
            try {
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
                StringBuilder builder = new StringBuilder();

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine drops line endings, so '\n' is appended to keep lines apart in
                    // json.
                    builder.append(line).append('\n');
                }
                json = builder.toString();
            } finally {
                urlConnection.disconnect();
            }

            // try parse the string to a JSON object
            try {
                jObject = new JSONObject(json);
                // On a parse error, map stays the empty HashMap created at the top.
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
