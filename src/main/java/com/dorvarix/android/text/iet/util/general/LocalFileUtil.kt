/*
 * Keeps offline copies of server JSON and stylesheets under the app's files directory and reads
 * them back for the rest of the app. Downloads made through ConventJson are written as
 * "<name>.txt" under iet_text/, and the paper-info JSON held by PreferencesUtils supplies the
 * latest edition date that picks the dated folders for section lists, article lists and images.
 * Menu data instead goes through MenuDatabase and the menu async tasks, which the read and save
 * methods run on the thread pool while blocking the caller with get(). Most readers print the
 * exception and return null or an empty list instead of throwing.
 */
package com.dorvarix.android.text.iet.util.general

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.database.menu.EditMenuWriteAsyncTask
import com.dorvarix.android.text.iet.database.menu.MenuDatabase
import com.dorvarix.android.text.iet.database.menu.MenuReadAsyncTask
import com.dorvarix.android.text.iet.database.menu.MenuWriteAsyncTask
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.util.ConventJson
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * Holds only the Context and the menu URLs derived from it, so instances are cheap and each call
 * reads the files again rather than caching them.
 */
class LocalFileUtil(private val context: Context) {
    private val TAG: String = "localFileUtil"
    private val jsonHelper: ConventJson = ConventJson()
    /**
     * Fills the APP_MENU template with the installed version name and content type "iet"; saveTxt
     * fetches this URL for both the "menu" and "customMenu" names.
     */
    private val menu2Url: String = Constant.APP_MENU.replace("DEVICEVERSION", SystemUtils.getVersionName(context)).replace("COTENTTYPE", "iet")
    private val iMmenuUrl: String = Constant.APP_MENU.replace("DEVICEVERSION", SystemUtils.getVersionName(context)).replace("COTENTTYPE", "im")
    /**
     * Same substitution on the manual-menu template; used by saveAddManualMenuTxt and as the
     * fallback source in getManualMenuList.
     */
    private val manualUrl: String = Constant.URL_MANUAL_MENU.replace("DEVICEVERSION", SystemUtils.getVersionName(context)).replace("COTENTTYPE", "iet")

    /**
     * Reads iet_text/<fileName>.txt, joins its lines with '\n' and parses the text as a JSON array
     * through ConventJson.toList. A missing file, an I/O error or text that is not a JSON array
     * all end in the catch, so the result is null.
     */
    fun GetList(fileName: String): List<Any>? {
        val list = ArrayList<Any>()

        val path = "${context.filesDir.absolutePath}/iet_text/"

        Log.d(TAG, "path = $path filename  = $fileName")
        val file = File(path, "$fileName.txt")
        Log.d(TAG, "file exist? ${file.exists()}")

        try {
            val sb = StringBuilder()
            BufferedReader(FileReader(file)).use { br ->
                var line: String?
                while (true) {
                    line = br.readLine()
                    if (line == null) break
                    sb.append(line).append('\n')
                }
            }
            Log.d(TAG, sb.toString())

            return ConventJson.toList(JSONArray(sb.toString()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Only "paper-info" is served, and it comes from preferences rather than from a file; any
     * other name returns null, as does paper-info text that is not a JSON object.
     */
    fun getMap(fileName: String): Map<String, Any>? {
        if (fileName == "paper-info") {
            val paperInfo = PreferencesUtils(context).getPaperInfo()
            return convertToMap(paperInfo)
        }
        return null
    }

    /**
     * Downloads each stylesheet and stores it directly in filesDir, not under iet_text/.
     */
    fun saveCSS() {
        val urls = ArrayList<String>()
        urls.add("https://textapp.publisher.example/iet-app/css/jquery.mmenu.all.css")
        urls.add("https://textapp.publisher.example/iet-app/css/jquery.mobile-1.4.5.min.css")
        urls.add("https://textapp.publisher.example/iet-app/css/owl.carousel.css")
        urls.add("https://textapp.publisher.example/iet-app/css/webapp_topick_mmenu.css")
        urls.add("https://mobile-static.publisher.example/text/res/article/css/webapp_light.css")
        urls.add("https://mobile-static.publisher.example/text/res/article/css/webapp_dark.css")
        for (u in urls) {
            // The name is everything after the first "css/", so ".../iet-app/css/owl.carousel.css"
            // is stored as "owl.carousel.css" and ".../article/css/webapp_dark.css" as
            // "webapp_dark.css".
            val cssName = u.substring(u.indexOf("css/") + 4, u.length)
            val file = File(context.filesDir.absolutePath, cssName)

            try {
                var info = jsonHelper.getCss(u)
                if ((info.isNullOrEmpty()) && (u == "https://mobile-static.publisher.example/res/article/css/webapp_topick.css")) {
                    info = jsonHelper.getCss("https://mobile-static.publisher.example/text/res/article/css/webapp_topick.css")
                }

                // An empty or null download skips this URL and leaves any earlier copy of the file
                // as it was.
                if (info.isNullOrEmpty())
                    continue

                Log.d(TAG, "cssName = $cssName")
                if (file.exists()) {
                    val writer = PrintWriter(file)
                    writer.print("")
                    writer.close()
                }

                BufferedWriter(OutputStreamWriter(FileOutputStream(file), "UTF8")).use { it.write(info) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Picks the source by comparing fileName case-insensitively, but the file is written under
     * fileName exactly as given, so "Menu" and "menu" produce different files.
     */
    fun saveTxt(fileName: String) {


        var info = try {
           if(fileName.equals("paper-info", ignoreCase = true)){
                jsonHelper.jsonToString(Constant.NEW_URL_PAPER_INFO.replace("TYPE", "paper"))
            }else if(fileName.equals("customMenu", ignoreCase = true)){
                jsonHelper.jsonToString(menu2Url)
            }else if(fileName.equals("menu", ignoreCase = true)){
                jsonHelper.jsonToString(menu2Url)
            }else if(fileName.equals("ad", ignoreCase = true)){
                jsonHelper.jsonToString(Constant.URL_AD)
            }else if(fileName.equals("custom-tab", ignoreCase = true)){
                jsonHelper.jsonToString(Constant.URL_CUSTOM_TAB)
            }else {
                 // Called before the user id and token are read for the query string below.
                 LoginUtils.getLoginStatus(context);
                 val params = "?userId=" + LoginUtils.getUserId() +
                         "&deviceId=" + SystemUtils.getUUID(context) +
                         "&token=" + LoginUtils.getToken() +
                         "&" + Constant.getEncryptContent()
                // Every name not matched above is sent to user-download-info with the user id,
                // device UUID, token and Constant.getEncryptContent() appended as query
                // parameters.
                jsonHelper.jsonToStringPost("https://textapp.publisher.example/iet-app/text-api-iet-v5/user-download-info" + params)
            }

        } catch (e: Exception) {
            // A failed request becomes an empty string, which the check below turns into an early
            // return.
            e.printStackTrace()
            ""
        }


        // Empty text, or a response containing "<html>", is not written, so the previously saved
        // file stays in place.
        if (info == null || info.isEmpty() || info.contains("<html>"))
            return

        val path = File("${context.filesDir.absolutePath}/iet_text/")
        // mkdir creates only the iet_text folder itself; its parent filesDir is the app's own
        // directory.
        if (!path.exists() && !path.isDirectory) {
            path.mkdir()
        }

        val file = File(path.toString(), "$fileName.txt")

        try {
            BufferedWriter(OutputStreamWriter(FileOutputStream(file), "UTF8")).use { it.write(info) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Deprecated("")
    fun saveAddManualMenuTxt() {
        val info = try {
            jsonHelper.jsonToString(manualUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        if (info == null || info.isEmpty() || info.contains("<html>")){
            return
        }
        val path = File("${context.filesDir.absolutePath}/iet_text/")
        if (!path.exists() && !path.isDirectory) {
            path.mkdir()
        }
        val file = File(path.toString(), "manualMenu.txt")
        try {
            BufferedWriter(OutputStreamWriter(FileOutputStream(file), "UTF8")).use { it.write(info) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes to the same customMenu.txt that saveTxt("customMenu") writes, so
     * GetList("customMenu") returns whichever of the two wrote last.
     */
    fun saveMenu(jsonArray: JSONArray) {
        try {
            val info = jsonArray.toString()
            val path = File("${context.filesDir.absolutePath}/iet_text/")
            if (!path.exists() && !path.isDirectory) {
                path.mkdir()
            }
            val file = File(path.toString(), "customMenu.txt")
            BufferedWriter(OutputStreamWriter(FileOutputStream(file), "UTF8")).use { it.write(info) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads paper-overview.json.txt from the latest edition folder chosen by downloadPathExist and
     * parses it as a JSON array; null when no folder is found or the file cannot be read or
     * parsed.
     */
    fun sectionList(): JSONArray? {
        // downloadPathExist throws when paper-info is missing or has no "paper" list, so that case
        // is turned into null here.
        val downloadPath = try { downloadPathExist() } catch (e: Exception) { null }
        if (downloadPath == null) {
            return null
        }
        val path = "${downloadPath.toString()}/paper-overview.json.txt"
        val file = File(path)
        try {
            val sb = StringBuilder()
            BufferedReader(FileReader(file)).use { br ->
                var line: String?
                while (true) {
                    line = br.readLine()
                    if (line == null) break
                    sb.append(line).append('\n')
                }
            }

            return JSONArray(sb.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Reads list/<sectionTypeCategoryId>.json.txt inside the folder from exactPathExist, for
     * example text/mt/<date>_mt_text/list/<id>.json.txt when type is "mt".
     */
    fun articleList(type: String, sectionTypeCategoryId: String): JSONArray? {
        if (exactPathExist(type) == null) {
            return null
        }
        val path = "${exactPathExist(type).toString()}/list/$sectionTypeCategoryId.json.txt"
        val file = File(path)
        try {
            val sb = StringBuilder()
            BufferedReader(FileReader(file)).use { br ->
                var line: String?
                while (true) {
                    line = br.readLine()
                    if (line == null) break
                    sb.append(line).append('\n')
                }
            }

            return JSONArray(sb.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The "hket" type reads the "paper" list of paper-info and any other type reads the list keyed
     * by the type itself; the last element is taken as the latest edition and its "date" names the
     * folder. Returns null when the folder is absent, and also when parsing fails before the path
     * is built.
     */
    fun exactPathExist(type: String): File? {
        var path: File? = null
        try {
            val paperInfo = getMap("paper-info")
            val data: List<Any> = (if (type == "hket")
                (paperInfo?.get("paper") as List<Any>)
            else
                (paperInfo?.get(type) as List<Any>))
            val latestData: Map<String, Any> = data[data.size - 1] as Map<String, Any>
            val date = latestData["date"].toString()

            path = File("${context.filesDir}/iet_text/text/$type/" + date + "_${type}_text")
            if (!path.exists() && !path.isDirectory) {
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }

    /**
     * Same lookup as exactPathExist but for the image folder, and without a try block, so a
     * missing paper-info entry or an empty list throws to the caller.
     */
    fun imagePathExist(type: String): File? {

        val paperInfo = getMap("paper-info")
        val data: List<Any> = (if (type == "hket")
            (paperInfo?.get("paper") as List<Any>)
        else
            (paperInfo?.get(type) as List<Any>))
        val latestData: Map<String, Any> = data[data.size - 1] as Map<String, Any>
        val date = latestData["date"].toString()
        val path = File("${context.filesDir}/iet_text/image/$type/" + date + "_${type}_images")
        if (!path.exists() && !path.isDirectory) {
            return null
        }
        return path
    }

    /**
     * Uses the date of the last "paper" entry for all three candidates and tries the hket, mt and
     * pt text folders in that order, returning the first that exists or null when none does.
     */
    private fun downloadPathExist(): File? {
        val prevPaper: MutableList<Any>
        val paperInfo = getMap("paper-info")
        prevPaper = paperInfo?.get("paper") as MutableList<Any>
        val latestData: Map<String, Any> = prevPaper[prevPaper.size - 1] as Map<String, Any>//每次只取最新一份出版
        val date = latestData["date"].toString()

        var path = File("${context.filesDir}/iet_text/text/hket/" + date + "_hket_text")
        if (!path.exists() && !path.isDirectory) {
            path = File("${context.filesDir}/iet_text/text/mt/" + date + "_mt_text")
            if (!path.exists() && !path.isDirectory) {
                path = File("${context.filesDir}/iet_text/text/pt/" + date + "_pt_text")
                if (!path.exists() && !path.isDirectory) {
                    return null
                }
            }
        }
        return path
    }

    /**
     * Returns the file's text with a '\n' after every line, or null when the file cannot be read.
     */
    private fun getStr(fileName: String): String? {
        val path = "${context.filesDir.absolutePath}/iet_text/"
        val file = File(path, "$fileName.txt")
        try {
            val sb = StringBuilder()
            BufferedReader(FileReader(file)).use { br ->
                var line: String?
                while (true) {
                    line = br.readLine()
                    if (line == null) break
                    sb.append(line).append('\n')
                }
            }

            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Parses the cached manualMenu.txt with Gson; if that throws, it fetches manualUrl again and
     * parses the reply, and only a JSONException from that second attempt is caught here.
     */
    @Deprecated("")
    fun getManualMenuList(): List<Menu> {
        var list: List<Menu> = ArrayList()
        try {
            val info = getStr("manualMenu")
            val type = object : TypeToken<List<Menu>>() {}.type
            list = Gson().fromJson<List<Menu>>(info, type)

        } catch (e: Exception) {
            val json = ConventJson()
            try {
                val result = json.jsonStr(manualUrl)
                val type = object : TypeToken<List<Menu>>() {}.type
                list = Gson().fromJson<List<Menu>>(result, type)
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }
        return list
    }

    /**
     * Runs MenuReadAsyncTask on the thread pool and blocks on get(), then keeps only menus whose
     * displayArea equals "sectionBar" ignoring case. A null result or any exception yields an
     * empty list.
     */
    fun getDBMenuSectionBarList(): List<Menu> {
        val list = ArrayList<Menu>()
        val task = MenuReadAsyncTask(context)
        try {
            val result: List<Menu>? = task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get()
            if (result != null) {
                for (menu in result) {
                    Log.d("TAG1", "menu=$menu")
                    if (menu.displayArea != null && menu.displayArea.equals("sectionBar", true)) {
                        list.add(menu)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Same blocking read as getDBMenuSectionBarList without the filter; on an exception the
     * initial empty list is returned.
     */
    fun getDBMenuList(): List<Menu> {
        var list: List<Menu> = ArrayList()
        val task = MenuReadAsyncTask(context)
        try {
            list = task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }

    @Deprecated("")
    fun saveDBMenu(menu: List<Menu>) {
        try {
            EditMenuWriteAsyncTask(context, menu).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The true result only means the coroutine was launched; the database read and
     * MenuWriteAsyncTask run later on GlobalScope, and exceptions thrown there do not reach this
     * try, so APILogger records only launch failures.
     */
    fun writeMenu(): Boolean {
        return try {
            GlobalScope.launch {
                var new_menu: List<MenuNew> = MenuDatabase.getDatabase(context).menuDao().getMenuList()
                val task =
                    MenuWriteAsyncTask(context, new_menu)
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get()
            }
            true
        } catch (e: Exception) {
            APILogger.errorLog("LocalFileUtil", "writeMenu exception message: " + e.message)
            Log.d(TAG, "error :: writeMenu=$e")
            e.printStackTrace()
            false
        }
    }

    /**
     * An empty code returns "" without touching paper-info. Otherwise the date comes from the last
     * entry of the chosen list, and any failure, such as a missing paper-info that makes the !!
     * throw, falls back to today's date in yyyyMMdd form, eight digits.
     */
    fun getToDayDateStringBySignatureCode(type: String): String {
        var result: String = ""
        if(type.isNotEmpty()){
            try {
                val paperInfo = LocalFileUtil(context).getMap("paper-info")

                // r013 takes the date of the pt edition, every other code the main paper's
                val data: List<Any> = if(type == "paper_daily_main_r013") {
                    paperInfo!!["pt"] as List<Any>
                } else {
                    paperInfo!!["paper"] as List<Any>
                }
                val latestData: Map<String?, Any> = data[data.size - 1] as Map<String?, Any>

                result = latestData["date"].toString()
            } catch (e: Exception) {
               result = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)
            }
        }
        return result
    }
    /**
     * Returns null rather than throwing when the text is not a JSON object, which getMap passes
     * straight to its callers.
     */
    private fun convertToMap(json: String): Map<String, Any>? {
        return try {
            ConventJson.jsonToMap(JSONObject(json))
        } catch (e: Exception) {
            null
        }
    }

}
