/*
 * Downloads a channel-grouped news list and flattens it into a MyNewsListChannelModel, which goes
 * to a callback on the main thread. getObject POSTs to the stored URL and reads the whole body
 * into the json field. It expects a JSON array whose elements are single-key objects, each mapping
 * a channel name to an array of items. Items from all channels are appended in order to parallel
 * lists, so one index in output, channelList and titleList refers to the same item, while
 * titleName gets one entry per channel. Failures are printed and a model is still returned instead
 * of null.
 */
package com.dorvarix.android.text.iet.base;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.model.myNews.MyNewsListChannelModel;
import com.dorvarix.android.text.iet.util.ConventJson;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class MyNewsListChannelAsyncTask extends android.os.AsyncTask<String, Void, MyNewsListChannelModel> {

    private final String TAG = "MyNewsListChannel";
    public String json = "";
    private AsyncTaskCallback mAsyncTaskCallback;

    private int mPage;
    private String mUrl;
    private ArrayList<String> mNameList;

    /**
     * Called from onPostExecute on the main thread with the model built by getObject.
     */
    public interface AsyncTaskCallback {
        void AsyncTaskResponse(MyNewsListChannelModel jsonTestModel);
    }

    public MyNewsListChannelAsyncTask(AsyncTaskCallback AsyncTaskCallback, String url) {

        try {
            mUrl = url;
            mAsyncTaskCallback = AsyncTaskCallback;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected MyNewsListChannelModel doInBackground(String... strings) {

        // Execute arguments are ignored; only the URL given to the constructor is fetched.
        String link = mUrl;
        Log.i("test", "url MyNewsListChannel: " + link);
        return getObject(link);

    }

    @Override
    protected void onPostExecute(MyNewsListChannelModel jsonTestModel) {
        super.onPostExecute(jsonTestModel);

        try {
            // Listener exceptions are caught and printed, so they do not propagate on the main
            // thread.
            mAsyncTaskCallback.AsyncTaskResponse(jsonTestModel);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //url connection
    public MyNewsListChannelModel getObject(String link) {

        HttpsURLConnection conn;
        BufferedInputStream is;
        BufferedReader reader;
        StringBuilder sb;

        ArrayList<Map<String, Object>> output = new ArrayList<>();
        ArrayList<Map<String, Object>> titleList = new ArrayList<>();
        ArrayList<String> titleName = new ArrayList<>();
        ArrayList<String> channelList = new ArrayList<>();
        // Built before the request, so a model rather than null is returned if the connection or
        // the read fails before parsing.
        MyNewsListChannelModel jsonTestModel = new MyNewsListChannelModel(output, channelList, titleList, titleName);

        try {
            String url = link;
            // The HttpsURLConnection cast requires an https URL; any other scheme throws
            // ClassCastException, which the outer catch handles by returning the initial model.
            conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            conn.setRequestMethod("POST");
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);
            conn.connect();

            // No status check is made; for an error status getInputStream throws IOException,
            // which skips parsing and returns the initial model.
            try {

                is = new BufferedInputStream(conn.getInputStream());
                reader = new BufferedReader(new InputStreamReader(is));
                sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Every line is re-terminated with '\n', so the stored text ends with a
                    // newline even if the response did not; the JSON parser ignores that
                    // whitespace.
                    sb.append(line).append('\n');
                }
                json = sb.toString();
                Log.d(TAG, "json = " + json);
            } finally {
                // The connection is released whether reading succeeds or throws, and always before
                // parsing starts.
                conn.disconnect();
            }

            try {

                // An empty or non-array body throws JSONException here, caught below, and the
                // model built before the request is returned.
                JSONArray json_arr = new JSONArray(json);

                Log.d(TAG, "json_arr size " + json_arr.length());

                for (int i = 0; i < json_arr.length(); i++) {

                    JSONObject json_read = json_arr.getJSONObject(i);

                    Log.d(TAG, "json_read:" + json_read);

                    // names() holds the object's key; read it as is
                    String channel_name = json_read.names().getString(0);
                    // Relies on each object having exactly one key; with more, only the first
                    // name is read.

                    Log.d(TAG, "json_read name:" + channel_name);

                    // getJSONArray throws JSONException if the channel's value is not an array,
                    // which stops parsing of all remaining channels.
                    JSONArray json_arr2 = json_read.getJSONArray(channel_name);

                    Log.d(TAG, "json_arr length:" + json_arr2.length());

                    for (int j = 0; j < json_arr2.length(); j++) {
                        Log.d(TAG, "json_arr item:" + json_arr2.get(j));
                    }

                    // One titleMap is made per channel, and that same instance is added once for
                    // each of its items. For channel "A" at index 0 it holds {"titleBar"=0,
                    // "0"="A"}, so a reader finds the channel index under titleBar and then the
                    // name under that index as a string key.
                    Map<String, Object> titleMap = new HashMap<>();
                    String index = String.valueOf(i);
                    titleMap.put("titleBar", i);//to show the channel name
                    titleMap.put(index, channel_name);//to indentify the part of the array

                    titleName.add(channel_name);

                    int count = 0;
                    // For [{"A":[x,y]},{"B":[z]}] the loops yield output [x,y,z], channelList
                    // [A,A,B], titleList [mapA,mapA,mapB] and titleName [A,B]. An item that is not
                    // a map fails its cast with ClassCastException, which the outer catch handles.
                    for (Object item : ConventJson.toList(json_arr2)) {
                        titleList.add(titleMap);//check if the item has channel
                        channelList.add(channel_name);
                        output.add((Map<String, Object>) item);
                        count++;
                        Log.d("count", "" + count);
                    }

                    Log.d(TAG, " titleList  = " + titleList.size());

                }
                // The returned model is rebuilt only after every channel has parsed; an earlier
                // JSONException leaves the one created before the request.
                jsonTestModel = new MyNewsListChannelModel(output, channelList, titleList, titleName);

                Log.i("test", "output: " + output.size());

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data " + e.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonTestModel;

    }


}
