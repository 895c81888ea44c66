/*
 * Sends a POST with no body to a URL fixed at construction and hands the raw response text to a
 * PostAsyncCallback on the main thread. doInBackground opens the instrumented HTTPS connection and
 * reads the reply through convertStreamToString. onPostExecute then delivers whatever string
 * resulted.
 */
package com.dorvarix.android.text.iet.base;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class PostAsyncTask extends AsyncTask<String, Void, String> {

    private PostAsyncCallback postAsyncCallback;
    private String url;

    public PostAsyncTask(PostAsyncCallback postAsyncCallback, String url) {
        this.postAsyncCallback = postAsyncCallback;
        this.url = url;
    }

    @Override
    protected String doInBackground(String... params) {

        // The execute arguments are unused; the target comes from the url field.
        String json = "";
        try {
            URL url_;
            url_ = new URL(url);
            HttpsURLConnection con = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url_.openConnection());
            con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            con.setRequestProperty("Accept", "application/json");

            con.setRequestMethod("POST");
            // Uses a 3-second connect and 10-second read timeout; a timeout lands in the catch
            // below.
            con.setConnectTimeout(3000);
            con.setReadTimeout(10000);
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);

            InputStream in = new BufferedInputStream(con.getInputStream());
            json = convertStreamToString(in);
        } catch (Exception excp) {
            // Any failure is logged, and the callback receives an empty string, which its callers
            // take for no data.
            excp.printStackTrace();
        }
        return json;

    }

    @Override
    protected void onPostExecute(String output) {
        super.onPostExecute(output);
        try {
            // Callback exceptions are printed here instead of propagating on the main thread.
            postAsyncCallback.postResponse(output);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stream line by line and appends a newline after each line, so a body of "a\nb"
     * comes back as "a\nb\n". If reading fails partway, the text read so far is returned. The
     * stream is closed in either case.
     */
    private String convertStreamToString(InputStream is) {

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


    /**
     * Receives the response text, or an empty string after a failure.
     */
    public interface PostAsyncCallback {
        void postResponse(String output);
    }

}
