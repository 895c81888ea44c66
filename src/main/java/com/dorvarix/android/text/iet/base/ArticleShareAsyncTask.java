/*
 * Loads the data for a shared article and passes it to the callback as a map. The task needs two
 * params: an id-or-URL and a type. When the type is "video", the first param is fetched directly
 * as a full URL. Otherwise it is treated as an article id appended to prefix together with a fixed
 * query. Both paths read the body into the shared json field, parse it as a JSON object and
 * convert it with ConventJson.jsonToMap. Any failure yields an empty map.
 */
package com.dorvarix.android.text.iet.base;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.ConventJson;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ArticleShareAsyncTask extends android.os.AsyncTask<String,Void,Map<String, Object>> {

    public String json = "";
    private JSONObject jObject = null;
    /**
     * Ends with "/" so the article id becomes the last path segment.
     */
    private String prefix = "https://textapp.example/iet-app/text-api-iet-v5/online-article/";
    private ConventJson conventJson = new ConventJson();
    private ArticleShareCallBack articleShareCallBack;

    public ArticleShareAsyncTask(ArticleShareCallBack articleShareCallBack) {
        this.articleShareCallBack = articleShareCallBack;
    }

    @Override
    protected Map<String, Object> doInBackground(String... params) {
        Map<String, Object> articleObj = new HashMap<>();
        // params must hold at least two entries. This access sits outside any try, so a shorter
        // array throws on the background thread.
        String articleId = params[0];
        String videoId = params[1];
        Log.i("test", "async articleId = " + articleId);
        // Calling equals on the literal means a null type falls through to the id branch instead
        // of throwing.
        if("video".equals(videoId)) {
            articleObj = getObject(params[0], "article", "title");
        } else {
            articleObj = getArticleDetail(params[0], videoId);
        }
        return articleObj;
    }

    @Override
    protected void onPostExecute(Map<String, Object> articleObj) {
        articleShareCallBack.Callback(articleObj);
    }

    public Map<String, Object> getArticleDetail(String articleId, String typeId) {
        Map<String, Object> articleMap = new HashMap<>();

        try {
            StringBuilder sb = new StringBuilder();
            // The query has fixed empty values. For id "123" the URL is prefix +
            // "123?userId=&deviceId=&mobileScreen=&token=&" followed by
            // Constant.getEncryptContent(). The id is not encoded, so characters such as '?' or
            // space in it change the URL.
            sb.append("?");
            sb.append("userId=");
            sb.append("&deviceId=");
            sb.append("&mobileScreen=");
            sb.append("&token=");
            sb.append("&");
            sb.append(Constant.getEncryptContent());
            URL url = new URL(prefix + articleId + sb.toString());
            // A non-https URL fails this cast, which the outer catch handles, and the empty map is
            // returned.
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(3000);

            try {
                // 読み込み

                BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb2 = new StringBuilder();
                String line = "";

                while ((line = reader.readLine()) != null) {
                    sb2.append(line);
                    sb2.append('\n');
                }
                // json is shared by both fetch methods and is overwritten by each fetch.
                json = sb2.toString();

            } finally {

                urlConnection.disconnect();
            }

            try {
                // JSOnオブジェクトに変換
                jObject = new JSONObject(json);
                articleMap = ConventJson.jsonToMap(jObject);
            } catch (JSONException jse) {
                Log.e("test", "Error parsing data " + jse.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return articleMap;
    }

    public Map<String, Object> getObject(String urlLink, String tagName, String elementName){
        Map<String, Object> map = new HashMap<>();
        try {

            // urlLink must be an absolute URL; otherwise MalformedURLException reaches the outer
            // catch and the empty map is returned.
            URL url = new URL(urlLink);
            HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(3000);

            try {
                // 読み込み

                BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb2 = new StringBuilder();
                String line = "";

                while ((line = reader.readLine()) != null) {
                    sb2.append(line);
                    sb2.append('\n');
                }
                json = sb2.toString();

            } finally {

                urlConnection.disconnect();
            }


            try {
                // JSOnオブジェクトに変換
                jObject = new JSONObject(json);
                // Uses the same conversion as getArticleDetail, so both branches deliver maps of
                // the same shape to the callback.
                map = ConventJson.jsonToMap(jObject);
            } catch (JSONException jse) {
                Log.e("test", "Error parsing data " + jse.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;

    }

    public interface ArticleShareCallBack {
        void Callback(Map<String, Object> articleObj);
    }
}
