/*
 * Loads a list of JSON objects for a home list URL, either from a cached file on disk or through
 * an HTTPS POST, and returns them as maps to a delegate. URLs containing "paper-list" have their
 * date and last path segment parsed to locate the cache file, and the stored "paper-info" map
 * supplies the latest date for the chosen category. The cache is read only when the file exists
 * and its date matches the URL date, or the device is offline. Whichever text is obtained must be
 * a JSON array, and each element becomes one map via ConventJson.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.util.Log;

import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeListPostAsync extends android.os.AsyncTask<String, Void, ArrayList<Map<String, Object>>> {

    public AsyncResponse delegate = null;
    public String json = "";
    private JSONArray jArray = null;
    private ConventJson conventJson = new ConventJson();
    private Context mContext;

    private String file_date;
    private String Url_date;
    LocalFileUtil localFile;
    File file;
    public HomeListPostAsync(Context context) {
        mContext=context;
        localFile = new LocalFileUtil(mContext);
    }

    @Override
    protected ArrayList<Map<String, Object>> doInBackground(String... param) {
        // The first execute argument is the list URL.
        return getList(param[0], "article", "title");
    }

    @Override
    protected void onPostExecute(ArrayList<Map<String, Object>> jsonObj) {
        // The delegate must be assigned before execution, and it gets an empty list when loading
        // or parsing fails.
        delegate.listFinish(jsonObj);
    }
    /**
     * Gives the name of the folder LocalFileUtil finds for the category, or "" if there is none,
     * which leaves that path segment empty.
     */
    private String pathName(String category){
        File path = localFile.exactPathExist(category);
        if (path == null) {
            return "";
        }
        return path.getName();
    }

    public ArrayList<Map<String, Object>> getList(String uri, String tag, String name) {
        // Only "paper-list" URLs resolve a cache file; on a fresh instance any other URL leaves
        // file null and is always requested from the network.
        if(uri.contains("paper-list")){
            // The segment after "paper-list/" is the URL date: ".../paper-list/D/a/b?q=1" gives
            // date "D" and prefix "b".
            Url_date = uri.split("paper-list/")[1].split("/")[0];
            Log.i("test","Url_date = "+ Url_date);
            String[] strlist = uri.split("/");
            // last path segment of the url without its query
            String prefix = strlist[strlist.length-1].split("\\?")[0];
            Map<String,Object> paperinfoFile = new LocalFileUtil(mContext).getMap("paper-info");

            String cat;
            String path_name;
            List<Map<String, Object>> remote_paper;
            // The prefix selects the cache category and the "paper-info" list whose last entry
            // provides the cached date.
            if(prefix.equalsIgnoreCase("001015")){
                cat = "mt";
                remote_paper = ((List<Map<String, Object>>)paperinfoFile.get(cat));
                path_name = remote_paper.get(remote_paper.size()-1).get("date").toString();
            }else if (prefix.equalsIgnoreCase("001014")) {
                cat = "pt";
                remote_paper = ((List<Map<String, Object>>)paperinfoFile.get(cat));
                path_name = remote_paper.get(remote_paper.size() - 1).get("date").toString();
            }else{
                remote_paper = ((List<Map<String, Object>>)paperinfoFile.get("paper"));
                path_name = remote_paper.get(remote_paper.size()-1).get("date").toString();
                cat = "hket";
            }
            // Default location is <files>/iet_text/text/<cat>/<folder>/list/<prefix>.json.txt.
            file  = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/text/"+cat+"/"+pathName(cat)+"/list/" ,
                    prefix + ".json.txt");
            // Overview lists sit one level above the list folder; a bare "overview" prefix takes
            // its file name from StringUtils.getPaperListName.
            if(prefix.contains("overview")){
                if(prefix.equalsIgnoreCase("overview")){
                    file = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/text/"+cat+"/"+pathName(cat)+"/" ,
                            StringUtils.getPaperListName(prefix) + ".json.txt");
                }else{
                    file = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/text/"+cat+"/"+pathName(cat)+"/" ,
                            prefix + ".json.txt");
                }
            }
            file_date = path_name;
            // With no connection, the URL date is overwritten with the cached date, so any
            // existing cache file is used.
            if(!ConnectivityUtil.isConnected(mContext)){
                Url_date= file_date;
            }

        }

        ArrayList<Map<String, Object>> returnList = new ArrayList<>();
        try {
            // A missing file or a date that differs, ignoring case, falls through to the network
            // request.
            if (file != null && file.exists() && file_date.equalsIgnoreCase(Url_date)) {
                BufferedReader reader = new BufferedReader(new FileReader(file));
                try {
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                    json = sb.toString();
                } finally {
                    reader.close();
                }
            }else {
                URL url=new URL(uri);

                HttpsURLConnection urlConnection = (HttpsURLConnection)url.openConnection();
                // Headers and method must be set before getInputStream opens the connection, or
                // the connection rejects the change.
                urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                urlConnection.setRequestProperty("Accept", "application/json");
                // POST with JSON content-type and accept headers, unlike a plain GET.
                urlConnection.setRequestMethod("POST");
                // Set the read timeout to 10 seconds, if no response within this period
                // throws SocketTimeoutException
                urlConnection.setReadTimeout(10000);

                // Set the connect timeout to 3 seconds, if no connection within this period
                // throws SocketTimeoutException
                urlConnection.setConnectTimeout(3000);

                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches ( false );
                // getInputStream sends the request and waits for the response, within the timeouts
                // set above.
                try {
                    BufferedInputStream is = new BufferedInputStream(urlConnection.getInputStream());

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                    // The response is parsed below but not saved to the cache file.
                    json = sb.toString();

                } finally {
                    urlConnection.disconnect();
                }
            }

            try {
                // A top-level JSON array is required; an element that is not an object throws, and
                // the list keeps the maps converted before it.
                jArray = new JSONArray(json);
                for (int j = 0; j < jArray.length(); j++) {
                    JSONObject json_data = jArray.getJSONObject(j);
                    Map<String, Object> map = ConventJson.jsonToMap(json_data);
                    returnList.add(map);
                }

            }catch (JSONException e) {
                Log.e("test", "Error parsing data " + e.toString());

            }
        }catch(Exception e){
            // File and network errors return whatever the list holds at that point, usually
            // nothing.
            e.printStackTrace();
        }
        return returnList;
    }
}
