/*
 * Fetches a JSON array from the URL given at construction on a background thread and hands it to a
 * callback on the main thread as a list of maps. doInBackground calls getObject, which POSTs to
 * the URL, reads the body with inputStream2String only on status 200, and turns each array element
 * into a map through ConventJson.toList. Any failure is printed and yields an empty list instead
 * of null, so the callback receives a non-null list.
 */
package com.dorvarix.android.text.iet.base;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

@Deprecated
public class MyNewsListAsyncTask extends android.os.AsyncTask<String, Void, ArrayList<Map<String, Object>>> {

    private final String TAG = "MyNewsListAsyncTask";

    private int mPage;
    private String json = "", mToken, mUrl;
    private AsyncTaskCallback mAsyncCallback;

    /**
     * Implemented by the caller and invoked from onPostExecute, so it runs on the main thread
     * after the request finishes.
     */
    public interface AsyncTaskCallback {
        void AsyncTaskResponse(ArrayList<Map<String, Object>> arrayList);
    }

    public MyNewsListAsyncTask(AsyncTaskCallback AsyncTaskCallback, String url) {

        try {
            this.mUrl = url;
            this.mAsyncCallback = AsyncTaskCallback;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected ArrayList<Map<String, Object>> doInBackground(String... strings) {
        // Arguments passed to execute() are ignored; the URL stored by the constructor is the only
        // address used.
        return getObject(mUrl);
    }

    @Override
    protected void onPostExecute(ArrayList<Map<String, Object>> mapArrayList) {
        super.onPostExecute(mapArrayList);

        try {
            // Exceptions thrown by the listener are caught and printed here, so they do not
            // propagate on the main thread.
            mAsyncCallback.AsyncTaskResponse(mapArrayList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //url connection
    public ArrayList<Map<String, Object>> getObject(String link) {

        ArrayList<Map<String, Object>> arrayList = new ArrayList<>();
        URLConnection conn = null;
        try {

            Log.d(TAG, "URL:" + link);

            // The casts to HttpURLConnection require an http or https URL; another scheme throws
            // ClassCastException, which the outer catch turns into an empty result.
            conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(link).openConnection());
            ((HttpURLConnection) conn).setRequestMethod("POST");
            //setReadTimeout:-设置的是请求超时的时间
            ((HttpURLConnection) conn).setReadTimeout(10000);
            //连接超时即设置的是连接超时的时间
            ((HttpURLConnection) conn).setConnectTimeout(3000);
            conn.connect();

            int code = ((HttpURLConnection) conn).getResponseCode();

            // Any other status, including other 2xx codes, leaves the list empty without reading
            // the body.
            if (code == 200) {

                InputStream is = conn.getInputStream();
                String result;
                try {
                    result = inputStream2String(is);
                } finally {
                    is.close();
                }

                Log.d(TAG, "result=============" + result);

                JSONArray jArray = new JSONArray(result);
                // The raw List cast defers type checks to the for-each loop: if an element is not
                // a JSON object, its cast to Map throws ClassCastException there. That exception
                // is caught below, and the maps added before it stay in the list.
                List<Map<String, Object>> data = (List<Map<String, Object>>) (List) ConventJson.toList(jArray);
                for (Map<String, Object> m : data) {
                    arrayList.add(m);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both success and failure, so the connection is released once the body has
            // been read or an error has occurred.
            if (conn != null) {
                ((HttpURLConnection) conn).disconnect();
            }
        }

        return arrayList;

    }


    public String inputStream2String(InputStream is) throws IOException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i = -1;
        // Reads one byte per call until -1 marks the end of the stream, then decodes all the bytes
        // with the platform default charset.
        while ((i = is.read()) != -1) {
            baos.write(i);
        }
        return baos.toString();

    }


}
