/*
 * Fetches a JSON object over HTTPS on a background thread and hands it, as a map, to a callback on
 * the UI thread together with a caller-chosen type string. The constructor reads the app's version
 * name from the package manager. getObject passes that version and the URL to
 * SystemUtils.addParamToLink before connecting. doInBackground stores the type from its second
 * argument in a field, and onPostExecute reads that field when it calls the callback. Connection,
 * read and parse failures are printed and produce an empty map rather than null.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class RelatedNewAsyncTask extends AsyncTask<String, Void, Map<String, Object>> {
    /**
     * The listener gets the parsed map and the same type string given as the second execute
     * argument, so one listener can tell several requests apart.
     */
    public static interface  RelatedNewAsyncCallback {
        public void  relatedNewResponse(Map<String, Object> output, String type);
    }

    /**
     * Holds the raw text of the last response, with a newline after each line read; it stays empty
     * if the read never finishes.
     */
    public String json = "";
    private JSONObject jObject = null;
    private String type;
    private RelatedNewAsyncCallback relatedNewAsyncCallback;
    private String versionName;
    private ConventJson conventJson = new ConventJson();

    /**
     * If the package lookup fails, versionName stays null and is still passed to addParamToLink
     * later.
     */
    public RelatedNewAsyncTask(RelatedNewAsyncCallback relatedNewAsyncCallback, Context context)
    {
        try
        {
            this.relatedNewAsyncCallback = relatedNewAsyncCallback;
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(
                        context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        // Get the link
        String url = strings[0];
        // execute needs at least two strings; with only one, this index throws on the background
        // thread.
        type = strings[1];

        return getObject(url);
    }
    @Override
    protected void onPostExecute( Map<String, Object> output)
    {
        super.onPostExecute(output);
        try
        {
            // Exceptions thrown by the listener are caught and printed here, so they do not
            // propagate out of the UI-thread callback.
            relatedNewAsyncCallback.relatedNewResponse(output, type);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Always returns a map: the freshly created HashMap stays empty after a malformed URL, a
     * connection or read error, or a body that is not a JSON object, so callers test isEmpty
     * rather than null.
     */
    public Map<String, Object> getObject(String sUrl) {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            sUrl = SystemUtils.addParamToLink(sUrl, versionName);

            URL url = new URL(sUrl);
            // The cast requires an https URL; a plain http link makes it throw, and the outer
            // catch turns that into an empty result.
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            //connect
            urlConnection.setReadTimeout(10000);
            // Connecting may take up to 3 seconds and each read up to 10 seconds before a timeout
            // exception ends in an empty map.
            urlConnection.setConnectTimeout(3000);

            try {
                //read response
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
                json = sb.toString();
            } finally {
                // Disconnecting in finally releases the connection even when reading throws;
                // parsing then works only on the stored string.
                urlConnection.disconnect();
            }
            //convert to Json Object
            try {
                jObject = new JSONObject(json);
                map = conventJson.jsonToMap(jObject);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data "+e.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;

    }

}
