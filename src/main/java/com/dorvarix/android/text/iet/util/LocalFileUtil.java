/*
 * Builds menu URLs for this device when constructed, then downloads JSON and CSS through a
 * ConventJson helper and caches them as text files under the app's files directory, mostly in an
 * "iet_text" folder. It reads those files back as lists, maps or raw strings. Paper folders are
 * found from the cached "paper-info" map by taking the "date" of the last entry in a type's list,
 * so "paper-info" must already be saved before sectionList, articleList or the path lookups can
 * find anything. Menu lists are parsed with Gson and read from or written to a database by
 * AsyncTask subclasses; each task runs on the thread pool executor and is awaited with get(), so
 * these calls block the calling thread. Most readers catch exceptions, print them and return null
 * or an empty list instead of throwing.
 */
package com.dorvarix.android.text.iet.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.database.menu.EditMenuWriteAsyncTask;
import com.dorvarix.android.text.iet.database.menu.ImMenuWriteAsyncTask;
import com.dorvarix.android.text.iet.database.menu.MenuReadAsyncTask;
import com.dorvarix.android.text.iet.database.menu.MenuWriteAsyncTask;
import com.dorvarix.android.text.iet.database.menu.PaperMenuReadAsyncTask;
import com.dorvarix.android.text.iet.database.menu.PaperMenuWriteAsyncTask;
import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.model.menu.MenuNew;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"rawtypes", "ResultOfMethodCallIgnored", "ConstantConditions", "unchecked"})
public class LocalFileUtil {
    // Set once in the constructor: menu2Url and iMmenuUrl come from the same APP_MENU template and
    // differ only in the content-type token, while manualUrl comes from the manual-menu template.
    private String menu2Url,manualUrl,iMmenuUrl;
    private Context context;
    // Shared helper for most network reads; getManualMenuList, getOnlineMenuList and
    // getCustomTabList create their own ConventJson instead.
    private ConventJson jsonHelper = new ConventJson();

    // Each URL is made by plain string replacement: "DEVICEVERSION" becomes the app's version name
    // and "COTENTTYPE" becomes "iet" or "im". For version name 3.0, every DEVICEVERSION in the
    // template becomes 3.0.
    public LocalFileUtil(Context context) {
        this.context = context;

        //menu info url
        String url = Constant.APP_MENU.replace("DEVICEVERSION", SystemUtils.getVersionName(context));
        url = url.replace("COTENTTYPE", "iet");
        menu2Url = url;
        Log.d("test", "APP_MENU " + menu2Url);

        // Starts again from the raw template, because url already has its tokens replaced and
        // would have nothing left for the "im" substitution.
        url = Constant.APP_MENU.replace("DEVICEVERSION", SystemUtils.getVersionName(context));
        url = url.replace("COTENTTYPE", "im");
        iMmenuUrl= url;



        String url2 = Constant.URL_MANUAL_MENU.replace("DEVICEVERSION", SystemUtils.getVersionName(context));
        url2 = url2.replace("COTENTTYPE", "iet");
        manualUrl=url2;
        Log.d("test", "URL_MANUAL_MENU " + manualUrl);
    }

    // Reads <filesDir>/iet_text/<fileName>.txt, parses the whole text as a JSON array and converts
    // it with ConventJson.toList. A missing file makes FileReader throw, and text that is not a
    // JSON array makes the parser throw; either way null is returned, never the empty list made
    // above, so callers must test for null.
    public List<Object> GetList(String fileName) {
        List<Object> list = new ArrayList<>();
        String path = context.getFilesDir().getAbsolutePath() + "/iet_text/";
        Log.d("test", "path = " + path + " filename  = " + fileName);
        File menuFile = new File(path, fileName + ".txt");
        Log.d("test", "file exist? " + menuFile.exists());
        // try-with-resources closes the reader on both the success and the exception path.
        try (BufferedReader br = new BufferedReader(new FileReader(menuFile))) {
            //read json
            StringBuilder sb = new StringBuilder();
            String line = br.readLine();
            while (line != null) {
                sb.append(line);
                // readLine strips line terminators, so each line is rejoined with '\n' and the
                // text always ends with a newline.
                sb.append('\n');
                line = br.readLine();
            }
            String readStr = sb.toString();
            Log.d("test", readStr);
            JSONArray jsonResultArr = new JSONArray(readStr);
            list = ConventJson.toList(jsonResultArr);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Same read as GetList, but the text must be one JSON object, converted with
    // ConventJson.jsonToMap. Null is returned for a missing file or text that is not an object,
    // and the path lookups below depend on this for "paper-info".
    public Map<String,Object> GetMap(String fileName) {
        Map<String,Object> map = new HashMap<>();
        String path = context.getFilesDir().getAbsolutePath() + "/iet_text/";
        Log.d("test", "path = " + path);
        File menuFile = new File(path, fileName + ".txt");
        Log.d("test", "file exist? " + menuFile.exists());
        try (BufferedReader br = new BufferedReader(new FileReader(menuFile))) {
            //read json
            StringBuilder sb = new StringBuilder();
            String line = br.readLine();
            while (line != null) {
                sb.append(line);
                sb.append('\n');
                line = br.readLine();
            }
            String readStr = sb.toString();
            Log.d("test", readStr);
            JSONObject jsonResultObj = new JSONObject(readStr);
            map = ConventJson.jsonToMap(jsonResultObj);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Downloads five fixed stylesheets and stores each directly in the files directory, not in
    // iet_text. Each URL is handled in its own try, so one failed download does not stop the rest.
    public void SaveCSS(){
        ArrayList<String> cssList = new ArrayList<>();
        cssList.add("https://textapp.publisher.example/iet-app/css/jquery.mmenu.all.css");
        cssList.add("https://textapp.publisher.example/iet-app/css/jquery.mobile-1.4.5.min.css");
        cssList.add("https://textapp.publisher.example/iet-app/css/owl.carousel.css");
        cssList.add("https://textapp.publisher.example/iet-app/css/webapp_topick_mmenu.css");
        cssList.add("https://textapp.publisher.example/iet-app/css/webapp_topick.css");

        for (String cssUrl : cssList
             ) {
            // The file name is the text after the first "css/". For
            // ".../iet-app/css/owl.carousel.css", indexOf gives the start of "css/", plus 4 skips
            // it, leaving "owl.carousel.css".
            String cssName = cssUrl.substring(cssUrl.indexOf("css/")+4, cssUrl.length());
            File cssFile = new File(context.getFilesDir().getAbsolutePath(), cssName);
            try {
                //write css file
                String jsonStr = jsonHelper.getCss(cssUrl);
                // A null or empty response skips this stylesheet, so any copy already on disk is
                // kept.
                if (TextUtils.isEmpty(jsonStr)) continue;
                Log.d("test", "cssName = " + cssName);
                if (cssFile.exists()) {
                    PrintWriter writer = new PrintWriter(cssFile);
                    writer.print("");
                    writer.close();
                }
                // Written as UTF-8; the finally block closes the writer even when write throws.
                Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(cssFile), "UTF8"));
                try {
                    writer.write(jsonStr);
                } finally {
                    writer.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Picks the source by file name, ignoring case. "customMenu" and "menu" both fetch menu2Url,
    // and any name not listed goes to the user-download-info request. The response is saved as
    // iet_text/<fileName>.txt only when it is non-empty and does not contain "<html>"; otherwise
    // the previous file is left untouched.
    public void SaveTxt(String fileName) {
        String jsonStr = "";
        try {
            //read json
            if (fileName.equalsIgnoreCase("paper-info")) {
                String url = Constant.NEW_URL_PAPER_INFO.replace("TYPE", "paper");
                jsonStr = jsonHelper.jsonToString(url);
            } else if (fileName.equalsIgnoreCase("customMenu")) {
                jsonStr = jsonHelper.jsonToString(menu2Url);
            } else if (fileName.equalsIgnoreCase("menu")) {
                jsonStr = jsonHelper.jsonToString(menu2Url);
            } else if (fileName.equalsIgnoreCase("ad")) {
                jsonStr = jsonHelper.jsonToString(Constant.URL_AD);
            }else if(fileName.equalsIgnoreCase("custom-tab")) {
                jsonStr = jsonHelper.jsonToString(Constant.URL_CUSTOM_TAB);
            } else {
                // getLoginStatus(context) is called before the next line reads the user id and
                // token. The query string joins user id, device UUID, token and
                // Constant.getEncryptContent() with '&'.
                LoginUtils.getLoginStatus(context);
                String userDetail = "?userId=" + LoginUtils.getUserId() + "&deviceId=" + SystemUtils.getUUID(context) + "&token=" + LoginUtils.getToken() + "&" + Constant.getEncryptContent();
                Log.d("test", "suffix built for user download info");
                //POST
                jsonStr = jsonHelper.jsonToStringPost("https://textapp.publisher.example/iet-app/text-api-iet-v5/user-download-info" + userDetail);
            }
        } catch (Exception e) {
            // If the fetch throws, jsonStr stays "" and the checks below skip writing.
            e.printStackTrace();
        }
        Log.d("test", " file name = " + fileName + " jsonStr = " + jsonStr);
        if (jsonStr != null && jsonStr.isEmpty() == false) {
            if (jsonStr.contains("<html>") == false) {
                //write json
                File fileFolder = new File(context.getFilesDir().getAbsolutePath() + "/iet_text/");
                // mkdir's result is ignored; if the folder cannot be made, opening the file below
                // throws and the catch only prints it.
                if (!fileFolder.exists() && !fileFolder.isDirectory()) {
                    fileFolder.mkdir();   //create dir
                }
                File txtFile = new File(fileFolder.toString(), fileName + ".txt");
                Log.d("test", "save file = " + fileName);
                try {
                    // FileOutputStream without append replaces the whole file with the new
                    // response.
                    Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(txtFile), "UTF8"));
                    try {
                        writer.write(jsonStr);
                    } finally {
                        writer.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    // Same fetch-and-save flow as SaveTxt, but always from manualUrl into iet_text/manualMenu.txt.
    // getManualMenuList reads that file as its cache, through GetStr.
    public void SaveAddManualMenuTxt() {
        String jsonStr = "";
        try {
            //read json
                jsonStr = jsonHelper.jsonToString(manualUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("test", "jsonStr = " + jsonStr);
        if (jsonStr != null && jsonStr.isEmpty() == false) {
            if (jsonStr.contains("<html>") == false) {
                //write json
                File fileFolder = new File(context.getFilesDir().getAbsolutePath() + "/iet_text/");
                if (!fileFolder.exists() && !fileFolder.isDirectory()) {
                    fileFolder.mkdir();   //create dir
                }
                File txtFile = new File(fileFolder.toString(), "manualMenu" + ".txt");
                Log.d("test", "save file = " + "manualMenu");
                try {
                    Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(txtFile), "UTF8"));
                    try {
                        writer.write(jsonStr);
                    } finally {
                        writer.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Fetches menu2Url into iet_text/menu2.txt. SaveTxt("menu") fetches the same URL but writes
    // menu.txt, so the two calls produce different files.
    public void SaveMenuTxt() {
        String jsonStr = "";
        try {
            //read menu json
            jsonStr = jsonHelper.jsonToString(menu2Url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("test", "jsonStr = " + jsonStr);
        if (jsonStr != null && jsonStr.isEmpty() == false) {
            if (jsonStr.contains("<html>") == false) {
                //write menu json
                File fileFolder = new File(context.getFilesDir().getAbsolutePath() + "/iet_text/");
                if (!fileFolder.exists() && !fileFolder.isDirectory()) {
                    fileFolder.mkdir();   //create dir
                }
                File txtFile = new File(fileFolder.toString(), "menu2" + ".txt");
                Log.d("test", "save file = " + "menu2");
                try {
                    Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(txtFile), "UTF8"));
                    try {
                        writer.write(jsonStr);
                    } finally {
                        writer.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //save custom menu json
    public void saveMenu(JSONArray resultJson) {
        // Writes the given array unchanged to iet_text/customMenu.txt, the file that
        // SaveTxt("customMenu") also fills and checkMenuListExist tests. Unlike the network
        // savers, there is no "<html>" check. A null array throws inside the try and is only
        // printed.
        try {
            String jsonStr = resultJson.toString();
            File fileFolder = new File(context.getFilesDir().getAbsolutePath() + "/iet_text/");
            if (!fileFolder.exists() && !fileFolder.isDirectory()) {
                fileFolder.mkdir();   //create dir
            }
            File txtFile = new File(fileFolder.toString(), "customMenu" + ".txt");
            Log.d("test", "save file = " + "customMenu");
            Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(txtFile), "UTF8"));
            try {
                writer.write(jsonStr);
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns the array in paper-overview.json.txt inside the first existing paper folder from
    // downloadPathExist. The GetMap guard runs first because downloadPathExist does not handle a
    // missing "paper-info" cache itself. A missing file or invalid JSON returns null.
    public JSONArray sectionList() {
        if (GetMap("paper-info") == null || downloadPathExist() == null) {
            return null;
        }
        // downloadPathExist runs again here, so "paper-info" is read and parsed a second time.
        String path = downloadPathExist().toString();
        Log.d("test", "path = " + path);
        File paperFile = new File(path + "/paper-overview.json.txt");
        Log.d("test", "file exist? " + paperFile.exists());
        try (BufferedReader br = new BufferedReader(new FileReader(paperFile))) {
            //read json
            StringBuilder sb = new StringBuilder();
            String line = br.readLine();
            while (line != null) {
                sb.append(line);
                sb.append('\n');
                line = br.readLine();
            }
            String readStr = sb.toString();
            Log.d("test", readStr);
            return new JSONArray(readStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // artFile is the paper type passed to exactPathExist, and secCode picks the section file in
    // the list subfolder. For type "mt", section "A" and cached date D, the file read is
    // iet_text/text/mt/D_mt_text/list/A.json.txt.
    public JSONArray articleList(String artFile, String secCode) {
        if (exactPathExist(artFile) == null) {
            return null;
        }
        String path = exactPathExist(artFile).toString();
        Log.d("test", "path = " + path);
        File paperFile = new File(path + "/list/" + secCode + ".json.txt");
        Log.d("test", "file exist? " + paperFile.exists());
        try (BufferedReader br = new BufferedReader(new FileReader(paperFile))) {
            //read json
            StringBuilder sb = new StringBuilder();
            String line = br.readLine();
            while (line != null) {
                sb.append(line);
                sb.append('\n');
                line = br.readLine();
            }
            String readStr = sb.toString();
            Log.d("test", readStr);
            return new JSONArray(readStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // The type "hket" reads its list from the "paper" key; any other type reads the list under its
    // own name. The date comes from the last element of that list and names the folder
    // iet_text/text/<type>/<date>_<type>_text. A missing cache, missing key, empty list or missing
    // "date" throws inside the try, so the method returns null.
    public File exactPathExist(String type) {
        try {
            Map<String,Object> paperInfoMap =  GetMap("paper-info");
            List<Object> paperMapList = new ArrayList<>();
            if ("hket".equals(type)) {
                paperMapList = (List<Object>)paperInfoMap.get("paper");
            } else {
                paperMapList = (List<Object>)paperInfoMap.get(type);
            }
            Map<String,Object> mapObj = (Map<String,Object>)paperMapList.get(paperMapList.size() -1) ;
            String paperDate = mapObj.get("date").toString();
            File paperFolder = new File(context.getFilesDir() + "/iet_text/text/" + type + "/" + paperDate + "_" + type + "_text");
            // The combined test is true only when nothing exists at the path, so that is the only
            // case that returns null here.
            if (!paperFolder.exists() && !paperFolder.isDirectory()) {
                return null;
            }
            return paperFolder;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Uses the same date lookup as exactPathExist, but builds
    // iet_text/image/<type>/<date>_<type>_images. There is no try here, so a missing cache, key or
    // list entry throws to the caller instead of returning null.
    public File imagePathExist(String type) {
        Map<String,Object> paperInfoMap =  GetMap("paper-info");
        List<Object> paperMapList = new ArrayList<>();
        if ("hket".equals(type)) {
            paperMapList = (List<Object>)paperInfoMap.get("paper");
        } else {
            paperMapList = (List<Object>)paperInfoMap.get(type);
        }
        Map<String,Object> mapObj = (Map<String,Object>)paperMapList.get(paperMapList.size() -1) ;
        String paperDate = mapObj.get("date").toString();
        File paperFolder = new File(context.getFilesDir() + "/iet_text/image/" + type + "/" + paperDate + "_" + type + "_images" );
        if (!paperFolder.exists() && !paperFolder.isDirectory()) {
            return null;
        }
        return paperFolder;
    }

    // Always takes the date from the last entry of the "paper" list, then tries the hket, mt and
    // pt text folders for that date in that order. It returns the first that exists, or null if
    // none does. A missing "paper-info" cache throws rather than returning null.
    public File downloadPathExist() {
        Map<String,Object> paperInfoMap =  GetMap("paper-info");
        List<Object> paperMapList = (List<Object>)paperInfoMap.get("paper");
        Map<String,Object> mapObj = (Map<String,Object>)paperMapList.get(paperMapList.size() -1);
        String paperDate = mapObj.get("date").toString();
        File paperFolder = new File(context.getFilesDir() + "/iet_text/text/hket/" + paperDate + "_hket_text");
        if (!paperFolder.exists() && !paperFolder.isDirectory()) {
            paperFolder = new File(context.getFilesDir() + "/iet_text/text/mt/" + paperDate + "_mt_text");
            if (!paperFolder.exists() && !paperFolder.isDirectory()) {
                paperFolder = new File(context.getFilesDir() + "/iet_text/text/pt/" + paperDate + "_pt_text");
                if (!paperFolder.exists() && !paperFolder.isDirectory()) {
                    return null;
                }
            }
        }
        return paperFolder;
    }

    // Returns the raw text of iet_text/<fileName>.txt with a '\n' after every line, or null when
    // the file cannot be read.
    public String GetStr(String fileName) {
        String path = context.getFilesDir().getAbsolutePath() + "/iet_text/";
        Log.d("test", "path = " + path + " filename  = " + fileName);
        File menuFile = new File(path, fileName + ".txt");
        Log.d("test", "file exist? " + menuFile.exists());
        try (BufferedReader br = new BufferedReader(new FileReader(menuFile))) {
            //read json
            StringBuilder sb = new StringBuilder();
            String line = br.readLine();
            while (line != null) {
                sb.append(line);
                sb.append('\n');
                line = br.readLine();
            }
            String readStr = sb.toString();
            Log.d("test", readStr);
            return readStr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //get manual menu list
    public List<Menu> getManualMenuList(){
        // The cached manualMenu.txt is tried first, and any exception there, including the one
        // thrown for a null parse, switches to fetching manualUrl. Only JSONException is caught
        // around the online fetch, so other failures there, such as a Gson syntax error, reach the
        // caller. The online result can itself be null.
        List<Menu> menuList = new ArrayList<>();

        try{
            //try to get menulist from cache
            String menuCache = GetStr("manualMenu");
            Gson gson = new Gson();
            // Gson returns null for a null or empty string without throwing, so a missing cache
            // file can give null here; that case also falls through to the online fetch below.
            menuList = gson.fromJson(menuCache, new TypeToken<List<Menu>>(){}.getType());
            if (menuList == null) throw new IllegalStateException("manual menu cache missing");
        }  catch (Exception e) {
            //try to get menulist from online
            ConventJson jsonHelper = new ConventJson();
            try {
                // This local jsonHelper shadows the field of the same name inside the catch block.
                String jsonString = jsonHelper.jsonStr(manualUrl);
                Gson gson = new Gson();
                menuList = gson.fromJson(jsonString, new TypeToken<List<Menu>>(){}.getType());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return menuList;
    }

    // A new task is created on each call because an AsyncTask instance can run only once. get()
    // waits for the read to finish. Only menus whose display area equals "sectionBar", ignoring
    // case, are kept; a null result or any failure gives an empty list.
    public List<Menu> getDBMenuSectionBarList() {
        List<Menu> menuList = new ArrayList<>();
        final MenuReadAsyncTask menuReadAsyncTask = new MenuReadAsyncTask(context);
        try {
            List<Menu> list = menuReadAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();

            if(list !=null){
                for (Menu menu : list) {
                    Log.d("TAG1", "menu=" + menu);
                    if(menu.getDisplayArea()!=null && menu.getDisplayArea().equalsIgnoreCase("sectionBar")){
                        menuList.add(menu);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return menuList;
    }

    //get DB Menu List
    public List<Menu> getDBMenuList(){
        // On an exception the empty list is returned. Otherwise the method returns whatever the
        // task yields, without a null check, which getVideoDBMenuList and getInvertDBMenuList then
        // iterate.
        List<Menu> menuList = new ArrayList<>();
        final MenuReadAsyncTask menuReadAsyncTask = new MenuReadAsyncTask(context);

        try {
            menuList = menuReadAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();

        }catch (Exception e) {
            e.printStackTrace();
        }
        return menuList;
    }

    // Blocks until EditMenuWriteAsyncTask finishes. A failure is only printed, so the caller gets
    // no sign that the write did not happen.
    public void saveDBMenu(List<Menu> data){
        try {
            //write menu into db
            final EditMenuWriteAsyncTask editMenuWriteAsyncTask = new EditMenuWriteAsyncTask(context, data);
            editMenuWriteAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Fetches menu2Url, parses it as MenuNew items and logs each Chinese name before handing the
    // list to MenuWriteAsyncTask and waiting for it. It returns true once the task finishes. An
    // empty or null response makes Gson return null, size() then throws, and the method returns
    // false, as it does for any other exception.
    public Boolean writeMenu(){
        try {
            String jsonStr = jsonHelper.jsonStr(menu2Url);
            Log.d("dbtest",menu2Url);
            Gson gson = new Gson();
            List<MenuNew> menuList = gson.fromJson(jsonStr, new TypeToken<List<MenuNew>>() {}.getType());

            for (int x=0; x<menuList.size(); x++ ) {
                Log.d("dbtest", menuList.get(x).getChiName());
            }
            //write menu into db
            final MenuWriteAsyncTask menuWriteAsyncTask = new MenuWriteAsyncTask(context, menuList);
            menuWriteAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
            return true;
        } catch (Exception e) {
            Log.d("dbtest","error :: " + e.toString());
            e.printStackTrace();
            return false;
        }
    }

    // Same pattern as getDBMenuList, but through PaperMenuReadAsyncTask: an empty list on
    // exception, otherwise the task's result unchecked.
    public List<Menu> getPaperDBMenuList(){
        List<Menu> menuList = new ArrayList<>();
        final PaperMenuReadAsyncTask paperMenuReadAsyncTask = new PaperMenuReadAsyncTask(context);
        try {
            menuList = paperMenuReadAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();

        }catch (Exception e) {
            e.printStackTrace();
        }
        return menuList;
    }


    // Reads the same menu2Url as writeMenu, but parses it as Menu rather than MenuNew and stores
    // it through PaperMenuWriteAsyncTask. It returns false on any exception, including a null
    // parse result reaching size().
    public Boolean writePaperMenu() {
            try {
                String jsonStr = jsonHelper.jsonStr(menu2Url);
                Log.d("dbtestPaperMenu",menu2Url);
                Gson gson = new Gson();
                List<Menu> menuList = gson.fromJson(jsonStr, new TypeToken<List<Menu>>() {}.getType());
                for (int x=0; x<menuList.size(); x++ ) {
                    Log.d("dbtestPaperMenu", menuList.get(x).getChiName());
                }
                //write menu into db
                final PaperMenuWriteAsyncTask paperMenuWriteAsyncTask = new PaperMenuWriteAsyncTask(context, menuList);
                paperMenuWriteAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

    // Filters getDBMenuList for display area "videoBar", ignoring case. A null list from
    // getDBMenuList throws on iteration and is caught, so the result is then empty.
    public List<Menu> getVideoDBMenuList(){
        List<Menu> menuList = new ArrayList<>();
        try {
            List<Menu> tempMenuList = getDBMenuList();
            for (Menu menu: tempMenuList) {
                // A menu with no display area is skipped.
                if(menu.getDisplayArea()!=null && menu.getDisplayArea().equalsIgnoreCase("videoBar")){
                    menuList.add(menu);
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        return menuList;
    }

    // Returns the submenus of the first menu whose signature code is "invest_highlight", ignoring
    // case. A menu with a null signature code throws before any match, and the empty list is then
    // returned.
    public List<Menu> getInvertDBMenuList(){
        List<Menu> menuList = new ArrayList<>();
        try {
            List<Menu> tempMenuList = getDBMenuList();
            for (Menu menu: tempMenuList) {
                if(menu.getSignatureCode().equalsIgnoreCase("invest_highlight")){
                    List<Menu> subMenuList = menu.getSubMenu();
                    if(subMenuList !=null && subMenuList.size()>0){
                        menuList.addAll(subMenuList);

                    }
                    // Stops at the first matching menu even when it has no submenus, so later
                    // menus with the same code are never looked at.
                    break;
                }

            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        return menuList;
    }
    //fetch im menu list and write it into db
    public Boolean writeImMenu(){
        // Same flow as writeMenu, but from iMmenuUrl, with Menu items written through
        // ImMenuWriteAsyncTask. It returns true after the write task completes and false on any
        // exception.
        try {
            //get menulist
            String jsonStr = jsonHelper.jsonStr(iMmenuUrl);
            Log.d("dbtest",iMmenuUrl);
            Gson gson = new Gson();
            List<Menu> menuList = gson.fromJson(jsonStr, new TypeToken<List<Menu>>() {}.getType());

            for (int x=0; x<menuList.size(); x++ ) {
                Log.d("dbtest", menuList.get(x).getChiName());
            }
            //write menu into db
            final ImMenuWriteAsyncTask menuWriteAsyncTask = new ImMenuWriteAsyncTask(context, menuList);
            menuWriteAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //get online menu list
    public ArrayList<Map<String,Object>> getOnlineMenuList()
    {

        // Fetches menu2Url live through jsonToList, with no cache. Only JSONException is caught,
        // so a failure elsewhere, such as an element that is not a map, reaches the caller.
        ArrayList<Map<String,Object>> menu2List = new ArrayList<>();
        ConventJson jsonHelperTemp = new ConventJson();
        try {
            List<Object> menu2ObjList = jsonHelperTemp.jsonToList(menu2Url);
            if (menu2ObjList != null) {
                // Casting through the raw List changes only the static element type. The actual
                // check to Map happens per element when each one is assigned to menuItem in the
                // loop.
                for (Map<String,Object> menuItem: (List<Map<String,Object>>) (List) menu2ObjList) {
                    menu2List.add(menuItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return menu2List;
    }

    public Boolean checkMenuListExist(){
        // Only true when customMenu.txt exists and parses as a JSON array. GetList already turns
        // its own failures into null, so this catch handles only anything else thrown.
        Boolean menuExist = false;
        try {
            //try to get menulist from cache
            List<Object> menuList = GetList("customMenu");

            if (menuList != null) {
                menuExist = true;
            }
        } catch (Exception e) {
            menuExist = false;
        }
        return menuExist;
    }

    /*
     * To get tab menu list. Reads the cached data first; if that throws, fetches it from the custom tab url.
     * @return : ArrayList<Map<String,Object>> tab menu list
     */
    public ArrayList<Map<String,Object>> getCustomTabList()
    {
        // GetList returns null rather than throwing for a missing or unparsable cache, so that
        // case yields an empty list without going online. The fetch from URL_CUSTOM_TAB runs only
        // when the copy loop throws, for example on an element that is not a map. Items copied
        // before the throw stay in the list, and the online items are appended after them.
        ArrayList<Map<String,Object>> customTabMenu = new ArrayList<>();
        try {
            List<Object> customTabObj = GetList("custom-tab");
            if (customTabObj != null) {
                for (Map<String, Object> tabItem : (List<Map<String, Object>>) (List) customTabObj) {
                    customTabMenu.add(tabItem);
                }
            }
        } catch (Exception e) {
            ConventJson jsonHelperTemp = new ConventJson();
            try {
                List<Object> customTabObj = jsonHelperTemp.jsonToList(Constant.URL_CUSTOM_TAB);
                if (customTabObj != null) {
                    for (Map<String, Object> tabItem : (List<Map<String, Object>>) (List) customTabObj) {
                        customTabMenu.add(tabItem);
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return customTabMenu;
    }

}
