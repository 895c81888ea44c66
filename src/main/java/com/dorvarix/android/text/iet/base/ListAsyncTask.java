/*
 * Fetches a JSON array over HTTPS in the background and delivers it as a list of maps to a
 * ListAsyncCallback on the main thread. The URL comes from the first execute argument. The
 * constructor reads the app's version name from PackageManager. getObject appends that version and
 * the OS to the URL, reads the whole body into the public json field, then converts it with
 * ConventJson.toList.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.ConventJson;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;

public class ListAsyncTask extends android.os.AsyncTask<String, Void , ArrayList<Map<String,Object>>> {
    public String json = "";
    private ListAsyncCallback listAsyncCallback;
    private String versionName;
    public ListAsyncTask(ListAsyncCallback listAsyncCallback,  Context context){

        try{
            this.listAsyncCallback = listAsyncCallback;

            try {
                // If the lookup fails, versionName stays null, and concatenation later sends
                // appVersion=null.
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }catch (Exception e){

            e.printStackTrace();

        }
    }

    @Override
    protected ArrayList<Map<String,Object>> doInBackground(String... strings) {

        return getObject(strings[0]);

    }

    @Override
    protected void onPostExecute(ArrayList<Map<String,Object>> result) {

        super.onPostExecute(result);

        try{
            listAsyncCallback.listResponse(result);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Connection, read and parse failures are caught and logged, so the caller always gets a list,
     * possibly empty, and never null.
     */
    public ArrayList<Map<String,Object>> getObject(String myUrl) {

        ArrayList<Map<String,Object>> arr = new ArrayList<Map<String,Object>>();
        try {

            // Appends with '&', so myUrl must already carry a query string. For example, ...?id=3
            // becomes ...?id=3&os=android&appVersion=<versionName>.
            myUrl += "&os=android&appVersion="+versionName;

            Log.d("ListAsyncTask", "test ListAsyncTask:"+ myUrl);
            URL url = new URL(myUrl);
            // The cast to HttpsURLConnection needs an https URL; an http one throws
            // ClassCastException, which the outer catch takes.
            HttpsURLConnection conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            // Allows 3 seconds to connect and 10 seconds between reads.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);
            try {

                InputStream in = new BufferedInputStream(conn.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }

                // Each line kept its trailing newline, which JSON parsing treats as whitespace.
                json = sb.toString();
            } finally {
                conn.disconnect();
            }

            try {
                // The double cast through raw List is unchecked; each element is assumed to be a
                // map.
                List<Map<String, Object>> jArray = (List<Map<String, Object>>) (List) ConventJson.toList(new JSONArray(json));
                for(Map<String, Object> item : jArray) {
                    arr.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data " + e.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arr;
    }

    public interface ListAsyncCallback {
        void listResponse(ArrayList<Map<String,Object>> list);
    }
}
