/*
 * Fetches the text body of one HTTPS URL in the background and hands it to a callback on
 * completion. The URL comes from the constructor, not from the execute arguments. On failure the
 * callback receives an empty string.
 */
package com.dorvarix.android.text.iet.base;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class GetAsyncTask extends android.os.AsyncTask<String, Void, String> {
    private GetAsyncCallback getAsyncCallback;
    private String url;

    public interface GetAsyncCallback {
        public void getResponse(String string);
    }

    public GetAsyncTask(GetAsyncCallback callback, String url){
        getAsyncCallback = callback;
        this.url = url;
    }

    @Override
    protected String doInBackground(String... strings) {
        // Stays empty if opening, connecting or reading throws, so callers cannot tell a failed
        // request from an empty body.
        String response = "";
        try {
            URL url=new URL(this.url);

            HttpsURLConnection urlConnection = (HttpsURLConnection)url.openConnection();

            // Set the read timeout to 10 seconds, if no response within this period
            // throws SocketTimeoutException
            urlConnection.setReadTimeout(10000);

            // Set the connect timeout to 3 seconds, if no connection within this period
            // throws SocketTimeoutException
            urlConnection.setConnectTimeout(3000);

            InputStream in = new BufferedInputStream(urlConnection.getInputStream());

            response = convertStreamToString(in);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    protected void onPostExecute(String t) {
        super.onPostExecute(t);
        try {
            // Receives whatever doInBackground returned; an exception thrown by the callback is
            // printed rather than propagated.
            getAsyncCallback.getResponse(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins lines with '\n', so a final newline is always added; on a read error the text read so
     * far is returned, and the stream is closed either way.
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
}
