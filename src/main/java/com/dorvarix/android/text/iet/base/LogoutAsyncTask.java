/*
 * Sends a logout request for a device and user as an HTTPS POST in the background. It passes the
 * raw response body to a LogoutAsyncCallback on the main thread. The constructor builds the whole
 * URL once: device id, user id, OS, app version, token and Constant.getEncryptContent() all go in
 * the query string, so doInBackground ignores its arguments. The POST carries no body, and
 * convertStreamToString reads the reply.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.general.Constant;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class LogoutAsyncTask extends android.os.AsyncTask<String, Void, String> {

    private String link;
    private Context mContext;
    private LogoutAsyncCallback logoutAsyncCallback;
    private String deviceUuid;
    private String Uuid;
    private String token;

    public LogoutAsyncTask(Context context, LogoutAsyncCallback logoutAsyncCallback, String device_uuid, String Uuid, String token, String appVersion) {
        super();
        this.mContext = context;
        this.logoutAsyncCallback = logoutAsyncCallback;
        this.deviceUuid = device_uuid;
        this.Uuid = Uuid;
        this.token = token;
        // Values are concatenated without URL encoding, so they are sent exactly as given.
        link = "https://textapp.news.example/iet-app/text-api-iet-v5/logout?" + "deviceId=" + deviceUuid + "&userId=" + Uuid
                + "&os=android&appVersion=" + appVersion + "&token=" + token + "&" + Constant.getEncryptContent();
        // log only the endpoint, the query carries the token
        Log.i("test", "logout url " + link.substring(0, link.indexOf('?')));
    }



    @Override
    protected String doInBackground(String... params) {
        HttpsURLConnection urlConnection = null;
        try {
            URL url = new URL(link);
            urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // The JSON headers and doOutput are set, but nothing is written, so the request body
            // is empty.
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestMethod("POST");
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(3000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);


            // getInputStream sends the request; an error status of 400 or above throws an
            // IOException into the catch below.
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            return convertStreamToString(in);
        } catch (Exception e) {
            // fillInStackTrace records the trace without printing it. A failure therefore ends
            // silently, and the callback receives the empty string returned below.
            e.fillInStackTrace();
        } finally {
            // The return value is fully read before this finally runs, so disconnecting here
            // cannot cut the body short.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return "";
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);

        // The response is an empty string on failure. Otherwise it is the body with a newline
        // after each line.
        logoutAsyncCallback.logoutResponse(response);
    }
    public interface LogoutAsyncCallback {
        void logoutResponse(String response);
    }

    /**
     * Whatever was read before an IOException is still returned, so a broken read yields partial
     * text.
     */
    private String convertStreamToString(InputStream is) {
        // Reads the stream line by line until readLine() returns null,
        // appending each line followed by a newline.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();

    }
}
