/*
 * Fetches a JSON object over HTTPS after adding the app's version name to the URL, converts it to
 * a map, and reports it with a type string through the public delegate field. The constructor only
 * looks up the version name; the caller must assign delegate before the task finishes, because
 * onPostExecute calls objectFinish on it. A null delegate throws inside the try, which prints the
 * exception and delivers nothing. Network and parse failures produce an empty map.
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

public class RelatedStocksAsyncTask extends AsyncTask<String, Void, Map<String, Object>> {

    /**
     * Must be assigned after construction and before onPostExecute runs; it is the only path by
     * which results leave this task.
     */
    public AsyncResponse delegate = null;
    /**
     * Raw text of the last response, with a newline after each line read.
     */
    public String json = "";
    private JSONObject jObject = null;
    private String type;
    private String versionName;
    private ConventJson conventJson = new ConventJson();

    /**
     * On NameNotFoundException versionName stays null and is still passed to addParamToLink.
     */
    public RelatedStocksAsyncTask(Context context)
    {
        try
        {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            versionName = info.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Map<String, Object> doInBackground(String... strings) {
        // Get the link
        String url = strings[0];
        // execute needs at least two strings; the second is the type handed to objectFinish.
        type = strings[1];

        return getObject(url, "article", "title");
    }
    @Override
    protected void onPostExecute( Map<String, Object> output)
    {
        try
        {
            // Any exception here, including a null delegate, is caught and printed so it does not
            // leave the UI-thread callback.
            delegate.objectFinish(output, type);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Returns a HashMap that stays empty if building the URL, connecting, reading or parsing
     * fails.
     */
    public Map<String, Object> getObject(String sUrl, String tagName, String elementName) {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            sUrl = SystemUtils.addParamToLink(sUrl, versionName);

            URL url = new URL(sUrl);
            // The cast needs an https URL; any other scheme throws and leads to an empty map.
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            //connect
            urlConnection.setReadTimeout(10000);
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
                // Disconnecting in finally releases the connection even when the read throws.
                urlConnection.disconnect();
            }
            //convert to Json Object
            try {
                jObject = new JSONObject(json);
                // Only a JSONException is caught here, leaving map empty; other failures are
                // handled by the outer catch.
                map = conventJson.jsonToMap(jObject);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data "+e.toString());
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return map;

    }

}
