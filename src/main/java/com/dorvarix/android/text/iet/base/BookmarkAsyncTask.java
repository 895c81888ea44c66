/*
 * POSTs to the URL in params[0] after SystemUtils.addParamToLink extends it using the stored
 * context, and hands the response body to the callback on the UI thread. The request has no body.
 * The full response is read line by line into the json field and returned. Any failure, including
 * an error status that makes getInputStream throw, is logged and leaves json as "".
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class BookmarkAsyncTask extends android.os.AsyncTask<String,Void,String>{

    /**
     * Starts as "" and is returned unchanged on failure, so the callback receives "" rather than
     * null.
     */
    public String json = "";

    private JSONObject jObject = null;
    private ConventJson conventJson = new ConventJson();
    private Context mContext;
    private Map<String, Object> loginResponse;
    private BookmarkAsyncCallback bookmarkAsyncCallback;

    public BookmarkAsyncTask(Context context, BookmarkAsyncCallback callback) {
        super();
        mContext = context;
        bookmarkAsyncCallback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            Log.d("", "test git");
            // params[0] is required. A missing entry throws inside the try, which the catch
            // handles, and "" is returned.
            String currentUrl = SystemUtils.addParamToLink(params[0],mContext);

            URL url = new URL(currentUrl);
            HttpsURLConnection conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.connect();

            try {
                // 読み込み
                BufferedInputStream in = new BufferedInputStream(conn.getInputStream());

                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = "";

                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                    sb.append('\n');
                }
                json = sb.toString();

            } finally {
                // conn is declared inside the try, so a failure before it is created leaves
                // nothing to disconnect, and a failure while reading still releases it.
                conn.disconnect();
            }
        } catch (Exception e) {
            // fillInStackTrace only resets the trace; the error reaches the log only through
            // toString on the next line.
            e.fillInStackTrace();
            Log.i("test", "bookmark error" + e.toString());
        }

        return json;
    }

    @Override
    protected void onPostExecute(String json) {
        super.onPostExecute(json);

        bookmarkAsyncCallback.BookmarkResponse(json);

        // json here is either "" or the body and never null, so this toString cannot throw.
        Log.i("test", "list maps " + json.toString());
    }

    public interface BookmarkAsyncCallback {
        void BookmarkResponse(String result);
    }
}
