/*
 * Fetches one page of topic data over HTTPS on a background thread and returns it as a
 * TopicSliderModel. doInBackground builds the request URL from the constructor's URL and page.
 * getObject downloads and parses the JSON, and onPostExecute passes the result to the
 * AsyncTaskCallback on the main thread. The parsed model is kept in a field, so the callback
 * receives null when the download or parsing fails before any model is built.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.model.topic.TopicSliderModel;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.general.UrlUtil;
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
import org.json.JSONObject;

public class TopicListAsyncTask extends AsyncTask<String, Void, TopicSliderModel>{
    public String TAG = "TopicListAsyncTask";
    /**
     * Holds the raw body of the last download, and stays empty if the connection fails before
     * reading.
     */
    public String json = "";
    private String mUrl;
    private int mPage;
    private Context mContext;
    private AsyncTaskCallback mAsyncTaskCallback;
    private String versionName;
    /**
     * Set only by a successful parse in getObject; until then getObject returns null.
     */
    private TopicSliderModel topicSliderModel;
    public TopicListAsyncTask(Context context, AsyncTaskCallback asyncTaskCallback, String strurl, int page){
        try {
            mContext = context;
            mUrl = strurl;
            mPage = page;
            mAsyncTaskCallback = asyncTaskCallback;
            try {
                // If the package lookup fails, versionName stays null and is still passed to
                // SystemUtils.addParamToLink.
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected TopicSliderModel doInBackground(String... params) {

        // The execute arguments are not read; the URL comes from the mUrl and mPage given to the
        // constructor.
        String newurl = UrlUtil.formatUrl(mContext, mUrl, "GET", mPage);
        Log.i("test", "url :" + newurl);
        return getObject(newurl);
    }

    @Override
    protected void onPostExecute(TopicSliderModel topicSliderModel) {
        super.onPostExecute(topicSliderModel);
        try {
            mAsyncTaskCallback.AsyncTaskResponse(topicSliderModel);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public  TopicSliderModel getObject(String urlLink){

        ArrayList<Map<String, Object>> dataList = new ArrayList<>();
        try
        {
            URL url = new URL(SystemUtils.addParamToLink(urlLink, versionName));
            // The cast expects an https connection; any other connection type throws here and ends
            // in the outer catch, which returns the model field.
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            httpsURLConnection.setReadTimeout(10000 /* milliseconds */);
            httpsURLConnection.setConnectTimeout(3000/* milliseconds */);
            try {
                InputStream in = new BufferedInputStream(httpsURLConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = null;
                // Each line is rejoined with a newline, which the JSON parser treats as
                // whitespace.
                while ((line = reader.readLine()) != null)
                    sb.append(line).append('\n');
                json = sb.toString();
            } finally {
                httpsURLConnection.disconnect();
            }
            try {
                // The body must be an object holding a segments array and a showType string; if
                // either is missing, a JSONException is logged and no model is built.
                JSONObject jObj = new JSONObject(json);
                JSONArray jAry = jObj.getJSONArray("segments");
                String showType = jObj.getString("showType");
                // The cast is unchecked, so a segment that is not a map fails only in the loop
                // below, where the outer catch absorbs it.
                List<Map<String, Object>> dataSegList = (List<Map<String, Object>>) (List) ConventJson.toList(jAry);
                for (Map<String, Object> dataSeg : dataSegList)
                    dataList.add(dataSeg);
                topicSliderModel = new TopicSliderModel(dataList, showType);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data " + e.toString());
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        return topicSliderModel;
    }

    public interface AsyncTaskCallback{
        void AsyncTaskResponse(TopicSliderModel result);
    }

}
