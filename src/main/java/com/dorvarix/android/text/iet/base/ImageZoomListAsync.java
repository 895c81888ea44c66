/*
 * Loads the image list of one article in the background, from a cached JSON file on device storage
 * or else by a POST to an online article endpoint, and hands it to a delegate on the UI thread.
 * doInBackground reads the category from params[1] and builds the cache path from it and the
 * folder that pathName finds. It also builds a query string of device and login details, reads the
 * JSON text into the json field and pulls out its "articleImages" entry. Failures inside its try
 * block are printed, and the list assigned so far is returned, which starts out empty.
 * onPostExecute passes the result to delegate, so delegate must be set before the task finishes.
 */
package com.dorvarix.android.text.iet.base;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageZoomListAsync extends android.os.AsyncTask<String, Void, List<Object>> {

    /**
     * Receives the result in onPostExecute, which calls it with no null check.
     */
    public AsyncResponse delegate = null;

    private JSONObject jObject = null;
    private String articleId;

    private String json = "";
    private ConventJson conventJson = new ConventJson();

    /**
     * Set to true when the article text comes from the local cache rather than the network.
     */
    private Boolean localFileExist = false;
    private Context mContext;
    LocalFileUtil localFile;

    public ImageZoomListAsync(String contentId, Context context) {
        articleId = contentId;
        mContext = context;
        localFile =  new LocalFileUtil(mContext);
    }

    /**
     * Returns only the name of the folder found for the category, or an empty string when none is
     * found.
     */
    private String pathName(String category){
        File dir = localFile.exactPathExist(category);
        if(dir == null){
            return "";
        }else{
            return dir.getName();
        }
    }


    protected List<Object> doInBackground(String... params) {
        // Read before the try block, so a call with fewer than two parameters throws instead of
        // returning an empty list.
        String category = params[1];
        List<Object> articleImages = new ArrayList<>();
        try{
            //get lastUpdate
            LocalFileUtil localFile = new LocalFileUtil(mContext);
            Map<String, Object> localMap = localFile.getMap("paper-info");
            String last = "";

            // Takes the "date" of the last entry in the matching list; any other category leaves
            // last empty, and an empty or missing list throws into the outer catch.
            if(category.equalsIgnoreCase("hket")){
                List aList = (List) localMap.get("paper");
                Map<String, Object> mainMap = (Map<String, Object>) aList.get(aList.size()-1);
                last = mainMap.get("date").toString();
            }else if(category.equalsIgnoreCase("mt")){
                List aList = (List) localMap.get("mt");
                Map<String, Object> mainMap = (Map<String, Object>) aList.get(aList.size()-1);
                last = mainMap.get("date").toString();
            }else if(category.equalsIgnoreCase("pt")){
                List aList = (List) localMap.get("pt");
                Map<String, Object> mainMap = (Map<String, Object>) aList.get(aList.size()-1);
                last = mainMap.get("date").toString();
            }

            // Resolves to
            // <filesDir>/iet_text/text/<category>/<folder>/article/<articleId>.json.txt.
            File jsonLocal = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text" + "/text/" + category + "/" + pathName(category) + "/article/" , articleId + ".json.txt");

            String version = com.dorvarix.android.text.util.SystemUtils.getVersionName(mContext);


            String source = "";
            try {
                source = URLEncoder.encode("Native App","utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The context must be an Activity; any other context causes a ClassCastException,
            // which the outer catch turns into an empty result.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width = displaymetrics.widthPixels;


            String suffix ="";
            // Both branches send the token and a screen size such as 1080x1920; only a logged-in
            // user gets a userId value.
            if (LoginUtils.isLogin(mContext)){
                suffix = "?userId=" + LoginUtils.getUserId() + "&" + "deviceId=" + com.dorvarix.android.text.util.SystemUtils.getUUID(mContext) +
                        "&mobileScreen=" + width + "x" + height + "&token=" + LoginUtils.getToken() +
                        "&appVersion=" + version + "&source=" + source + "&pushId=&isLogData=false&" + Constant.getEncryptContent();

            }else {
                suffix = "?userId=&deviceId=" + com.dorvarix.android.text.util.SystemUtils.getUUID(mContext) +
                        "&mobileScreen=" + width + "x" + height + "&token=" + LoginUtils.getToken() +
                        "&appVersion=" + version + "&source=" + source + "&pushId=&isLogData=false&" + Constant.getEncryptContent();
            }

            Map<String, Object> returnMap = new HashMap<>();

            // A cached file is always preferred, and its contents are used as they are.
            if (jsonLocal.exists()) {
                String record;
                localFileExist = true;
                BufferedReader br = new BufferedReader(new FileReader(jsonLocal));
                try {
                    // read Record
                    StringBuilder sb = new StringBuilder();
                    while ((record = br.readLine()) != null) {
                        sb.append(record).append('\n');
                    }
                    json = sb.toString();
                } finally {
                    br.close();
                }

            } else {
                // The article id is appended without encoding, followed by the query string.
                URL url = new URL("https://textapp.news.example/text-app/text-api-v5/online-article/" + articleId + suffix);
                // The logged URL leaves out the query string.
                Log.d("Zoom", "url = " + "https://textapp.news.example/text-app/text-api-v5/online-article/" + articleId);

                HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                urlConnection.setRequestProperty("Accept","application/json");
                // No request body is written; all parameters travel in the query string. The
                // connect timeout is 3 s and the read timeout 10 s.
                urlConnection.setRequestMethod("POST");
                urlConnection.setReadTimeout(10000);
                urlConnection.setConnectTimeout(3000);
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches(false);

                try {

                    InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line).append('\n');
                    }

                    json = result.toString();

                } finally {

                    // Runs even when reading fails, so the connection is released before the
                    // exception reaches the outer catch.
                    urlConnection.disconnect();
                }

            }

            //Parsing data
            try {

                jObject = new JSONObject(json);

                Map<String, Object> returnMap2 = ConventJson.jsonToMap(jObject);
                // A value whose text is "null" gives an empty list, while a missing key throws
                // into the outer catch, which also leaves the list empty.
                if("null".equals(returnMap2.get("articleImages").toString())){
                    articleImages = new ArrayList<>();
                }else{
                    articleImages = (List<Object>)returnMap2.get("articleImages");
                }

            } catch (JSONException e) {
                // After a parse error the list keeps its initial empty value.
                Log.e("test", "Error parsing data " + e.toString());
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return articleImages;
    }

    @SuppressWarnings("unchecked")
    protected void onPostExecute(List<Object> imgList) {

        // Runs on the UI thread and passes the list from doInBackground, which is empty after most
        // failures.
        delegate.getImageList(imgList);
    }


}
