/*
 * Downloads notification records for a device, app, user and range, and returns each one as a map.
 * The URL comes from the template Constant.URL_GET_NOTIFICATION_DATA_RANGE; doInBackground
 * replaces its tokens with the constructor values and ignores the execute arguments. getObject
 * adds parameters through SystemUtils.addParamToLink, fetches the body and converts each object in
 * the top-level JSON array with ConventJson.jsonToMap. onPostExecute hands the list to the
 * callback. The two constructors differ only in whether showReadData is supplied.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class InAppGetDataRangeAsynctask extends AsyncTask<String, Void, ArrayList<Map<String, Object>>> {

    private InAppGetDataRangeAsynctaskCallback inAppGetDateRangeAsynctaskCallback;
    private String deviceId;
    private String appId;
    private String start;
    private String end;
    private String userId;
    /**
     * Replaces the SHOWREADDATA token; the constructor without this argument leaves it at "false".
     */
    private String showReadData = "false";
    private Context mContext;
    /**
     * Raw body of the last download, logged once it has been read.
     */
    public String json = "";

    /**
     * Holds the array from the last parse.
     */
    private JSONArray jArray = null;
    private ConventJson conventJson = new ConventJson();
    /**
     * Starts as the template; doInBackground overwrites it with the URL after the tokens are
     * replaced.
     */
    private String url = Constant.URL_GET_NOTIFICATION_DATA_RANGE;

    public InAppGetDataRangeAsynctask(InAppGetDataRangeAsynctaskCallback inAppGetDateRangeAsynctaskCallback,
                                      String deviceId, String appId, String userId, String start, String end, Context context) {
        try {
            this.inAppGetDateRangeAsynctaskCallback = inAppGetDateRangeAsynctaskCallback;
            this.deviceId = deviceId;
            this.appId = appId;
            this.userId = userId;
            this.start = start;
            this.end = end;
            this.mContext = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InAppGetDataRangeAsynctask(InAppGetDataRangeAsynctaskCallback inAppGetDateRangeAsynctaskCallback,
                                      String deviceId, String appId, String userId, String start, String end, String showReadData, Context context) {
        try {
            this.inAppGetDateRangeAsynctaskCallback = inAppGetDateRangeAsynctaskCallback;
            this.deviceId = deviceId;
            this.appId = appId;
            this.userId = userId;
            this.start = start;
            this.end = end;
            this.showReadData = showReadData;
            this.mContext = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ArrayList<Map<String, Object>> doInBackground(String... params) {
        // Each token is replaced literally with String.replace, which throws NullPointerException
        // for a null replacement, so all six values must be non-null.
        url = url.replace("DEVICEID", deviceId).replace("APPID", appId).replace("START", start)
                .replace("END", end).replace("USERID", userId).replace("SHOWREADDATA", showReadData);
        Log.d("inApp", "url = " + url);
        return getObject(url);
    }

    @Override
    protected void onPostExecute(ArrayList<Map<String, Object>> result) {
        super.onPostExecute(result);
        try {
            // Called on the UI thread; an exception from the callback is caught and printed.
            inAppGetDateRangeAsynctaskCallback.inAppResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public interface InAppGetDataRangeAsynctaskCallback {
        public void inAppResponse(ArrayList<Map<String, Object>> inAppResult);
    }

    public ArrayList<Map<String, Object>> getObject(String urlLink) {
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        try {
            // The extra parameters are added after the tokens are replaced, so they are appended
            // to the completed URL.
            String urlNew = SystemUtils.addParamToLink(urlLink, mContext);
            URL url = new URL(urlNew);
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
                Log.d("inApp", "json = " + json.toString());
            } finally {
                conn.disconnect();
            }
            try {
                // The body must be a top-level array of objects. If an element is not an object,
                // getJSONObject throws and the loop stops, but the maps added before it stay in
                // the returned list.
                jArray = new JSONArray(json);
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jObject = jArray.getJSONObject(i);
                    Map<String, Object> convertJson = ConventJson.jsonToMap(jObject);
                    list.add(convertJson);
                }
            } catch (JSONException e) {
                // Parse errors are only logged; the caller still gets the list built so far.
                Log.e("inApp", "Error parsing data " + e.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
