/*
 * Fetches the ad list from Constant.URL_AD with a default GET on a background thread and passes it
 * to the callback on the UI thread. The whole body is first read into the json field. It is then
 * parsed as a JSON array, and GsonUtil.jsonToAd turns each element into an Ad. Failures are logged
 * and yield an empty or partial list, never null.
 */
package com.dorvarix.android.text.iet.base;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.general.GsonUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

@Deprecated
public class AdAsyncTask extends android.os.AsyncTask<String,Void,ArrayList<Ad>>{
    public AsyncResponse delegate = null;
    public String json = "";
    /**
     * Recreated on each getAdList call and returned from every path, so onPostExecute can call
     * toString on it without a null check.
     */
    private ArrayList<Ad> adList;
    private JsonArray jArray = null;
    private ConventJson conventJson = new ConventJson();
    private String Ad_url;
    private AdAsyncCallback adAsyncCallback;

    public AdAsyncTask(AdAsyncCallback callback){
        super();
        this.Ad_url = Constant.URL_AD;
        adAsyncCallback = callback;
    }

    @Override
    protected ArrayList<Ad> doInBackground(String... params) {
        return getAdList();
    }

    @Override
    protected void onPostExecute(ArrayList<Ad> adList) {
        super.onPostExecute(adList);
        adAsyncCallback.call(adList);
        Log.i("test", "list maps " + adList.toString());
    }

    protected ArrayList<Ad> getAdList() {
        adList = new ArrayList<>();
        try {
            URL url = new URL(Ad_url);
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(3000);
            try {
                // 読み込み

                BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line = "";

                // Each line is re-terminated with '\n'. This keeps the body's line breaks and does
                // not affect JSON parsing.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                    sb.append('\n');
                }
                json = sb.toString();

            } finally {
                // Disconnects even when reading throws. That exception then skips parsing and
                // reaches the outer catch.
                urlConnection.disconnect();
            }

            try {
                // JSOnオブジェクトに変換
                JsonParser parser = new JsonParser();
                // If the top level is not an array, getAsJsonArray throws IllegalStateException,
                // which is not a JsonParseException. The outer catch handles it and the list stays
                // empty.
                jArray = parser.parse(json).getAsJsonArray();


                // If conversion throws partway through, the ads added before the failing element
                // stay in the returned list.
                for(JsonElement jElement : jArray){
                    Ad adObj = GsonUtil.jsonToAd(jElement);
                    adList.add(adObj);
                }

                Log.i("test", "list adList " + adList.toString());

            } catch (JsonParseException jse) {
                Log.e("test", "Error parsing data " + jse.toString());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return adList;
    }

    public interface AdAsyncCallback {
        void call(ArrayList<Ad> adList);
    }
}
