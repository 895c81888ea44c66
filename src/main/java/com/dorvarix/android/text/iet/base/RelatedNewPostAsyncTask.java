/*
 * Sends a POST over HTTPS carrying identity, app and paging headers, parses the JSON object reply
 * into a map, and delivers it with a type string to a callback on the UI thread. The URL is used
 * exactly as given, and the version name comes from the caller rather than the package manager.
 * The name and page values, set through their setters before execute, are sent as request headers.
 * doInBackground stores the type from its second argument for onPostExecute, and any failure
 * yields an empty map.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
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

public class RelatedNewPostAsyncTask extends AsyncTask<String, Void, Map<String, Object>> {
    /**
     * The listener receives the parsed map together with the type string passed as the second
     * execute argument.
     */
    public static interface  RelatedNewAsyncCallback {
        public void  relatedNewResponse(Map<String, Object> output, String type);
    }

    /**
     * Raw text of the last response, one newline appended per line read; empty until a read
     * completes.
     */
    public String json = "";
    private JSONObject jObject = null;
    private String type;
    private RelatedNewAsyncCallback relatedNewAsyncCallback;
    private String versionName;
    private ConventJson conventJson = new ConventJson();
    /**
     * Kept only so getObject can derive the deviceId header from it.
     */
    private Context context;

    /**
     * name and page are read inside getObject on the background thread, so they must be set before
     * execute; by default the name is empty and the page is 1.
     */
    String name = "";
    int page = 1;

    /**
     * versionName is stored as given and later sent unchanged as the appVersion header.
     */
    public RelatedNewPostAsyncTask(RelatedNewAsyncCallback relatedNewAsyncCallback, Context context, String versionName)
    {
        try
        {
            this.relatedNewAsyncCallback = relatedNewAsyncCallback;
            this.context = context;
            this.versionName = versionName;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getPage()
    {
        return page;
    }

    public void setPage(int page)
    {
        this.page = page;
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        // Get the link
        String url = strings[0];
        // execute needs at least two strings; the second becomes the type reported back to the
        // listener.
        type = strings[1];

        return getObject(url);
    }
    @Override
    protected void onPostExecute( Map<String, Object> output)
    {
        super.onPostExecute(output);
        try
        {
            // Exceptions thrown by the listener are caught and printed here instead of leaving the
            // UI-thread callback.
            relatedNewAsyncCallback.relatedNewResponse(output, type);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Builds the request headers from LoginUtils for userId and token, from SystemUtils.getUUID
     * with the stored context for deviceId, and from fixed strings. It then adds appVersion, name
     * and page, reads the reply, and returns an empty map on any failure.
     */
    public Map<String, Object> getObject(String sUrl) {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            URL url = new URL(sUrl);
            // The cast needs an https URL; anything else throws and ends in the outer catch with
            // an empty map.
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("userId", LoginUtils.getUserId());
            urlConnection.setRequestProperty("deviceId", SystemUtils.getUUID(context));
            urlConnection.setRequestProperty("token", LoginUtils.getToken());
            urlConnection.setRequestProperty("bu", "iet");
            urlConnection.setRequestProperty("application", "textapp");
            urlConnection.setRequestProperty("profile", "iet-textapp");
            urlConnection.setRequestProperty("os", "android");
            urlConnection.setRequestProperty("appVersion", versionName);
            urlConnection.setRequestProperty("name", name);
            // The page number travels as a decimal string header, so page 3 is sent as "3".
            urlConnection.setRequestProperty("page", String.valueOf(page));

            // No request body is written, so the request goes out when getInputStream is first
            // called below.
            urlConnection.setRequestMethod("POST");
            urlConnection.setConnectTimeout(3000);
            urlConnection.setReadTimeout(10000);

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);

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
                // Disconnecting in finally frees the connection even if the read fails; parsing
                // uses only the stored text.
                urlConnection.disconnect();
            }
            //convert to Json Object
            try {
                jObject = new JSONObject(json);
                // A JSONException leaves map as the empty HashMap; other exceptions skip to the
                // outer catch, which also keeps it empty.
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
