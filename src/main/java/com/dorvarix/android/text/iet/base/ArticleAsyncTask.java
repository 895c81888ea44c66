/*
 * Loads one article's JSON, either from a cached file under the app's files directory or by a POST
 * to the article endpoint, and turns it into a standalone HTML page plus a map of selected fields.
 * Work starts in doInBackground, which passes its five string arguments to getArticle and then to
 * urlConnection. The resulting map goes to delegate.processFinish on the main thread. The page is
 * built in the shared field defaultHtml: readDefaultHtml loads a template asset,
 * initDateAndHeadline and initSlideshow fill its placeholders, and splitHtml converts the body
 * line by line, inserts it and writes the page to disk. These steps read and overwrite the same
 * fields, so they must run in that order.
 */
package com.dorvarix.android.text.iet.base;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.ConventJson;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes String arguments (article id, type, push flag, push creation time, deep-link flag),
 * reports no progress, and returns a result map. Fields such as json, defaultHtml, contentImport
 * and noImage hold per-article state, so one instance serves one article. The platform also lets
 * an AsyncTask execute only once.
 */
public class ArticleAsyncTask extends AsyncTask<String, Void, Map<String, Object>> {
    /**
     * Receives the result in onPostExecute. It is dereferenced there without a check, so it must
     * be assigned before execute is called.
     */
    public AsyncResponse delegate = null;
    /**
     * Raw article JSON text, taken from the cache file or the HTTP response. It starts empty and
     * is assigned only on a successful read, so after a failed first read it is still empty and
     * parsing fails.
     */
    public String json = "";
    private Context mContext;
    /**
     * Page under construction. readDefaultHtml replaces it with the template, later steps swap
     * placeholders inside it, and splitHtml writes the final value to disk.
     */
    private String defaultHtml = "";
    /**
     * contentImport code of the article. The codes 007, 001 and 002 keep image names as given; any
     * other code selects the _600 variant in initSlideshow and initInlineImage.
     */
    private String contentImport;
    private JSONObject jObject = null;
    private String dateString = "";
    private ConventJson conventJson = new ConventJson();
    /**
     * Assigned at the start of urlConnection and again in readDefaultHtml and splitHtml.
     * initSlideshow and initInlineImage read it without assigning it, so they rely on
     * urlConnection having run first.
     */
    private PreferencesUtils preferencesUtils;
    LocalFileUtil localFile;
    /**
     * Set to true when the article JSON came from the cache file. initSlideshow combines it with a
     * missing local image directory to set noImage.
     */
    private Boolean localFileExist = false;
    /**
     * Base URL of the article endpoint; the article id and the query string are appended to it. In
     * initSlideshow, initInlineImage and splitHtml, a parameter or local named prefix holds the
     * JSON prefix value instead and hides this field.
     */
    private String prefix = "https://textapp.example/iet-app/text-api-iet-v5/online-article/";
    /**
     * True when a cached article has no local image directory. It removes the slideshow image and
     * skips the inline gallery. Nothing sets it back to false, consistent with one article per
     * task.
     */
    private Boolean noImage = false;


    /**
     * Keeps the context for file, preference, asset and resource access. urlConnection casts it to
     * Activity when the user is logged in, and splitHtml does so for a body line holding an inline
     * video, so on those paths it must be an Activity.
     */
    public ArticleAsyncTask(Context context) {
        this.mContext = context;
        localFile = new LocalFileUtil(mContext);
    }

    /**
     * Expects at least five arguments. args[2] and args[4] become true only for the text "true" in
     * any letter case, so "1", "yes" or null give false. args[3] may be null or the text "null",
     * and both mean no push time.
     */
    @Override
    protected Map<String, Object> doInBackground(String... args){

        return getArticle(args[0], args[1], Boolean.valueOf(args[2]), args[3], Boolean.valueOf(args[4]));

    }

    /**
     * Runs on the main thread and passes the map from doInBackground on unchanged.
     */
    @Override
    protected void onPostExecute(Map<String, Object> result) {
        delegate.processFinish(result);

    }

    /**
     * Returns only the last path component of the directory that LocalFileUtil.exactPathExist
     * reports for the type. When it reports none, the result is an empty string and the cache path
     * gets an empty folder segment.
     */
    private String pathName(String type){

        File baseDir = localFile.exactPathExist(type);
        if (baseDir == null){
            return "";
        }else{
            return baseDir.getName();
        }
    }

    private String ImagePathName(String type){

        File baseDir = localFile.imagePathExist(type);
        if (baseDir == null){
            return "";
        }else{
            return baseDir.getName();
        }
    }

    /**
     * Both attempts share one map, so entries written by the first attempt, such as html, remain
     * for the second. Most failures are caught inside urlConnection. Failures raised before its
     * try blocks, such as a failed Activity cast or an empty paper-info list, trigger the second
     * attempt, and if that attempt fails too, the exception propagates to the caller.
     */
    public  Map<String, Object> getArticle(String articleId, String type, Boolean pushnotification, String pushCreateTime, Boolean isDeepLink){

        Map<String, Object> articlemap = new HashMap<String, Object>();
        try {
            return urlConnection(articlemap, articleId, type, pushnotification, pushCreateTime, isDeepLink);
        }catch (Exception  e){
            e.printStackTrace();
            Log.d("articleAsyncTask","e = " + e);
            return urlConnection(articlemap, articleId, type, pushnotification, pushCreateTime, isDeepLink);
        }
    }

private Map<String, Object> urlConnection(Map<String, Object> contentMap,String articleId, String type, Boolean pushnotification, String pushCreateTime, Boolean isDeepLink){
    preferencesUtils = PreferencesUtils.getInstance(mContext);
    // Same name as the file that splitHtml writes under articlehtml, so the caller gets the page
    // name even when later steps fail. splitHtml names the file from the JSON articleId, so the
    // two names agree when that id equals the requested one.
    contentMap.put("html", articleId + ".html");

    LocalFileUtil file = new LocalFileUtil(mContext);
    // Reads the stored paper-info map. For the types hket, mt and pt it takes the date string of
    // the last entry in that type's list. An empty list there makes get(size - 1) throw before any
    // request is sent.
    Map<String, Object> map = file.getMap("paper-info");

    if (map != null) {
        if (type.equalsIgnoreCase("hket")) {
            List<Map<String,Object>> listmap = (List<Map<String, Object>>) map.get("paper");
            String paperPubDate = listmap.get(listmap.size() - 1).get("date").toString();
        } else if (type.equalsIgnoreCase("mt")) {
            List<Map<String,Object>> listmap = (List<Map<String, Object>>) map.get("mt");
            String paperPubDate = listmap.get(listmap.size() - 1).get("date").toString();
        } else if (type.equalsIgnoreCase("pt")) {
            List<Map<String,Object>> listmap = (List<Map<String, Object>>) map.get("pt");
            String paperPubDate = listmap.get(listmap.size() - 1).get("date").toString();
        }
    }
    // Cache location is files/iet_text/text/<type>/<dir>/article/<articleId>.json.txt, where <dir>
    // comes from pathName. If this file exists, no network request is made.
    File localFilePath = new File (mContext.getFilesDir().getAbsolutePath() + "/iet_text/text/" + type +"/" + pathName(type) + "/article/", articleId +".json.txt");

    final TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    String deviceId = "";
    String source = "";
    String mobileScreen = "";
    String token = "";
    String appVersion = "";
    String pushId = "";
    String userId = "";
    String postData = "";

    // The logged-in branch sends device id, screen size, token, user id and app version. The other
    // branch sends only app version, source and push id and leaves the rest empty, so the query
    // keeps the same parameter names either way.
    if (LoginUtils.isLogin(mContext)){
        deviceId = SystemUtils.getUUID(mContext);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        // Screen size as width x height in pixels; for example, 1080 wide and 1920 high gives
        // "1080x1920".
        mobileScreen = displayWidth   +"x"+ displayHeight ;

        token = LoginUtils.getToken();
        appVersion = SystemUtils.getVersionName(mContext);


        // Source precedence is push notification first, then deep link, then the default.
        // URLEncoder turns spaces into '+', so "App Link" is sent as "App+Link" and "Native App"
        // as "Native+App".
        if (pushnotification){
            try {
                source = URLEncoder.encode("PM", "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (isDeepLink){
            try {
                source = URLEncoder.encode("App Link", "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            try {
                source = URLEncoder.encode("Native App", "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The text "null" in any letter case counts as no push time. A time in the yyyy-MM-dd
        // HH:mm:ss.SSS form is reformatted to the 17-digit yyyyMMddHHmmssSSS form, which drops the
        // separators. Text that does not parse leaves pushId empty.
        if (pushCreateTime != null && !pushCreateTime.equalsIgnoreCase("null")){
            try{
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                Date outputDate = null;
                outputDate = inputFormat.parse(pushCreateTime);
                pushId = simpleFormat.format(outputDate);
            }catch (ParseException e) {
                e.printStackTrace();
            }

        }

        userId = LoginUtils.getUserId();
        // Query string appended straight after the article id, starting with '?'. It holds the
        // parameters in a fixed order, then isLogData=false, then the string returned by
        // Constant.getEncryptContent.
        postData = "?userId="+ userId +"&deviceId=" + deviceId + "&mobileScreen=" + mobileScreen + "&token=" + token +"&appVersion=" + appVersion + "&source=" + source + "&pushId=" + pushId + "&isLogData=false&"+ Constant.getEncryptContent();


    }else {
        // userId keeps its initial empty value in this branch.
        deviceId = "";
        source = "";
        mobileScreen = "";
        appVersion = SystemUtils.getVersionName(mContext);
        token = "";
        pushId = "";

        if (pushnotification){
            try {
                source = URLEncoder.encode("PM", "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (isDeepLink){
            try {
                source = URLEncoder.encode("App Link", "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            try {
                source = URLEncoder.encode("Native App", "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (pushCreateTime != null && !pushCreateTime.equalsIgnoreCase("null")){
            try{
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                Date outputDate = null;
                outputDate = inputFormat.parse(pushCreateTime);
                pushId = simpleFormat.format(outputDate);
            }catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // Same parameter layout as the logged-in query, with userId, deviceId, mobileScreen and
        // token all empty.
        postData = "?userId="+ userId +"&deviceId=" + deviceId + "&mobileScreen=" + mobileScreen + "&token=" + token +"&appVersion=" + appVersion + "&source=" + source + "&pushId=" + pushId + "&isLogData=false&"+ Constant.getEncryptContent();

    }

    HttpsURLConnection connection = null;
    Map<String, Object> map1 = new HashMap<String, Object>();
    try{

        // A cached file takes priority over the network. Lines are rejoined with '\n', so the text
        // matches the file apart from line endings.
        if (localFilePath.exists()) {
            localFileExist = true;
            BufferedReader reader = null;
            StringBuilder sb = new StringBuilder();
            reader = new BufferedReader(new FileReader(localFilePath));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                    sb.append('\n');
                }
            } finally {
                reader.close();
            }
            json = sb.toString();

        }else{
            Log.d("articleAsyncTask","url connect");
            Log.d("articleAsyncTask","url = " + prefix +articleId);

            // The request goes to prefix + articleId + query after passing through
            // SystemUtils.addParamToLink. Firebase Performance wraps the connection so its timing
            // is recorded.
            URL url = new URL(SystemUtils.addParamToLink(prefix +articleId + postData, mContext));
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Accept","application/json");
            // POST without a request body; every parameter travels in the URL. Connecting may wait
            // up to 3 seconds, and each read up to 10 seconds, before timing out.
            connection.setRequestMethod("POST");
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(3000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            String line = "";
            try {
                // The response is decoded with the platform default charset. disconnect in finally
                // releases the connection even when reading fails.
                InputStream in = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                while ((line = reader.readLine()) != null)
                {
                    sb.append(line).append('\n');
                }
                json = sb.toString();
            }finally {
                connection.disconnect();
            }
        }
    }catch (Exception e){
        // A read or network failure is only printed. json keeps its earlier value, which is empty
        // on the first call, and the parsing below then fails.
        e.printStackTrace();
    }


    // When json is empty or is not a JSON object, the JSONException is logged and map1 stays an
    // empty map. The next block then throws a NullPointerException on
    // map1.get("contentImport").toString(), so contentMap is returned holding only the html entry.
    try {
        jObject = new JSONObject(json);
        // Later code casts articleImages, articleAuthors and videos from this map to lists of
        // maps, so the conversion must produce those shapes.
        map1 = conventJson.jsonToMap(jObject);
    } catch (JSONException e) {
        Log.e("articleAsyncTask", "Error parsing data " + e.toString());
    }
    try{
        // contentImport must be set before initSlideshow and splitHtml run, because both read it
        // to choose image names.
        contentImport = map1.get("contentImport").toString();
        // The template must be loaded before any placeholder work. initDateAndHeadline needs
        // mainHeadline, upperHeadline, lowerHeadline, sourceSectionName and articleAuthors to be
        // present; otherwise toString throws and the remaining steps are skipped.
        readDefaultHtml();

        initDateAndHeadline(map1);
        // For a logged-out reader, an isPaid value other than "false", including "true" or "null",
        // drops the slideshow. 23 is the length of the start marker, so only the text strictly
        // between the two markers is replaced and both markers stay. initSlideshow is not called
        // on this path, so the inline gallery marker is left untouched.
        if (!LoginUtils.isLogin(mContext) && !map1.get("isPaid").toString().equalsIgnoreCase("false")){
            int a = defaultHtml.indexOf("<!-- SLIDESHOWSTART -->");
            int b = defaultHtml.indexOf("<!-- SLIDESHOWEND -->");
            String slideShow = defaultHtml.substring(a+23, b);
            defaultHtml = defaultHtml.replace(slideShow, "<!-- NOSLIDESHOW -->");
        }else if(!"null".equals(map1.get("articleImages").toString())){

            // articleImages is passed as the list object held in map1, and initSlideshow removes
            // the chosen slideshow entry from it. A value whose string form is "null" takes the
            // next branch with an empty list instead, which removes the slideshow and leaves an
            // empty gallery.
            initSlideshow((List<Object>) map1.get("articleImages"), map1.get("prefix").toString(), type);

        }else {

            List<Object> listmap = new ArrayList<Object>();
            initSlideshow(listmap, map1.get("prefix").toString(), type);
        }

        // splitHtml needs the JSON keys prefix, articleId and content. It inserts the body and
        // writes the page before any fields are copied below.
        splitHtml(map1, type);
        // Each field is copied only when present and its string form is not "null", so the
        // receiver can treat a missing key as no value. sourceSectionName is checked twice with
        // the same effect.
        if ((map1.get("relatedStocks") != null) && !(map1.get("relatedStocks").toString().equalsIgnoreCase("null"))) {
            contentMap.put("relatedStocks", map1.get("relatedStocks"));
        }

        if ((map1.get("articleRelateds") != null) && !(map1.get("articleRelateds").toString().equalsIgnoreCase("null"))) {
            contentMap.put("articleRelateds", map1.get("articleRelateds"));
        }

        if ((map1.get("channelCode") != null) && !(map1.get("channelCode").toString().equalsIgnoreCase("null"))) {
            contentMap.put("channelCode", map1.get("channelCode"));
        }

        if ((map1.get("channelChiName") != null) && !(map1.get("channelChiName").toString().equalsIgnoreCase("null"))) {
            contentMap.put("channelChiName", map1.get("channelChiName"));
        }

        // Both the publish date and time strings are required. StringUtils.getDisplayTimeAndDate
        // combines them into the display string stored under dateStr.
        if ((map1.get("publishDateStr") != null) && !(map1.get("publishDateStr").toString().equalsIgnoreCase("null")) && (map1.get("publishTimeStr") != null) && !(map1.get("publishTimeStr").toString().equalsIgnoreCase("null"))) {
            String publishtime = map1.get("publishTimeStr").toString();
            String publishdate = map1.get("publishDateStr").toString();
            String publishString = StringUtils.getDisplayTimeAndDate(publishtime,publishdate);
            contentMap.put("dateStr", publishString);
        }

        if ((map1.get("sourceSectionName") != null) && !(map1.get("sourceSectionName").toString().equalsIgnoreCase("null"))) {
            contentMap.put("sourceSectionName", map1.get("sourceSectionName"));
        }

        if ((map1.get("contentImport") != null) && !(map1.get("contentImport").toString().equalsIgnoreCase("null"))) {
            contentMap.put("contentImport", map1.get("contentImport"));
        }

        if ((map1.get("mainHeadline") != null) && !(map1.get("mainHeadline").toString().equalsIgnoreCase("null"))) {
            contentMap.put("mainHeadline", map1.get("mainHeadline"));
        }

        if ((map1.get("ogDescription") != null) && !(map1.get("ogDescription").toString().equalsIgnoreCase("null"))) {
            contentMap.put("ogDescription", map1.get("ogDescription"));
        }

        if ((map1.get("ogImages") != null) && !(map1.get("ogImages").toString().equalsIgnoreCase("null"))) {
            contentMap.put("ogImages", map1.get("ogImages"));
        }

        if ((map1.get("seoTitle") != null) && !(map1.get("seoTitle").toString().equalsIgnoreCase("null"))) {
            contentMap.put("seoTitle", map1.get("seoTitle"));
        }

        if ((map1.get("articleId") != null) && !(map1.get("articleId").toString().equalsIgnoreCase("null"))) {
            contentMap.put("articleId", map1.get("articleId"));
        }

        if ((map1.get("shareDesktopUrl") != null) && !(map1.get("shareDesktopUrl").toString().equalsIgnoreCase("null"))) {
            contentMap.put("shareDesktopUrl", map1.get("shareDesktopUrl"));
        }

        if ((map1.get("contentImportName") != null) && !(map1.get("contentImportName").toString().equalsIgnoreCase("null"))) {
            contentMap.put("contentImportName", map1.get("contentImportName"));
        }

        if ((map1.get("sourceSectionName") != null) && !(map1.get("sourceSectionName").toString().equalsIgnoreCase("null"))) {
            contentMap.put("sourceSectionName", map1.get("sourceSectionName"));
        }

        if ((map1.get("sectionName") != null) && !(map1.get("sectionName").toString().equalsIgnoreCase("null"))) {
            contentMap.put("sectionName", map1.get("sectionName"));
        }

        if ((map1.get("sectionId") != null) && !(map1.get("sectionId").toString().equalsIgnoreCase("null"))) {
            contentMap.put("sectionId", map1.get("sectionId"));
        }

        if ((map1.get("sectionDFPName") != null) && !(map1.get("sectionDFPName").toString().equalsIgnoreCase("null"))) {
            contentMap.put("sectionDFPName", map1.get("sectionDFPName"));
        }

        if ((map1.get("formalTag") != null) && !(map1.get("formalTag").toString().equalsIgnoreCase("null"))) {
            contentMap.put("formalTag", map1.get("formalTag"));
        }

        if ((map1.get("adhocTag") != null) && !(map1.get("adhocTag").toString().equalsIgnoreCase("null"))) {
            contentMap.put("adhocTag", map1.get("adhocTag"));
        }

        if ((map1.get("contenttagId") != null) && !(map1.get("contenttagId").toString().equalsIgnoreCase("null"))) {
            contentMap.put("contenttagId", map1.get("contenttagId"));
        }

        if ((map1.get("district") != null) && !(map1.get("district").toString().equalsIgnoreCase("null"))) {
            contentMap.put("district", map1.get("district"));
        }

        if ((map1.get("isPaid") != null) && !(map1.get("isPaid").toString().equalsIgnoreCase("null"))) {
            contentMap.put("isPaid", map1.get("isPaid"));
        }

        if ((map1.get("readContent") != null) && !(map1.get("readContent").toString().equalsIgnoreCase("null"))) {
            contentMap.put("readContent", map1.get("readContent"));
        }


    }catch (Exception e){
        // A failure while building the page or copying fields ends this block. Fields copied
        // before the failure stay in contentMap.
        e.printStackTrace();
    }






    // The returned map holds html plus whichever fields were copied before processing stopped.
    return contentMap;
    }

    /**
     * Loads the page template from assets: default_a.html for the styleTwo skin, default.html
     * otherwise. It reads inputStream.available() bytes in a single read and decodes them with the
     * platform default charset.
     */
    private void readDefaultHtml(){
        try{
            InputStream inputStream;
            preferencesUtils = PreferencesUtils.getInstance(mContext);

            if (preferencesUtils.getSkinChange().equalsIgnoreCase("styleTwo")){
                inputStream = mContext.getAssets().open("default_a.html");
            }else {
                inputStream = mContext.getAssets().open("default.html");
            }

            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            defaultHtml = new String(buffer);

            // replace the CSS link block with links to the local stylesheets
            int c = defaultHtml.indexOf("<!-- CSSLINK -->");
            int d = defaultHtml.indexOf("<!-- CSSLINKEND -->");
            // 16 is the length of the start marker, so linkContent is the text between the
            // markers. If the end marker is missing, substring throws, the catch prints it, and
            // defaultHtml keeps the unmodified template.
            String linkContent = defaultHtml.substring(c+16, d);

            String cssUrl = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + mContext.getFilesDir().getAbsolutePath() + "/jquery.mmenu.all.css\">\n";
            String cssUrla = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + mContext.getFilesDir().getAbsolutePath() + "/jquery.mobile-1.4.5.min.css\">\n";
            String cssUrlb = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + mContext.getFilesDir().getAbsolutePath() + "/owl.carousel.css\">\n";
            String cssUrlc = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + mContext.getFilesDir().getAbsolutePath() + "/webapp_topick_mmenu.css\">\n";
            String cssUrld = "<link type=\"text/css\" rel=\"stylesheet\" href=\"file://" + mContext.getFilesDir().getAbsolutePath() + "/webapp_topick.css\">\n";

            String replaceUrl = cssUrl + cssUrla + cssUrlb + cssUrlc + cssUrld;

            // String.replace swaps every occurrence of the original block text, not only the one
            // between the markers.
            defaultHtml = defaultHtml.replace(linkContent,replaceUrl);

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Chooses one image for the slideshow area, fills the slideshow region of the template, and
     * builds the inline gallery from the remaining entries. listmap is modified: the chosen entry
     * is removed from it so the image does not appear twice.
     */
    private void initSlideshow(List<Object> listmap, String prefix, String type){

        Map<String, Object> map= new HashMap<String, Object>();
        Boolean slideshowAvaliable = false;
        // The first entry typed slideshow is chosen. break follows the removal straight away,
        // because continuing a for-each loop after removing from the list would throw
        // ConcurrentModificationException.
        for (Object listmap2 : listmap) {

            map = (Map<String, Object>) listmap2;
            // An entry without imageType makes toString throw here, which ends page building in
            // urlConnection's catch.
            if ("slideshow".equals(map.get("imageType").toString())) {
                slideshowAvaliable = true;
                listmap.remove(listmap2);
                break;
            }
        }

        // Fallback: without a slideshow entry, the first entry typed images is chosen. After both
        // loops, map holds the chosen entry whenever slideshowAvaliable is true.
        if (!slideshowAvaliable){
            for (Object listmap2 : listmap) {

                map = (Map<String, Object>) listmap2;
                if ("images".equals(map.get("imageType").toString())) {
                    slideshowAvaliable = true;
                    listmap.remove(listmap2);
                    break;
                }
            }
        }

        // A cached article with no local image directory sets noImage. That removes the slideshow
        // image and skips the gallery below.
        if(localFileExist && localFile.imagePathExist(type) == null){
            noImage = true;
        }
        // simpleMode is compared with the R.string.enable text. When they match, images are
        // replaced by link-only blocks showing a placeholder icon and the caption.
        String simpleMode = preferencesUtils.getSimpleMode();
        // image prefix of the slideshow; the inline image loop below resets it for each image
        String imageprefix = prefix;
        if(simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))){

            if(!slideshowAvaliable || noImage){

                int a = defaultHtml.indexOf("<!-- SLIDESHOWSTART -->");
                int b = defaultHtml.indexOf("<!-- SLIDESHOWEND -->");
                String slideShow = defaultHtml.substring(a + 23, b);
                defaultHtml = defaultHtml.replace(slideShow, "<!-- NOSLIDESHOW -->");
            }else{
                // The chosen image becomes a link-only block in place of the slideshow region. Its
                // image: link carries the prefix, image, articleId and type values, separated by
                // semicolons.
                int a = defaultHtml.indexOf("<!-- SLIDESHOWSTART -->");
                int b = defaultHtml.indexOf("<!-- SLIDESHOWEND -->");
                String slideShow = defaultHtml.substring(a+23, b);
                String imageName = map.get("imageName").toString();
                // Example: "photo.jpg" splits into "photo" and "jpg", giving "photo_600.jpg". Only
                // the first two dot-separated parts are used, so "a.b.jpg" gives "a_600.b". A name
                // without a dot makes getImage[1] throw, which ends page building in
                // urlConnection's catch.
                String[] getImage = imageName.split("\\.");
                String imageName600 = getImage [0] + "_600" + "."+ getImage[1];
                File imagePath = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + type + "/" + ImagePathName(type), imageName);

                if (imagePath.exists()){

                    imageprefix =  "file://" + mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + type + "/" + ImagePathName(type) + "/";
                }
                String formatString;
                // Codes 007, 001 and 002 use the name as given. Other codes use the _600 name,
                // unless the name already contains _600.
                if(contentImport.equalsIgnoreCase("007") || contentImport.equalsIgnoreCase("001") || contentImport.equalsIgnoreCase("002")){

                    formatString = imageprefix + imageName;
                }else {
                    if (imageName.contains("_600")){

                        formatString = imageprefix + imageName;
                    }else {

                        formatString = imageprefix + imageName600;
                    }

                }

                String skinChange = preferencesUtils.getSkinChange();

                // A caption is shown only when it is present and neither "null" nor empty.
                // styleTwo adds the darker backgrounds.
                if(map.get("caption") != null && !(map.get("caption").toString().equalsIgnoreCase("null")) && !(map.get("caption").toString().equalsIgnoreCase(""))){

                    if (skinChange.equalsIgnoreCase("styleTwo")){

                        formatString = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix=" + imageprefix + ";image=" + formatString + ";articleId=" + map.get("articleId").toString() + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td width=\"87%\">"+ map.get("caption").toString() + "</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                    }else{

                        formatString = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix=" + imageprefix + ";image=" + formatString + ";articleId=" + map.get("articleId").toString() + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td width=\"87%\">"+ map.get("caption").toString() + "</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                    }

                }else{

                    if (skinChange.equalsIgnoreCase("styleTwo")){

                        formatString = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix=" + imageprefix + ";image=" + formatString + ";articleId=" + map.get("articleId").toString() + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                    }else{

                        formatString = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix=" + imageprefix + ";image=" + formatString + ";articleId=" + map.get("articleId").toString() + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";
                    }

                }


                // replace swaps the region text between the markers and leaves both markers in
                // place.
                defaultHtml = defaultHtml.replace(slideShow, formatString);

            }
        }else {
            String skinChange = preferencesUtils.getSkinChange();
            // Without a usable image, the region is replaced by the NOSLIDESHOW marker, as in
            // simple mode.
            if(!slideshowAvaliable || noImage){
                int a = defaultHtml.indexOf("<!-- SLIDESHOWSTART -->");
                int b = defaultHtml.indexOf("<!-- SLIDESHOWEND -->");
                String slideShow = defaultHtml.substring(a+23, b);

                defaultHtml = defaultHtml.replace(slideShow, "<!-- NOSLIDESHOW -->");

            }else{
                String imageName = map.get("imageName").toString();
                String[] getImage = imageName.split("\\.");
                String imageName600 = getImage [0] + "_600" + "."+ getImage[1];
                File imagePath = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + type + "/" + ImagePathName(type), imageName);
                if (imagePath.exists()){

                    imageprefix =  "file://" + mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + type + "/" + ImagePathName(type) + "/";
                }

                // The chosen image entry must carry its own articleId, which later fills the
                // ARTICLEID placeholder.
                String imageArticleId = map.get("articleId").toString();

                // Placeholders are replaced across the whole template, not only inside the
                // slideshow region: PREFIX here, then SLIDESHOWIMAGE, IMAGECAPTION, TYPE and
                // ARTICLEID. splitHtml inserts the article body afterwards, so these replacements
                // do not touch the body.
                String slideShow = defaultHtml.replace("PREFIX", imageprefix);

                if(contentImport.equalsIgnoreCase("007") || contentImport.equalsIgnoreCase("001") || contentImport.equalsIgnoreCase("002")){

                    slideShow = slideShow.replace("SLIDESHOWIMAGE", imageprefix + imageName);
                }else {
                    if (imageName.contains("_600")){

                        slideShow = slideShow.replace("SLIDESHOWIMAGE", imageprefix + imageName);
                    }else {

                        slideShow = slideShow.replace("SLIDESHOWIMAGE", imageprefix + imageName600);
                    }

                }

                // Without a caption, the IMAGECAPTION marker is left in place as an HTML comment.
                if(map.get("caption") != null && !(map.get("caption").toString().equalsIgnoreCase("null")) && !(map.get("caption").toString().equalsIgnoreCase(""))){

                    if (skinChange.equalsIgnoreCase("styleTwo")){
                        slideShow = slideShow.replace("<!-- IMAGECAPTION -->", "\n<p class=\"slideshow_image_caption\" style=\"background-color:#6C6B6B;\">"+ map.get("caption").toString() +"</p>");
                    }else{
                        slideShow = slideShow.replace("<!-- IMAGECAPTION -->", "\n<p class=\"slideshow_image_caption\">"+ map.get("caption").toString() +"</p>");
                    }

                }

                defaultHtml = slideShow;

                defaultHtml = defaultHtml.replace("TYPE", type);
                defaultHtml = defaultHtml.replace("ARTICLEID", imageArticleId);



            }
        }




        // The gallery uses the entries left after the slideshow pick. imgNumber counts every
        // entry, including ones of other types, so class numbers can skip: with [inlineimages,
        // images, images], the two blocks get slideshow_image_2 and slideshow_image_3.
        if(!noImage){
            StringBuilder sb = new StringBuilder();
            int imgNumber = 1;
            // The double cast lets the untyped list be iterated as maps. An entry that is not a
            // map would throw ClassCastException here.
            for (Map<String, Object> listmap2 : (List<Map<String, Object>>) (List<?>) listmap) {
                map = listmap2;
                String imgType = map.get("imageType").toString();

                // Only slideshow and images entries go into the gallery. inlineimages entries are
                // placed by splitHtml where the body refers to them.
                if("slideshow".equals(imgType) || "images".equals(imgType)){


                    String imageName = map.get("imageName").toString();
                    String imageArticleId = map.get("articleId").toString();
                    String[] getImage = imageName.split("\\.");
                    String imageName600 = getImage [0] + "_600" + "." + getImage[1];
                    // imageprefix is reset for each image, so a local-file prefix found for one
                    // image does not carry over to the next.
                    imageprefix = prefix;
                    File imagePath = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/"+ type +"/" + ImagePathName(type), imageName);
                    if (imagePath.exists()){

                        imageprefix =  "file://" + mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/"+ type +"/" + ImagePathName(type) + "/";
                    }
                    String content2;

                    String skinChange = preferencesUtils.getSkinChange();

                    // Codes 007, 001 and 002 both link to and display the file under its given
                    // name. In simple mode each image becomes a link-only block; otherwise it
                    // becomes a 200px-high framed image with an optional caption paragraph.
                    if(contentImport.equalsIgnoreCase("007") || contentImport.equalsIgnoreCase("001") || contentImport.equalsIgnoreCase("002")){

                        if (simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {


                            if (map.get("caption") != null && !(map.get("caption").toString().equalsIgnoreCase("null")) && !(map.get("caption").toString().equalsIgnoreCase(""))) {

                                if (skinChange.equalsIgnoreCase("styleTwo")) {

                                    content2 = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix=" + imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td width=\"87%\">" + map.get("caption").toString() + "</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                                } else {

                                    content2 = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix=" + imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td width=\"87%\">" + map.get("caption").toString() + "</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";
                                }


                            } else {


                                if (skinChange.equalsIgnoreCase("styleTwo")) {

                                    content2 = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix=" + imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";


                                } else {


                                    content2 = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix=" + imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";
                                }
                            }
                        } else {

                            if (map.get("caption") != null && !(map.get("caption").toString().equalsIgnoreCase("null")) && !(map.get("caption").toString().equalsIgnoreCase(""))) {


                                if (skinChange.equalsIgnoreCase("styleTwo")) {

                                    content2 = "<p class=\"slideshow_image_" + imgNumber + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=\"image:prefix=" + imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"" + imageprefix + imageName + "\"></a>\n</div></p><p class=\"slideshow_image_caption\" style=\"background-color:#6C6B6B;\">" + map.get("caption").toString() + "</p>";


                                } else {


                                    content2 = "<p class=\"slideshow_image_" + imgNumber + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=\"image:prefix=" + imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"" + imageprefix + imageName + "\"></a>\n</div></p><p class=\"slideshow_image_caption\">" + map.get("caption").toString() + "</p>";
                                }

                            } else {


                                if (skinChange.equalsIgnoreCase("styleTwo")) {
                                    content2 = "<p class=\"slideshow_image_" + imgNumber + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=\"image:prefix=" + imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"" + imageprefix + imageName + "\"></a></div></p>\n";
                                } else {
                                    content2 = "<p class=\"slideshow_image_" + imgNumber + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=\"image:prefix=" + imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"" + imageprefix + imageName + "\"></a></div></p>\n";
                                }
                            }



                        }


                    }else {

                        if(simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {


                            if(map.get("caption") != null && !(map.get("caption").toString().equalsIgnoreCase("null")) && !(map.get("caption").toString().equalsIgnoreCase(""))){

                                if (skinChange.equalsIgnoreCase("styleTwo")){

                                    content2 = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix="+ imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td width=\"87%\">"+ map.get("caption").toString() + "</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                                }else{

                                    content2 = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix="+ imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td width=\"87%\">"+ map.get("caption").toString() + "</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                                }

                            }else{

                                if (skinChange.equalsIgnoreCase("styleTwo")){

                                    content2 = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix="+ imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                                }else{

                                    content2 = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix="+ imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                                }

                            }

                        }else {

                            // names already in the 600px form are used as they are
                            String imageSrc = imageName.contains("_600") ? imageName : imageName600;

                            // The link href keeps the given imageName, while the displayed src
                            // uses imageSrc.
                            if(map.get("caption") != null && !(map.get("caption").toString().equalsIgnoreCase("null")) && !(map.get("caption").toString().equalsIgnoreCase(""))) {

                                if (skinChange.equalsIgnoreCase("styleTwo")){


                                    content2 = "<p class=\"slideshow_image_" + imgNumber + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=\"image:prefix="+ imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"" + imageprefix + imageSrc +"\"></a>\n</div></p><p class=\"slideshow_image_caption\" style=\"background-color:#6C6B6B;\">" + map.get("caption").toString()+  "</p>";


                                }else{

                                    content2 = "<p class=\"slideshow_image_" + imgNumber + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=\"image:prefix="+ imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"" + imageprefix + imageSrc +"\"></a>\n</div></p><p class=\"slideshow_image_caption\">" + map.get("caption").toString()+  "</p>";

                                }

                            }else{

                                if (skinChange.equalsIgnoreCase("styleTwo")){


                                    content2 = "<p class=\"slideshow_image_" + imgNumber + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=\"image:prefix="+ imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"" + imageprefix + imageSrc +"\"></a></div></p>\n";


                                }else{

                                    content2 = "<p class=\"slideshow_image_" + imgNumber + " slideshow_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=\"image:prefix="+ imageprefix + ";image=" + imageName + ";articleId=" + imageArticleId + ";type=" + type +"\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"" + imageprefix + imageSrc +"\"></a></div></p>\n";

                                }

                            }



                        }


                    }

                    sb.append(content2);

                }

                imgNumber++;

            }
            // The gallery replaces the INLINEIMAGE marker, and an empty gallery simply removes it.
            // When noImage is set, this step is skipped and the marker stays.
            defaultHtml = defaultHtml.replace("<!-- INLINEIMAGE -->",sb.toString());

        }




    }

    /**
     * Fills the header placeholders and the author, column, series, thanks and
     * information-provider rows of the template.
     */
    private void initDateAndHeadline(Map<String, Object> map){
        Date date = new Date();
        // publishDate is read as epoch milliseconds and must be a Long in the map, because the
        // cast unboxes it. Without it the current time is used. The date is formatted as
        // dd/MM/yyyy in the default time zone.
        if ((map.get("publishDate") != null) && !(map.get("publishDate").toString().equalsIgnoreCase("")) && !(map.get("publishDate").toString().equalsIgnoreCase("null"))){
            long time = (long) map.get("publishDate");
            date = new Date(time);
        }

        dateString = new SimpleDateFormat("dd/MM/yyyy").format(date);
        // These keys must be present, or toString throws. Each replace changes every occurrence of
        // its placeholder in the template.
        defaultHtml = defaultHtml.replace("MAINHEADLINE", map.get("mainHeadline").toString());
        defaultHtml = defaultHtml.replace("UPPERHEADLINE", map.get("upperHeadline").toString());
        defaultHtml = defaultHtml.replace("LOWERHEADLINE", map.get("lowerHeadline").toString());
        defaultHtml = defaultHtml.replace("DATE", dateString);
        defaultHtml = defaultHtml.replace("SECTIONNAME", map.get("sourceSectionName").toString());

        // articleAuthors must be present. A string form of "null" or an empty value skips the
        // author row.
        if (!"null".equals(map.get("articleAuthors").toString()) && !"".equals(map.get("articleAuthors").toString())){

            List<Map<String, Object>> articleAuthors = (List<Map<String, Object>>) map.get("articleAuthors");

            if (articleAuthors != null) {

                StringBuilder stringBuilder = new StringBuilder();
                int index = 0;
                for (Map<String, Object> listmap2 : articleAuthors) {

                    String authorTitle;
                    Map<String, Object> map2 = listmap2;


                    // The last author closes the list. Every other author closes its ul and opens
                    // a new one with an empty label cell, so each author sits on its own row,
                    // followed by ",&nbsp". Example with authors A (title T) and B: the rows read
                    // "A T,&nbsp" and "B", with each title joined to its name by a space.
                    if (index == articleAuthors.size() - 1) {
                        if (map2.get("authorTitle") != null && !(map2.get("authorTitle").toString().equalsIgnoreCase("null")) && !(map2.get("authorTitle").toString().equalsIgnoreCase(""))) {
                            authorTitle = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" + map2.get("authorName").toString() + " " + map2.get("authorTitle").toString() + "</li>\n</ul>\n";
                            stringBuilder.append(authorTitle);
                        } else {
                            authorTitle = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" + map2.get("authorName").toString() + "</li>\n</ul>\n";
                            stringBuilder.append(authorTitle);
                        }
                    }else{
                        if (map2.get("authorTitle") != null && !(map2.get("authorTitle").toString().equalsIgnoreCase("null")) && !(map2.get("authorTitle").toString().equalsIgnoreCase(""))) {
                            authorTitle = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" + map2.get("authorName").toString() + " " + map2.get("authorTitle").toString() + ",&nbsp" + "</li>\n</ul>\n" + "<ul" + "\n><li class=\"article_column_02\"></li>\n";
                            stringBuilder.append(authorTitle);
                        } else {
                            authorTitle = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" + map2.get("authorName").toString() + ",&nbsp" + "</li>\n</ul>\n" + "<ul" + ">\n<li class=\"article_column_02\"></li>\n";
                            stringBuilder.append(authorTitle);
                        }
                    }

                    index = index + 1;

                }

                // The AUTHORS marker is replaced by an outer ul. It holds a first ul with the
                // label cell, then the author rows, then a closing ul.
                defaultHtml = defaultHtml.replace("<!-- AUTHORS -->", "<ul>\n<ul><li class=\"article_column_02\">撰文:</li>\n" + stringBuilder.toString() + "</ul>");

            }

        }


        // The column, series, thanks and information-provider rows follow one pattern. A row is
        // inserted only when its value is present, not "null" and not empty; otherwise its marker
        // comment stays.
        if (map.get("columnName") != null && !(map.get("columnName").toString().equalsIgnoreCase("null")) && !(map.get("columnName").toString().equalsIgnoreCase(""))){

            String columnName = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" + map.get("columnName").toString() + "</li>\n";

            defaultHtml = defaultHtml.replace("<!-- COLUMNNAME -->", "<ul>\n<li class=\"article_column_02\">欄名:</li>\n" + columnName + "</ul>");
        }

        if (map.get("series") != null && !(map.get("series").toString().equalsIgnoreCase("null")) && !(map.get("series").toString().equalsIgnoreCase(""))){

            String series = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" + map.get("series").toString() + "</li>\n";

            defaultHtml = defaultHtml.replace("<!-- SERIES -->", "<ul>\n<li class=\"article_column_01\">報道系列</li>\n<li class=\"article_column_02\">:</li>\n" + series + "</ul>");
        }

        if (map.get("specialThanks") != null && !(map.get("specialThanks").toString().equalsIgnoreCase("null")) && !(map.get("specialThanks").toString().equalsIgnoreCase(""))){

            String specialThanks = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" + map.get("specialThanks").toString() + "</li>\n";

            defaultHtml = defaultHtml.replace("<!-- SPECIALTHANKS -->", "<ul>\n<li class=\"article_column_02\">鳴謝:</li>\n" + specialThanks + "</ul>");
        }

        if (map.get("informationProvider") != null && !(map.get("informationProvider").toString().equalsIgnoreCase("null")) && !(map.get("informationProvider").toString().equalsIgnoreCase(""))){

            String informationProvider = "<li id=\"article_articleAuthors_017\" class=\"article_column_03\">" + map.get("informationProvider").toString() + "</li>\n";

            defaultHtml = defaultHtml.replace("<!-- INFORMATIONPROVIDER -->", "<ul>\n<li class=\"article_column_01\">資料提供</li>\n<li class=\"article_column_02\">:</li>\n" + informationProvider + "</ul>");
        }
    }

    /**
     * Builds the HTML for one inline image referenced in the body. inlineImage holds the file name
     * split at dots, and only parts 0 and 1 are used, so the name needs at least one dot.
     */
    private String initInlineImage(Map<String, Object> m,String[] inlineImage,String prefix, String articleId, String type){
        String inlineContent;
        String inlineContent2 = prefix;

        List<Map> inlineImages = (List<Map>) m.get("articleImages");
        Map<String, Object> msm;
        String imageCaption = "";
        // Looks up the caption among inlineimages entries whose imageName equals the rejoined
        // name. The loop does not stop at a match, so the last matching entry wins. With no match
        // the caption stays empty.
        for (Map listmap3 : inlineImages) {
            msm = listmap3;
            if("inlineimages".equals(msm.get("imageType").toString())){
                if((inlineImage[0]+"." +inlineImage[1]).equals(msm.get("imageName").toString())){
                    imageCaption = msm.get("caption").toString();
                }
            }
        }

        String simpleMode = preferencesUtils.getSimpleMode();
        String skinChange = preferencesUtils.getSkinChange();

        String content ;
        // In simple mode the block is a link-only row with the placeholder icon; otherwise it is a
        // framed lazy-img image. IMAGECAPTION and INLINEIMAGE stay as placeholders here and are
        // filled further down.
        if(simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))){

            if(!imageCaption.equals("")){
                if (skinChange.equalsIgnoreCase("styleTwo")){

                    content = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix="+ prefix + ";image=" + inlineImage[0]+ "." + inlineImage[1] + ";articleId=" + articleId + ";type=" + type + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td width=\"87%\">IMAGECAPTION</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                }else{

                    content = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix="+ prefix + ";image=" + inlineImage[0]+ "." + inlineImage[1] + ";articleId=" + articleId + ";type=" + type + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td width=\"87%\">IMAGECAPTION</td></tr><tr><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                }


            }else{
                if (skinChange.equalsIgnoreCase("styleTwo")){

                    content = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix="+ prefix + ";image=" + inlineImage[0]+ "." + inlineImage[1] + ";articleId=" + articleId + ";type=" + type + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\"><table style=\"width:100%;color:#666666;\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                }else{

                    content = "<br><a style=\"text-decoration : none; color : #000000;\" href=\"image:prefix="+ prefix + ";image=" + inlineImage[0]+ "." + inlineImage[1] + ";articleId=" + articleId + ";type=" + type + "\" target=\"_top\" class=\"photoLink ui-link\"><p class=\"inline_image_caption\"><table style=\"width:100%\"><tr><td width=\"13%\" rowspan=\"2\" style=\"vertical-align: top;\"><img src=\"file:///android_res/drawable/default_image.png\"/></td><td><span style=\"text-align:center; font-size:80%; color:#666666;\">檢視圖片</span></td></tr></table></p></a>";

                }

            }


        }else {



            if(!imageCaption.equals("")){
                if (skinChange.equalsIgnoreCase("styleTwo")){
                    content = "<p class=\"inline_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=\"image:prefix="+ prefix + ";image=" + inlineImage[0]+ "." + inlineImage[1] + ";articleId=" + articleId + ";type=" + type + "\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"INLINEIMAGE\"></a></div></p>\n<p class=\"inline_image_caption\" style=\"background-color:#6C6B6B;\">IMAGECAPTION</p>";

                }else{
                    content = "<p class=\"inline_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=\"image:prefix="+ prefix + ";image=" + inlineImage[0]+ "." + inlineImage[1] + ";articleId=" + articleId + ";type=" + type + "\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"INLINEIMAGE\"></a></div></p>\n<p class=\"inline_image_caption\">IMAGECAPTION</p>";

                }

            }else{
                if (skinChange.equalsIgnoreCase("styleTwo")){
                    content = "<p class=\"inline_image\" ><div class=\"slideshow_image\" style=\"height:200px; background-color:#3D3C3C;\"><a href=\"image:prefix="+ prefix + ";image=" + inlineImage[0]+ "." + inlineImage[1] + ";articleId=" + articleId + ";type=" + type + "\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"INLINEIMAGE\"></a></div></p>\n";

                }else{
                    content = "<p class=\"inline_image\" ><div class=\"slideshow_image\" style=\"height:200px\"><a href=\"image:prefix="+ prefix + ";image=" + inlineImage[0]+ "." + inlineImage[1] + ";articleId=" + articleId + ";type=" + type + "\" target=\"_top\" class=\"photoLink ui-link\"><span style=\" display: inline-block; height: 100%;vertical-align: middle;\"></span><img class=\"lazy-img\" style=\"width:auto; height:auto; max-width:100%; max-height:100%; vertical-align: middle;\" src=\"INLINEIMAGE\"></a></div></p>\n";

                }

            }



        }


        String inlinecontent;
        // The displayed file uses the given name for codes 007, 001 and 002 and the _600 name
        // otherwise; for example, ["chart","png"] gives chart_600.png. Unlike initSlideshow, this
        // does not check for an existing _600 suffix.
        if(contentImport.equalsIgnoreCase("007") || contentImport.equalsIgnoreCase("001") || contentImport.equalsIgnoreCase("002")){

            inlinecontent = inlineImage[0] + "." + inlineImage[1];
        }else{
            inlinecontent = inlineImage[0] + "_600." + inlineImage[1];
        }


        File imagePath = new File(mContext.getFilesDir().getAbsolutePath(), inlineImage[0]+ "." + inlineImage[1]);
        if (imagePath.exists()){

            inlineContent2 =  "file://" + mContext.getFilesDir().getAbsolutePath() + "/";
        }


        inlineContent = content.replace("ArticleId", articleId);
        // The image URL and then the caption are substituted into the two placeholders of the
        // chosen block.
        inlineContent = inlineContent.replace("INLINEIMAGE", inlineContent2 + inlinecontent);


        inlineContent = inlineContent.replace("IMAGECAPTION", imageCaption);

        return inlineContent;
    }



    /**
     * Converts the content value line by line, replacing custom {{hket:...}} tags and some HTML
     * lines. It then puts the result into the CONTENT placeholder and writes the page to
     * files/articlehtml/<articleId>.html. The checks run in sequence on the updated line, so later
     * checks see a line in the form an earlier check left it.
     */
    public void splitHtml(Map<String, Object> map, String type)
    {

        // This prefix is the JSON image prefix, passed to initInlineImage for link and display
        // URLs. The content key must be present.
        String prefix = map.get("prefix").toString();
        String articleId = map.get("articleId").toString();
        String html = map.get("content").toString();

        String sThisLine;
        StringReader sr = new StringReader(html);
        BufferedReader br = new BufferedReader(sr);
        StringBuilder stringBuilder = new StringBuilder();

        try
        {
            // readLine splits on \n, \r or \r\n, and the output rejoins the lines with \n.
            while ((sThisLine = br.readLine()) != null)
            {
                // Inline image tag: only the last tag on the line is used, and the generated block
                // replaces the whole line, including any other text. Example:
                // <p>{{hket:inline-image name="abc.jpg"}}{{/hket:inline-image}}</p> yields the
                // name abc.jpg, passed on as ["abc","jpg"].
                if(sThisLine.indexOf("hket:inline-image name") != -1) {
                    String[] tokens = sThisLine.split("\\{\\{hket:inline-image name=\"");
                    String[] imageName = tokens[tokens.length - 1].split("\"\\}\\}\\{\\{/hket:inline-image\\}\\}");
                    sThisLine = initInlineImage(map, imageName[0].split("\\."), prefix, articleId, type);
                }
                // YouTube tag: the id between the opening and closing tags replaces VIDEOID in a
                // full-width, 240px-high embed with autoplay. The rest of the line is dropped.
                if (sThisLine.indexOf("hket:youtube id=") != -1){
                    String [] tokens = sThisLine.split("\\{\\{hket:youtube id=\"");
                    String youtubeUrl = "<p><iframe id=\"player\" allowfullscreen=\"1\" type=\"text/html\" width=\"100%\" height=\"240\" src=\"http://www.youtube.com/embed/VIDEOID?autoplay=1&playsinline=0&enablejsapi=1&origin=http%3A%2F%2Fwebapp.example&widgetid=2\" frameborder=\"0\"></iframe></p>";
                    String youtubeUrl2 = youtubeUrl.replace("VIDEOID", tokens[tokens.length - 1].split("\"\\}\\}\\{\\{/hket:youtube\\}\\}")[0]);
                    sThisLine = youtubeUrl2;
                }
                // Inline video tag: the id is matched case-insensitively against the videos list,
                // and the first match supplies the cover image URL. With no match the cover URL
                // stays empty. videos must be present, because the loop reads it without a check.
                if (sThisLine.indexOf("hket:inline-video id=") != -1){
                    String [] tokens = sThisLine.split("\\{\\{hket:inline-video id=\"");
                    String[] imageID = tokens[tokens.length - 1].split("\"\\}\\}\\{\\{/hket:inline-video\\}\\}");
                    List<Map> videoListmap = (List<Map>) map.get("videos");
                    Map<String, Object> videoMap;
                    String displayImageString = "";
                    String coverImageUrl = "";
                    // Width in pixels of the default display, used in the viewport meta tag.
                    // Reading it requires mContext to be an Activity.
                    int displayWidth = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();

                    for (Map listmap3 : videoListmap) {
                        videoMap = listmap3;
                        if(videoMap.get("id").toString().equalsIgnoreCase(imageID[0])){

                            displayImageString = videoMap.get("name").toString();
                            coverImageUrl = videoMap.get("coverImageUrl").toString();


                            break;
                        }

                    }

                    displayImageString.split("\\.");





                    // The line becomes a complete HTML document that shows the cover image with a
                    // play icon and links through an inline-video: URL.
                    String inlineVideo = "<html><head>" +
                            "<title>Example</title>" +
                            "<meta name=\"viewport\" content=\"width="+ displayWidth +", initial-scale=0.65\"/>" +
                            "<style>#img1 {width:100%;background-image: url('" + coverImageUrl + "'); " +
                            "background-repeat:no-repeat;background-size:cover;}</style></head>";


                    String inlineVideo1 = inlineVideo +
                            "<body><center><a href=\"inline-video:\"><div id=\"img1\"><img " +
                            "style=\"width:50%;height:50%;vertical-align: middle;\" " +
                            "src=\"file:///android_res/drawable/videoplay3.png\" /></div></a></center></body></html>";

                    sThisLine = inlineVideo1;
                }
                int firstIndex = sThisLine.indexOf("hket:related-stock");

                // Tag format is {{hket:related-stock id="XXXXX"}}text{{/hket:related-stock}}. The
                // stock id is the first five characters after the opening tag, so an id of another
                // length is cut short or picks up the characters that follow it. The link href
                // becomes related-stock:stockid:XXXXX.
                if (firstIndex != -1) {

                        Log.d("related-stock","stock line : " + sThisLine );
                        String paragraphNumber = "";
                        String inlineStockId = "";
                        String inlineArticleContent = "";
                        String lastStockContent = "";
                        String stockLink = "";
                        String relatedStockContent = "";

                    String[] stockMainSplit = sThisLine.split("\\{\\{hket:related-stock id=\"");

                    // only one related stock in this line
                    if (stockMainSplit.length == 2) {
                        // Text before the tag: when it holds <p>, the part after the first <p> is
                        // kept; when it holds none, all of it is kept as paragraphNumber.
                        String[] stockParagraph = stockMainSplit[0].split("<p>");

                        if (!stockMainSplit[0].contains("<p>")) {
                            // text before the stock tag has no opening <p>
                            paragraphNumber = stockMainSplit[0];
                        }
                        inlineStockId = stockMainSplit[stockMainSplit.length - 1].substring(0, 5);
                        Log.d("related-stock", "stock inlineStockId : "+ inlineStockId );

                        // Example: for <p>Up {{hket:related-stock
                        // id="00005"}}Name{{/hket:related-stock}} today, the id is 00005 and the
                        // link text is Name, the part after the last "}}" before the closing tag.
                        // lastStockContent is " today", and the result is <p>Up <a ...>Name</a>
                        // today</p>.
                        String[] inlineArticleSplit = stockMainSplit[stockMainSplit.length - 1].split("\\{\\{/hket:related-stock");
                        String[] getInlineArticleContent = inlineArticleSplit[0].split("\\}\\}");

                        if(inlineArticleSplit.length > 1){

                            // Splitting on "}}" leaves an empty first element, so the last element
                            // is the text after the closing tag. Without a closing tag,
                            // lastStockContent stays empty.
                            String[] getLastContent = inlineArticleSplit[inlineArticleSplit.length - 1].split("\\}\\}");
                            lastStockContent = getLastContent[getLastContent.length -1];

                        }

                        inlineArticleContent = getInlineArticleContent[getInlineArticleContent.length - 1];
                        Log.d("related-stock", "stock inlineArticleContent : "+ inlineArticleContent );
                                /*
                                related-stock:XXXXX -> html read as stockid:XXXXX
                                 */
                        stockLink = "stockid:" + inlineStockId;

                        // Text before the tag that has no <p> is wrapped in a new <p>. Otherwise
                        // the text after the first <p> is used, and with neither, the paragraph
                        // starts with the link.
                        if(!paragraphNumber.equalsIgnoreCase("")){

                            relatedStockContent = "<p>" + paragraphNumber + "<a style=\"text-decoration:none; color:#1889d9\" href=\"related-stock:" + stockLink + "\" >" + inlineArticleContent + "</a>" + lastStockContent + "</p>";

                        }else if (stockParagraph.length >= 2){
                            relatedStockContent = "<p>" + stockParagraph[1] + "<a style=\"text-decoration:none; color:#1889d9\" href=\"related-stock:" + stockLink + "\" >" + inlineArticleContent + "</a>" + lastStockContent + "</p>";

                        }else {
                            relatedStockContent = "<p><a style=\"text-decoration:none; color:#1889d9\" href=\"related-stock:" + stockLink + "\" >" + inlineArticleContent + "</a>" + lastStockContent + "</p>";

                        }

                        Log.d("related-stock", "stock result : " + relatedStockContent);
                    } else {
                        // Two or more tags end up here, and so does a line holding the tag name
                        // without the opening tag (split length 1). The pieces are concatenated:
                        // the first gets a leading <p>, each later piece becomes a link followed
                        // by the text after its closing tag, and one </p> ends the line.
                        String stockTestContent = "";
                        for (int i = 0; i < stockMainSplit.length; i++) {
                            String testResult = "";
                            Log.d("stockTest", "lastPath : " + stockMainSplit[i]);
                            if (i == 0) {
                                testResult = "<p>" + stockMainSplit[i];
                            } else {
                                inlineStockId = stockMainSplit[i].substring(0, 5);
                                Log.d("stockTest", "stock inlineStockId : "+ inlineStockId );
                                // Here the closing tag is split together with its braces, so the
                                // text after it needs no further split.
                                String[] inlineArticleSplit = stockMainSplit[i].split("\\{\\{/hket:related-stock\\}\\}");
                                lastStockContent = "";
                                if(inlineArticleSplit.length >= 2){
                                    lastStockContent = inlineArticleSplit[inlineArticleSplit.length - 1];
                                }
                                String[] getInlineArticleContent = inlineArticleSplit[0].split("\\}\\}");
                                inlineArticleContent = getInlineArticleContent[getInlineArticleContent.length - 1];
                                Log.d("stockTest", "stock inlineArticleContent : "+ inlineArticleContent );
                                stockLink = "stockid:" + inlineStockId;
                                testResult = "<a style=\"text-decoration:none; color:#1889d9\" href=\"related-stock:" + stockLink + "\" >" + inlineArticleContent + "</a>" + lastStockContent;

                            }
                            stockTestContent = stockTestContent + testResult;
                            Log.d("stockTest", "result : " + testResult);
                        }
                        relatedStockContent = stockTestContent + "</p>";
                        Log.d("stockTest", "stock result : " + relatedStockContent);
                    }


                    // The rebuilt paragraph replaces the whole line.
                    sThisLine = relatedStockContent;


                }

                // The document id is the first seven characters after the opening tag and becomes
                // related-document:articleid:XXXXXXX. Only the last tag on the line is linked, and
                // text after its closing tag is dropped. Of the text before the tag, only the part
                // between the first and second <p> is kept.
                if (sThisLine.indexOf("hket:related-document") != -1){
                        /*
                        format : {{hket:related-document id="articleID"}}inline text{{/hket:related-document}}
                         */

                    String paragraphNumberDocument = "";
                    String articleDocument = "";
                    String lastOrderId = "";
                    String relatedDocumentContent = "";

                    String[] documentMainSplit = sThisLine.split("\\{\\{hket:related-document id=\"");
                    String[] documentParagraph = documentMainSplit[0].split("<p>");

                    lastOrderId = documentMainSplit[documentMainSplit.length - 1].substring(0,7);

                    String[] getInlineDocument = documentMainSplit[documentMainSplit.length - 1].split("\\{\\{/hket:related-document")[0].split("\\}\\}");
                    articleDocument = getInlineDocument[getInlineDocument.length - 1];
                            /*
                            related-document:XXXXX -> html read as articleid:XXXXX
                             */
                    lastOrderId = "articleid:" + lastOrderId;

                    // A </strong> is added inside the anchor in two cases: the link text opens
                    // <strong> without closing it, or the text before the link contains <strong>
                    // while the link text has no </strong>.
                    if(documentParagraph.length >= 2){
                        if(articleDocument.contains("<strong>") && !articleDocument.contains("</strong>")){
                            relatedDocumentContent = "<p>" + documentParagraph[1] + "<a href=\"related-document:" + lastOrderId + "\" >" + articleDocument + "</strong></a>"+ "</p>";
                        }else if (documentParagraph[1].contains("<strong>") && !articleDocument.contains("</strong>")){
                            relatedDocumentContent = "<p>" + documentParagraph[1] + "<a href=\"related-document:" + lastOrderId + "\" >" + articleDocument + "</strong></a>"+ "</p>";
                        }else {
                            relatedDocumentContent = "<p>" + documentParagraph[1] + "<a href=\"related-document:" + lastOrderId + "\" >" + articleDocument + "</a>"+ "</p>";
                        }

                    }else {

                        if(articleDocument.contains("<strong>") && !articleDocument.contains("</strong>")){
                            relatedDocumentContent = "<p><a href=\"related-document:" + lastOrderId + "\" >" + articleDocument + "</strong></a>" + "</p>";
                        }else {
                            relatedDocumentContent = "<p><a href=\"related-document:" + lastOrderId + "\" >" + articleDocument + "</a>" + "</p>";
                        }
                    }





                    sThisLine = relatedDocumentContent;

                }


                // The skin is read again for each line. styleTwo adds grey backgrounds to quotes
                // and bullet lists.
                preferencesUtils = PreferencesUtils.getInstance(mContext);
                String skinChange = preferencesUtils.getSkinChange();

                // A line opening a blockquote is wrapped in a quote div. With styleTwo, a styled
                // opening blockquote replaces the whole line instead, so any text on it is
                // dropped. A line holding both tags is handled only as an opening.
                if(sThisLine.indexOf("<blockquote>") != -1){
                    if(skinChange.equalsIgnoreCase("styleTwo")){
                        sThisLine = "<div id=\"quote\"><blockquote style=\"background-color:#6C6B6B; border:15px solid #6C6B6B;\"><div class=\"before\"></div>";
                    }else {
                        sThisLine = "<div id=\"quote\">" + sThisLine + "<div class=\"before\"></div>";
                    }

                }
                else if(sThisLine.indexOf("</blockquote>") != -1){
                    // The closing line gets the after div and closes the quote div opened earlier.
                    sThisLine = "<div class=\"after\"></div>" + sThisLine + "</div>";
                }

                // Any line containing <ul> is replaced entirely by a ul with the bullet_background
                // class, so list items on the same line are dropped.
                if(sThisLine.indexOf("<ul>") != -1){
                    if(skinChange.equalsIgnoreCase("styleTwo")){
                        sThisLine = "<ul class=\"bullet_background\" style=\"background-color:#6C6B6B;\">";
                    }else {
                        sThisLine = "<ul class=\"bullet_background\">";
                    }
                }
                // Each converted line is logged under htmlCode before it is appended with a
                // newline.
                Log.d("htmlCode", sThisLine);
                stringBuilder.append(sThisLine);
                stringBuilder.append('\n');

            }

            String html3 = stringBuilder.toString();

            // Every occurrence of CONTENT in the page is replaced by the converted body.
            defaultHtml = defaultHtml.replace("CONTENT", html3);

            // The page directory files/articlehtml is created on first use.
            File dir = new File(mContext.getFilesDir().getAbsolutePath() + "/articlehtml");

            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The canonical-path check rejects an articleId that resolves outside the directory,
            // such as one containing ../. The IOException it throws is caught below, so no page is
            // written.
            File fileName = new File(dir, articleId + ".html");
            String dirPath = dir.getCanonicalPath() + File.separator;
            if (!fileName.getCanonicalPath().startsWith(dirPath)) {
                throw new IOException("Invalid article file name: " + articleId);
            }

            // The page is written as UTF-8, and the writer is closed in finally even if writing
            // fails.
            Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName), "UTF8"));

            try {
                writer.write(defaultHtml);
            } finally {
                writer.close();
            }

        } catch (IOException e) {
            // Read, directory and write failures are only printed. urlConnection still goes on to
            // copy fields into the caller's map.
            e.printStackTrace();
        }

    }
}
