/*
 * Loads one page of segments from an endpoint built from an API template, a date and a page
 * number, and returns them as an IMoneyResponseModel through a callback. The constructor only
 * stores these values, and the execute arguments are ignored. doInBackground puts the date into
 * the "{date}" placeholder and appends the query string. getObject then downloads the body and
 * reads segments, totalPage and showType from it. If any step fails, the callback receives null,
 * because the model is built only after every field has been read.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.model.article.IMoneyResponseModel;
import com.dorvarix.android.text.iet.util.general.Constant;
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
import org.json.JSONObject;

public class IMoneyHomeAsyncTask extends AsyncTask<String, Void, IMoneyResponseModel> {

    private final String TAG = "ImoneyHome";

    private IMoneyHomeAsyncCallback iMoneyHomeAsyncCallback;
    private Context mContext;
    private String mApi, mDate;
    private Integer mPage;
    /**
     * Raw response body; it stays empty if the download fails.
     */
    public String json = "";
    /**
     * Stays null until a response parses completely, and getObject returns it unchanged, so
     * callbacks must handle a null result.
     */
    IMoneyResponseModel output1;

    public IMoneyHomeAsyncTask(IMoneyHomeAsyncCallback iMoneyHomeAsyncCallback, Context context, String date, String api, Integer page) {
        try {
            this.mApi = api;
            this.mDate = date;
            this.mPage = page;
            this.mContext = context;
            this.iMoneyHomeAsyncCallback = iMoneyHomeAsyncCallback;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected IMoneyResponseModel doInBackground(String... params) {
        String url = mApi.replace("{date}", mDate) + "?" +
                Constant.getEncryptContent() + "&page=" + mPage + "&os=android&appVersion=" +
                SystemUtils.getVersionName(mContext);

        Log.i(TAG, "IMoney url " + url);

        return getObject(url);
    }

    @Override
    protected void onPostExecute(IMoneyResponseModel result) {
        super.onPostExecute(result);
        try {
            iMoneyHomeAsyncCallback.iMoneyHomeResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface IMoneyHomeAsyncCallback {
        public void iMoneyHomeResponse(IMoneyResponseModel output);
    }


    public IMoneyResponseModel getObject(String urlLink) {

        // Collects the segment maps that are passed into the model.
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        try {
            URL url = new URL(urlLink);

            HttpsURLConnection conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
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
                json = sb.toString();

            } finally {
                conn.disconnect();
            }

            try {
                JSONObject jsonObject = new JSONObject(json);

                // getJSONArray, getInt and getString throw JSONException when a key is missing or
                // has the wrong type, and that skips building output1.
                JSONArray segments = jsonObject.getJSONArray("segments");

                Integer totalPage = jsonObject.getInt("totalPage");
                String showType = jsonObject.getString("showType");

                // This unchecked cast assumes each segments element becomes a Map. Any other kind
                // of element throws ClassCastException in the loop below, and the outer catch
                // absorbs it.
                List<Map<String, Object>> mapList = (List<Map<String, Object>>) (List) ConventJson.toList(segments);

                for (Map<String, Object> segment : mapList) {
                    list.add(segment);
                }
                // Built only after the three fields and all segments have been read.
                output1 = new IMoneyResponseModel(totalPage, showType, list);
                Log.d(TAG, "showType = " + showType);

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("test", "Error parsing data " + e.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output1;
    }
}
