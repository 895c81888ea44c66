/*
 * Sends a bodiless POST to the URL given at construction on a background thread, then hands the
 * first line of an HTTP 200 response to the callback on the UI thread. doInBackground stores that
 * text in the public result field and returns it, and onPostExecute forwards it to the callback.
 * Any other status code, or any exception, leaves result as the empty string. The two helpers
 * build form-encoded strings from name/value pairs or from a JSON object, but doInBackground
 * writes no body.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

@Deprecated
public class ADCookieAsyncTask extends android.os.AsyncTask<String,Void,String> {

    private String currentUrl;
    private ConventJson conventJson = new ConventJson();
    private Context mContext;
    public ADCookieAsyncCallback adCookieAsyncCallback;
    private JSONObject jObject = null;
    /**
     * Starts as "" and is returned unchanged when the status is not 200 or the request throws, so
     * the callback receives "" rather than null.
     */
    public String result = "";

    public ADCookieAsyncTask(Context context, String url, ADCookieAsyncCallback adCookieCallback) {
        mContext = context;
        adCookieAsyncCallback = adCookieCallback;
        currentUrl = url;
    }


    @Override
    protected String doInBackground(String... params) {
        HttpsURLConnection conn = null;
        try {
            URL url = new URL(currentUrl);
            // The cast requires an https URL; a plain http URL yields a different connection
            // class, and the resulting ClassCastException is caught below.
            conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setRequestMethod("POST");
            // Timeouts are in milliseconds: 3 s to connect and 10 s per read. An expired timeout
            // throws, and the catch below logs it.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.connect();
            int responseCode = conn.getResponseCode();
            // Only 200 counts as success; for example, 201 or 204 leaves result empty.
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer sb = new StringBuffer("");
                try {
                    // only the first line of the response is used
                    String line = in.readLine();
                    if (line != null) {
                        sb.append(line);
                    }
                } finally {
                    in.close();
                }
                result = sb.toString();
            }
        } catch (Exception e) {
            Log.e("ADCookieAsyncTask", "Request failed", e);
        } finally {
            // conn is still null when building the URL or opening the connection fails, so
            // disconnect is skipped then.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return  result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        adCookieAsyncCallback.CookieResponse(result);
    }

    /**
     * Joins pairs as name=value separated by "&", encoding each side as UTF-8 form data; for
     * example, ("a","1 2"),("b","x&y") becomes "a=1+2&b=x%26y", and an empty list gives "".
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params)
        {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * Same format as getQuery, but takes the keys in the iterator order of the JSONObject and
     * converts values with toString, so {"id":5} gives "id=5" and a nested object is encoded as
     * its JSON text.
     */
    public String getPostDataString(JSONObject params) throws Exception {

        StringBuilder result = new StringBuilder();
        boolean first = true;

        Iterator<String> itr = params.keys();

        while(itr.hasNext()){

            String key= itr.next();
            Object value = params.get(key);

            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));

        }
        return result.toString();
    }

    public interface ADCookieAsyncCallback {
        void CookieResponse(String result);
    }
}
