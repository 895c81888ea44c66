/*
 * Downloads a JSON array over HTTPS on a background thread and returns its elements as a list of
 * maps, together with the group map the caller supplied. The URL is the first execute argument.
 * getObject fetches and parses it, and onPostExecute hands the list and the unchanged group to
 * ListAsyncCallback on the main thread. Any failure is swallowed and yields an empty list, not
 * null.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;

public class TotalListAsyncTask extends AsyncTask<String, Void, ArrayList<Map<String, Object>>>{

    public String json = "";
    private ListAsyncCallback listAsyncCallback;
    private String versionName;
    /**
     * Returned untouched with the results, so the callback can tell which group they belong to.
     */
    private Map<String, Object> group;

    public TotalListAsyncTask(ListAsyncCallback listAsyncCallback, Map<String, Object> group, Context context){
        try {
            this.listAsyncCallback = listAsyncCallback;
            this.group = group;
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ArrayList<Map<String, Object>> doInBackground(String... params) {
        // At least one argument must be passed to execute; only the first, the URL, is read.
        String strURL = params[0];
        return getObject(strURL);
    }
    @Override
    protected void onPostExecute(ArrayList<Map<String, Object>> dataList) {
        super.onPostExecute(dataList);

        try {
            listAsyncCallback.listResponse(dataList, group);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public  ArrayList<Map<String, Object>> getObject(String urlLink){

        // Created before any network work, so every failure path returns this list empty, never
        // null.
        ArrayList<Map<String, Object>> dataList = new ArrayList<>();
        try
        {
            URL url = new URL(SystemUtils.addParamToLink(urlLink, versionName));
            // The connection is wrapped by Firebase Performance monitoring. The cast to
            // HttpsURLConnection makes a plain http link throw, which lands in the outer catch.
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            httpsURLConnection.setReadTimeout(10000 /* milliseconds */);
            httpsURLConnection.setConnectTimeout(3000/* milliseconds */);
            try {
                InputStream in = new BufferedInputStream(httpsURLConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null)
                    sb.append(line).append('\n');
                json = sb.toString();
            } finally {
                // The connection is released even when reading throws.
                httpsURLConnection.disconnect();
            }
            try {
                // Unlike TopicListAsyncTask, this expects the body to be a bare JSON array. An
                // object at the top level throws a JSONException, which is logged and leaves the
                // list empty.
                JSONArray jAry = new JSONArray(json);
                List<Map<String, Object>> dataSegList = (List<Map<String, Object>>) (List) ConventJson.toList(jAry);
                for (Map<String, Object> dataSeg : dataSegList)
                    dataList.add(dataSeg);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data " + e.toString());
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        return dataList;
    }
    public interface ListAsyncCallback{
        void listResponse(ArrayList<Map<String, Object>> result, Map<String, Object> music);
    }

}
