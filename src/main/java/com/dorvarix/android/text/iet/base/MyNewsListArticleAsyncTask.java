/*
 * Fetches the user's saved news articles as a JSON array in the background. It passes them as a
 * list of maps to an AsyncTaskCallback on the main thread. doInBackground posts to the url given
 * at construction when that is non-empty. Otherwise it builds a getMyNewsArticle URL from
 * LoginUtils' user id and token plus the stored device id. getObject reads the body only on HTTP
 * 200, converts it with ConventJson.toList, and logs timings along the way.
 */
package com.dorvarix.android.text.iet.base;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.login.LoginUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

@Deprecated
public class MyNewsListArticleAsyncTask extends android.os.AsyncTask<String, Void, ArrayList<Map<String,Object>>> {
    public String json = "";
    private AsyncTaskCallback mAsyncCallback;
    private String mDeviceId;
    private String mSortBy;
    private String mUrl;

    public MyNewsListArticleAsyncTask(AsyncTaskCallback asyncCallback, String deviceId, String sortBy, String url){


        try{
            mDeviceId = deviceId;
            this.mAsyncCallback = asyncCallback;
            mSortBy = sortBy;
            mUrl = url;
        }catch (Exception e){

            e.printStackTrace();

        }
    }

    @Override
    protected ArrayList<Map<String,Object>> doInBackground(String... strings) {
        String url;
        // A non-empty url is used unchanged, with no device or login parameters added; an empty
        // string selects the built URL.
        if(!mUrl.isEmpty()){
            url = mUrl;
        } else {
            // Always requests sortBy=date. User id and token are read from LoginUtils when the
            // task runs.
            url = "https://textapp.news.example/iet-app/text-api-iet-v5/mynews/getMyNewsArticle?sortBy=date&userId="
                    + LoginUtils.getUserId() + "&deviceId=" + mDeviceId + "&token=" + LoginUtils.getToken() + "&"+ Constant.getEncryptContent();

            // log only the endpoint, the query carries the token
            Log.d("MyNewsListArticle", "url:"+ url.substring(0, url.indexOf('?')));
        }
        return getObject(url);
    }

    @Override
    protected void onPostExecute(ArrayList<Map<String,Object>> result) {

        super.onPostExecute(result);

        try{
            mAsyncCallback.AsyncTaskResponse(result);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // Sends a POST to the given URL and, on HTTP 200, parses the
    // JSON array in the response body into a list of maps.
    public ArrayList<Map<String,Object>> getObject(String myUrl) {

        // Start time for the elapsed-milliseconds log written once a 200 status arrives.
        long startTime = System.currentTimeMillis();

        ArrayList<Map<String,Object>> arr = new ArrayList<Map<String,Object>>();
        HttpURLConnection conn = null;
        try {
            URL url = new URL(myUrl);
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setRequestMethod("POST");
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);
            // Sends the POST with no body; getResponseCode below blocks until the status arrives
            // or the 10-second read timeout passes.
            conn.connect();

            int responseCode = conn.getResponseCode();
            Log.d("MyNewsListArticle","timelog readTimeOut "+conn.getReadTimeout());
            // Any other status only logs the code and returns the empty list. For example, a 500
            // logs "time out responseCode 500".
            if (responseCode == HttpURLConnection.HTTP_OK) {
                Log.d("MyNewsListArticle","timelog http_OK =============ms " + (System.currentTimeMillis() - startTime));

                java.io.InputStream inputStream = new BufferedInputStream(conn.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                String line = null;
                try {
                    while ((line = reader.readLine()) != null) {
                        // Lines are joined without newlines. Newlines are only whitespace between
                        // JSON tokens, so parsing is unaffected.
                        sb.append(line);
                    }
                } finally {
                    // Closing the reader also closes the wrapped connection stream, even if
                    // reading throws.
                    reader.close();
                }

                String result = sb.toString();

                // The cast through raw List is unchecked. A body that is not a JSON array throws
                // into the catch below.
                List<Map<String, Object>> jArray = (List<Map<String, Object>>) (List) ConventJson.toList(new JSONArray(result));
                for(Map<String, Object> item : jArray) {
                    arr.add(item);
                }
            } else {
                Log.d("MyNewsListArticle", "time out responseCode "+responseCode);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MyNewsListArticle", "MyNewsListArticleAsyncTask error");
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        // The list is never null; it is empty on any failure before items are added.
        return arr;
    }

    /**
     * Returns whatever was read before an IOException, with a newline after each line, and closes
     * the given stream.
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

    /**
     * Copies the stream one byte at a time until read returns -1. It then decodes the bytes with
     * the platform default charset. IOExceptions propagate, and the stream is left open.
     */
    public String inputStream2String(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream() ;
        int i;
        while((i=is.read())!=-1){
            bos.write(i);
        }
        return bos.toString();
    }

    /**
     * Receives the parsed list on the main thread, empty when the request or parse failed.
     */
    public interface AsyncTaskCallback {
        void AsyncTaskResponse(ArrayList<Map<String,Object>> response);
    }
}
