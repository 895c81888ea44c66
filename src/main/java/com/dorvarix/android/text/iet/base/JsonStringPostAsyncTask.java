/*
 * Posts an optional UTF-8 form body to an HTTPS URL on a background thread, reads the whole reply
 * as text and passes it to a callback on the main thread. doInBackground takes the URL and
 * optional body from the execute arguments and calls getObject, whose result AsyncTask hands to
 * onPostExecute. The reply is also stored in the public json field, which starts empty, so a
 * failed request returns whatever that field already held.
 */
package com.dorvarix.android.text.iet.base;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Sends a POST over HTTPS, with the form body given after the URL if any, and hands the response
 * text to the callback.
 */
public class JsonStringPostAsyncTask extends AsyncTask<String, Void, String> {

    private StringAsyncCallback stringAsyncCallback;
    public String json =  "";

    public JsonStringPostAsyncTask(StringAsyncCallback stringAsyncCallback) {

        try {
            this.stringAsyncCallback = stringAsyncCallback;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(String... url) {

        // The first argument is the address; a second argument, if given, becomes the request
        // body, otherwise null is passed and nothing is written.
        return getObject(url[0], url.length > 1 ? url[1] : null);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            // Exceptions thrown by the callback are printed rather than propagated.
            stringAsyncCallback.stringResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getObject(String url, String form){

        try {
            URL theURL = new URL(url); // url is the implementation url of the service

            // A non-HTTPS URL fails this cast, and the outer catch swallows the error.
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(theURL.openConnection());

            urlConnection.setRequestProperty("Accept-Charset", "UTF-8");
            urlConnection.setRequestProperty("charset", "UTF-8");
            urlConnection.setRequestMethod("POST");
            urlConnection.setConnectTimeout(3000);
            urlConnection.setReadTimeout(10000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            try {
                if (form != null) {
                    OutputStream out = urlConnection.getOutputStream();
                    out.write(form.getBytes("UTF-8"));
                    out.close();
                }
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so each line gets '\n' back and non-empty text
                    // always ends with a newline.
                    sb.append(line).append('\n');
                }
                this.json = sb.toString();
                Log.d("test", "json = " + json.toString());
            } finally {
                // Runs even when reading throws, so the connection is released before the outer
                // catch logs the error.
                urlConnection.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.json;
    }

    public interface StringAsyncCallback {
        void stringResponse(String result);
    }

}
