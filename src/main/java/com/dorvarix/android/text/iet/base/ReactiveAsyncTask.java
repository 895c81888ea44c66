/*
 * Resends an account activation e-mail without blocking the main thread. doInBackground sends a
 * form POST and reads the whole reply, then onPostExecute passes that text to the callback on the
 * main thread.
 */
package com.dorvarix.android.text.iet.base;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the account portal to send the activation e-mail again: POSTs the e-mail address to the
 * given URL and hands the response text ("true" when sent) to the callback, "" when it fails.
 */
public class ReactiveAsyncTask extends AsyncTask<String, Void, String> {

    private final StringAsyncCallback stringAsyncCallback;
    private final String email;

    public ReactiveAsyncTask(StringAsyncCallback stringAsyncCallback, String email) {
        this.stringAsyncCallback = stringAsyncCallback;
        this.email = email;
    }

    @Override
    protected String doInBackground(String... url) {
        try {
            // Only the first argument is used as the address. Calling execute() with no argument
            // fails here and is caught below, which returns "".
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url[0]).openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setConnectTimeout(3000);
            urlConnection.setReadTimeout(10000);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try {
                OutputStream out = urlConnection.getOutputStream();
                out.write(("email=" + URLEncoder.encode(email == null ? "" : email, "UTF-8")).getBytes("UTF-8"));
                out.close();
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                // Lines are joined with no separator and then trimmed, so a reply of "true\n"
                // gives "true".
                return sb.toString().trim();
            } finally {
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also reached when the server answers with an error status, because getInputStream()
            // then throws.
            return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // A callback that throws, or a null callback, is only logged and is not rethrown on the
        // main thread.
        try {
            stringAsyncCallback.stringResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface StringAsyncCallback {
        void stringResponse(String result);
    }
}
