/*
 * POSTs a JSON body to a URL and turns the JSON reply into a map for a callback. The body is set
 * by the constructor and is a JSON array, a JSON object or nothing. The URL is the first execute
 * argument, extended through SystemUtils.addParamToLink. postJson writes the body and reads the
 * whole reply. It either parses the reply as a JSON object with ConventJson.jsonToMap or, if
 * setCanReturnString(true) was called before execute, stores the trimmed text under "response".
 * Failures leave the map empty.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPostAsyncTask extends AsyncTask<String, Void, Map<String, Object>> {

    private JsonPostAsyncTaskCallback jsonPostAsyncTaskCallback;

    private JSONObject jsonObject;
    private JSONArray jsonArray;

    private Context context;
    private ConventJson conventJson = new ConventJson();
    /**
     * Read on the worker thread, so it must be set before execute.
     */
    private boolean canReturnString = false;

    /**
     * With this constructor no body is set, so the POST is sent with an empty body.
     */
    public JsonPostAsyncTask(JsonPostAsyncTaskCallback jsonPostAsyncTaskCallback, Context context) {
        try {
            this.jsonPostAsyncTaskCallback = jsonPostAsyncTaskCallback;
            this.context = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JsonPostAsyncTask(JsonPostAsyncTaskCallback jsonPostAsyncTaskCallback, Context context,
                             JSONObject jsonObject) {
        try {
            this.jsonPostAsyncTaskCallback = jsonPostAsyncTaskCallback;
            this.context = context;
            this.jsonObject = jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JsonPostAsyncTask(JsonPostAsyncTaskCallback jsonPostAsyncTaskCallback, Context context,
                             JSONArray jsonArray) {
        try {
            this.jsonPostAsyncTaskCallback = jsonPostAsyncTaskCallback;
            this.context = context;
            this.jsonArray = jsonArray;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface JsonPostAsyncTaskCallback {
        void jsonResponse(Map<String, Object> output);
    }


    public void setCanReturnString(boolean canReturnString) {
        this.canReturnString = canReturnString;
    }

    @Override
    protected Map<String, Object> doInBackground(String... params) {
        // Only the first argument is used, and one must be passed.
        String link = params[0];
        return postJson(link);
    }

    @Override
    protected void onPostExecute(Map<String, Object> result) {
        super.onPostExecute(result);
        try {
            jsonPostAsyncTaskCallback.jsonResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Map<String, Object> postJson(String link) {
        Map<String, Object> map = new HashMap<>();
        HttpURLConnection conn = null;
        try {
            String urlNew = SystemUtils.addParamToLink(link, context);
            URL url = new URL(urlNew);
            // Casting to HttpURLConnection accepts both http and https links.
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            OutputStream os = conn.getOutputStream();
            DataOutputStream writer = new DataOutputStream(os);

            // Each constructor sets at most one of the two; the array is checked first, and if
            // neither is set nothing is written.
            if (jsonArray != null) {
                // Encoded as UTF-8 to match the charset in the Content-Type header.
                writer.write(jsonArray.toString().getBytes("UTF-8"));
            } else if (jsonObject != null) {
                writer.write(jsonObject.toString().getBytes("UTF-8"));
            }

            // The body must be written and the stream closed before getInputStream, which sends
            // the request. An error status of 400 or above makes getInputStream throw IOException,
            // which the outer catch absorbs, so the result is an empty map.
            writer.flush();
            writer.close();

            os.close();

            InputStream is = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            String json = sb.toString();

            try {
                if (canReturnString) {
                    // For example, the reply "ok\n" gives {"response": "ok"}.
                    map.put("response", json.trim());
                } else {
                    // The reply must be a JSON object; an array reply throws JSONException and
                    // leaves the map empty.
                    JSONObject jObject = new JSONObject(json);
                    map = ConventJson.jsonToMap(jObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data " + e.toString());
            }

            reader.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                // Runs on every path, including failures before the reply is read.
                conn.disconnect();
            }
        }
        return map;
    }
}
